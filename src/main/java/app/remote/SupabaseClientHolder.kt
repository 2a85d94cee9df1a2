package app.remote

/** The notifications repository as the mark-read body names it (it reads its `supabase`). */
typealias SupabaseClientHolder = auth.ConfigProvider
