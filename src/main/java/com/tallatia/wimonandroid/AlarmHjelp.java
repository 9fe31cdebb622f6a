/*
 * Activity that only logs its creation; restart stops MyAlarmService.
 */
package com.tallatia.wimonandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class AlarmHjelp extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Log.v("tid","AlarmHjelp - onCreate()");
    }


    /**
     * Stops MyAlarmService through this activity's context; it does not start the service again.
     */
    public void restart() {
        Log.v("tid","AlarmHjelp - restart()");
        Intent intent = new Intent(this, MyAlarmService.class);
        this.stopService(intent);
        Log.v("tid","AlarmHjelp - restart() - startService");
    }
}
