// Stand-in for the OneSignal SDK's OSNotification: a notification as handed to the handlers, holding its payload (see README).
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
