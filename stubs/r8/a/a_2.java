package a;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

/**
 * R8 name a.a_2: b(...) = navigation-compose NavHost(navController, startDestination: Any, modifier,
 * contentAlignment, route, typeMap, enter, exit, popEnter, popExit, sizeTransform, builder). R8 kept
 * seven of the nine defaulted slots: p2 is the modifier, the others are passed null with the default mask.
 */
public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(NavHostController navController, Object startDestination, Object p2, Object p3, Object p4,
            Object p5, Object p6, Object p7, Object p8, Function1 builder, Composer composer, int changed, int defaults) {
        NavHostKt.NavHost(navController, startDestination, (androidx.compose.ui.Modifier) p2, null, null, null, null, null, null, null, null,
                builder, composer, changed, 0, defaults);
    }
}
