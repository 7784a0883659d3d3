// Stand-in for the messaging SDK's service base: a plain Service whose subclass gets d(message) for a push and e(token) for a new token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import message.PushMessage;

public abstract class FirebaseMessagingService extends Service {
    public abstract void d(PushMessage message);

    public abstract void e(String token);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
