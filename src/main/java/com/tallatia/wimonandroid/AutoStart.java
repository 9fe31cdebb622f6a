/*
 * Restarts AlarmService after the device finishes booting or the app is updated, so the next
 * prayer alarm is computed and scheduled again.
 */
package com.tallatia.wimonandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AutoStart extends BroadcastReceiver {

    Alarm alarm = new Alarm();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("Arm","AutoStart - onReceive() ");

        // Each action is tested separately and any other broadcast does nothing; an intent with no
        // action makes getAction().equals throw.
        if(intent.getAction().equals("android.intent.action.BOOT_COMPLETED")){          //Etter en restart
            Log.v("Arm","AutoStart - onReceive() - Boot completed");
            context.startService(new Intent(context, AlarmService.class));
        }

        if (intent.getAction().equals("android.intent.action.PACKAGE_REPLACED")) {      //Etter en oppgradering
            Log.v("Arm","AutoStart - onReceive() - Package replaced");
            context.startService(new Intent(context, AlarmService.class));
        }

    }

}
