/** The listing editor's category label: "appartement" -> "Appartement". */
package app.apartment.edit

class CategoryLabel : (String) -> String {
    override fun invoke(value: String): String = value.replaceFirstChar { it.uppercase() }
}
