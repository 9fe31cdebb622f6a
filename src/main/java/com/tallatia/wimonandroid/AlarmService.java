/*
 * Works out the next prayer time from the current clock and schedules a single alarm for it. On
 * each start, hent fetches the day's times through wimOnAndroid, picks the first one still ahead
 * (or tomorrow's fajr after isha) and leaves the result in alarmH, alarmM and nesteDag.
 * onStartCommand then cancels any pending alarm through RyddOpp and passes those fields to
 * Alarm.SetAlarm. On API 26 and up the service creates a low-importance notification channel and
 * goes foreground only briefly. Helper methods keep alarm.txt holding a single digit and city.txt
 * holding a city name that maps to an index from 0 to 9.
 */
package com.tallatia.wimonandroid;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

//AlarmService: herfra settes alarmene. Registrerer seg som en foregroundservice.
public class AlarmService extends Service {

    /**
     * Hour and minute of each prayer, filled only by getTider; hent parses into its own local
     * variables and does not touch these fields.
     */
    int fajrH = 0;  //time
    int zuhrH = 0;
    int asrH = 0;
    int magH = 0;
    int ishaH = 0;
    int fajrMin = 0;   //minutt
    int zuhrMin = 0;
    int asrMin = 0;
    int magMin = 0;
    int ishaMin = 0;
    int spilt = 0;
    int timer = 0;
    int minutter = 0;
    int checkBy = 0;
    /**
     * Output of hent, read by onStartCommand and onStart; both start at 0 and keep their last
     * values whenever hent throws before assigning them.
     */
    int alarmH = 0;
    int alarmM = 0;
    /**
     * Set to 1 when the chosen time is tomorrow's fajr, otherwise 0, and passed to SetAlarm along
     * with the hour and minute.
     */
    int nesteDag = 0;
    /**
     * Schedules the alarm; RyddOpp cancels through a separate local Alarm instead of this one.
     */
    Alarm alarm = new Alarm();
    /**
     * Holds the first line of alarm.txt after readFile runs, or "2" when that file was empty.
     */
    String readAlarm = new String("");
    static AlarmService instance;

    @Override
    public void onCreate() {
        Log.v("Arm","AlarmService - onCreate() ");
        super.onCreate();


        // The channel has to exist before anything posts to "my_channel_01" on API 26 and up, and
        // onStartCommand builds its notification on this same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.v("Arm","AlarmService - onCreate - storre enn 26 API LEVEL");
            String NOTIFICATION_CHANNEL_ID = "my_channel_01";
            String channelName = "Channel human readable title";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);

            chan.enableVibration(false);                   //ikke vibrasjon for visningen

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder.setContentTitle("")
                    .setAutoCancel(true)
                    .setContentText("")
                    .build();

            Log.v("Arm","AlarmService - onCreate - wimOnANdroid: "+bakgrunn.isActivityVisible());

            // Goes foreground only when bakgrunn.isActivityVisible() returns true, then cancels id
            // 1 so the blank notification does not stay on screen.
            if(bakgrunn.isActivityVisible()){
                Log.v("Arm","AlarmService - onCreate - wimOnANdroid kjøres i bakgrunnen - startForeground");
                startForeground(1, notification);
                cancelNotification(getApplicationContext(), 1);               //Skjule notifikasjonen.
            }


        }else {
            // Below API 26 no channel is created; stopForeground(true) only drops any foreground
            // state and its notification.
            Log.v("Arm","AlarmService - onCreate - stopForeground");
            stopForeground(true);
        }
    }

    /**
     * Calls the base onDestroy directly, bypassing this class's override; nothing here stops the
     * service, resets fields or cancels an alarm.
     */
    public void slettAlt(){
        Log.v("Arm","AlarmService - slettAlt *********************************");
        super.onDestroy();
    }

    /**
     * Performs the same single step as slettAlt; nothing in it starts the service again.
     */
    public void restart (){
        Log.v("Arm","AlarmService - restart");
        super.onDestroy();
    }

    /**
     * Static so that callers without a service instance can remove a notification by id; onCreate
     * uses it for id 1.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        Log.v("Arm","AlarmService - cancelNotification");
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v("Arm","AlarmService - onStartCommand() ");

        slettAlt();

        // A failure in hent is only printed, so the alarm fields keep whatever they held before
        // this start.
        try {
        hent();
        } catch (IOException | ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        // A zero hour is read as "nothing computed", so on a first run where hent threw, no alarm
        // is set.
        if(alarmH!=0)
        {
            Log.v("Arm","AlarmService - onStartCommand() - alarmH != 0 ");

            // Cancel the earlier pending alarm first, so that only the newly computed one stays
            // scheduled.
            RyddOpp();
            alarm.SetAlarm(AlarmService.this, alarmH,alarmM, nesteDag);
        }


        // Goes foreground with notification id 1, then cancels that notification and leaves
        // foreground, all inside this one call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(this, "my_channel_01")
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("")
                    .setAutoCancel(true);

            Log.v("Arm","AlarmService - onstartCommand  - StartForeground");
            startForeground(1, builder.build());
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(1);

            stopForeground(true);

        }else {
            Log.v("Arm","AlarmService - onstartCommand - stopForeground");
            stopForeground(true);
        }

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again and reschedules.
        return START_STICKY;
    }

    /**
     * The service is started, never bound; returning null means no client can bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    /**
     * Cancels in AlarmManager whatever alarm matches the PendingIntent built by
     * Alarm.kansellerAlarm, using a fresh local Alarm that shadows the field.
     */
    public void RyddOpp()
    {
        Log.v("Arm","AlarmService - RyddOpp() ");
        Alarm alarm = new Alarm();
        AlarmManager am = (AlarmManager) this.getSystemService(ALARM_SERVICE);
        PendingIntent kansellerAlarm = alarm.kansellerAlarm(this);
        am.cancel(kansellerAlarm);
    }

    /**
     * This older start callback recomputes and schedules without the alarmH check and without
     * calling RyddOpp first.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        Log.v("Arm","AlarmService - onStart() ");

        try {
            hent();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        alarm.SetAlarm(AlarmService.this, alarmH,alarmM, nesteDag);
    }


    @Override
    public void onDestroy() {

        Log.v("Arm","AlarmService - onDestroy");
        super.onDestroy();
    }


    //Leser verdien av readAlarm fra alarm.txt

    public void readFile() throws IOException {

        // Reads only the first line of alarm.txt; if the file is missing, openFileInput throws
        // FileNotFoundException, which reaches the caller.
        Log.v("Arm","AlarmService - readFile() - readAlarm: "+readAlarm);


        InputStream inputStream = openFileInput("alarm.txt");
        InputStreamReader isr = new InputStreamReader(inputStream);
        BufferedReader bufrr = new BufferedReader(isr);

        if ((readAlarm = bufrr.readLine()) != null) {
            Log.v("tid","readAlarm: "+readAlarm);
        }
        inputStream.close();

        // readLine returns null for an empty file, so "2" is stored both in memory and on disk,
        // and the next read finds it.
        if(readAlarm==null){                 //Tom fil - legg inn 2

            Log.v("Arm","AlarmService - readFile - readAlarm er NULL");
            readAlarm = "2";

            writeFile(2);

            Log.v("Arm","AlarmService - readFile - readAlarm (ny verdi): "+readAlarm);

        }

    }

    /**
     * Overwrites the file with exactly one character: 0 writes '0', 1 writes '1', and any other
     * value, such as 5 or -1, writes '2'. Write errors are ignored.
     */
    public void writeFile (int valg)
    {
        Log.v("Arm","AlarmService - writeFile - valg = "+valg);

        try {
            FileOutputStream fileout=openFileOutput("alarm.txt", Context.MODE_PRIVATE);
            OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);
            if(valg==0)
                outputWriter.write('0');
            else if(valg==1)
                outputWriter.write('1');
            else
                outputWriter.write('2');

            outputWriter.flush();
            outputWriter.close();

        }catch (IOException ioe) { }

    }

    /**
     * Splits each "HH:MM" string by position, taking characters 0-1 as the hour and 3-4 as the
     * minute, so "05:42" gives 5 and 42. A string shorter than five characters makes substring
     * throw, and fajr's parts are not trimmed before parseInt.
     */
    public void getTider(Context context) throws IOException, InterruptedException, ExecutionException, JSONException {

        Log.v("Arm","AlarmService - getTider()");

        String fajr = new String("");

        wimOnAndroid api = new wimOnAndroid();
        api.setAPITider();
        fajr=api.getFajr();

        fajrH=Integer.parseInt(fajr.substring(0,2));
        zuhrH=Integer.parseInt((api.getZuhr()).substring(0,2).trim());
        asrH=Integer.parseInt((api.getAsr()).substring(0,2).trim());
        magH=Integer.parseInt((api.getMagribh()).substring(0,2).trim());
        ishaH=Integer.parseInt((api.getIsha()).substring(0,2).trim());
        fajrMin=Integer.parseInt(fajr.substring(3,5));
        zuhrMin=Integer.parseInt((api.getZuhr()).substring(3,5).trim());
        asrMin=Integer.parseInt((api.getAsr()).substring(3,5).trim());
        magMin=Integer.parseInt((api.getMagribh()).substring(3,5).trim());
        ishaMin=Integer.parseInt((api.getIsha()).substring(3,5).trim());
    }

    //Leser byen fra city.txt og gir indeksen tilbake


    public int readCity() throws IOException {

        // Maps the trimmed first line of city.txt to an index, Oslo 0 through Gjovik 9, so "
        // Bergen " gives 4. An unknown name or an empty file gives 0, and a missing file is first
        // created holding "Oslo", then 0 is returned.
        Log.v("Arm","AlarmService - readCity()");

        String city = new String("");

        // The try-with-resources block closes the stream on every return from the branches below.
        try (InputStream inputStream = openFileInput("city.txt")) {
            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader bufrr = new BufferedReader(isr);

            //Read the contents
            if ((city = bufrr.readLine()) != null) {

                if(city.trim().equals("Oslo")){

                    Log.v("Arm","AlarmService - readCity() - city: "+city);
                    return 0;
                }
                else if(city.trim().equals("Stavanger")){
                    Log.v("Arm","city: "+city);
                    return 1;
                }
                else if(city.trim().equals("Sandnes")){
                    Log.v("Arm","city: "+city);
                    return 2;
                }
                else if(city.trim().equals("Asker")){
                    Log.v("Arm","city: "+city);
                    return 3;
                }
                else if(city.trim().equals("Bergen")){
                    Log.v("Arm","city: "+city);
                    return 4;
                }
                else if(city.trim().equals("Drammen")){
                    Log.v("Arm","city: "+city);
                    return 5;
                }
                else if(city.trim().equals("Ksand")){
                    Log.v("Arm","city: "+city);
                    return 6;
                }
                else if(city.trim().equals("Trondheim")){
                    Log.v("Arm","city: "+city);
                    return 7;
                }
                else if(city.trim().equals("Moss")){
                    Log.v("Arm","city: "+city);
                    return 8;
                }
                else if(city.trim().equals("Gjovik")){
                    Log.v("Arm","city: "+city);
                    return 9;
                }


                Log.v("Arm","city: "+city);
                return 0;
            }
            inputStream.close();

            return 0;
        }catch (java.io.FileNotFoundException e) {

            Log.v("Arm","AlarmService - readCity - FileNotFoundException");
            writeCityFile(0);
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * valg is only logged; the file is always overwritten with "Oslo", which readCity maps to
     * index 0.
     */
    public void writeCityFile (int valg)
    {
        Log.v("Arm","AlarmService - writeCityFile: valg: "+valg);
        //Hvis filen ikke finnes, er det Oslo, og den må lages

        String filename = "city.txt";
        String string = "Oslo";

        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput(filename, MODE_PRIVATE));
            outputStreamWriter.write(string);
            outputStreamWriter.close();
        }
        catch (IOException e) {
            Log.e("Arm","AlarmService- writeCityFile write failed: " + e.toString());
        }
    }


    /**
     * Each branch covers the hours up to one prayer. It picks that prayer while it is still ahead,
     * and the following prayer once its minute has passed. After isha, tomorrow's fajr from
     * wimOnAndroid.hentFajrTidForImorgen is used and nesteDag is set to 1.
     */
    public void hent() throws IOException, ExecutionException, InterruptedException
    {
        Log.v("Arm","AlarmService - hent()");

        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // A JSON failure is only printed; the getters are read anyway, and whatever they return is
        // parsed below.
        wimOnAndroid api = new wimOnAndroid();
        try {
            api.setAPITider();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The fetched times as one 36-character row: " HH:MM" for fajr, sunrise, zuhr, asr,
        // maghrib and isha.
        String tidene = " " + api.getFajr() + " " + api.getSunrise() + " " + api.getZuhr() + " "
                + api.getAsr() + " " + api.getMagribh() + " " + api.getIsha();

        if(checkBy==0)
        {
        Log.v("Arm","AlarmService - hent() - Oslo tidene: " + tidene);
        }

        // Field k starts at index 1 + 6k, with the hour in its first two characters and the minute
        // after the colon; sunrise (k = 1) is skipped. With fajr "05:42", substring(1,3) is "05"
        // and substring(4,6) is "42".
        int fH = Integer.parseInt(tidene.substring(1,3).trim());
        int zH = Integer.parseInt(tidene.substring(13,15).trim());
        int aH = Integer.parseInt(tidene.substring(19,21).trim());
        int mH = Integer.parseInt(tidene.substring(25,27).trim());
        int iH = Integer.parseInt(tidene.substring(31,33).trim());
        int fM = Integer.parseInt(tidene.substring(4,6).trim());
        int zM = Integer.parseInt(tidene.substring(16,18).trim());
        int aM = Integer.parseInt(tidene.substring(22,24).trim());
        int mM = Integer.parseInt(tidene.substring(28,30).trim());
        int iM = Integer.parseInt(tidene.substring(34,36).trim());

        // Reset on every call so that a tomorrow flag from an earlier run does not carry over;
        // only the after-isha paths set it to 1.
        nesteDag = 0;
        // If the times rise from fajr to isha, every hour from 0 to 23 falls into exactly one of
        // the branches below.
        if(hour <= fH)
        {       //Fajr
            Log.v("Arm","AlarmService - hent() - Fajr");
            if (hour == fH && minute < fM)
            {
                alarmH = fH;
                alarmM = fM;
            }
            else if(hour < fH)
            {
                alarmH = fH;
                alarmM = fM;
            }
            else if(hour==fH && minute >= fM)
            {
                alarmH = zH;
                alarmM = zM;
            }
        }
        else if(hour>fH && hour<=zH)
        {  //Zuhr
            // With zuhr at 13:15 and asr at 16:40, the time 13:05 picks 13:15, while at 13:20 the
            // hour equals zH with the minute past zM, so the alarm becomes 16:40.
            Log.v("Arm","AlarmService - hent() - Zuhr");
            if (hour == zH && minute < zM)
            {
                alarmH = zH;
                alarmM = zM;
            }
            else if(hour < zH)
            {
                alarmH = zH;
                alarmM = zM;
            }else if (hour==zH && minute >= zM)
            {
                alarmH =aH;
                alarmM =aM;
            }
        }
        else if(hour > zH && hour <= aH ){
            //Asr
            Log.v("Arm","AlarmService - hent() - Asr");
            if (hour == aH && minute < aM)
            {
                alarmH = aH;
                alarmM = aM;
            }
            else if(hour < aH)
            {
                alarmH = aH;
                alarmM = aM;
            }else if (hour==aH && minute >= aM)
            {
                alarmH =mH;
                alarmM =mM;
            }
        }

        else if(hour > aH && hour<=mH)
        {
            // Once maghrib's minute has passed within its hour, isha is chosen unless it has also
            // passed in that same hour: with maghrib 22:10 and isha 22:15, 22:12 gives 22:15,
            // while 22:20 gives tomorrow's fajr with nesteDag 1.
            Log.v("Arm","AlarmService - hent() - Maghrib");
            if (hour == mH && minute < mM)
            {
                Log.v("Arm","AlarmService - hent() - Maghrib 1");
                alarmH = mH;
                alarmM = mM;
            }
            else if(hour < mH)
            {
                Log.v("Arm","AlarmService - hent() - Maghrib 2");
                alarmH = mH;
                alarmM = mM;
            }
            else if (hour == mH && minute >= mM)
            {
                Log.v("Arm","AlarmService - hent() - Maghrib 3: "+minute +" - "+mM + "");
                if ((hour == iH && minute >= iM))
                {
                    String fajrH = (wimOnAndroid.hentFajrTidForImorgen());
                    int hour1 = Integer.parseInt(fajrH.substring(0,2).trim());
                    int minute1 = Integer.parseInt(fajrH.substring(3,5).trim());
                    nesteDag = 1;
                    alarmH = hour1;
                    alarmM = minute1;
                    Log.v("Arm","AlarmService - hent() - Maghrib 4: " + hour1+":"+minute1);
                }
                else
                {
                    Log.v("Arm","AlarmService - hent() - Maghrib 5 - ELSE");
                    alarmH = iH;
                    alarmM = iM;
                }
            }
        }
        else if(hour >=mH && hour <= iH)
        {
            // Reached for hours after maghrib's hour up to isha's, because an hour equal to mH
            // that is also past aH is taken by the branch above.
            Log.v("Arm","AlarmService - hent() - isha");
            if (hour == iH && minute < iM)
            {
                Log.v("Arm","AlarmService - hent() - isha 1 :");
                alarmH = iH;
                alarmM = iM;
            }
            else if(hour < iH)
            {
                Log.v("Arm","AlarmService - hent() - isha 2 :");
                alarmH =iH;
                alarmM = iM;
            }
            else if (hour==iH && minute >= iM)
            {
                // Tomorrow's fajr comes back as an "HH:MM" string and is parsed by the same
                // positions as in getTider.
                String fajrH = (wimOnAndroid.hentFajrTidForImorgen());
                int hour1 = Integer.parseInt(fajrH.substring(0,2).trim());
                int minute1 = Integer.parseInt(fajrH.substring(3,5).trim());
                nesteDag = 1;
                alarmH = hour1;
                alarmM = minute1;

                Log.v("Arm","AlarmService - hent() - 1: "+hour1+":"+minute1);

            }
        }
        else if (hour >= iH) {
            //Etter isha: Fajr i morgen
            String fajrH = (wimOnAndroid.hentFajrTidForImorgen());
            int hour1 = Integer.parseInt(fajrH.substring(0,2).trim());
            int minute1 = Integer.parseInt(fajrH.substring(3,5).trim());
            Log.v("Arm","AlarmService - hent() - 2: "+hour1+":"+minute1);
            nesteDag = 1;
            alarmH = hour1;
            alarmM = minute1;
        }

        if(nesteDag==1)
        {
            Log.v("Arm","MyAlarmService - hent() - nestedag");
        }

        Log.v("Arm","AlarmService - hent() - Neste alarm: "+alarmH+":"+alarmM);
    }

}
