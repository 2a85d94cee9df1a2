/*
 * Bundles several three-argument function bodies in one class and picks one by switchIndex, which
 * is fixed at construction, while captured holds each body's single piece of context. invoke casts
 * its arguments and captured to the types the chosen body expects, so a mismatched index or
 * argument fails with a ClassCastException. Most bodies return Unit, but index 1 returns a new
 * instance set to index 2. Indices 4, 5 and every other value build Compose UI by defining a
 * composable lambda and calling it directly with the scope, Composer and Int passed in, so they
 * must run inside composition.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Booking
import app.ui.property.BookingStatusLabel

/**
 * Several three-argument lambda bodies sharing one class; [switchIndex] selects the body.
 */
class RentalLambda(
    val switchIndex: Int,
    val captured: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds an instance that runs body 2 with the given captured value.
     */
    constructor(captured: Any?, channel: E6.n_2) : this(2, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Any index outside 0 to 5 falls into the else branch, which expects captured to be a
        // String.
        when (switchIndex) {
            0 -> {
                // Body 0 passes the first argument to captured as a Throwable and ignores the
                // second and third arguments.
                val cause = first as Throwable
                (captured as app.provider.ProviderContentLambda).invoke(cause)
                return Unit
            }
            1 -> {
                if (first != null) {
                    throw ClassCastException()
                }
                // The third argument becomes the captured value of the new index-2 instance, and
                // the current captured value fills its second constructor parameter.
                return RentalLambda(third, captured as E6.n_2)
            }
            2 -> {
                // The check is by reference, so only that exact object passes, and any other value
                // throws, even one that is equal.
                if (captured !== E6.p_2.l) {
                    throw NullPointerException()
                }
                return Unit
            }
            3 -> {
                (captured as L6.h_2).b()
                return Unit
            }
            4 -> {
                // The item fills its parent's size and centers the captured composable inside it.
                val itemContent: @Composable LazyItemScope.() -> Unit = {
                    Box(
                        modifier = Modifier.fillParentMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        (captured as @Composable () -> Unit)()
                    }
                }
                (itemContent as (LazyItemScope, Composer, Int) -> Unit)
                    .invoke(first as LazyItemScope, second as Composer, third as Int)
                return Unit
            }
            5 -> {
                val cardContent: @Composable ColumnScope.() -> Unit = {
                    Column(modifier = Modifier.padding(16.dp)) {
                        val booking = captured as Booking
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) {
                            // A booking with no apartment snapshot, or with a snapshot whose name
                            // is null, shows the fallback label.
                            val name = booking.apartmentSnapshot?.name ?: "Logement"
                            Text(
                                name,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleSmall
                            )
                            BookingStatusLabel(booking.status)
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        val guest = booking.guestSnapshot
                        if (guest != null) {
                            // Missing names become empty strings and the joined text is trimmed,
                            // so first name null and last name L gives "Locataire : L" with no
                            // extra space.
                            val firstName = guest.firstName ?: ""
                            val lastName = guest.lastName
                            Text(
                                "Locataire : " + (firstName + " " + (lastName ?: "")).trim(),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // checkIn and checkOut are inserted through their string form with no date
                        // formatting.
                        Text(
                            "Du " + booking.checkIn + " au " + booking.checkOut,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // %.0f rounds to whole units, so 12500.6 prints as "12501 XOF", and the
                        // default locale decides which digit characters appear.
                        Text(
                            String.format("%.0f XOF", booking.totalPrice),
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        val code = booking.contactCode
                        // The code line is left out entirely when contactCode is null.
                        if (code != null) {
                            Text(
                                "Code : " + code,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
                (cardContent as (ColumnScope, Composer, Int) -> Unit)
                    .invoke(first as ColumnScope, second as Composer, third as Int)
                return Unit
            }
            else -> {
                // The row shows the captured String after a fixed prefix, at 13 sp.
                val buttonContent: @Composable RowScope.() -> Unit = {
                    Text("\ud83d\udce4  Joindre le " + (captured as String), fontSize = 13.sp)
                }
                (buttonContent as (RowScope, Composer, Int) -> Unit)
                    .invoke(first as RowScope, second as Composer, third as Int)
                return Unit
            }
        }
    }
}
