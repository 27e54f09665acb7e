// Stand-in for the OneSignal SDK's OSNotificationOpenResult: the notification that the user opened (see README).
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;

    public OSNotificationOpenResult(OSNotification notification) {
        this.notification = notification;
    }
}
