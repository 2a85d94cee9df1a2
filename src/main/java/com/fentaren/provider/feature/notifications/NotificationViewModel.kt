/*
 * Exposes the signed-in user's notifications as a StateFlow and re-fetches the list from the
 * repository on each realtime change to their rows, with an unread count derived from it. The
 * Supabase channel is subscribed when collection starts and unsubscribed when it ends.
 * WhileSubscribed keeps it alive 5 seconds after the last collector leaves. No signed-in user, or
 * any upstream exception, yields an empty list. markAsRead and markAllAsRead do not touch the
 * flow, which changes only when a change event triggers a re-fetch.
 */
package com.fentaren.provider.feature.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.BookingNotifier
import auth.ConfigProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val repository: ConfigProvider
) : ViewModel() {

    /**
     * The user id is read once at construction, and the injected ConfigProvider must be a
     * BookingNotifier or the cast throws ClassCastException.
     */
    val notifications = ((repository as BookingNotifier).supabase.auth.currentUserOrNull()?.id?.let { userId ->
        val channel = repository.supabase.realtime.channel("notifications-$userId")
        // Listens to every change action, but only on rows whose user_id equals this user.
        val changes = channel.postgresChangeFlow<PostgresAction>(schema = "public") {
            table = "notifications"
            filter("user_id", FilterOperator.EQ, userId)
        }
        changes
            .map { repository.getNotifications(userId) }
            .onStart {
                // Subscribing here ties the channel's lifetime to collection. The emit then
                // supplies a list before any change event arrives.
                channel.subscribe()
                emit(repository.getNotifications(userId))
            }
            .onCompletion { channel.unsubscribe() }
    } ?: flowOf(emptyList()))
        .catch { emit(emptyList()) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5L * 1000),
            initialValue = emptyList()
        )

    /**
     * Three notifications with one marked read gives 2, and the count starts at 0 until the list
     * arrives.
     */
    val unreadCount = notifications.map {
        it.count { notification -> !notification.isRead }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5L * 1000),
        initialValue = 0
    )

    fun markAllAsRead() {
        viewModelScope.launch {
            repository.markAllAsRead()
        }
    }

    fun markAsRead(id: String) {
        viewModelScope.launch {
            repository.markAsRead(id)
        }
    }
}
