package app.compose

// Exposes the shared saver held by SaverOwner.
class SaverHolder private constructor() {
    /**
     * marker is ignored; the result matches the private constructor.
     */
    constructor(marker: kotlin.jvm.internal.g_2?) : this()

    /**
     * Reads SaverOwner.saver on every access; no copy is held here.
     */
    val saver: U.k_2<*, *>
        get() = SaverOwner.saver
}
