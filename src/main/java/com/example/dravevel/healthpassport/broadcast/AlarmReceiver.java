/*
 * Turns an alarm broadcast into a system notification that opens DiaryActivity when tapped or
 * launched full screen, passing the broadcast's extras along.
 */
package com.example.dravevel.healthpassport.broadcast;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.DiaryActivity;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // The time extra is shown as the notification text without being parsed; a missing extra
        // gives a null title or text.
        String content = intent.getStringExtra("time");
        String title = intent.getStringExtra("title");
        // The received intent itself is reused, so its extras carry over to DiaryActivity.
        intent.setClass(context,DiaryActivity.class);
        // Intents that differ only in extras share one PendingIntent. With flags 0 an existing one
        // keeps its first extras unless FLAG_UPDATE_CURRENT replaces them.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        //初始化通知栏对象
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"");
        // Passing true to setFullScreenIntent asks the system to launch the activity directly
        // where it allows that; auto-cancel removes the notification once it is tapped.
        builder.setContentTitle(title)

                .setContentText(content)
                .setFullScreenIntent(pi,true)

                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher))
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(pi);

        Notification notification = builder.build();
        //发送通知消息
        try {
            // The fixed id 1 means each new alarm replaces the previous notification instead of
            // adding another. Any exception from posting is printed and dropped, so the receiver
            // returns normally.
            nm.notify(1, notification);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
