/*
 * Builds a Handler whose messages skip the looper's synchronization barriers. It uses createAsync
 * from API 28 and reflection on older versions. Initialising the object builds one for the main
 * looper and swallows any failure.
 */
package app.provider.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates an asynchronous [Handler] for a looper where the platform allows it.
 */
object MainHandler {
    @JvmField
    val ZERO: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching {
            HandlerHolder(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        // Below API 28 a hidden constructor with an async flag is tried; if it is absent, a plain
        // synchronous Handler is returned.
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE,
            ).newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
