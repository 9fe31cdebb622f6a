/*
 * Shows one day's six prayer times in the hoved layout, marks the current period and counts down
 * to the next time, with side screens for Jummah times, live streams and menus. onCreate fetches
 * JSON through MyAsyncTasks into resultAPI, and finnTid copies six fields out of it. When parsing
 * fails, finnTabellTid fills the same fields from today's Oslo row in felles. printTid then reads
 * those fields, picks the highlighted row and sets plussEnDag, hoppOverIsha and hvilkeBy, which
 * printQue and setJummah read later, so the fields must be filled before printTid runs. alarm.txt,
 * forste.txt and city.txt in app-private storage each hold a short text value that is overwritten
 * in full on every save, and a finished countdown restarts the activity with its own intent so
 * everything runs again from onCreate.
 */
package com.tallatia.wimonandroid;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class wimOnAndroid extends Activity {
    Button buttonStart;
    Button buttonStop;
    /**
     * Shared text buffer: readAlarm leaves the first line of alarm.txt here and readFile leaves
     * its ten-character read of city.txt, so each call overwrites the other's last result.
     */
    String readString;
    /**
     * Set by writeOslo to the same row it passes to setTider.
     */
    String gjeldendeTider = new String("");
    private TextView headerText;
    TextView textFajr, textFajrTid;
    TextView textSol, textSolTid;
    TextView textZuhr, textZuhrTid;
    TextView textAsr, textAsrTid;
    TextView textMagr, textMagrTid;
    TextView textIsha, textIshaTid;
    /**
     * Becomes 1 in printTid's branches that highlight isha after its time. While it is 1, printTid
     * treats the next time as tomorrow, starts no countdown and hides both timer views.
     */
    int plussEnDag = 0;
    /**
     * Static, so the row stored by setTider is visible through getTider without an instance and
     * stays set after the writing instance is gone, until the process ends.
     */
    static String tider = new String("");
    /**
     * 1 while a side layout from tv or Jummah replaces the main screen; onBackPressed then
     * restarts this activity instead of ending the process.
     */
    int background = 0;
    /**
     * City index from setBynummer, 0 to 9, with 0 also used for any unmatched name.
     */
    int by = 0;
    /**
     * When 1, setJummah shows 14:00 for every October day, replacing the day-based October times.
     */
    int enTimeBak = 0;
    /**
     * printTid sets this to 1 after loading the hoved layout; setJummah does nothing while it is
     * 0.
     */
    int hvilkeBy = 0;
    /**
     * Set to 1 by the printTid branch where the hour is past isha's hour and the next time is
     * fajr; while 1, printTid leaves the countdown label's text unset.
     */
    int hoppOverIsha = 0;
    String alarmRead = new String("");
    /**
     * Holds the city name most recently written by writeCity, such as "Ksand" for index 6.
     */
    String checked = new String("checked");
    public void setTider(String s) {
        tider = s;
    }

    public static String getTider() {
        return tider;
    }

    /**
     * Each of these getters reads a fresh Calendar, so two calls in a row can straddle a boundary:
     * at 13:59:59.999 getHour can return 13 while the following getMinutes already returns 0.
     */
    public static int getHour() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    public static int getMinutes() {
        int mins = Calendar.getInstance().get(Calendar.MINUTE);
        return mins;
    }

    public static int getSeconds() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public static int getDay() {
        int dato = Calendar.getInstance().get(Calendar.DATE);
        return dato;
    }

    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December, the
     * range setJummah's switch expects.
     */
    public static int getMonth() {
        int dato = Calendar.getInstance().get(Calendar.MONTH) + 1;
        return dato;
    }

    public static int getYear() {
        int dato = Calendar.getInstance().get(Calendar.YEAR);
        return dato;
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
     */
    public static int getDayName() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Scans every running service with no limit on the list. getClassName returns the full class
     * name, including the package, and that whole string is compared to AlarmService's.
     */
    private boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (AlarmService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first line of alarm.txt, or "2" when the file is missing or empty; only the
     * missing-file case also writes "2" back to disk. The value passes through the shared
     * readString field. An IOException other than FileNotFoundException leaves the method, as
     * declared.
     */
    public String readAlarm() throws IOException {
        try {
            Log.v("tid", "wimOnAndroid - readAlarm - start");
            InputStream in = openFileInput("alarm.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(in);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            // An empty file makes readLine return null, which the check after the try turns into
            // "2".
            if ((readString = bufferedReader.readLine()) != null) {
                Log.v("tid", "read: " + readString);
            }
            in.close();
        } catch (FileNotFoundException e) {
            Log.v("tid", "wimOnAndroid - readAlarm - FileNotFoundException");
            // Writing "2" now lets the next call read that value from the file instead of landing
            // here again.
            writeFile(2);
            readString = "2";
            e.printStackTrace();
        } catch (NullPointerException e) {
            Log.v("tid", "wimOnAndroid - readAlarm - NullPointerException");
            writeFile(2);
            readString = "2";
            e.printStackTrace();
        }
        // Covers the empty-file case; unlike the two catches, it does not rewrite the file.
        if (readString == null) {
            Log.v("tid", "wimOnAndroid - readAlarm - readString er NULL");
            readString = "2";
            Log.v("tid", "wimOnAndroid - readAlarm - readString (ny verdi): " + readString);
        }
        return readString;
    }

    /**
     * Overwrites alarm.txt with a single character: 0 and 1 are written as given and every other
     * value becomes '2', so writeFile(7) stores "2", the same value readAlarm returns by default.
     * Write failures are ignored.
     */
    public void writeFile(int valg) {
        Log.v("tid", "writeFile Alarm: " + valg);
        try {
            FileOutputStream out = openFileOutput("alarm.txt", Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(out);
            if (valg == 0) {
                outputStreamWriter.write('0');
            } else if (valg == 1) {
                outputStreamWriter.write('1');
            } else {
                outputStreamWriter.write('2');
            }
            outputStreamWriter.flush();
            outputStreamWriter.close();
        } catch (IOException e) {
        }
    }

    /**
     * Opening forste.txt in MODE_PRIVATE empties it first, so any value but 1 leaves the file
     * present but empty, while 1 writes the single character "1".
     */
    public void writeFileUnngaa(int valg) {
        try {
            FileOutputStream out = openFileOutput("forste.txt", Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(out);
            if (valg == 1) {
                outputStreamWriter.write('1');
            }
            outputStreamWriter.flush();
            outputStreamWriter.close();
        } catch (IOException e) {
        }
    }

    /**
     * Order matters. getAPI fills resultAPI, and finnTid parses it into the time fields. printTid
     * then sets the hoved layout and reads those fields, and printQue looks up a view in that
     * layout, so it must run last. When the fetch or parse fails, the fields take today's Oslo
     * row from the tables.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sorterTider only logs; it changes none of the fields used below.
        sorterTider();
        try {
            // execute().get() waits on the main thread for the task's result. If it throws, the
            // exception is only printed and resultAPI keeps its initial empty string, which makes
            // finnTid throw JSONException and sends the screen to the table times.
            getAPI();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            finnTid(resultAPI);
        } catch (JSONException e) {
            e.printStackTrace();
            finnTabellTid();
        }
        printTid();
        printQue();
    }

    /**
     * Dispatches by the clicked view's id to the iftari or sehri activity; a click from any other
     * view does nothing.
     */
    public void ButtonOnClick(View v) {
        switch (v.getId()) {
            case R.id.buttonIftari:
                Log.v("iftari", "iftari button");
                startActivity(new Intent(this, iftari.class));
                break;
            case R.id.buttonSehri:
                Log.v("iftari", "Sehri button");
                startActivity(new Intent(this, sehri.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        Log.v("wim", "wimOnAndroid - OnResume");
        super.onResume();
        // Paired with bakgrunn.activityPaused in onPause.
        bakgrunn.activityResumed();
    }

    public void sorterTider() {
        Log.v("tid", "WimOnAndroid - sorterTider");
    }

    @Override
    protected void onUserLeaveHint() {
        Log.v("Arm", "wimOnAndroid - onUserLeaveHint");
        super.onUserLeaveHint();
        // System.exit ends the whole process, not just this activity, whenever the user sends the
        // app to the background, for example with the Home button; running countdowns and all
        // fields are lost, and the next launch starts again from onCreate.
        System.exit(0);
    }

    @Override
    protected void onPause() {
        Log.v("wim", "wimOnAndroid - OnPause");
        super.onPause();
        bakgrunn.activityPaused();
    }

    /**
     * Static so callers without this activity can cancel a notification; the id must match the one
     * the notification was posted with.
     */
    public static void cancelNotification(Context context, final int id) {
        NotificationManager notificationManager
                = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
    }

    @Override
    public void onBackPressed() {
        Log.v("Arm", "wimOnAndroid - onBackPressed -  background:" + background);
        // A side layout from tv or Jummah is showing: finishing and starting a new instance
        // rebuilds the main screen through onCreate, including a new fetch.
        if (background == 1) {
            finish();
            startActivity(new Intent(this, wimOnAndroid.class));
        } else {
            Log.v("Arm", "wimOnAndroid - onBackPressed -  stopService");
            // From the main screen, back ends the whole process.
            System.exit(0);
        }
    }

    /**
     * Raw text returned by getAPI. It starts empty, so a failed fetch still hands finnTid a value
     * that fails JSON parsing.
     */
    String resultAPI = new String("");
    /**
     * The six time fields below hold "HH:MM" strings. printTid, getIftarTid and getSehriTid take
     * hours from characters 0-1 and minutes from character 3 on, so "05:07" gives 5 and 7, while
     * an unpadded "5:07" makes the hour part "5:" and Integer.parseInt throws. They stay empty
     * until finnTid or finnTabellTid runs.
     */
    String fajr = new String("");
    String sunrise = new String("");
    String zuhr = new String("");
    String asr = new String("");
    String magribh = new String("");
    String isha = new String("");

    /**
     * Repeats onCreate's fetch and parse without redrawing. Unlike onCreate, exceptions from
     * getAPI reach the caller, and the time fields then keep their previous values; a JSON failure
     * still falls back to the table.
     */
    public void setAPITider() throws ExecutionException, InterruptedException, JSONException {
        Log.v("wim", "wimOnAndroid - setAPITider");
        getAPI();
        try {
            finnTid(resultAPI);
        } catch (JSONException e) {
            e.printStackTrace();
            finnTabellTid();
        }
    }

    /**
     * When the API gives no times, the six fields take today's Oslo row from the tables.
     */
    public void finnTabellTid() {
        // The row is trimmed and split on single spaces, and tokens 0 to 5 become the six times in
        // display order. Two adjacent spaces would produce an empty token and shift every later
        // time, and fewer than six tokens throw ArrayIndexOutOfBoundsException.
        String[] rad = felles.setBy(0, 0).trim().split(" ");
        fajr = rad[0];
        sunrise = rad[1];
        zuhr = rad[2];
        asr = rad[3];
        magribh = rad[4];
        isha = rad[5];
    }

    /**
     * These getters return whatever finnTid or finnTabellTid last stored, or an empty string
     * before either has run.
     */
    public String getFajr() {
        Log.v("wim", "wimOnAndroid - getFajr");
        return fajr;
    }

    public String getSunrise() {
        Log.v("wim", "wimOnAndroid - getSunrise");
        return sunrise;
    }

    public String getZuhr() {
        Log.v("wim", "wimOnAndroid - getZuhr");
        return zuhr;
    }

    public String getAsr() {
        Log.v("wim", "wimOnAndroid - getAsr");
        return asr;
    }

    public String getMagribh() {
        Log.v("wim", "wimOnAndroid - getMagribh");
        return magribh;
    }

    public String getIsha() {
        Log.v("wim", "wimOnAndroid - getIsha");
        return isha;
    }

    /**
     * Returns tomorrow's Oslo fajr from the tables as "HH:MM".
     */
    public static String hentFajrTidForImorgen() {
        String fajrtidimorgen = felles.hentFajrTidForImorgen(0);
        Log.v("tid", "wimOnAndroid - hentFajrTidForImorgen() - fajrtidimorgen:" + fajrtidimorgen);
        return fajrtidimorgen;
    }


    public void getAPI() throws ExecutionException, InterruptedException {
        Log.v("api", "wimOnAndroid - getAPI()");
        // get() blocks until the task completes and returns its result, so resultAPI is exactly
        // what the task produced; ExecutionException and InterruptedException pass to the caller.
        resultAPI = new MyAsyncTasks().execute().get();
        Log.v("api", "wimonandroid - getAPI(): " + resultAPI);
    }

    public void finnTid(String resultAPI) throws JSONException {
        Log.v("api", "wimOnAndroid - finnTid()");
        // Keys map to fields as written: fajr_endtime fills sunrise and shadow_2x fills asr.
        // getString throws JSONException on a missing key after earlier fields were already
        // overwritten, so a partial object leaves mixed values until the caller's finnTabellTid
        // replaces all six.
        JSONObject jsonObject = new JSONObject(resultAPI);
        fajr = jsonObject.getString("fajr");
        sunrise = jsonObject.getString("fajr_endtime");
        zuhr = jsonObject.getString("duhr");
        asr = jsonObject.getString("shadow_2x");
        magribh = jsonObject.getString("maghrib");
        isha = jsonObject.getString("isha");
        Log.v("api", "wimonandroid - finnTid() - Slutt " + fajr + "-" + sunrise + "-" + zuhr + "-" + asr + "-" + magribh + "-" + isha);
    }

    public void printTid() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        Log.v("finish", "width: " + width + " - height: " + height);
        // Replaces any current layout with hoved; every findViewById below, and printQue
        // afterward, depends on this call coming first.
        setContentView(R.layout.hoved);
        // Marks the main layout as loaded so setJummah proceeds.
        hvilkeBy = 1;
        headerText = findViewById(R.id.txtOverskrift);
        headerText.setTextSize(15);
        headerText.setTextColor(Color.BLACK);

        // Date parts are not zero padded: day 5 of month 3 shows as "5.3." followed by the year.
        headerText.setText("\n\n\nBønnetider for Oslo\n" + getDay() + "." + getMonth() + "." + getYear() + "\n");
        textFajr = findViewById(R.id.B);
        textFajrTid = findViewById(R.id.c);
        textSol = findViewById(R.id.F);
        textSolTid = findViewById(R.id.G);
        textZuhr = findViewById(R.id.J);
        textZuhrTid = findViewById(R.id.K);
        textAsr = findViewById(R.id.N);
        textAsrTid = findViewById(R.id.O);
        textMagr = findViewById(R.id.S);
        textMagrTid = findViewById(R.id.T);
        textIsha = findViewById(R.id.W);
        textIshaTid = findViewById(R.id.X);

        headerText = findViewById(R.id.txtOverskrift);
        headerText.setTextSize(15);
        headerText.setTextColor(Color.BLACK);

        textFajr.setTextSize(16);
        textFajr.setTextColor(Color.BLACK);
        textFajrTid.setTextSize(16);
        textFajrTid.setTextColor(Color.BLACK);
        textFajr.setText("Fajr");
        textFajrTid.setText(fajr);
        textFajr.setTypeface(null, Typeface.ITALIC);
        textSol.setTextSize(16);
        textSol.setTextColor(Color.BLACK);
        textSol.setTypeface(null, Typeface.ITALIC);

        textSolTid = findViewById(R.id.G);
        textSolTid.setTextSize(16);
        textSolTid.setTextColor(Color.BLACK);
        textSol.setText("Soloppgang");
        textSolTid.setText(sunrise);

        textZuhr.setTextSize(16);
        textZuhr.setTextColor(Color.BLACK);
        textZuhr.setTypeface(null, Typeface.ITALIC);

        textZuhrTid.setTextSize(16);
        textZuhrTid.setTextColor(Color.BLACK);
        textZuhr.setText("Duhr");
        textZuhrTid.setText(zuhr);

        textAsr.setTextSize(16);
        textAsr.setTextColor(Color.BLACK);
        textAsr.setTypeface(null, Typeface.ITALIC);

        textAsrTid.setTextSize(16);
        textAsrTid.setTextColor(Color.BLACK);
        textAsr.setText("Asr");
        textAsrTid.setText(asr);

        textMagr.setTextSize(16);
        textMagr.setTextColor(Color.BLACK);
        textMagr.setTypeface(null, Typeface.ITALIC);

        textMagrTid.setTextSize(16);
        textMagrTid.setTextColor(Color.BLACK);
        textMagr.setText("Magribh");
        textMagrTid.setText(magribh);

        textIsha.setTextSize(16);
        textIsha.setTextColor(Color.BLACK);
        textIsha.setTypeface(null, Typeface.ITALIC);

        textIshaTid.setTextSize(16);
        textIshaTid.setTextColor(Color.BLACK);
        textIsha.setText("Isha");
        textIshaTid.setText(isha);
        Log.v("finish", "wimOnAndroid - Printtid(): " + fajr + "-" + zuhr + "-" + asr + "-" + magribh + "-" + isha);

        // Splits each "HH:MM" field into hour and minute numbers; with fajr "05:07", fajrH is 5
        // and fajrM is 7. These are compared with the live clock below.
        int fajrH = Integer.parseInt(fajr.substring(0, 2).trim());
        int solH = Integer.parseInt(sunrise.substring(0, 2).trim());
        int zuhrH = Integer.parseInt(zuhr.substring(0, 2).trim());
        int asrH = Integer.parseInt(asr.substring(0, 2).trim());
        int magribH = Integer.parseInt(magribh.substring(0, 2).trim());
        int ishaH = Integer.parseInt(isha.substring(0, 2).trim());

        int fajrM = Integer.parseInt(fajr.substring(3).trim());
        int solM = Integer.parseInt(sunrise.substring(3).trim());
        int zuhrM = Integer.parseInt(zuhr.substring(3).trim());
        int asrM = Integer.parseInt(asr.substring(3).trim());
        int magribM = Integer.parseInt(magribh.substring(3).trim());
        int ishaM = Integer.parseInt(isha.substring(3).trim());

        // eneH and eneM are an offset from tomorrow's midnight, used only once plussEnDag becomes
        // 1. neste is the next time as unpadded "H:M", for example "13:5" for 13:05; when no
        // branch sets it, it stays empty and the timer is hidden at the end.
        int eneH = 0;
        int eneM = 0;
        String neste = new String("");
        // The chain picks the highlighted row by the current hour alone, then uses minutes inside
        // a boundary hour to keep the previous row lit until the exact minute. Trace with fajr
        // 05:07, sunrise 07:10, zuhr 13:15, asr 16:40, maghrib 19:50, isha 21:30: at 07:05 the
        // hour 7 lies in the sunrise-to-zuhr range, equals solH and 5 < 10, so the fajr row is lit
        // and neste is "7:10"; at 07:30 the sunrise row is lit and neste is "13:15".
        if (getHour() >= solH && getHour() < zuhrH) {
            if (getHour() == fajrH && getMinutes() < fajrM) {
                textIsha.setBackgroundResource(R.color.green);
                textIshaTid.setBackgroundResource(R.color.green);
                textIsha.setTextColor(Color.WHITE);
                textIshaTid.setTextColor(Color.WHITE);
                neste = fajrH + ":" + fajrM;
            } else if (getHour() == solH && getMinutes() < solM) {
                textFajr.setBackgroundResource(R.color.green);
                textFajrTid.setBackgroundResource(R.color.green);
                textFajr.setTextColor(Color.WHITE);
                textFajrTid.setTextColor(Color.WHITE);
                neste = solH + ":" + solM;
            } else {
                textSol.setBackgroundResource(R.color.green);
                textSolTid.setBackgroundResource(R.color.green);
                textSol.setTextColor(Color.WHITE);
                textSolTid.setTextColor(Color.WHITE);
                neste = zuhrH + ":" + zuhrM;
            }
        } else if (getHour() >= fajrH && getHour() < solH) {
            // Hour between fajr's hour and sunrise's hour. With the sample times, 05:03 keeps isha
            // lit and counts to "5:7", and 06:00 lights fajr and counts to sunrise.
            if (getHour() == fajrH && getMinutes() < fajrM) {
                textIsha.setBackgroundResource(R.color.green);
                textIshaTid.setBackgroundResource(R.color.green);
                textIsha.setTextColor(Color.WHITE);
                textIshaTid.setTextColor(Color.WHITE);
                neste = fajrH + ":" + fajrM;
            } else {
                textFajr.setBackgroundResource(R.color.green);
                textFajrTid.setBackgroundResource(R.color.green);
                textFajr.setTextColor(Color.WHITE);
                textFajrTid.setTextColor(Color.WHITE);
                neste = solH + ":" + solM;
            }
        } else if (getHour() >= zuhrH && getHour() < asrH) {
            // Hour between zuhr's and asr's: at 13:10 the sunrise row stays lit until "13:15"; at
            // 14:00 zuhr is lit and neste is asr's time.
            if (getHour() == zuhrH && getMinutes() < zuhrM) {
                textSol.setBackgroundResource(R.color.green);
                textSolTid.setBackgroundResource(R.color.green);
                textSol.setTextColor(Color.WHITE);
                textSolTid.setTextColor(Color.WHITE);
                neste = zuhrH + ":" + zuhrM;
            } else {
                textZuhr.setBackgroundResource(R.color.green);
                textZuhrTid.setBackgroundResource(R.color.green);
                textZuhr.setTextColor(Color.WHITE);
                textZuhrTid.setTextColor(Color.WHITE);
                neste = asrH + ":" + asrM;
            }
        } else if (getHour() >= asrH && getHour() < magribH) {
            // Hour between asr's and maghrib's, with the same pattern: inside asr's hour before
            // its minute, zuhr stays lit.
            if (getHour() == asrH && getMinutes() < asrM) {
                Log.v("finish", "zuhr fortsatt");
                textZuhr.setBackgroundResource(R.color.green);
                textZuhrTid.setBackgroundResource(R.color.green);
                textZuhr.setTextColor(Color.WHITE);
                textZuhrTid.setTextColor(Color.WHITE);
                neste = asrH + ":" + asrM;
            } else {
                Log.v("finish", "asr fortsatt ELSE");
                textAsr.setBackgroundResource(R.color.green);
                textAsrTid.setBackgroundResource(R.color.green);
                textAsr.setTextColor(Color.WHITE);
                textAsrTid.setTextColor(Color.WHITE);
                neste = magribH + ":" + magribM;
            }
        } else if (getHour() < magribH || getHour() > ishaH) {
            // Reached for night hours before fajr and for hours after isha's hour. With the sample
            // times: at 02:00 only the last inner test holds (2 < 5), so isha is lit and neste is
            // fajr, a 3h 7m countdown; at 23:55 this first test holds and isha is lit with
            // plussEnDag set to 1; at 23:10 the third test holds, neste is fajr and hoppOverIsha
            // becomes 1.
            if (getHour() >= magribH && getMinutes() >= magribM) {
                Log.v("finish", "Isha 2 ");
                if (getHour() == magribH && getHour() == ishaH && getMinutes() >= magribM && getMinutes() < ishaM) {
                    Log.v("finish", "Magribh fortsatt");
                    textMagr.setTextColor(Color.WHITE);
                    textMagrTid.setTextColor(Color.WHITE);
                    textMagr.setBackgroundResource(R.color.green);
                    textMagrTid.setBackgroundResource(R.color.green);
                    neste = ishaH + ":" + ishaM;
                } else if (getHour() < magribH || getHour() >= ishaH) {
                    Log.v("finish", "Isha fortsatt - i magrib");
                    textIsha.setBackgroundResource(R.color.green);
                    textIshaTid.setBackgroundResource(R.color.green);
                    textIsha.setTextColor(Color.WHITE);
                    textIshaTid.setTextColor(Color.WHITE);
                    eneH = 12;
                    eneM = 0;
                    plussEnDag = 1;
                } else {
                    Log.v("finish", "Magribh fortsatt 2");
                    textMagr.setTextColor(Color.WHITE);
                    textMagrTid.setTextColor(Color.WHITE);
                    textMagr.setBackgroundResource(R.color.green);
                    textMagrTid.setBackgroundResource(R.color.green);
                    neste = ishaH + ":" + ishaM;
                }
            } else if (getHour() >= ishaH && getMinutes() >= ishaM) {
                Log.v("finish", "Isha fortsatt");
                textIsha.setBackgroundResource(R.color.green);
                textIshaTid.setBackgroundResource(R.color.green);
                textIsha.setTextColor(Color.WHITE);
                textIshaTid.setTextColor(Color.WHITE);
                eneH = 12;
                eneM = 0;
                plussEnDag = 1;
            } else if (getHour() >= ishaH && getHour() > magribH) {
                Log.v("finish", "Isha fortsatt2");
                textIsha.setTextColor(Color.WHITE);
                textIshaTid.setTextColor(Color.WHITE);
                textIsha.setBackgroundResource(R.color.green);
                textIshaTid.setBackgroundResource(R.color.green);
                // neste here is fajr's time earlier in the same day, so the difference computed
                // below is negative and no countdown starts.
                neste = fajrH + ":" + fajrM;
                hoppOverIsha = 1;
            } else if (getHour() < fajrH) {
                Log.v("finish", "Isha fortsatt (mindre enn fajr)");
                textIsha.setTextColor(Color.WHITE);
                textIshaTid.setTextColor(Color.WHITE);
                textIsha.setBackgroundResource(R.color.green);
                textIshaTid.setBackgroundResource(R.color.green);
                neste = fajrH + ":" + fajrM;
            }
        } else {
            // Remaining case: the hour lies from maghrib's hour through isha's hour. With the
            // sample times, 19:45 keeps asr lit until "19:50", 20:00 lights maghrib with neste
            // "21:30", 21:20 also lights maghrib, and 21:40 lights isha and sets plussEnDag to 1.
            Log.v("finish", "magr else if");
            if (getHour() == magribH && getMinutes() < magribM) {
                Log.v("finish", "asr fortsatt");
                textAsr.setBackgroundResource(R.color.green);
                textAsrTid.setBackgroundResource(R.color.green);
                textAsr.setTextColor(Color.WHITE);
                textAsrTid.setTextColor(Color.WHITE);
                neste = magribH + ":" + magribM;
            } else if (getHour() == magribH && getHour() == ishaH && getMinutes() >= ishaM) {
                // This branch and the next handle maghrib and isha sharing one hour, split at
                // isha's minute.
                Log.v("finish", "isha naa " + magribH + "-" + ishaH);
                textIsha.setBackgroundResource(R.color.green);
                textIshaTid.setBackgroundResource(R.color.green);
                textIsha.setTextColor(Color.WHITE);
                textIshaTid.setTextColor(Color.WHITE);
                eneH = 12;
                eneM = 0;
                plussEnDag = 1;
                neste = eneH + ":" + eneM;
            } else if (getHour() == magribH && getHour() == ishaH && getMinutes() < ishaM) {
                Log.v("finish", "magr naa ");
                textMagr.setTextColor(Color.WHITE);
                textMagrTid.setTextColor(Color.WHITE);
                textMagr.setBackgroundResource(R.color.green);
                textMagrTid.setBackgroundResource(R.color.green);
                neste = ishaH + ":" + ishaM;
            } else if (getHour() < ishaH && getHour() >= magribH) {
                Log.v("finish", "magr naa2 ");
                textMagr.setTextColor(Color.WHITE);
                textMagrTid.setTextColor(Color.WHITE);
                textMagr.setBackgroundResource(R.color.green);
                textMagrTid.setBackgroundResource(R.color.green);
                neste = ishaH + ":" + ishaM;
            } else if (getHour() < ishaH && getHour() >= magribH) {
                Log.v("finish", "magr naa3 ");
                textMagr.setTextColor(Color.WHITE);
                textMagrTid.setTextColor(Color.WHITE);
                textMagr.setBackgroundResource(R.color.green);
                textMagrTid.setBackgroundResource(R.color.green);
                neste = ishaH + ":" + ishaM;
            } else if (getHour() >= ishaH) {
                Log.v("finish", "IshaH større enn getHour() ");
                if (getHour() == ishaH && getHour() == magribH) {
                    if (getMinutes() < ishaM) {
                        Log.v("finish", "IshaH større enn getHour() - ELSE ");
                        textIsha.setBackgroundResource(R.color.green);
                        textIshaTid.setBackgroundResource(R.color.green);
                        textIsha.setTextColor(Color.WHITE);
                        textIshaTid.setTextColor(Color.WHITE);
                        eneH = 12;
                        eneM = 0;
                        plussEnDag = 1;
                        neste = eneH + ":" + eneM;
                    } else {
                        Log.v("finish", "IshaH større enn getHour() - IF");
                        textMagr.setTextColor(Color.WHITE);
                        textMagrTid.setTextColor(Color.WHITE);
                        textMagr.setBackgroundResource(R.color.green);
                        textMagrTid.setBackgroundResource(R.color.green);
                        neste = ishaH + ":" + ishaM;
                    }
                } else if (getHour() == ishaH && getMinutes() >= ishaM) {
                    Log.v("finish", "IshaH større enn getHour() - getHour() >= ishaH ");
                    textIsha.setBackgroundResource(R.color.green);
                    textIshaTid.setBackgroundResource(R.color.green);
                    textIsha.setTextColor(Color.WHITE);
                    textIshaTid.setTextColor(Color.WHITE);
                    eneH = 12;
                    eneM = 0;
                    plussEnDag = 1;
                    neste = eneH + ":" + eneM;
                } else {
                    Log.v("finish", "IshaH større enn getHour() - getHour - ishaH - ELSE");
                    textMagr.setTextColor(Color.WHITE);
                    textMagrTid.setTextColor(Color.WHITE);
                    textMagr.setBackgroundResource(R.color.green);
                    textMagrTid.setBackgroundResource(R.color.green);
                    neste = ishaH + ":" + ishaM;
                }
            }
        }
        TextView timerSal = findViewById(R.id.txtTimerOver);
        timerSal.setTextSize(15);

        if (hoppOverIsha == 0) {
            timerSal.setText("Tid til neste salah: ");
        }
        timerSal.setTextColor(Color.BLACK);
        TextView timer = findViewById(R.id.textTimer);
        timer.setTextSize(16);
        timer.setTextColor(Color.RED);
        // Current time as unpadded "H:M:S"; the formatter below still parses single digits because
        // colons separate every field.
        String currentTime = getHour() + ":" + getMinutes() + ":" + getSeconds();
        Log.v("timer", "NesteSalah: " + neste + ":" + getSeconds());
        // Both times are parsed as UTC on the same epoch day, so their difference is a pure
        // time-of-day gap with no daylight-saving shift. neste gets the current second appended so
        // seconds cancel, and subtracting those seconds makes the countdown end on the whole
        // minute: at 14:20:30 with neste "16:40", the gap is 8,400,000 ms, minus 30,000 gives
        // 8,370,000 ms, which is 2h 19m 30s and runs out at 16:40:00.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date1;
        Date date2;
        long difference = 0;
        try {
            date1 = formatter.parse(currentTime);
            date2 = formatter.parse(neste + ":" + getSeconds());
            // With plussEnDag at 1, date2 becomes a real local time, tomorrow at eneH:eneM plus
            // the current second, where adding 12 to Calendar.HOUR gives noon. The result is not
            // displayed: the countdown below needs plussEnDag 0, and the timer views are then
            // hidden.
            if (plussEnDag == 1) {
                String dato1 = getYear() + "-" + getMonth() + "-" + getDay();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();
                cal.setTime(sdf.parse(dato1));
                cal.add(Calendar.DATE, 1);
                cal.add(Calendar.HOUR, eneH);
                cal.add(Calendar.MINUTE, eneM);
                cal.add(Calendar.SECOND, getSeconds());
                Log.v("timer", "Fajr i morgen: " + eneH + ":" + eneM);
                SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy");
                date2 = new Date(cal.getTimeInMillis());
            }
            difference = date2.getTime() - date1.getTime();
            Date resultDate = new Date(difference);
            difference = difference - (getSeconds() * 1000);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // No countdown starts for a zero or negative gap, such as when neste lies earlier in the
        // day than now.
        if (difference > 0 && plussEnDag == 0) {
            CountDownTimer mCountDownTimer = new CountDownTimer(difference, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining milliseconds into hours, minutes and seconds after
                    // dropping whole days of 86,400 s. For 8,370,000 ms: 8,370 s, 2 hours, 1,170 s
                    // left, 19 minutes and 30 seconds; the format gives " 2h 19m 30s", %2d pads
                    // the hour with a space, and the replace turns the "h" into "t".
                    long totalSeconds = millisUntilFinished / 1000;
                    long calculate = totalSeconds - (((int) (totalSeconds / 86400)) * 86400);
                    int hours = (int) (calculate / 3600);
                    calculate = calculate - (((int) (calculate / 3600)) * 3600);
                    int minutes = (int) (calculate / 60);
                    calculate = calculate - (((int) (calculate / 60)) * 60);
                    int seconds = (int) (calculate);
                    String str = String.format("%2dh %02dm %02ds", hours, minutes, seconds).replace("h", "t");
                    timer.setText(str);
                    // Calls onFinish from a tick once the shown hours and minutes are both zero
                    // and the wall clock's second reads 0; because the countdown was aligned to
                    // end on a whole minute, that tick falls at or near the end.
                    if (hours == 0 && minutes == 0 && getSeconds() == 0) {
                        onFinish();
                    }
                }

                public void onFinish() {
                    Log.v("finish", "Finish 1");
                    Log.v("finish", "Finish 1 - stopService");
                    // Restarts the activity with its own intent, so a fresh instance runs onCreate
                    // again, refetches the times and moves the highlight to the new period. The
                    // runnable posted afterward only logs, 60 seconds later.
                    this.cancel();
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);

                    Log.v("finish", "Finish 2");
                    Runnable startService = new Runnable() {
                        public void run() {
                            Log.i("Arm", "wimOnAndroid - RUN");
                        }
                    };
                    final Handler handler = new Handler();
                    handler.postDelayed(startService, 60000);
                }
            }.start();
        }
        // Hides both timer views when the next time is tomorrow or no branch chose a next time.
        if (plussEnDag == 1 || neste.equals("")) {
            timer.setVisibility(View.GONE);
            timerSal.setVisibility(View.GONE);
        }
    }

    /**
     * Acts by ringer mode: silent does nothing and vibrate only vibrates. Normal raises the music
     * stream to its maximum with the volume bar shown, plays the raw door sound once and vibrates.
     */
    private void spillMedia() throws IOException {
        Log.v("Arm", "wimOnAndroid - SpillMedia() - start");
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                Log.v("Arm", "Silent mode");
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                Log.i("Arm", "vibrasjon mode");
                Vibrasjon(getApplicationContext());
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                Log.i("Arm", "wimOnAndroid - SpillMedia() - Normal mode - door SPILT");
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI);
                MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.door);
                mMediaPlayer.setLooping(false);
                mMediaPlayer.setVolume(1.0f, 1.0f);
                // Releasing on completion frees the player after its single play, since no field
                // keeps a reference to it.
                mMediaPlayer.setOnCompletionListener(mp -> mp.release());
                mMediaPlayer.start();
                Vibrasjon(getApplicationContext());
                break;
        }
    }

    /**
     * Vibrates for 2,000 ms. From API 26 a one-shot VibrationEffect at default amplitude is tagged
     * with alarm audio attributes, and older versions use the plain millisecond overload. Vibrator
     * calls need the VIBRATE permission.
     */
    public void Vibrasjon(Context c) {
        Log.i("Arm", "vibrasjon()");
        if (Build.VERSION.SDK_INT>=26){
            Log.i("Arm", "vibrasjon større enn 26");
            Vibrator v = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
                    VibrationEffect vibe = VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE);
            v.vibrate(vibe, attributes);
        }else {
            Log.i("Arm", "vibrasjon mindre enn 26");
            Vibrator v = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(2000);
        }
    }

    /**
     * Counts down to sehri, taken from fajr, or to iftar, taken from maghrib, in the textRamadan
     * views, which must exist in the current content view or findViewById returns null. The time
     * fields must be filled first. Both times come back unpadded, so fajr "05:07" becomes sehriTid
     * "5:7" while maghrib "19:50" stays "19:50".
     */
    public void setRamadanTid() {
        String currentTime = getHour() + ":" + getMinutes() + ":" + getSeconds();

        String iftarTid = getIftarTid();
        if (!iftarTid.isEmpty()) {
            TextView timerSal = findViewById(R.id.textRamadan);
            timerSal.setTextSize(15);
            timerSal.setText("\n" + "Tid til iftar: ");
            timerSal.setTextColor(Color.WHITE);
            TextView timer = findViewById(R.id.textRamadanTid);
            timer.setTextSize(18);
            timer.setTextColor(Color.GREEN);
            Log.d("iftar", "setRamadanTid() iftar: " + iftarTid);
            // Iftar hours take two characters: "19:50" gives 19 and 50. For a one-digit hour such
            // as "9:50", substring(0, 2) is "9:" and parseInt throws.
            int iftarH = Integer.parseInt(iftarTid.substring(0, 2));
            int iftarM = Integer.parseInt(iftarTid.substring(3));
            Log.d("iftar", "iftarH: " + iftarH + "-" + iftarM);
            String sehriTid = getSehriTid();
            // Sehri hours take one character: "5:7" gives 5 and 7, which holds only for fajr
            // before 10:00.
            int sehriH = Integer.parseInt(sehriTid.substring(0, 1));
            int sehriM = Integer.parseInt(sehriTid.substring(2));
            Log.d("iftar", "sehriH (sehri): " + sehriH + "-" + sehriM);
            Log.d("iftar", "currentTime: " + currentTime);
            int sjekketLenge = 0;
            // sjekketLenge selects the target: 0 counts to sehri, 1 to iftar. After midnight up to
            // sehri's hour, the label reads sehri and the target stays sehri unless sehri's minute
            // has passed in that hour. From iftar's hour on, the target is iftar and the label is
            // cleared once iftar's minute has passed, and daytime hours also target iftar. With
            // sehri "5:7" and iftar "19:50": 03:00 counts 2h 7m to sehri, 12:00 counts 7h 50m to
            // iftar, and 20:30 gives a negative gap, so no timer runs.
            if (getHour() >= iftarH || (getHour() >= 0 && getHour() <= sehriH)) {
                Log.d("iftar", "Sehri skal vises.");
                if (getHour() >= 0 && getHour() <= sehriH) {
                    timerSal.setText("\n" + "Tid til sehri: ");

                    if (getHour() == sehriH && getMinutes() >= sehriM) {
                        Log.d("iftar", "Nei iftar tid skal vises.");
                        Log.d("iftar", getHour() + "==" + sehriH + " && " + getMinutes() + " >= " + sehriM);
                        sjekketLenge = 1;
                        timerSal.setText("\n" + "Tid til iftar: ");
                    }
                } else {
                    if (getHour() == iftarH) {
                        if (getMinutes() < iftarM) {
                            Log.d("iftar", "Nei iftar tid skal vises. 2");
                            timerSal.setText("\n" + "Tid til iftar: ");
                        } else {
                            timerSal.setText("");
                        }
                    } else {
                        timerSal.setText("");
                    }
                    sjekketLenge = 1;
                }
            } else {
                sjekketLenge = 1;
            }
            // Same UTC same-day subtraction and whole-minute alignment as printTid's countdown.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date1;
            Date date2;
            long difference = 0;

            try {
                date1 = formatter.parse(currentTime);
                if (sjekketLenge == 0) {
                    //Sehri
                    date2 = formatter.parse(sehriTid + ":" + getSeconds());
                } else {
                    //Iftar
                    date2 = formatter.parse(iftarTid + ":" + getSeconds());
                }
                difference = date2.getTime() - date1.getTime();
                Date resultDate = new Date(difference);
                difference = difference - (getSeconds() * 1000);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            if (difference > 0) {
                CountDownTimer mCountDownTimer = new CountDownTimer(difference, 1000) {
                    public void onTick(long millisUntilFinished) {
                        long totalSeconds = millisUntilFinished / 1000;
                        long calculate = totalSeconds - (((int) (totalSeconds / 86400)) * 86400);
                        int hours = (int) (calculate / 3600);

                        calculate = calculate - (((int) (calculate / 3600)) * 3600);
                        int minutes = (int) (calculate / 60);
                        calculate = calculate - (((int) (calculate / 60)) * 60);
                        int seconds = (int) (calculate);
                        String str = String.format("%2dh %02dm %02ds", hours, minutes, seconds).replace("h", "t");
                        timer.setText("\n" + str);
                        if (hours == 0 && minutes == 0 && getSeconds() == 0) {
                            onFinish();
                        }
                    }

                    // Restarts the activity with its own intent, so onCreate runs again in a new
                    // instance.
                    public void onFinish() {
                        Log.d("iftar", "onFinish()");
                        this.cancel();
                        Intent intent = getIntent();
                        finish();
                        startActivity(intent);
                    }
                }.start();
            }
        }
    }


    /**
     * Uses maghrib as iftar. Parsing to int drops zero padding, so "19:05" returns "19:5"; an
     * empty magribh makes substring throw StringIndexOutOfBoundsException before any parse.
     */
    public String getIftarTid() {
        Log.d("iftar", "getIftarTid");
        //Bruker Magribh for Iftar-tiden
        int iftarH = Integer.parseInt(magribh.substring(0, 2).trim());
        int iftarM = Integer.parseInt(magribh.substring(3).trim());
        return iftarH + ":" + iftarM;
    }

    /**
     * Same conversion on fajr: "05:07" returns "5:7", the one-digit-hour form that setRamadanTid's
     * sehri parsing reads.
     */
    public String getSehriTid() {
        Log.d("iftar", "getSehriTid");
        int fajrH = Integer.parseInt(fajr.substring(0, 2).trim());
        int fajrM = Integer.parseInt(fajr.substring(3).trim());
        Log.d("iftar", "fajr: " + fajrH + "-" + fajrM);
        return fajrH + ":" + fajrM;
    }

    /**
     * Counts the weeks in the given zero-based month (0 for January) of the year set just below,
     * starting from day 1; the count depends on the default locale's first day of the week.
     */
    public int lastWeek(int month) {
        Calendar mycal = Calendar.getInstance();
        mycal.set(mycal.YEAR, 2013);
        mycal.set(mycal.DAY_OF_MONTH, 1);
        mycal.set(mycal.MONTH, month);
        int weeks = mycal.getActualMaximum(Calendar.WEEK_OF_MONTH);
        Log.d("LOG", "lastWeek - max week number: " + weeks);
        return weeks;
    }

    /**
     * Swaps in the jummah layout on this same activity; background = 1 makes back restart the
     * activity to restore the main screen.
     */
    public void Jummah() {
        setContentView(R.layout.jummah);
        background = 1;
    }

    public void setJummah() {
        // Runs only after printTid has set hvilkeBy to 1. Both looked-up views must exist in the
        // current content view, or findViewById returns null and the setters throw.
        if (hvilkeBy == 1) {
            TextView jummah = findViewById(R.id.AE);
            jummah.setTextSize(15);
            jummah.setTextColor(Color.WHITE);
            jummah.setTypeface(null, Typeface.ITALIC);
            jummah.setText("\nJummah");
            jummah = findViewById(R.id.OO);
            jummah.setTextSize(15);
            jummah.setTextColor(Color.WHITE);
            jummah.setTypeface(null, Typeface.ITALIC);

            // The shown time depends on month and day. In January, days before 16 give 13:00 and
            // later days 13:30, and November is the reverse. March has three spans, split after
            // day 3 and after day 25. In October, days 1–15 give 15:30 and later days 15:00, both
            // replaced by 14:00 when enTimeBak is 1.
            switch (getMonth()) {
                case 1:
                    if (getDay() >= 16)
                        jummah.setText("\n" + "13:30");
                    else
                        jummah.setText("\n" + "13:00");
                    break;
                case 2:
                    jummah.setText("\n" + "14:00");
                    break;
                case 3:
                    if (getDay() <= 3) {
                        jummah.setText("\n" + "14:00");
                    } else if (getDay() >= 4 && getDay() <= 25) {
                        jummah.setText("\n" + "14:30");
                    } else
                        jummah.setText("\n" + "15:30");
                    break;
                case 4:
                    jummah.setText("\n" + "15:30");
                    break;
                case 5:
                    jummah.setText("\n" + "15:30");
                    break;
                case 6:
                    jummah.setText("\n" + "15:30");
                    break;
                case 7:
                    jummah.setText("\n" + "15:30");
                    break;
                case 8:
                    jummah.setText("\n" + "15:30");
                    break;
                case 9:
                    jummah.setText("\n" + "15:30");
                    break;
                case 10:
                    if (getDay() >= 1 && getDay() <= 15) {
                        jummah.setText("\n" + "15:30");
                    } else
                        jummah.setText("\n" + "15:00");
                    if (enTimeBak == 1) {
                        jummah.setText("\n" + "14:00");
                    }
                    break;
                case 11:
                    if (getDay() >= 16)
                        jummah.setText("\n" + "13:00");
                    else
                        jummah.setText("\n" + "13:30");
                    break;
                case 12:
                    jummah.setText("\n" + "13:00");
                    break;
                default:
                    jummah.setText("\n" + "13:00");
                    break;
            }
        }
    }


    /**
     * Formats in the device's default time zone and locale; dateFormat may be any SimpleDateFormat
     * pattern, such as "HH:mm".
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified
        // format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        // Create a calendar object that will convert the date and time value in
        // milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    public void writeOslo(String oslo[], int dag) {
        String str = new String("Oslo");
        str = oslo[0];
        str = str.replaceAll(";", "  ");
        str = str.replaceAll("Date", "");
        String by = new String("");
        str = oslo[dag];
        str = str.replaceAll(";", " ");
        // Row dag of oslo, with each ';' turned into a space, is cut to characters 2 through 37, a
        // 36-character slice, so the row must be at least 38 characters long or substring throws.
        // printQue runs next and needs textQue in the current layout.
        str = str.substring(2, 38);
        by = str;
        gjeldendeTider = by;
        printQue();
        setTider(by);
    }

    /**
     * Writes Que's text, prefixed with two spaces and a tab, into textQue, which must be in the
     * current content view; onCreate calls this only after printTid has set hoved.
     */
    public void printQue() {
        TextView que = findViewById(R.id.textQue);
        que.setTextSize(15);
        que.setTextColor(Color.BLACK);
        que.setTypeface(null, Typeface.ITALIC);
        Que q = new Que();
        if (plussEnDag == 1)
            que.setText("  	" + q.getQue());
        else
            que.setText("  	" + q.getQue());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // menu2 and menu4 swap layouts inside this activity, menu3 and menu5 finish it before
        // starting their screens, and the rest start a screen on top. Unknown ids go to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.menu1:
                search();
                return true;
            case R.id.menu2:
                Jummah();
                return true;
            case R.id.menu3:
                compas();
                return true;
            case R.id.menu4:
                tv();
                return true;
            case R.id.menu5:
                settings();
                return true;
            case R.id.menu6:
                ramadan();
                return true;
            case R.id.menu7:
                email();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Maps the city name in city.txt to an index 0 to 9, using 0 for unknown text. Every name
     * writeCity stores is nine characters or fewer, so it fits the ten-character buffer.
     */
    public int readFile() {
        Log.v("tid", "wimOnAndroid - readFile - start");
        int valg = 0;
        // try-with-resources closes the file even when the read throws.
        try (FileInputStream in2 = openFileInput("city.txt")) {
            InputStreamReader inputStreamReader = new InputStreamReader(in2);
            char[] inputBuffer = new char[10];
            // One read fills up to ten characters, and unfilled slots stay NUL. trim removes those
            // NULs because they are below the space character, so "Oslo" plus six NULs compares
            // equal to "Oslo".
            inputStreamReader.read(inputBuffer);
            readString = new String(inputBuffer);
            if (readString == null) {
                readString = new String("Oslo");
            }
            if (readString.trim().equals("Oslo"))
                valg = 0;
            else if (readString.trim().equals("Stavanger"))
                valg = 1;
            else if (readString.trim().equals("Sandnes"))
                valg = 2;
            else if (readString.trim().equals("Asker"))
                valg = 3;
            else if (readString.trim().equals("Bergen"))
                valg = 4;
            else if (readString.trim().equals("Drammen"))
                valg = 5;
            else if (readString.trim().equals("Ksand"))
                valg = 6;
            else if (readString.trim().equals("Trondheim"))
                valg = 7;
            else if (readString.trim().equals("Moss"))
                valg = 8;
            else if (readString.trim().equals("Gjovik"))
                valg = 9;
            else {
                Log.v("tid", "WimOnAndroid - readFile() - else");
                valg = 0;
            }
        } catch (IOException e) {
            // On any IOException, including a missing file, city.txt is recreated as Oslo through
            // writeCity, which also shows a toast, and 0 is returned.
            Log.v("tid", "wimOnAndroid - readFile - catch");
            writeCity(0);
            Log.v("tid", "wimOnAndroid - readFile - status: " + valg);
        }
        return valg;
    }

    /**
     * Overwrites city.txt with the name for the index, shows a toast and keeps the name in
     * checked. Index 6 is stored as "Ksand", the form readFile matches, while its toast shows the
     * full name. Any index not 0–7 or 9, such as 8 or 12, stores "Moss", which readFile reads back
     * as 8. Write failures are ignored.
     */
    public void writeCity(int valg) {
        Log.v("tid", "wimOnAndroid - writeCity: valg: " + valg);
        try {
            FileOutputStream out = openFileOutput("city.txt", Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(out);

            if (valg == 0) {
                Toast.makeText(getApplicationContext(), "This application will show prayertimes for Oslo.", Toast.LENGTH_LONG).show();
                checked = new String("Oslo");
                outputStreamWriter.write(checked);
            } else if (valg == 1) {
                Toast.makeText(getApplicationContext(), "This application will show prayertimes for Stavanger.", Toast.LENGTH_LONG).show();
                checked = new String("Stavanger");
                outputStreamWriter.write(checked);
            } else if (valg == 2) {
                Toast.makeText(getApplicationContext(), "This application will show prayertimes for Sandnes.", Toast.LENGTH_LONG).show();
                checked = new String("Sandnes");
                outputStreamWriter.write(checked);
            } else if (valg == 3) {
                Toast.makeText(getApplicationContext(), "This application will show prayertimes for Asker.", Toast.LENGTH_LONG).show();
                checked = new String("Asker");
                outputStreamWriter.write(checked);
            } else if (valg == 4) {
                Toast.makeText(getApplicationContext(), "This application will show prayertimes for Bergen.", Toast.LENGTH_LONG).show();
                checked = new String("Bergen");
                outputStreamWriter.write(checked);
            } else if (valg == 5) {
                Toast.makeText(getApplicationContext(), "This application will show prayertimes for Drammen.", Toast.LENGTH_LONG).show();
                checked = new String("Drammen");
                outputStreamWriter.write(checked);
            } else if (valg == 6) {
                Toast.makeText(getApplicationContext(), "This application will show prayertimes for Kristiansand.", Toast.LENGTH_LONG).show();
                checked = new String("Ksand");
                outputStreamWriter.write(checked);
            } else if (valg == 7) {
                Toast.makeText(getApplicationContext(), "This application will show prayertimes for Trondheim.", Toast.LENGTH_LONG).show();
                checked = new String("Trondheim");
                outputStreamWriter.write(checked);
            } else if (valg == 9) {
                Toast.makeText(getApplicationContext(), "This application will show prayertimes for Gjovik.", Toast.LENGTH_LONG).show();
                checked = new String("Gjovik");
                outputStreamWriter.write(checked);
            } else {
                Toast.makeText(getApplicationContext(), "This application will show prayertimes for Moss.", Toast.LENGTH_LONG).show();
                checked = new String("Moss");
                outputStreamWriter.write(checked);
            }
            outputStreamWriter.flush();
            outputStreamWriter.close();

        } catch (IOException e) {
        }
    }

    /**
     * Swaps in the tv layout and wires its two buttons, each opening a live page in the browser;
     * background = 1 makes back restore the main screen.
     */
    public void tv() {
        background = 1;
        setContentView(R.layout.tv);
        Button button1 = findViewById(R.id.Mekka);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Mekka();
            }
        });

        Button button2 = findViewById(R.id.Medina);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Medina();
            }
        });

    }

    public void Medina() {
        String url = "http://www.islamicchannel.in/medina-live-online-247/";
        Toast.makeText(getApplicationContext(), "Loading will take 15-20 seconds...", Toast.LENGTH_LONG).show();
        // ACTION_VIEW on an http address goes to whatever app handles web links; with none
        // installed, startActivity throws ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    public void Mekka() {
        String url = "http://makkahlive.net/makkahlive.aspx";
        Toast.makeText(getApplicationContext(), "Loading will take 15-20 seconds...", Toast.LENGTH_LONG).show();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    public void email() {
        Intent intent = new Intent(this, SendEmailActivity.class);
        startActivity(intent);
    }

    public void ramadan() {
        Toast.makeText(getApplicationContext(), "Zoom in to enlarge the calender", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, Touch.class);
        startActivity(intent);
    }

    public void search() {
        Intent intent = new Intent(this, aarstabell.class);
        startActivity(intent);
    }

    /**
     * Exact, case-sensitive matches set by to 0–9, with "Kristiansand" giving 6; any other string,
     * such as "oslo", sets 0.
     */
    public void setBynummer(String str) {

        if (str.equals("Oslo"))
            by = 0;
        else if (str.equals("Stavanger"))
            by = 1;
        else if (str.equals("Sandnes"))
            by = 2;
        else if (str.equals("Asker"))
            by = 3;
        else if (str.equals("Bergen"))
            by = 4;
        else if (str.equals("Drammen"))
            by = 5;
        else if (str.equals("Kristiansand"))
            by = 6;
        else if (str.equals("Trondheim"))
            by = 7;
        else if (str.equals("Moss"))
            by = 8;
        else if (str.equals("Gjovik"))
            by = 9;
        else
            by = 0;
    }

    public void text(int dag) {
        // Loads the table layout, then styles its 32 text views black at size 16 before filling
        // them in order.
        setContentView(R.layout.table);
        TextView t1 = findViewById(R.id.txt1);
        t1.setTextColor(Color.BLACK);
        t1.setTextSize(16);
        TextView t2 = findViewById(R.id.txt2);
        t2.setTextColor(Color.BLACK);
        t2.setTextSize(16);
        TextView t3 = findViewById(R.id.txt3);
        t3.setTextColor(Color.BLACK);
        t3.setTextSize(16);
        TextView t4 = findViewById(R.id.txt4);
        t4.setTextColor(Color.BLACK);
        t4.setTextSize(16);
        TextView t5 = findViewById(R.id.txt5);
        t5.setTextColor(Color.BLACK);
        t5.setTextSize(16);
        TextView t6 = findViewById(R.id.txt6);
        t6.setTextColor(Color.BLACK);
        t6.setTextSize(16);
        TextView t7 = findViewById(R.id.txt7);
        t7.setTextColor(Color.BLACK);
        t7.setTextSize(16);
        TextView t8 = findViewById(R.id.txt8);
        t8.setTextColor(Color.BLACK);
        t8.setTextSize(16);
        TextView t9 = findViewById(R.id.txt9);
        t9.setTextColor(Color.BLACK);
        t9.setTextSize(16);
        TextView t10 = findViewById(R.id.txt10);
        t10.setTextColor(Color.BLACK);
        t10.setTextSize(16);
        TextView t11 = findViewById(R.id.txt11);
        t11.setTextColor(Color.BLACK);
        t11.setTextSize(16);
        TextView t12 = findViewById(R.id.txt12);
        t12.setTextColor(Color.BLACK);
        t12.setTextSize(16);
        TextView t13 = findViewById(R.id.txt13);
        t13.setTextColor(Color.BLACK);
        t13.setTextSize(16);
        TextView t14 = findViewById(R.id.txt14);
        t14.setTextColor(Color.BLACK);
        t14.setTextSize(16);
        TextView t15 = findViewById(R.id.txt15);
        t15.setTextColor(Color.BLACK);
        t15.setTextSize(16);
        TextView t16 = findViewById(R.id.txt16);
        t16.setTextColor(Color.BLACK);
        t16.setTextSize(16);
        TextView t17 = findViewById(R.id.txt17);
        t17.setTextColor(Color.BLACK);
        t17.setTextSize(16);
        TextView t18 = findViewById(R.id.txt18);
        t18.setTextColor(Color.BLACK);
        t18.setTextSize(16);
        TextView t19 = findViewById(R.id.txt19);
        t19.setTextColor(Color.BLACK);
        t19.setTextSize(16);
        TextView t20 = findViewById(R.id.txt20);
        t20.setTextColor(Color.BLACK);
        t20.setTextSize(16);
        TextView t21 = findViewById(R.id.txt21);
        t21.setTextColor(Color.BLACK);
        t21.setTextSize(16);
        TextView t22 = findViewById(R.id.txt22);
        t22.setTextColor(Color.BLACK);
        t22.setTextSize(16);
        TextView t23 = findViewById(R.id.txt23);
        t23.setTextColor(Color.BLACK);
        t23.setTextSize(16);
        TextView t24 = findViewById(R.id.txt24);
        t24.setTextColor(Color.BLACK);
        t24.setTextSize(16);
        TextView t25 = findViewById(R.id.txt25);
        t25.setTextColor(Color.BLACK);
        t25.setTextSize(16);
        TextView t26 = findViewById(R.id.txt26);
        t26.setTextColor(Color.BLACK);
        t26.setTextSize(16);
        TextView t27 = findViewById(R.id.txt27);
        t27.setTextColor(Color.BLACK);
        t27.setTextSize(16);
        TextView t28 = findViewById(R.id.txt28);
        t28.setTextColor(Color.BLACK);
        t28.setTextSize(16);
        TextView t29 = findViewById(R.id.txt29);
        t29.setTextColor(Color.BLACK);
        t29.setTextSize(16);
        TextView t30 = findViewById(R.id.txt30);
        t30.setTextColor(Color.BLACK);
        t30.setTextSize(16);
        TextView t31 = findViewById(R.id.txt31);
        t31.setTextColor(Color.BLACK);
        t31.setTextSize(16);
        TextView t32 = findViewById(R.id.txt32);
        t32.setTextColor(Color.BLACK);
        t32.setTextSize(16);
        String x[] = new String[300];
        // Each row's ';' separators become two spaces, and the rows are padded with tabs for
        // alignment.
        t1.setText("			" + x[0].replaceAll(";", "  ") + "				");
        t2.setText("				" + x[1].replaceAll(";", "  ") + "		");
        t3.setText("				" + x[2].replaceAll(";", "  ") + "		");
        t4.setText("				" + x[3].replaceAll(";", "  ") + "		");
        t5.setText("				" + x[4].replaceAll(";", "  ") + "		");
        t6.setText("				" + x[5].replaceAll(";", "  ") + "		");
        t7.setText("				" + x[6].replaceAll(";", "  ") + "		");
        t8.setText("				" + x[7].replaceAll(";", "  ") + "		");
        t9.setText("				" + x[8].replaceAll(";", "  ") + "		");
        t10.setText("				" + x[9].replaceAll(";", "  ") + "		");
        t11.setText("				" + x[10].replaceAll(";", "  ") + "		");
        t12.setText("				" + x[11].replaceAll(";", "  ") + "		");
        t13.setText("				" + x[12].replaceAll(";", "  ") + "		");
        t14.setText("				" + x[13].replaceAll(";", "  ") + "		");
        t15.setText("				" + x[14].replaceAll(";", "  ") + "		");
        t16.setText("				" + x[15].replaceAll(";", "  ") + "		");
        t17.setText("				" + x[16].replaceAll(";", "  ") + "		");
        t18.setText("				" + x[17].replaceAll(";", "  ") + "		");
        t19.setText("				" + x[18].replaceAll(";", "  ") + "		");
        t20.setText("				" + x[19].replaceAll(";", "  ") + "		");
        t21.setText("				" + x[20].replaceAll(";", "  ") + "		");
        t22.setText("				" + x[21].replaceAll(";", "  ") + "		");
        t23.setText("				" + x[22].replaceAll(";", "  ") + "		");
        t24.setText("				" + x[23].replaceAll(";", "  ") + "		");
        t25.setText("				" + x[24].replaceAll(";", "  ") + "		");
        t26.setText("				" + x[25].replaceAll(";", "  ") + "		");
        t27.setText("				" + x[26].replaceAll(";", "  ") + "		");
        t28.setText("				" + x[27].replaceAll(";", "  ") + "		");
        t29.setText("				" + x[28].replaceAll(";", "  ") + "		");
        t30.setText("				" + x[29].replaceAll(";", "  ") + "		");
        t31.setText("				" + x[30].replaceAll(";", "  ") + "		");
        t32.setText("				" + x[31].replaceAll(";", "  "));
    }

    /**
     * settings and compas both finish this activity before starting the next screen, so back from
     * those screens does not return here. The settings layout set first stays on screen only until
     * the activity closes.
     */
    public void settings() {
        setContentView(R.layout.settings);
        finish();
        Intent intent = new Intent(this, settings.class);
        startActivity(intent);
    }

    public void compas() {
        finish();
        Intent intent = new Intent(this, Compas.class);
        startActivity(intent);
    }
}
