/** The listing editor's category label (R8 merged lambda class androidx.compose.ui.text.F, kind 12): "appartement" -> "Appartement". */
package androidx.compose.ui.text

class F(private val kind: Int) : (String) -> String {
    override fun invoke(value: String): String = value.replaceFirstChar { it.uppercase() }
}
