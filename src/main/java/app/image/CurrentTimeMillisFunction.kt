package app.image

/** Function returning the current system time in milliseconds. */
object CurrentTimeMillisFunction : () -> Long {
    /**
     * Wall-clock time, which can jump when the system clock changes.
     */
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
