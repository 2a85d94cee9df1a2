/*
 * Returns, for each factoryId, either a serializer for one singleton navigation route or a
 * lifecycle-owner lookup result. Ids 0 to 8 each build a new SingletonSerializer from the route's
 * dotted serial name, its INSTANCE and an empty annotation array, ordered alphabetically by route
 * name. Id 9 throws because no lifecycle owner is present, and every other id returns null.
 * Nothing is cached, so each invoke allocates a new serializer.
 */
package app.navigation;

import serial.SingletonSerializer;

import androidx.compose.runtime.H;

import com.fentaren.provider.navigation.ProviderRoute$ForgotPassword;
import com.fentaren.provider.navigation.ProviderRoute$Listings;
import com.fentaren.provider.navigation.ProviderRoute$Login;
import com.fentaren.provider.navigation.ProviderRoute$Notifications;
import com.fentaren.provider.navigation.ProviderRoute$PrivacyPolicy;
import com.fentaren.provider.navigation.ProviderRoute$Profile;
import com.fentaren.provider.navigation.ProviderRoute$Register;
import com.fentaren.provider.navigation.ProviderRoute$Splash;
import com.fentaren.provider.navigation.ProviderRoute$TermsOfService;

import functions.ComposableFunction0;

import lifecycle.LifecycleLocals;

import java.lang.annotation.Annotation;

public final class RouteTypeFactory implements ComposableFunction0 {
    public final int factoryId;

    public RouteTypeFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        switch (this.factoryId) {
            case 0:
                // The serial name joins ProviderRoute and the nested name with a dot, while the
                // imported class names use $, so this string must match the route's dotted name
                // and not its binary class name.
                return new SingletonSerializer("com.fentaren.provider.navigation.ProviderRoute.ForgotPassword",
                        ProviderRoute$ForgotPassword.INSTANCE, new Annotation[0]);
            case 1:
                return new SingletonSerializer("com.fentaren.provider.navigation.ProviderRoute.Listings",
                        ProviderRoute$Listings.INSTANCE, new Annotation[0]);
            case 2:
                return new SingletonSerializer("com.fentaren.provider.navigation.ProviderRoute.Login",
                        ProviderRoute$Login.INSTANCE, new Annotation[0]);
            case 3:
                return new SingletonSerializer("com.fentaren.provider.navigation.ProviderRoute.Notifications",
                        ProviderRoute$Notifications.INSTANCE, new Annotation[0]);
            case 4:
                return new SingletonSerializer("com.fentaren.provider.navigation.ProviderRoute.PrivacyPolicy",
                        ProviderRoute$PrivacyPolicy.INSTANCE, new Annotation[0]);
            case 5:
                return new SingletonSerializer("com.fentaren.provider.navigation.ProviderRoute.Profile",
                        ProviderRoute$Profile.INSTANCE, new Annotation[0]);
            case 6:
                return new SingletonSerializer("com.fentaren.provider.navigation.ProviderRoute.Register",
                        ProviderRoute$Register.INSTANCE, new Annotation[0]);
            case 7:
                return new SingletonSerializer("com.fentaren.provider.navigation.ProviderRoute.Splash",
                        ProviderRoute$Splash.INSTANCE, new Annotation[0]);
            case 8:
                return new SingletonSerializer("com.fentaren.provider.navigation.ProviderRoute.TermsOfService",
                        ProviderRoute$TermsOfService.INSTANCE, new Annotation[0]);
            case 9:
                // Id 9 always fails: callers that reach it get an IllegalStateException naming
                // LocalLifecycleOwner instead of a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                // Ids 10 and above, and negative ids, end here and return null, so callers must
                // handle a null result.
                H local = LifecycleLocals.localLifecycleOwner;
                return null;
        }
    }
}
