// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the real service cannot be reached here
// (a token needs Google's servers). It offers only what push.PushTokenManager calls: getInstance() and
// getToken(). The token is made on the device (a random UUID) the first time it is asked for and is
// handed out again on every later call while the process lives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = "device-" + UUID.randomUUID();
        }
        return Task.forResult(token);
    }
}
