/*
 * Keeps a process-wide handle on the application. The constructor records the instance. onCreate
 * stores the application context in a static field and then starts Firebase and the OneSignal push
 * client with the opened and received handlers from notification_recevier. getAppContext returns
 * null until onCreate has run.
 */
package com.brivenex.covid19;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;
import com.brivenex.covid19.helper.notification_recevier;

public class App extends Application {

    private static App mInstance;
    private static Context context;

    public App() {
        mInstance = this;
    }

    public static Context getAppContext() {
        return  App.context;
    }

    public static synchronized App getInstance(){
        return  mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This must be set before the two initializations below, which both read it.
        App.context = getApplicationContext();
        // Initialize the Firebase
        FirebaseApp.initializeApp(App.context);

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(new notification_recevier.ExampleNotificationOpenedHandler())
                .setNotificationReceivedHandler(new notification_recevier.ExampleNotificationReceivedHandler())
                .init();

    }
}
