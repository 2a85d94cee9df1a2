/*
 * Creates one main-looper Handler lazily, shared by all scheduling callbacks.
 */
package app.drawable

import android.os.Handler
import android.os.Looper

internal val mainHandler = lazy { Handler(Looper.getMainLooper()) }
