package com.brivenex.covid19.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivenex.covid19.helper.notification_recevier;

/**
 * Receives the daily alarm that setting_fragment schedules and posts the reminder notification.
 */
public class reminder_services extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        notification_recevier.shownotification(context, 100, "COVID-19 Daily Update",
                "See today's COVID-19 figures. Stay home, stay safe.");
    }
}
