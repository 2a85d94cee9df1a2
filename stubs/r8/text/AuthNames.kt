/** text.StringChecks.isBlank = kotlin's CharSequence.isBlank(). */
package text

object StringChecks {
    fun isBlank(value: CharSequence): Boolean = value.isBlank()
}
