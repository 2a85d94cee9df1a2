/*
 * Casts the view model's repository to BookingNotifier and calls flushPending.
 */
package app.notifications

import app.remote.BookingNotifier

import com.fentaren.provider.feature.notifications.NotificationViewModel

suspend fun NotificationViewModel.loadNotificationsCoroutine() { (this.repository as BookingNotifier).flushPending() }
