/*
 * Turns a booking into a viewable PDF. generateReceipt runs on the IO dispatcher and returns a
 * Result, and the resulting file is exposed through the app's FileProvider authority and handed to
 * a chooser.
 */
package app.ui.property

import android.content.Context
import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.core.content.FileProvider
import app.model.Booking
import app.model.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Generates the PDF receipt off the main thread and opens it through a chooser;
// shows a snackbar when generation fails.
internal suspend fun shareReceipt(ctx: Context, b: Booking, provider: Provider?, snackbar: SnackbarHostState) {
    withContext(Dispatchers.IO) {
        generateReceipt(ctx, b, provider)
    }
        .onSuccess { file ->
            val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                // The read grant lets the receiving viewer open the content URI without direct
                // file access.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val shareIntent = Intent.createChooser(intent, "Reçu de réservation")
            // NEW_TASK allows starting from a non-Activity context, and the read grant is also set
            // on the chooser intent itself.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            ctx.startActivity(shareIntent)
        }
        .onFailure {
            snackbar.showSnackbar("Impossible de générer le reçu.")
        }
}
