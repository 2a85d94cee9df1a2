/*
 * Hosts the UI: construction registers the injector, onCreate prepares the Hilt saved-state holder
 * before setting the Compose content, and onDestroy releases that holder. The content asks once
 * for the notification permission, then composes the splash screen.
 */
package com.fentaren.provider

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.di.MainActivityInjector
import app.di.NotificationPermissionRequest
import app.navigation.ProviderScreens
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The app's only activity, in the shape Hilt gives an injected activity: its component comes from
 * the application's, MainActivityInjector runs once the context is available, and hiltViewModel()
 * reaches the app's ViewModel factories. It shows the root nav host and asks for the notification
 * permission.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    @JvmField
    var injected = false

    /**
     * Lazy because the manager takes this activity; it is built on first use, after construction.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        // Registered in init so injection runs when ComponentActivity signals its context is
        // ready, ahead of the rest of onCreate.
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's factory wraps the default one, so both injected ViewModels and plain ones resolve.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            // An invalid holder gets the default creation extras, so SavedStateHandles can be
            // created from them.
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        setContent {
            val context = LocalContext.current
            // The grant result is not acted on: the callback is empty.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
            // Keyed on Unit, so the request runs once when the content enters composition, not on
            // recompositions.
            LaunchedEffect(Unit) {
                @Suppress("UNCHECKED_CAST")
                (NotificationPermissionRequest(context, launcher, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
            ProviderScreens.SplashScreen(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}
