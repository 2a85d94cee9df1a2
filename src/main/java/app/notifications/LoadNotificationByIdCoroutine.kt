/*
 * Casts the view model's repository to BookingNotifier and passes the id to dispatchForUser.
 */
package app.notifications

import app.remote.BookingNotifier

import com.fentaren.provider.feature.notifications.NotificationViewModel

suspend fun NotificationViewModel.loadNotificationByIdCoroutine(notificationId: String) { val repo = this.repository as BookingNotifier; repo.dispatchForUser(notificationId) }
