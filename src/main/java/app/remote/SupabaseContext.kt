package app.remote

import io.github.jan.supabase.SupabaseClient

/** Other name of SupabaseDataSource, the receiver of the admin bodies. */
typealias SupabaseContext = SupabaseDataSource

/** Other name of [SupabaseDataSource.supabase]. */
internal val SupabaseContext.client: SupabaseClient get() = supabase
