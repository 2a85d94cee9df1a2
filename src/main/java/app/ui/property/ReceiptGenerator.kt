/** The provider receipt as a one-page PDF in the cache's receipts/ folder, which the FileProvider shares (see ShareReceiptJob.kt). */
package app.ui.property

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import androidx.compose.ui.graphics.toArgb
import app.model.Booking
import app.model.Provider
import java.io.File

/**
 * Writes the same lines as [BookingReceipt] (provider, listing, guest, phone, stay, guests,
 * message, amount, code) on an A4 page. Blocking: callers run it off the main thread.
 */
fun generateReceipt(ctx: Context, b: Booking, provider: Provider?): Result<File> = runCatching {
    // A missing first or last name becomes an empty string before trim, so when both are null the
    // result is "" and ifBlank puts "—" in the Locataire row. A first name without a last name
    // leaves a trailing space, which trim removes.
    val guestName = "${b.guestSnapshot?.firstName ?: ""} ${b.guestSnapshot?.lastName ?: ""}".trim()
    val rows = buildList {
        add("Fournisseur" to (provider?.name ?: "—"))
        add("Logement" to (b.apartmentSnapshot?.title ?: "—"))
        add("Locataire" to guestName.ifBlank { "—" })
        add("Téléphone" to (b.guestSnapshot?.phone ?: "—"))
        add("Séjour" to "${b.checkIn} → ${b.checkOut}")
        add("Voyageurs" to b.guests.toString())
        // Only a null message is left out. An empty message still adds a Message label, followed
        // by an empty value line.
        b.message?.let { add("Message" to it) }
    }

    val document = PdfDocument()
    // The finally block closes the PdfDocument if drawing, mkdirs or the write throws. The
    // exception still reaches runCatching, which returns it as a failed Result.
    try {
        // A4 at 72 dpi.
        val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, 1).create())
        val canvas = page.canvas
        val green = ReceiptGreen.toArgb()
        val title = Paint().apply { color = green; textSize = 22f; typeface = Typeface.DEFAULT_BOLD; isAntiAlias = true }
        val label = Paint().apply { color = 0xFF666666.toInt(); textSize = 9f; isAntiAlias = true }
        val value = Paint().apply { color = 0xFF000000.toInt(); textSize = 13f; isAntiAlias = true }
        val strong = Paint().apply { color = green; textSize = 20f; typeface = Typeface.DEFAULT_BOLD; isAntiAlias = true }

        // y is the text baseline in points. Each row adds 16 + 26 = 42, so with the six fixed rows
        // and no message the rows start at 116 and the amount label sits at 116 + 252 + 10 = 378.
        var y = 60f
        canvas.drawText("LODGEO PRO", 48f, y, title)
        y += 20f
        canvas.drawText("Reçu fournisseur · ${b.status.label}", 48f, y, value)
        y += 36f
        for ((name, text) in rows) {
            canvas.drawText(name.uppercase(), 48f, y, label)
            y += 16f
            canvas.drawText(text, 48f, y, value)
            y += 26f
        }
        y += 10f
        canvas.drawText("MONTANT DE LA RÉSERVATION", 48f, y, label)
        y += 24f
        // The pattern %,.0f rounds to whole units and inserts the default locale's grouping
        // separator. For example, 125000.0 prints as "125,000" in an English locale, followed by
        // the currency.
        canvas.drawText(String.format("%,.0f %s", b.totalPrice, b.currency), 48f, y, strong)
        val code = b.bookingCode
        if (code != null) {
            y += 34f
            canvas.drawText("CODE DE RÉSERVATION", 48f, y, label)
            y += 22f
            canvas.drawText(code, 48f, y, strong)
        }
        canvas.drawText("Ce reçu atteste de la réservation côté fournisseur · Lodgeo Bénin", 48f, 800f, label)
        document.finishPage(page)

        val dir = File(ctx.cacheDir, "receipts").apply { mkdirs() }
        // The file is named after the booking code, or the id when there is no code, so generating
        // the same booking again overwrites the earlier file.
        val file = File(dir, "recu-${code ?: b.id}.pdf")
        file.outputStream().use { document.writeTo(it) }
        file
    } finally {
        document.close()
    }
}
