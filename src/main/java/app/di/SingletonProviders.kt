/*
 * Builds each app-wide object of the dependency graph by numeric id. create wraps newInstance in a
 * caching provider, and newInstance gets an object's dependencies through the component's other
 * providers. So the Supabase client, the IO dispatcher, Postgrest, Storage, Json and the
 * preferences, once built, are shared by every data source and repository that needs them.
 */
package app.di

import android.content.Context
import app.remote.ApartmentRemoteSource
import app.remote.AppVersionRepository
import app.remote.BookingNotifier
import app.remote.DocumentUploader
import app.remote.ProviderRemoteSource
import app.remote.SupabaseDashboardRepository
import app.remote.SupabaseDataSource
import app.remote.SupabaseMessagingRepository
import app.remote.SupabaseProviderDataSource
import app.remote.SupabaseRemoteSource
import app.remote.SupabaseStatsRepository
import app.remote.SupabaseVerificationRepository
import app.update.UpdateDownloader
import auth.ConfigProvider
import com.fentaren.provider.R
import credentials.CredentialStore
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.storage.Storage
import io.github.jan.supabase.storage.storage
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import push.PushDispatcher
import push.PushTokenManager
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The singleton providers of SingletonComponentImpl: create(component, id) gives the provider of
 * one app-wide object, built once on first use (ids 0 to 21, as the component's fields name them).
 */
object SingletonProviders {
    /**
     * DoubleCheck runs newInstance at most once per returned provider and gives later get calls
     * the same instance, so an object is shared only as long as callers reuse that provider.
     */
    @JvmStatic
    fun create(component: SingletonComponentImpl, id: Int): Provider<Any?> = DoubleCheck.provider<Any?>(Provider { newInstance(component, id) })

    /**
     * The lambdas defer each provider lookup, so an id resolves only the dependencies its own
     * branch calls, and each lookup returns the component's cached instance.
     */
    private fun newInstance(c: SingletonComponentImpl, id: Int): Any {
        // Resolved for every id, though only ids 1, 6, 9, 18 and 21 use it.
        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(c.applicationContextModule)
        val supabase = { c.supabaseClientProvider.get() as SupabaseClient }
        val io = { c.ioDispatcherProvider.get() as CoroutineDispatcher }
        val notifications = { c.configProviderProvider.get() as ConfigProvider }
        // Any id outside 0 to 21 falls to the else branch and throws AssertionError carrying that
        // id.
        return when (id) {
            0 -> SupabaseDataSource(supabase(), io())
            // Ids 8 and 10 read the Postgrest and Storage plugins from this client, so they rely
            // on those plugins being installed here.
            1 -> createSupabaseClient(supabaseUrl(context), supabaseKey(context)) {
                install(Auth)
                install(Postgrest)
                install(Storage)
                install(Realtime)
                install(Functions)
            }
            // Decoding with this instance skips JSON fields that the target class does not declare
            // instead of failing; id 12 receives it.
            2 -> Json { ignoreUnknownKeys = true }
            3 -> Dispatchers.IO
            4 -> SupabaseRemoteSource(supabase(), io(), c.pushTokenManagerProvider.get() as PushTokenManager)
            5 -> PushTokenManager(supabase(), c.sharedPreferencesProvider.get() as android.content.SharedPreferences, io())
            // A private preferences file named after the package plus _preferences; id 5 receives
            // it.
            6 -> context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            7 -> ApartmentRemoteSource(c.postgrestProvider.get() as Postgrest, io())
            8 -> supabase().postgrest
            9 -> DocumentUploader(context, c.storageProvider.get() as Storage, io())
            10 -> supabase().storage
            11 -> SupabaseProviderDataSource(supabase(), notifications(), io())
            12 -> BookingNotifier(supabase(), c.jsonProvider.get() as Json, io(), c.pushDispatcherProvider.get() as PushDispatcher)
            13 -> PushDispatcher(supabase())
            14 -> ProviderRemoteSource(c.postgrestProvider.get() as Postgrest, io())
            15 -> SupabaseMessagingRepository(supabase(), notifications(), io())
            16 -> SupabaseDashboardRepository(supabase(), c.statsRepositoryProvider.get() as SupabaseStatsRepository, io())
            17 -> SupabaseStatsRepository(supabase(), io())
            18 -> CredentialStore(context)
            19 -> SupabaseVerificationRepository(supabase(), io(), c.storageRepositoryProvider.get() as DocumentUploader)
            20 -> AppVersionRepository(c.postgrestProvider.get() as Postgrest, io())
            21 -> UpdateDownloader(context)
            else -> throw AssertionError(id)
        }
    }

    /** The Supabase project's address: the shipped setting, unless the system property supabase.url names another. */
    private fun supabaseUrl(context: Context): String =
        System.getProperty("supabase.url") ?: context.getString(R.string.supabase_url)

    /**
     * The key is taken from the system property supabase.key when it is set, otherwise from the
     * supabase_anon_key string resource; id 1 passes it with the URL.
     */
    private fun supabaseKey(context: Context): String =
        System.getProperty("supabase.key") ?: context.getString(R.string.supabase_anon_key)
}
