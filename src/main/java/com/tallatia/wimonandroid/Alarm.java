/*
 * Schedules and handles a single exact wake-up broadcast that marks a prayer time and alerts the
 * user when it arrives. SetAlarm writes the target time to forsinket.txt and registers a
 * request-code-0 broadcast for this receiver. AlarmManager later calls onReceive, which holds a
 * partial wake lock, picks a sound, vibration or toast through spillMedia, and restarts
 * AlarmService. The sound choice comes from the first line of alarm.txt, which readFile stores in
 * the shared readAlarm field. getTider and readCity fill the per-prayer hour and minute fields and
 * map the saved city name to an index.
 */
package com.tallatia.wimonandroid;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public class Alarm extends BroadcastReceiver {

    /**
     * Alert setting read by readFile: "0" plays the door sound, "1" plays the azan and "2" means
     * no sound. It starts as "" and keeps that value when alarm.txt is missing, so on a first run
     * no branch in spillMedia matches except the silent-mode toast.
     */
    String readAlarm = new String("");

    /**
     * Hour and minute of each prayer, filled only by getTider; they stay 0 until it has run.
     */
    int fajrH = 0;
    int zuhrH = 0;
    int asrH = 0;
    int magH = 0;
    int ishaH = 0;
    int fajrMin = 0;
    int zuhrMin = 0;
    int asrMin = 0;
    int magMin = 0;
    int ishaMin = 0;
    int spilt = 0;
    int timer = 0;
    int minutter = 0;
    int checkBy = 0;

    //oppretter wakelock
    @Override
    public void onReceive(Context context, Intent intent) {
        // Steps run in this order: take the wake lock, log the current time, log the stored target
        // time, alert the user, stop AlarmService and start it again, and finally release the
        // lock.
        Log.v("Arm","Alarm - onReceive() ");


        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running, with the screen allowed to stay off, while
        // the alert and the service restart are set off.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "wim:alarm ");
        //Acquire the lock
        wakeLock.acquire();



        //Får med hvilken tid det var satt alarm for
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        Log.v("Arm","Alarm - onReceive: " + hour + ":" + minute);


        //Leser sist lagrede bønnetid
        String sistBonnetid = this.readFromFile(context);
        Log.v("Arm","Alarm - onReceive - sistBonnetid: " + sistBonnetid);



        //SPILLE FILE - DOOR
        this.spillMedia(context);

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                Log.i("Arm","Alarm - RUN");

            }
        };

        //med litt forsinkelse
        new Handler().postDelayed(myRunnable, 1000 * 60);



        //SLUTT PÅ SERVICE
        Intent alarmServiceIntent = new Intent(context, AlarmService.class);
        // The service is stopped before it is started again, so each alarm gives it a fresh start.
        context.stopService(alarmServiceIntent);
        this.kansellerAlarm(context);


        //Kalle service
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            Log.v("wim","Alarm - onReceive - Build version:" + android.os.Build.VERSION.SDK_INT + " AND build version: " + Build.VERSION_CODES.O);
            // From Android O on, background apps must start services with startForegroundService;
            // older versions use plain startService.
            context.startForegroundService(new Intent(context, AlarmService.class));
        }else{
            context.startService(new Intent(context, AlarmService.class));
        }




        //Release the lock
        wakeLock.release();

    }

    //Returnerer PendingIntent for alarmen
    public PendingIntent kansellerAlarm(Context context){
        Log.v("Arm","Alarm - kansellerAlarm - Alarm disabled");

        Intent intent = new Intent(context, Alarm.class);
        // Request code 0 and an Intent for this class with no extras match the PendingIntent that
        // SetAlarm registers, so the returned object refers to the same alarm.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        return  sender;
    }

    // AVBRYT ALLE ALARMER
    public void kansellerAlleAlarmer(Context context){
        Log.v("Arm","Alarm - kansellerAlleAlarmer() ");

        Intent nextIntent = new Intent(context, Alarm.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, nextIntent, PendingIntent.FLAG_IMMUTABLE);
        // AlarmManager cancels every alarm whose PendingIntent matches this one by request code
        // and Intent, so the single alarm that SetAlarm set is removed.
        alarmManager.cancel(sender);
    }

    private String readFromFile(Context context) {

        Log.v("Arm","Alarm - readFromFile()");

        String tiden = "";

        try {
            // openFileInput reads from the app's private files directory. A missing file throws
            // FileNotFoundException, is logged, and leaves the result as "".
            InputStream inputStream = context.openFileInput("forsinket.txt");

            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    // Lines are joined with no separator, so a file holding "5:30" on one line
                    // comes back as "5:30".
                    stringBuilder.append(receiveString);
                }

                inputStream.close();
                tiden = stringBuilder.toString();
            }
        }
        catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return  tiden;
    }

    //SKRIVER BØNNETIDEN TIL FIL
    private void writeToFile(int hour, int minute, Context context){
        Log.v("Arm","Alarm - writeToFile()");
        try {
            String blank = new String("");
            // Hours and minutes are not zero-padded: hour 5 and minute 7 are written as "5:7".
            // MODE_PRIVATE replaces whatever was in the file before.
            String tid = hour + ":" + minute;
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput("forsinket.txt", Context.MODE_PRIVATE));
            outputStreamWriter.write(tid);
            outputStreamWriter.close();
        }
        catch (IOException e) {
            Log.e("Exception", "File write failed - ALARM- writeToFile " + e.toString());
        }
    }


    //NY ALARM
    public void SetAlarm(Context context, int hour, int minute, int nextDay){
        Log.v("Arm", "Alarm - SetAlarm(): " + hour + ":" + minute);

        //SKRIVE FIL MED TID SOM SKAL ALARM
        this.writeToFile(hour, minute, context);

        //Instantiate Alarm Manager
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        //Create intent to perform actions when pending intent is received
        Intent intent = new Intent(context, Alarm.class);
        // Every call uses the same request code and Intent, so AlarmManager replaces any alarm set
        // earlier instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

        //Setter tidspunkt for alarmen, i dag eller i morgen
        Calendar aktivTid = Calendar.getInstance();
        // With nextDay 0 the alarm is for today. With any other value it moves one date forward,
        // so nextDay=1, hour 5 and minute 30 set tomorrow at 05:30:00.000. If today's time has
        // already passed, AlarmManager fires a past RTC trigger straight away.
        if(nextDay == 0) {
            aktivTid.set(Calendar.HOUR_OF_DAY, hour);
            aktivTid.set(Calendar.MINUTE, minute);
            aktivTid.set(Calendar.SECOND, 0);
            aktivTid.set(Calendar.MILLISECOND, 0);
        }
        else {
            aktivTid.add(Calendar.DATE,1);
            aktivTid.set(Calendar.HOUR_OF_DAY, hour);
            aktivTid.set(Calendar.MINUTE, minute);
            aktivTid.set(Calendar.SECOND, 0);
            aktivTid.set(Calendar.MILLISECOND, 0);
        }


        //CHECK IF ALARM IS ACTIVE
        boolean alarmUp = (PendingIntent.getBroadcast(context, 0,
                        new Intent(context, Alarm.class),
                        PendingIntent.FLAG_NO_CREATE) != null);

        if(alarmUp)
        {
            Log.d("Arm", "Alarm is already active");
        }
        Log.d("Arm","alarmUp: " + alarmUp);



        //Sat alarm
        if (Build.VERSION.SDK_INT >= 19) {
            Log.v("Arm","Alarm - SetAlarm() - Storre enn - SDK: " + Build.VERSION.SDK_INT);
            // From API 19 on, set() may be batched and delivered late, so setExact is used to keep
            // the prayer time exact. RTC_WAKEUP wakes the device from sleep.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, aktivTid.getTimeInMillis(), pendingIntent);
        } else {
            Log.v("Arm","Alarm - SetAlarm() - mindre enn - SDK: " + Build.VERSION.SDK_INT);
            alarmManager.set(AlarmManager.RTC_WAKEUP, aktivTid.getTimeInMillis(), pendingIntent);
        }

    }

    //Avbrytte alarm
    public void CancelAlarm(Context context){

        Intent intent = new Intent(context, Alarm.class);
        // Builds the same PendingIntent as SetAlarm, so the cancel removes that alarm whether or
        // not it has already fired.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }

    // Spiller lyden av lyd fil avhengig om bruker skrudd på alarm
    public void spillMedia(Context context){

        Log.v("Arm","Alarm - spillMedia()");

        //READ FILE
        try {
            // When alarm.txt is missing, the IOException is caught here and readAlarm keeps its
            // earlier value.
            this.readFile(context);
        } catch (IOException e) {
            e.printStackTrace();
        }


        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if(readAlarm.equals("2")){
        }

        int ringermode = audioManager.getRingerMode();

        // Ringer mode decides the alert. In silent mode only a toast is shown. In vibrate mode
        // settings "0" and "1" vibrate and show a toast. In normal mode "0" plays the door sound
        // and "1" plays the azan, each with vibration and a toast. Setting "2" gives no audible
        // alert in any mode.
        switch (ringermode) {
            case AudioManager.RINGER_MODE_SILENT:
                Log.v("Arm", "Silent mode");


                Toast.makeText(context, "Tid for salah...", Toast.LENGTH_LONG).show();
                break;

            case AudioManager.RINGER_MODE_VIBRATE:

                Log.i("Arm", "vibrasjon mode");


                if(readAlarm.equals("0") || readAlarm.equals("1")) {
                    //VIBRASJON
                    this.Vibrasjon(context);


                    Toast.makeText(context, "Tid for salah...", Toast.LENGTH_LONG).show();
                }
                break;

            case AudioManager.RINGER_MODE_NORMAL:

                if(readAlarm.equals("0")){

                    Log.i("Arm", "Normal mode - door SPILT");

                    AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    // The music stream is raised to its maximum, and FLAG_SHOW_UI shows the system
                    // volume slider, before playback begins.
                    manager.setStreamVolume(AudioManager.STREAM_MUSIC, manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI);

                    MediaPlayer alarm = MediaPlayer.create(context, R.raw.door);
                    alarm.setLooping(false);
                    float volume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    alarm.setVolume(volume, volume);
                    // The door sound plays once, and the listener releases the player when it
                    // finishes.
                    alarm.setOnCompletionListener(mp -> mp.release());
                    alarm.start();

                    Log.i("Arm", "vibrasjon");
                    this.Vibrasjon(context);

                    Toast.makeText(context, "Tid for salah...", Toast.LENGTH_LONG).show();

                } else if(readAlarm.equals("1")){

                    AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                    //Spille lyd
                    Log.i("Arm", "Normal mode - Azaan SPILT");
                    manager.setStreamVolume(AudioManager.STREAM_MUSIC, manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI);
                    MediaPlayer alarm = MediaPlayer.create(context, R.raw.azan);
                    alarm.setLooping(false);
                    // MediaPlayer.setVolume scales the stream volume between 0.0 and 1.0, so 1
                    // plays at the full stream level.
                    float volume = 1;
                    alarm.setVolume(volume, volume);

                    this.Vibrasjon(context);
                    Toast.makeText(context, "Tid for salah...", Toast.LENGTH_LONG).show();

                    // onTick runs about every 5 s for 130 s, which is about 26 ticks. Calling
                    // start() while playing has no effect, and after completion it plays again
                    // from the start, so the azan repeats until onFinish stops and releases it.
                    new CountDownTimer(130000, 5000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            alarm.start();
                        }

                        @Override
                        public void onFinish() {
                            alarm.stop();
                            alarm.release();
                        }

                    }.start();


                }

                break;

        }



    }

    public void Vibrasjon(Context context){
        Log.i("Arm", "vibrasjon()");

        if(Build.VERSION.SDK_INT >= 26){

            Log.i("Arm", "vibrasjon større enn 26");

            int VIBRATE_DURATION = 2000;
            // API 26 and later take a VibrationEffect, and the alarm-usage audio attributes mark
            // this as an alarm vibration. Both branches vibrate for 2000 ms.
            Vibrator vibrator = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();

            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION,
                    VibrationEffect.DEFAULT_AMPLITUDE),audioAttributes);


        } else {

            Log.i("Arm", "vibrasjon mindre enn 26");

            Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(2000);
        }





    }

    //Read file
    public void readFile(Context context) throws IOException {

        Log.v("Arm","Alarm - readFile()");

        // Only the first line counts. A missing file throws FileNotFoundException, which is an
        // IOException and reaches the caller.
        InputStream inputStream = context.getApplicationContext().openFileInput("alarm.txt");
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

        if ((readAlarm = bufferedReader.readLine()) != null) {
            String value = readAlarm;
            Log.v("tid","readAlarm: " + value);

        }
        inputStream.close();


        // An empty file makes readLine return null. Falling back to "2" keeps readAlarm non-null,
        // so the equals calls in spillMedia do not throw.
        if(readAlarm == null){

            Log.v("Arm","Alarm - readFile - readAlarm er NULL");
            readAlarm = "2";
            Log.v("Arm","Alarm - readFile - readAlarm (ny verdi): " + readAlarm);

        }


    }

    /**
     * Each time string must have its hour in the first two characters, for example "05:30" gives
     * 5. "5:30" would give "5:", and parseInt would throw NumberFormatException. Strings shorter
     * than 5 characters throw StringIndexOutOfBoundsException.
     */
    public void getTider(Context context) throws IOException, InterruptedException, ExecutionException, JSONException {

        Log.v("Arm","Alarm - getTider()");

        String city = new String("");
        // A new wimOnAndroid instance is created on each call, and setAPITider must run before the
        // getters so that they return the time strings.
        wimOnAndroid app = new wimOnAndroid();

        app.setAPITider();
        //TID FOR FAJR:
        fajrH = Integer.parseInt(app.getFajr().substring(0,2));
        zuhrH = Integer.parseInt(app.getZuhr().substring(0,2).trim());
        asrH = Integer.parseInt(app.getAsr().substring(0,2).trim());
        magH = Integer.parseInt(app.getMagribh().substring(0,2).trim());
        ishaH = Integer.parseInt(app.getIsha().substring(0,2).trim());
        // Minutes come from characters 3 and 4, so "05:30" gives 30.
        fajrMin = Integer.parseInt(app.getFajr().substring(3,5));
        zuhrMin = Integer.parseInt(app.getZuhr().substring(3,5).trim());
        asrMin = Integer.parseInt(app.getAsr().substring(3,5).trim());
        magMin = Integer.parseInt(app.getMagribh().substring(3,5).trim());
        ishaMin = Integer.parseInt(app.getIsha().substring(3,5).trim());

    }//end method


    public int readCity(Context context) throws IOException {

        Log.v("Arm","Alarm - readCity()");

        String city = new String("");

        // Try-with-resources closes the stream on every path, including each early return.
        try (InputStream inputStream = context.getApplicationContext().openFileInput("city.txt")) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            if ((city = bufferedReader.readLine()) != null) {

                // The trimmed first line maps to an index from 0 to 9, for example "Bergen" gives
                // 4. An unknown name, an empty file or a missing file all give 0, the same as
                // "Oslo". IOExceptions other than a missing file reach the caller.
                if (city.trim().equals("Oslo")  ){
                    Log.v("Arm","AlarmService - readCity() - city: " + city);
                    return 0;
                }else if (city.trim().equals("Stavanger")  ){
                    Log.v("Arm","city: " + city);
                    return 1;
                } else if (city.trim().equals("Sandnes")  ){
                    Log.v("Arm","city: " + city);
                    return 2;
                } else if (city.trim().equals("Asker")  ){
                    Log.v("Arm","city: " + city);
                    return 3;
                }else if (city.trim().equals("Bergen")  ){
                    Log.v("Arm","city: " + city);
                    return 4;
                }else if (city.trim().equals("Drammen")  ){
                    Log.v("Arm","city: " + city);
                    return 5;
                } else if (city.trim().equals("Ksand")  ){
                    Log.v("Arm","city: " + city);
                    return 6;
                }else if (city.trim().equals("Trondheim")  ){
                    Log.v("Arm","city: " + city);
                    return 7;
                } else if (city.trim().equals("Moss")  ){
                    Log.v("Arm","city: " + city);
                    return 8;
                }else if (city.trim().equals("Gjovik")  ){
                    Log.v("Arm","city: " + city);
                    return 9;
                }else {
                    Log.v("Arm","city: " + city);
                    return 0;
                }

            }//end if
            inputStream.close();
        } catch (FileNotFoundException e) {
            Log.v("Arm","Alarm - readCity - FileNotFoundException");
            e.printStackTrace();
        }



    return  0;
    }



}
