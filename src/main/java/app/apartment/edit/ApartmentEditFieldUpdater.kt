/*
 * Returns a copy of the form state with one Boolean set to value, the target chosen by kind: kinds
 * 0 to 4 set the office, elevator, fence, negotiable and available flags.
 */
package app.apartment.edit

import io.github.jan.supabase.storage.BucketApiImpl
import io.github.jan.supabase.storage.BucketBuilder
import io.ktor.http.a

class ApartmentEditFieldUpdater(
    val value: Boolean,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts the argument to the type its kind expects, so a mismatched kind and
     * argument throws ClassCastException.
     */
    override fun invoke(v: Any?): Any? {
        return when (kind) {
            0 -> (v as ApartmentEditFormState).copy(apptBureau = value)
            1 -> (v as ApartmentEditFormState).copy(apptAscenseur = value)
            2 -> (v as ApartmentEditFormState).copy(logCloture = value)
            3 -> (v as ApartmentEditFormState).copy(negotiable = value)
            4 -> (v as ApartmentEditFormState).copy(disponible = value)
            5 -> BucketApiImpl.s(value, v as BucketBuilder)
            else -> a(value, v as Q4.l_2)
        }
    }
}
