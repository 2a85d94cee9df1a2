package input

/**
 * The kind of a pointer event.
 */
@JvmInline
value class PointerEventType private constructor(private val value: Int) {
    /**
     * The private constructor limits instances to these four values.
     */
    companion object {
        val Move = PointerEventType(3)

        val Press = PointerEventType(1)

        val Release = PointerEventType(2)

        /**
         * An event whose type is not known.
         */
        val Unknown = PointerEventType(0)
    }
}
