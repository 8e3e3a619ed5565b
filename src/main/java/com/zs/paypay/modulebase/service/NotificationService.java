package com.zs.paypay.modulebase.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.zs.paypay.modulebase.R;

/**
 * Foreground service that keeps the app running while the user wants payment voice alerts
 * ("strong active state" in the voice settings), so a push can still be spoken when the app is in
 * the background. It shows one ongoing notification; stopping the service removes it.
 */
public class NotificationService extends Service {
    private static final int NOTIFICATION_ID = 0x2021;

    public static void startService(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, NotificationService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Same channel as the push notifications (MessageManager).
        String channelId = getString(R.string.default_notification_channel_id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.payment_voice_alerts_on))
                .setOngoing(true)
                .setSilent(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // Restarted by the system if it is killed while still wanted.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
