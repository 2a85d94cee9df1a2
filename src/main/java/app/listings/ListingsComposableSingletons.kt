/** Fixed composable contents of the listings list: the edit icon and the empty-list text. */
package app.listings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ListingsComposableSingletons {
    val editIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = "Modifier") }
    val emptyListings: @Composable () -> Unit = { Text("Aucune annonce pour le moment.") }
}
