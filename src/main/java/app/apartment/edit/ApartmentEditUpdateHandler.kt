/*
 * Routes one value from an editor control into the view model, the target chosen by kind. Picked
 * image URIs go to addImages, a video URI goes to setVideo, Boolean flags are copied into the form
 * directly, and text values go through ApartmentEditStringUpdater with a field index.
 */
package app.apartment.edit

import android.net.Uri
import app.data.mapping.ApartmentEditStringUpdater
import com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel

// kind selects which form field, image list or video the value updates
class ApartmentEditUpdateHandler(
    val viewModel: ApartmentEditViewModel,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts to the type its control emits, so a kind wired to the wrong control throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // An empty list is dropped, so addImages only receives a non-empty selection.
            0 -> { val uris = p1 as List<Uri>; if (uris.isNotEmpty()) viewModel.addImages(uris) }
            // The handler's kind and the updater's index are separate numberings, here kind 1
            // passing index 10 and kind 3 passing 13, so changing one table means checking the
            // other.
            1 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 10)) }
            // Boolean kinds bypass the string updater and copy the flag inside the update lambda.
            2 -> { val v = p1 as Boolean; viewModel.update { copy(disponible = v) } }
            3 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 13)) }
            4 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 16)) }
            5 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 23)) }
            6 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 20)) }
            7 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 25)) }
            8 -> { val v = p1 as Boolean; viewModel.update { copy(apptAscenseur = v) } }
            // The Uri is nullable and passed on as is, so a null value reaches setVideo unchanged.
            9 -> { val v = p1 as Uri?; viewModel.setVideo(v) }
            10 -> { val v = p1 as Boolean; viewModel.update { copy(apptBureau = v) } }
            11 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 11)) }
            12 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 17)) }
            13 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 12)) }
            14 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 22)) }
            15 -> { val v = p1 as Boolean; viewModel.update { copy(logCloture = v) } }
            16 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 26)) }
            17 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 27)) }
            18 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 18)) }
            19 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 21)) }
            20 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 14)) }
            21 -> { val v = p1 as Boolean; viewModel.update { copy(negotiable = v) } }
            22 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 19)) }
            // Any kind not listed, negative ones included, falls to the last branch and updates
            // index 24 with a String cast.
            23 -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 15)) }
            else -> { val v = p1 as String; viewModel.update(ApartmentEditStringUpdater(v, 24)) }
        }
    }
}
