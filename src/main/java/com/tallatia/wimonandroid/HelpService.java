/*
 * A started service that runs in the foreground on API level 26 and up. onCreate first calls
 * startForegroundService, which creates the notification channel and starts the foreground state
 * with an empty notification. It then calls startForeground again with an icon and the app name.
 * onStartCommand does no work, so the service only stays in the foreground until it is destroyed
 * or stopForegroundService is called.
 */
package com.tallatia.wimonandroid;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class HelpService extends Service {

    private static final int NOTIFICATION_ID = 10;

    public HelpService() 
    {
        Log.v("Arm", "HelpService() ");
    }

    @Override
    public IBinder onBind(Intent intent) 
    {
        // Binding always throws, so the service can only be used by starting it.
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public void onCreate() 
    {
        Log.v("Arm", "HelpService - onCreate() ");
        super.onCreate();
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 
        {
        	
        	// The channel id must match the channel created in startForegroundService. Both places
        	// use notification id 1, so this startForeground replaces that notification.
        	startForegroundService();
        	Notification.Builder notification = new Notification.Builder(this, "my_channel_01")
                    .setSmallIcon(R.drawable.ic_menu_mosque)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("")
                    .setAutoCancel(true);
            
            startForeground(1, notification.build());
        }
        
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v("Arm", "HelpService - onStartCommand() ");
        
        // Tjenesten startes ikke på nytt hvis den blir drept
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.v("Arm", "HelpService - onDestroy() ");
        super.onDestroy();

        // Passing true also removes the foreground notification.
        stopForeground(true);

    }

    private void startForegroundService() {
    	
    	Log.v("Arm", "HelpService - startForegroundService() ");

        // Notification channels exist only from API level 26, so on older versions this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        	
        	Log.v("Arm", "HelpService - startForegroundService - storre enn 26 API LEVEL");

            String CHANNEL_ID="my_channel_01";
            CharSequence name="Channel human readable title";
            int importance=NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel=new NotificationChannel(CHANNEL_ID,name,importance);
            
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel must be registered before a notification built with CHANNEL_ID can be
            // shown under it.
            mNotificationManager.createNotificationChannel(channel);
            
            Notification notification = new NotificationCompat.Builder(this,CHANNEL_ID).setContentTitle("")
            		.setContentText("").build();

            // Start foreground service.
            startForeground(1, notification);
        }
        
    }
    
    
    /**
     * Public so that code holding a reference to the service can end it. It removes the
     * notification and then stops the service, which leads to onDestroy.
     */
    public void stopForegroundService() {
    	Log.v("Arm", "HelpService - stopForegroundService() ");

        // Stop foreground service and remove the notification.
        stopForeground(true);

        // Stop the foreground service.
        stopSelf();
    }
}
