/** R8 names in package d (activity-compose): f_2 = ManagedActivityResultLauncher<I, O>, y0(input) = launch(input). */
package d

import androidx.activity.compose.ManagedActivityResultLauncher

typealias f_2<I, O> = ManagedActivityResultLauncher<I, O>

/** launch(input). */
fun <I> ManagedActivityResultLauncher<I, *>.y0(input: I) = launch(input)
