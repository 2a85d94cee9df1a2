/** R8 name androidx.compose.ui.text.input.m_2 = ImeAction; m_2.b = ImeAction.Companion, getSend_eUduSuo() = ImeAction.Send. */
package androidx.compose.ui.text.input

object m_2 {
    @JvmField val b: ImeActionNames = ImeActionNames
}

/** ImeAction.Companion under the names the lowered code reads. */
object ImeActionNames {
    /** ImeAction.Send (its mangled Java getter name; compiled under a plain JVM name, which the mangled one breaks). */
    @JvmName("send")
    fun getSend_eUduSuo(): ImeAction = ImeAction.Send
}
