package app.navigation

import A1.S_2
import A1.b
import A1.c
import A1.d
import A1.e
import A1.f
import A1.g
import A1.h
import A1.L
import A1.a
import A1.`getNameForNavigator$navigation_common_release`
import A1.V_2
import A1.a0_2
import A1.o0
import A1.p0_2
import A1.x_2
import B1.h_2
import B1.j_2
import T.f_2
import com.fentaren.provider.navigation.ProviderMainGraph
import com.fentaren.provider.navigation.ProviderRoute

/** Navigation callbacks of the root nav host, selected by [caseIndex]. */
class ProviderNavGraphBuilder(
    private val navController: V_2,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> {
                val navGraphBuilder = argument as S_2
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.Splash::class, f_2(true, 193238615, ComposableRouteBuilder(navController, 6))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.Login::class, f_2(true, 1179899406, ComposableRouteBuilder(navController, 15))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.Register::class, f_2(true, 2128389135, ComposableRouteBuilder(navController, 16))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.VerifyEmail::class, f_2(true, -1218088432, ComposableRouteBuilder(navController, 17))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.ForgotPassword::class, f_2(true, -269598703, ComposableRouteBuilder(navController, 0))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.ResetPassword::class, f_2(true, 678891026, ComposableRouteBuilder(navController, 1))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.PrivacyPolicy::class, f_2(true, 1627380755, ComposableRouteBuilder(navController, 2))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.TermsOfService::class, f_2(true, -1719096812, ComposableRouteBuilder(navController, 3))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.AdminDashboard::class, f_2(true, -770607083, ComposableRouteBuilder(navController, 4))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.SupportAdminChat::class, f_2(true, 177882646, ComposableRouteBuilder(navController, 5))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderMainGraph::class, f_2(true, 1325544804, ComposableRouteBuilder(navController, 7))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.ApartmentEdit::class, f_2(true, -2020932763, ComposableRouteBuilder(navController, 8))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.Conversation::class, f_2(true, -1072443034, ComposableRouteBuilder(navController, 9))))
                navGraphBuilder.d(j_2(navGraphBuilder.g.b(o0.b.`getNameForNavigator$navigation_common_release`(h_2::class.java)) as h_2, ProviderRoute.BookingDetail::class, f_2(true, -123953305, ComposableRouteBuilder(navController, 14))))
            }
            1 -> {
                val email = argument as String
                x_2.n(navController, ProviderRoute.ResetPassword(email), null, 6)
            }
            2 -> {
                val navigateBuilder = argument as a0_2
                navigateBuilder.d = navController.h().L
                navigateBuilder.e = false
                val navOptionsBuilder = p0_2()
                navOptionsBuilder.b = true
                navigateBuilder.e = navOptionsBuilder.a
                navigateBuilder.f = navOptionsBuilder.b
                navigateBuilder.b = true
                navigateBuilder.c = true
            }
            3 -> {
                val id = argument as String
                x_2.n(navController, ProviderRoute.ApartmentEdit(id), null, 6)
            }
            else -> {
                val id = argument as String
                x_2.n(navController, ProviderRoute.BookingDetail(id), null, 6)
            }
        }
    }
}
