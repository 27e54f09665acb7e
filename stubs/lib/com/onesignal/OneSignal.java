// Stand-in for the OneSignal push SDK: there is no push server here, so it keeps the tags and the handlers it is given, where a run playing the server's part reads them (see README).
package com.onesignal;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        None
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    private static final Map<String, String> tags = new LinkedHashMap<>();
    private static NotificationOpenedHandler notificationOpenedHandler;
    private static NotificationReceivedHandler notificationReceivedHandler;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    // A tag sent again under the same key replaces the earlier value.
    public static synchronized void sendTag(String key, String value) {
        tags.put(key, value);
    }

    // A copy of the tags sent so far, in the order of their keys' first sending.
    public static synchronized Map<String, String> getTags() {
        return new LinkedHashMap<>(tags);
    }

    // The handlers that the last init() set, or null before it.
    public static synchronized NotificationOpenedHandler getNotificationOpenedHandler() {
        return notificationOpenedHandler;
    }

    public static synchronized NotificationReceivedHandler getNotificationReceivedHandler() {
        return notificationReceivedHandler;
    }

    public static class Builder {
        private NotificationOpenedHandler openedHandler;
        private NotificationReceivedHandler receivedHandler;

        // Nothing is displayed here, whatever the option: a received notification goes to the
        // received handler alone.
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        // There is no subscription here to drop.
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.receivedHandler = handler;
            return this;
        }

        public void init() {
            synchronized (OneSignal.class) {
                notificationOpenedHandler = openedHandler;
                notificationReceivedHandler = receivedHandler;
            }
        }
    }
}
