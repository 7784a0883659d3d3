// Stand-in for androidx.core NotificationCompat.Builder: collects the fields, then hands them on to android.app.Notification.Builder.
// The fields and setFlag stand for the Builder's own non-public members, which the decompiled caller reaches directly.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Only the title, text, category, icon, content and delete intents, priority, local-only flag and
 * flags set here reach the built notification, and the title is kept at full length, whereas the
 * real Builder cuts it at 5120 characters.
 */
public class NotificationCompat {
    public static class Builder {
        public final Context context;
        public final String channelId;
        public final Notification notification = new Notification();
        public CharSequence title;
        public CharSequence text;
        public String category;
        public PendingIntent contentIntent;
        public int priority;
        public boolean localOnly;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public void setFlag(int flag, boolean on) {
            notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
        }

        public Notification build() {
            Notification built = new Notification.Builder(context, channelId).setContentTitle(title).setContentText(text)
                    .setCategory(category).setSmallIcon(notification.icon).setContentIntent(contentIntent)
                    .setDeleteIntent(notification.deleteIntent).setPriority(priority).setLocalOnly(localOnly).build();
            built.flags |= notification.flags;
            return built;
        }
    }
}
