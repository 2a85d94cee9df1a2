/*
 * Forwards to rememberNavController, always with 0 as the changed flags.
 */
package B2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

/** R8 name B2.a_2: A(navigators, composer) = navigation-compose rememberNavController(vararg navigators). */
public final class a_2 {
    private a_2() {}

    public static NavHostController A(Navigator<?>[] navigators, Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }
}
