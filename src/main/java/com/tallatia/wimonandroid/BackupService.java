/*
 * A service that only logs each start request and returns what the base class returns; onBind
 * returns null, so it cannot be bound.
 */
package com.tallatia.wimonandroid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class BackupService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v("wim","BackupService - onStartCommand");

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
