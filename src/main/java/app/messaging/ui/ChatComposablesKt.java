/* Java-facing facade of the chat composables (ChatComposables.kt, ChatScreens.kt) under the name the Java screens call. */
package app.messaging.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.model.Conversation;
import com.fentaren.provider.feature.messaging.ChatViewModel;
import com.fentaren.provider.feature.messaging.ConversationsListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatComposablesKt {
    /** Back arrow of the chat's top bar. */
    public static final ComposableLambda chatBackIcon = ChatComposables.chatBackIcon;

    private ChatComposablesKt() {
    }

    public static void MessageInputField(String draft, boolean sending, Function1<? super String, Unit> onDraftChange, Function0<Unit> onSend, Composer composer, int changed) {
        ChatComposables.MessageInputField(draft, sending, onDraftChange, onSend, composer, changed);
    }

    public static void ConversationItem(Conversation conv, Function0<Unit> onOpen, Composer composer, int changed) {
        ChatComposables.ConversationItem(conv, onOpen, composer, changed);
    }

    public static void ConversationsList(Function2<? super String, ? super String, Unit> onOpen, ConversationsListViewModel viewModel, Composer composer, int changed) {
        ChatScreens.ConversationsList(onOpen, viewModel, composer, changed);
    }

    public static void ChatScreen(String title, Function0<Unit> onBack, ChatViewModel viewModel, Composer composer, int changed) {
        ChatScreens.ChatScreen(title, onBack, viewModel, composer, changed);
    }
}
