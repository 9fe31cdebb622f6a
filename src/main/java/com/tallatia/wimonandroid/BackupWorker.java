/*
 * Runs as a WorkManager job that refreshes the home-screen widget with the day's prayer times.
 * OppdaterWidget creates a new RemoteViews for the widget layout. setTime then fills the date and
 * header fields. utskrift fetches the API text, has finnTid split it into six time fields, picks
 * text sizes from the screen's diagonal and pixel size, and writes three text views. The fields
 * carry state between these steps, so the RemoteViews and setTime must both come before utskrift;
 * the result is then pushed to the widget provider.
 */
package com.tallatia.wimonandroid;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Calendar;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupWorker extends Worker {
    private static final String TAG = "BackupWorker";
    /**
     * setTime fills by and dagNavn; utskrift builds overskrift, the label column, and tider, the
     * time column.
     */
    String readString,overskrift,by,dagNavn,tider;
    /**
     * Holds the raw JSON text returned by getAPI until finnTid parses it; it stays empty until
     * getAPI runs.
     */
    String resultAPI = new String (""); // sendes fra getAPI
    /**
     * finnTid overwrites each of the six time strings, and tider joins them in this order; they
     * stay empty if parsing never runs.
     */
    String fajr = new String (""); //sendes fra getAPI
    String sunrise = new String (""); //sendes fra getAPI
    String zuhr = new String (""); //sendes fra getAPI
    String asr = new String (""); //sendes fra getAPI
    String magribh = new String (""); //sendes fra getAPI
    String isha = new String (""); //sendes fra getAPI
    int status = 0;
    /**
     * Kept from the constructor and used only by utskrift to reach the window service;
     * OppdaterWidget uses getApplicationContext instead.
     */
    Context cont;

    public BackupWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
        cont = context;
    }

    /**
     * Calls OppdaterWidget and returns success on every path, including when the fetch, the wait
     * or the JSON parse throws and the stack trace is only printed, so the widget keeps its
     * previous content in those cases.
     */
    @SuppressLint("WrongThread")
    @NonNull
    @Override
    public Result doWork() {
        Log.v("wim","BackupWorker - doWork");

        try {
            OppdaterWidget();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }

    /**
     * Starts a MyAsyncTasks and waits on get() for its string, so the worker thread blocks until
     * that result arrives; failures in the wait propagate up to doWork.
     */
    public void getAPI() throws ExecutionException, InterruptedException {
        Log.v("wim","BackupWorker - getAPI()");
        resultAPI = new MyAsyncTasks().execute().get();
        Log.v("wim","Update - getAPI(): "+resultAPI);
    }

    /**
     * getString throws JSONException on the first missing key, leaving the fields already assigned
     * before it changed; the sunrise field is filled from "fajr_endtime" and asr from "shadow_2x".
     */
    public void finnTid(String resultAPI) throws JSONException {
        Log.v("wim","BackupWorker - finnTid()");
        JSONObject myResponse = new JSONObject(resultAPI);
        fajr = myResponse.getString("fajr");
        sunrise = myResponse.getString("fajr_endtime");
        zuhr = myResponse.getString("duhr");
        asr = myResponse.getString("shadow_2x");
        magribh = myResponse.getString("maghrib");
        isha = myResponse.getString("isha");
        Log.v("wim","BackupWorker - finnTid() - Slutt "+fajr+"-"+sunrise+"-"+zuhr+"-"+asr+"-"+magribh+"-"+isha);
    }

    /**
     * OppdaterWidget assigns remoteViews before it calls utskrift, which writes into it; setTime
     * fills the three date numbers.
     */
    RemoteViews remoteViews;
    int dayName,day,month;


    /**
     * Fetches and parses the times, then chooses text sizes and header layout by screen band and
     * writes all three text views; it assumes setTime has already run and remoteViews exists.
     */
    public void utskrift() throws ExecutionException, InterruptedException, JSONException {
        Log.v("wim","BackupWorker - utskrift()");
        String utWidget = new String(" ");

        getAPI();
        finnTid(resultAPI);

        // The times and labels use one line each in the same order, so the label view and the time
        // view line up row by row as two columns.
        tider = " "+ fajr + "\n " + sunrise + "\n " + zuhr + "\n " + asr + "\n " + magribh + "\n " + isha + "\n\n";
        overskrift = " Fajr\n Sunrise\n Dhur\n Asr\n Magribh\n Isha\n\n";

        remoteViews.setTextColor(R.id.widget118, Color.WHITE);
        remoteViews.setTextColor(R.id.widget119, Color.WHITE);
        remoteViews.setTextColor(R.id.widget120, Color.WHITE);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) cont.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Diagonal in inches from pixels divided by dpi on each axis; e.g. 1080 px at 420 dpi
        // gives 2.571, 2340 px at 420 dpi gives 5.571, and sqrt(6.61 + 31.04) is about 6.14.
        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
        double y = Math.pow(dm.heightPixels/dm.ydpi,2);
        double screenInches = Math.sqrt(x+y);

        // Reads the same default display again; width and height here are the pixel sizes the
        // branches below test.
        Display display = ((WindowManager) cont.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // The chain below first picks a band by diagonal: 4 to 4.9, 4.9 to 5, 5 to 6, 6 to 8, and
        // 8 or more. Diagonals under 4 fall through to the pixel checks at the end, and every
        // branch sets all three text sizes.
        Log.v("wim", "BackupWorker - utskrift()width: "+width+"- height: "+height+" - Screen: "+screenInches+" - UI version: "+BuildConfig.VERSION_CODE);


        //START TEST
        if(screenInches >= 4 && screenInches < 4.9){
            if (height >= 1500){
                // Only a screen at least 1300 wide and 2700 high gets 13 for the header and 14 for
                // labels and times; any other height of 1500 or more gets 12 for all three.
                if(width >= 1300 && height >= 2700){
                    Log.v("wim", "BackupWorker - utskrift() - width >= 1300 && height >= 2700");
                    utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                    remoteViews.setFloat(R.id.widget119,"setTextSize",13);
                    remoteViews.setFloat(R.id.widget118,"setTextSize",14);
                    remoteViews.setFloat(R.id.widget120,"setTextSize",14);
                } else{
                    utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                    remoteViews.setFloat(R.id.widget119,"setTextSize",12);
                    remoteViews.setFloat(R.id.widget118,"setTextSize",12);
                    remoteViews.setFloat(R.id.widget120,"setTextSize",12);
                    Log.v("wim", "BackupWorker - utskrift() - width >= 1300 && height >= 2700  ELSE");
                }
            }else if (height > 700 && height < 1500){
                if(width >= 999 ){
                    utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                    remoteViews.setFloat(R.id.widget119,"setTextSize",12);
                    remoteViews.setFloat(R.id.widget118,"setTextSize",12);
                    remoteViews.setFloat(R.id.widget120,"setTextSize",12);
                    Log.v("wim", "BackupWorker - utskrift() - height > 700 && height < 1500");
                } else{
                    utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                    remoteViews.setFloat(R.id.widget119,"setTextSize",12);
                    remoteViews.setFloat(R.id.widget118,"setTextSize",12);
                    remoteViews.setFloat(R.id.widget120,"setTextSize",12);
                    Log.v("wim", "BackupWorker - utskrift() - height > 700 && height < 1500 ELSE");
                }
            } else{
                // Heights of 700 or less in this band land here, with 13 for labels and times and
                // 12 for the header.
                utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                remoteViews.setFloat(R.id.widget119,"setTextSize",12);
                remoteViews.setFloat(R.id.widget118,"setTextSize",13);
                remoteViews.setFloat(R.id.widget120,"setTextSize",13);
                Log.v("wim", "BackupWorker - utskrift() - 3.4 OK ELSE");
            }
            //SLUTT TEST 4 tommer
        }
        //Start test 4,9 screen
        else if (screenInches >= 4.9 && screenInches < 5){
            utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
            Log.v("wim", "BackupWorker - utskrift() - screenInches >= 4.9 && screenInches < 5.0");
            // Needs both conditions: 1700 high but only 1000 wide gets 12, not 14.
            if(height >= 1700 && width > 1000){
                remoteViews.setFloat(R.id.widget119,"setTextSize",14);
                remoteViews.setFloat(R.id.widget118,"setTextSize",14);
                remoteViews.setFloat(R.id.widget120,"setTextSize",14);
            }else{
                remoteViews.setFloat(R.id.widget119,"setTextSize",12);
                remoteViews.setFloat(R.id.widget118,"setTextSize",12);
                remoteViews.setFloat(R.id.widget120,"setTextSize",12);
            }
        }
        //Slutt test 4,9
        //Start test 5
        else if (screenInches >= 5.0 && screenInches < 6){
            Log.v("wim", "BackupWorker - utskrift() - screenInches >= 5.0 && screenInches < 6");
            utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
            // Order matters, because 1800 by 1200 skips the first test and gets 13 from the
            // second. The widest case also gains a leading newline that pushes the header down one
            // line. 1800 high but 900 wide fails all three tests and gets 11.
            if (height >= 1800 && width > 1400){
                utWidget = "\n" + utWidget;
                remoteViews.setFloat(R.id.widget119,"setTextSize",14);
                remoteViews.setFloat(R.id.widget118,"setTextSize",14);
                remoteViews.setFloat(R.id.widget120,"setTextSize",14);
            }else if (height >= 1800 && width > 1000){
                remoteViews.setFloat(R.id.widget119,"setTextSize",13);
                remoteViews.setFloat(R.id.widget118,"setTextSize",13);
                remoteViews.setFloat(R.id.widget120,"setTextSize",13);
            }  else if (height >= 1700 && height <= 1799){
                remoteViews.setFloat(R.id.widget119,"setTextSize",12);
                remoteViews.setFloat(R.id.widget118,"setTextSize",12);
                remoteViews.setFloat(R.id.widget120,"setTextSize",12);
            } else{
                remoteViews.setFloat(R.id.widget119,"setTextSize",11);
                remoteViews.setFloat(R.id.widget118,"setTextSize",11);
                remoteViews.setFloat(R.id.widget120,"setTextSize",11);
            }
        }
        //Slutt test 5
        else if (screenInches >= 6 && screenInches < 8){
            // The tallest, widest screens get a header that starts with a newline and sizes 14.
            if (height >= 2700 && width >= 1350){
                Log.v("wim", "BackupWorker - utskrift() første");
                utWidget = "\n " + by +"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                remoteViews.setFloat(R.id.widget119,"setTextSize",14);
                remoteViews.setFloat(R.id.widget118,"setTextSize",14);
                remoteViews.setFloat(R.id.widget120,"setTextSize",14);
            }else if (height >= 2094 && width <= 1081 ){
                if (screenInches >= 6.6){
                    Log.v("wim", "BackupWorker - utskrift() storre enn 6.6");
                    utWidget = by +"\n"+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                    overskrift = "Fajr\nSunrise\nDhur\nAsr\nMagribh\nIsha\n\n";
                    Log.v("wim", "BackupWorker - utskrift() storre enn 6.6 MEN har UI version: "+BuildConfig.VERSION_CODE);
                    remoteViews.setFloat(R.id.widget119,"setTextSize",15);
                    remoteViews.setFloat(R.id.widget118,"setTextSize",15);
                    remoteViews.setFloat(R.id.widget120,"setTextSize",15);
                } else if (screenInches <= 6.4){
                    Log.v("wim", "BackupWorker - utskrift() mindre enn 6.4");
                    utWidget = by +"\n"+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                    overskrift = "Fajr\nSunrise\nDhur\nAsr\nMagribh\nIsha\n\n";
                    Log.v("wim", "BackupWorker - utskrift() mindre enn 6.4 MEN har UI version: "+BuildConfig.VERSION_CODE);
                    remoteViews.setFloat(R.id.widget119,"setTextSize",15);
                    remoteViews.setFloat(R.id.widget118,"setTextSize",15);
                    remoteViews.setFloat(R.id.widget120,"setTextSize",15);
                }else{
                    Log.v("wim", "BackupWorker - utskrift() MINDRE enn 6.6");
                    utWidget = by +"\n"+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                    overskrift = "Fajr\nSunrise\nDhur\nAsr\nMagribh\nIsha\n\n";
                    utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                    remoteViews.setFloat(R.id.widget119,"setTextSize",12);
                    remoteViews.setFloat(R.id.widget118,"setTextSize",12);
                    remoteViews.setFloat(R.id.widget120,"setTextSize",12);
                }
                // Runs after the split above. Any diagonal under 6.1 already took the 6.4-or-less
                // path, so this only turns its 15 into 12; 6.14 from the earlier example keeps 15.
                if (height >= 2300 && screenInches < 6.1) {
                    Log.v("wim", "BackupWorker - utskrift() større enn 2300 - UI version: "+BuildConfig.VERSION_CODE);
                    utWidget = by +"\n"+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                    overskrift = "Fajr\nSunrise\nDhur\nAsr\nMagribh\nIsha\n\n";
                    remoteViews.setFloat(R.id.widget119,"setTextSize",12);
                    remoteViews.setFloat(R.id.widget118,"setTextSize",12);
                    remoteViews.setFloat(R.id.widget120, "setTextSize", 12);
                }
            }else{
                // All other 6 to 8 inch screens, such as heights under 2094 or widths over 1081
                // without the 2700 by 1350 size.
                Log.v("wim", "BackupWorker - utskrift()tredje");
                utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
                remoteViews.setFloat(R.id.widget119,"setTextSize",13);
                remoteViews.setFloat(R.id.widget118,"setTextSize",13);
                remoteViews.setFloat(R.id.widget120,"setTextSize",13);
            }
        }
        //Slutt test 6
        //Start test 8>
        else if (screenInches >= 8) {
            // The largest screens use 15 for all three views.
            utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
            remoteViews.setFloat(R.id.widget119,"setTextSize",15);
            remoteViews.setFloat(R.id.widget118,"setTextSize",15);
            remoteViews.setFloat(R.id.widget120,"setTextSize",15);
        }
        //Slutt test 8>
        else if (height >= 700 && width < 600) {
            // Reached only by diagonals under 4; a tall, narrow screen, such as 800 by 480, gets
            // 14.
            utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
            remoteViews.setFloat(R.id.widget119,"setTextSize",14);
            remoteViews.setFloat(R.id.widget118,"setTextSize",14);
            remoteViews.setFloat(R.id.widget120,"setTextSize",14);
        }
        else{
            // Any remaining small screen gets 9 for all views.
            utWidget = " "+by+"\n "+dagNavn+" " + day + "."+month+"."+wimOnAndroid.getYear();
            remoteViews.setFloat(R.id.widget119,"setTextSize",9);
            remoteViews.setFloat(R.id.widget118,"setTextSize",9);
            remoteViews.setFloat(R.id.widget120,"setTextSize",9);
        }
        //SLUTT TEST


        remoteViews.setTextViewText(R.id.widget118, overskrift);
        // The header from the chosen branch goes in the middle view, between the label view and
        // the time view.
        remoteViews.setTextViewText(R.id.widget119, utWidget);
        remoteViews.setTextViewText(R.id.widget120, tider);


    }



    /**
     * Copies the day of the week, the day and the month from wimOnAndroid, then turns the day of
     * the week into a Norwegian name and sets the fixed header prefix.
     */
    public void setTime(){
        Log.v("wim", "BackupWorker - setTime()");
        dayName = wimOnAndroid.getDayName();
        day = wimOnAndroid.getDay();
        month = wimOnAndroid.getMonth();

        // A value that matches none of the Calendar constants leaves dagNavn unchanged, so on a
        // first run it stays null and appears as "null" when the header is concatenated.
        switch (dayName) {
            case Calendar.SUNDAY:
                dagNavn = new String("Søndag");
                break;
            case Calendar.MONDAY:
                dagNavn = new String("Mandag");
                break;
            case Calendar.TUESDAY:
                dagNavn = new String("Tirsdag");
                break;
            case Calendar.WEDNESDAY:
                dagNavn = new String("Onsdag");
                break;
            case Calendar.THURSDAY:
                dagNavn = new String("Torsdag");
                break;
            case Calendar.FRIDAY:
                dagNavn = new String("Fredag");
                break;
            case Calendar.SATURDAY:
                dagNavn = new String("Lørdag");
                break;
        }
        by = new String("Bønnetider for Oslo: ");
    }

    /**
     * Runs the whole refresh in order: build views, set the date, fill and size the texts, then
     * publish.
     */
    public void OppdaterWidget() throws InterruptedException, ExecutionException, JSONException {
        Log.v("wim","BackupWorker - OppdaterWidget");
        Context context = getApplicationContext();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // A new RemoteViews is built on each run and shared with utskrift through the field, so
        // each run starts from the plain layout.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
        ComponentName widgetComponent = new ComponentName(context, wimWidget.class);

        setTime();
        utskrift();
        // AppWidgetManager applies these views to every widget instance of that provider; if
        // utskrift throws, this line is skipped and the widgets keep what they showed before.
        appWidgetManager.updateAppWidget(widgetComponent, remoteViews);
    }

}
