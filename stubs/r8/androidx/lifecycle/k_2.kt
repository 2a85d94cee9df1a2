/** R8 name androidx.lifecycle.k_2 = HasDefaultViewModelProviderFactory; d() = defaultViewModelCreationExtras. */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

typealias k_2 = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.d(): CreationExtras = defaultViewModelCreationExtras
