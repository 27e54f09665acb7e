// Stand-in for the OneSignal SDK's OSNotificationPayload: a notification's title and body (see README).
package com.onesignal;

public class OSNotificationPayload {
    public String title;
    public String body;

    public OSNotificationPayload(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
