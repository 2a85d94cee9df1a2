/** R8 names in package A (foundation.text): n0_2(onSend, 31) = KeyboardActions(onSend = ...); p0_2(0, 0, imeAction, 119) = KeyboardOptions(imeAction = ...). */
package A

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

typealias n0_2 = KeyboardActions
typealias p0_2 = KeyboardOptions

/** KeyboardActions with only onSend given (mask 31: the five other actions defaulted). */
@Suppress("UNCHECKED_CAST")
fun n0_2(onSend: Function1<*, *>, mask: Int): KeyboardActions =
    KeyboardActions(onSend = { (onSend as Function1<KeyboardActionScope, Any?>).invoke(this) })

/** KeyboardOptions with only imeAction given (mask 119). */
fun p0_2(capitalization: Int, keyboardType: Int, imeAction: ImeAction, mask: Int): KeyboardOptions =
    KeyboardOptions(imeAction = imeAction)
