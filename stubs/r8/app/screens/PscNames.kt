/**
 * R8 names in app.screens used by ProviderScreenContent / ProviderLazyListContent: A_2 = ProviderScreenLambda,
 * B_2 = AdminUiStateLambda (state, kind), o_2 = DashboardSectionItems (items, callback, kind).
 */
package app.screens

typealias A_2 = ProviderScreenLambda
typealias B_2 = AdminUiStateLambda
typealias o_2 = DashboardSectionItems
