package com.fentaren.provider

import androidx.startup.InitializationProvider
import java.nio.file.Files
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import stubs.supabase.SupabaseStandIn

/**
 * Starts the Supabase stand-in on a free loopback port, points the app's setting at it and runs
 * androidx.startup's provider (Robolectric registers providers but does not create them).
 */
class StandIn : ExternalResource() {
    lateinit var server: SupabaseStandIn

    override fun before() {
        server = SupabaseStandIn(Files.createTempDirectory("standin").toFile())
        server.start(0)
        System.setProperty("supabase.url", server.url)
        System.setProperty("supabase.key", server.anonKey)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.fentaren.provider.androidx-startup")
    }

    override fun after() {
        server.stop()
    }
}
