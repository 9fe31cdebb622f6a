/*
 * Shows three alarm choices in a checked list and keeps the picked one as a single digit in the
 * private file alarm.txt. On start, readFile loads that digit to check the matching item. Picking
 * Standard or Azaan runs setAlarm, which asks wimOnAndroid for today's prayer times and tomorrow's
 * fajr, picks the next one after the current time and schedules MyAlarmService through
 * AlarmManager. Picking the silent choice stores 2, stops AlarmService and cancels that same alarm
 * through stopTjeneste and kansellerAlarm.
 */
package com.tallatia.wimonandroid;

import android.app.AlarmManager;
import android.app.ListActivity;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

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

/**
 * The list position, the digit stored in alarm.txt and the argument to writeFile use the same
 * index: 0 Standard, 1 Azaan, 2 silent.
 */
public class AlarmListView extends ListActivity {
	/**
	 * Rebuilt by both setAlarm and kansellerAlarm on each call, so it holds whichever
	 * PendingIntent was made last.
	 */
	private PendingIntent pendingIntent;
	/**
	 * Set and returned by readFile; stays empty if reading fails with an IOException other than a
	 * missing file.
	 */
	String readString = "";
	ListView lv;
    MediaPlayer player;

	// Et utvalg i listen
	static final String[] choice = new String[] { "Standard", "Azaan", "Lydløs" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_checked, choice));

		final ListView listView = getListView();
		listView.setTextFilterEnabled(true);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		listView.setItemChecked(0, false);
		// If an IOException other than FileNotFoundException is thrown, readString stays "",
		// parseInt below throws NumberFormatException, and no item is checked.
		try {
			readString = readFile(); // Les fil
		} catch (IOException e) {
			e.printStackTrace();
		}

		// A null line means alarm.txt exists but is empty; it is reset to 2. Any number other than
		// 0 or 1, such as 7, also checks the silent item.
		try {
			// Legg inn verdi i ListView
			if (readString == null) {
				writeFile(2);
				listView.setItemChecked(2, true);
			} else {
				if (Integer.parseInt(readString.trim()) == 0) {
					listView.setItemChecked(0, true);
				} else if (Integer.parseInt(readString.trim()) == 1) {
					listView.setItemChecked(1, true);
				} else {
					listView.setItemChecked(2, true);
				}
			}
		} catch (NumberFormatException e2) {
			e2.printStackTrace();
		}

		// Hvis et element i listen bli trykket på
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0) { // Standard alarm
					
					// The choice is saved and confirmed only when the alarm was scheduled.
					try {
						setAlarm();
						writeFile(0);
						Toast.makeText(getApplicationContext(), "Alarm activated. A knock-knock sound will be played." , Toast.LENGTH_LONG).show();
					} catch (IOException | ExecutionException | InterruptedException | JSONException e) {
						e.printStackTrace();
					}
				} else if (position == 1) { // Azaan alarm

					try {
						setAlarm();
						writeFile(1);
						Toast.makeText(getApplicationContext(), "Azaan alarm activated." , Toast.LENGTH_LONG).show();
					} catch (IOException | ExecutionException | InterruptedException | JSONException e) {
						e.printStackTrace();
					}

				} else { // Disable alarm
					Toast.makeText(getApplicationContext(), "Alarm disabled." , Toast.LENGTH_LONG).show();
					Log.v("tid", "AlarmListView - onCreate() - Alarm disabled");
					// Writing 2 before finish() means the silent item is checked the next time
					// this screen opens.
					writeFile(2);

					// Stops AlarmService and cancels the MyAlarmService alarm that setAlarm scheduled.
					stopTjeneste();

					finish();
				}

			}
		});
	}

	/**
	 * Stops the running service and then cancels the scheduled alarm, so MyAlarmService is not
	 * started again at the next prayer time.
	 */
	public void stopTjeneste() {
		stopService(new Intent(AlarmListView.this, AlarmService.class)); // Stopp AlarmService
		kansellerAlarm();
	}

	public void kansellerAlarm() {
		Log.v("Arm", "AlarmListView - kansellerAlarm - Alarm disabled");
		Intent intent = new Intent(this, MyAlarmService.class);
		// Cancel only removes alarms whose PendingIntent matches this component with request code
		// 0, the one setAlarm schedules.
		pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.cancel(pendingIntent);
	}

	/**
	 * Maps the trimmed first line of city.txt to an index; for example " Bergen " gives 4. An
	 * empty file or an unknown name gives 0. A missing file calls writeFile(0) and returns 0.
	 */
	public int readCity() throws IOException {
		int returInt = 0;
		try {
			// Åpne filen
			InputStream inputStream = openFileInput("city.txt");

			// Les fil
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
			String receiveString = bufferedReader.readLine(); // Les første linje
			if (receiveString != null) {
				Log.v("tid", "city: " + receiveString);
				if (receiveString.trim().equals("Oslo")) { // Hovedstaden
					returInt = 0;
				} else if (receiveString.trim().equals("Stavanger")) {
					returInt = 1;
				} else if (receiveString.trim().equals("Sandnes")) {
					returInt = 2;
				} else if (receiveString.trim().equals("Asker")) {
					returInt = 3;
				} else if (receiveString.trim().equals("Bergen")) {
					returInt = 4;
				} else if (receiveString.trim().equals("Drammen")) {
					returInt = 5;
				} else if (receiveString.trim().equals("Ksand")) {
					returInt = 6;
				} else if (receiveString.trim().equals("Trondheim")) {
					returInt = 7;
				} else if (receiveString.trim().equals("Moss")) { 
					returInt = 8;					
				} else {
					returInt = 0;
				}
			}
			inputStream.close();
		} catch (FileNotFoundException e) {
			writeFile(0);
			returInt = 0;
			e.printStackTrace();
		}
		return returInt;
	}

	/**
	 * Loads the prayer times, then compares the current hour and minute with each time in day
	 * order to find the next one. A time past isha moves to tomorrow's fajr. The result is one
	 * exact RTC_WAKEUP alarm for MyAlarmService.
	 */
	public void setAlarm() throws IOException, ExecutionException, InterruptedException, JSONException {
		Log.v("api", "AlarmListView - setAlarm() ");

		wimOnAndroid api = new wimOnAndroid();
		api.getAPI();
		api.finnTid(api.resultAPI);

		Calendar cal = Calendar.getInstance();
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int min = cal.get(Calendar.MINUTE);

		readCity();

		/** Hent neste dags Fajr Start */
		String fajrMorgen = wimOnAndroid.hentFajrTidForImorgen();
		// Each time string needs the hour in characters 0–1 and the minute in 3–4; for example
		// "05:42" gives 5 and 42.
		int fajrMorgenH = Integer.parseInt(fajrMorgen.substring(0, 2).trim());
		int fajrMorgenM = Integer.parseInt(fajrMorgen.substring(3, 5).trim());
		/** Hent neste dags Fajr Slutt */

		int fajrH = Integer.parseInt(api.fajr.substring(0, 2).trim());
		int zuhrH = Integer.parseInt(api.zuhr.substring(0, 2).trim());
		int asrH = Integer.parseInt(api.asr.substring(0, 2).trim());
		int maghribH = Integer.parseInt(api.magribh.substring(0, 2).trim());
		int ishaH = Integer.parseInt(api.isha.substring(0, 2).trim());

		int fajrM = Integer.parseInt(api.fajr.substring(3, 5).trim());
		int zuhrM = Integer.parseInt(api.zuhr.substring(3, 5).trim());
		int asrM = Integer.parseInt(api.asr.substring(3, 5).trim());
		int maghribM = Integer.parseInt(api.magribh.substring(3, 5).trim());
		int ishaM = Integer.parseInt(api.isha.substring(3, 5).trim());

		Log.v("api", "AlarmListView - setAlarm() " + fajrH + ":" + fajrM + " - " + zuhrH + ":" + zuhrM + " - " + asrH + ":" + asrM + " - " + maghribH + ":"
				+ maghribM + " - " + ishaH + ":" + ishaM);
		// Hour and minute of the chosen next alarm; nesteDag is 1 when that time falls on the next
		// day.
		int alarmTime = 0;
		int alarmMin = 0;
		int nesteDag = 0;

		// For an hour after fajr's hour, the first prayer whose hour is not yet passed is chosen.
		// Example with zuhr 13:20 and asr 15:45: 13:30 gives asr because the minute has passed
		// zuhr, and 14:30 also gives 15:45.
		if (hour > fajrH) { 
			if (hour <= zuhrH) {
				if (hour == zuhrH && min < zuhrM || hour < zuhrH) {
					alarmTime = zuhrH;
					alarmMin = zuhrM;
				} else if (hour == zuhrH && min >= zuhrM) {
					alarmTime = asrH; // Nå er det etter Zuhr, da er neste alarm asr tid.
					alarmMin = asrM;
				}
			} else if (hour <= asrH) {
				if (hour == asrH && min < asrM || hour < asrH) {
					alarmTime = asrH;
					alarmMin = asrM;
				} else if (hour == asrH && min >= asrM) {
					alarmTime = maghribH; // Nå er det etter Asr, da er neste alarm maghrib tid.
					alarmMin = maghribM;
				}
			} else if (hour <= maghribH) {
				if (hour == maghribH && min < maghribM || hour < maghribH) {
					alarmTime = maghribH;
					alarmMin = maghribM;
				} else if (hour == maghribH && min >= maghribM) {
					alarmTime = ishaH; // Nå er det etter Maghrib, da er neste alarm isha tid.
					alarmMin = ishaM;
				}
			} else if (hour <= ishaH) {
				Log.v("api", "AlarmListView - setAlarm() - isha");
				if (hour == ishaH && min < ishaM || hour < ishaH) {
					alarmTime = ishaH;
					alarmMin = ishaM;
				} else if (hour == ishaH && min >= ishaM || hour >= ishaH) {
					alarmTime = fajrMorgenH; // Nå er det etter isha, da er neste alarm fajr dagen etter altså imorgen.
					alarmMin = fajrMorgenM;
					nesteDag = 1;
					Log.v("api", "AlarmListView - setAlarm() - 1: " + alarmTime + ":" + alarmMin);
				}

			} else {
				// The hour is past isha's hour, for example 23 with isha at 22, so tomorrow's fajr
				// is used.
				alarmTime = fajrMorgenH; 
				alarmMin = fajrMorgenM;
				nesteDag = 1;
				Log.v("api", "AlarmListView - setAlarm() - 2: " + alarmTime + ":" + alarmMin);
			}
		} else if (hour == fajrH && min < fajrM || hour < fajrH) {
			alarmTime = fajrH;
			alarmMin = fajrM;
		} else if (hour == fajrH && min >= fajrM) {
			alarmTime = zuhrH;
			alarmMin = zuhrM; // Nå er det etter Fajr/Morgengry, da er neste alarm zuhr tid.
		}
		/** Her settes AlarmManager */
		if (alarmTime != 0) { // Alarm ble satt.
			Intent intent = new Intent(this, MyAlarmService.class);
			// Request code 0 and the MyAlarmService intent must match those in kansellerAlarm for
			// the cancel to find this alarm.
			pendingIntent = PendingIntent.getService(this, 0, intent, 0);
			AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
			Calendar calendar = Calendar.getInstance();
			if (nesteDag == 1) {
				Log.v("api", "AlarmListView - setAlarm() - nestedag");
				// The day is added before the hour is set, and Calendar handles the rollover, so
				// the 31st at 23:00 becomes the 1st of the next month.
				calendar.add(Calendar.DAY_OF_MONTH, 1); // Neste dag
			}
			calendar.set(Calendar.HOUR_OF_DAY, alarmTime);
			calendar.set(Calendar.MINUTE, alarmMin);
			// Zeroing seconds and milliseconds makes the alarm fire on the exact minute.
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			// AlarmManager.set replaces any earlier alarm with a matching PendingIntent, so each
			// call leaves only one pending alarm.
			alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
			Log.v("api", "AlarmListView - setAlarm()  - Neste alarm: " + alarmTime + ":" + alarmMin);
		}
	}

	/**
	 * MODE_PRIVATE replaces the file each time, so it always holds one character; any value other
	 * than 0 or 1 is stored as '2'. An IOException is caught and dropped, so callers get no
	 * signal.
	 */
	public void writeFile(int i) {
		// Skriv til fil
		try {
			FileOutputStream fileOutputStream = openFileOutput("alarm.txt", MODE_PRIVATE);
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
			// Skriv til fil
			if (i == 0) {
				outputStreamWriter.write('0');
			} else if (i == 1) {
				outputStreamWriter.write('1');
			} else {
				outputStreamWriter.write('2');
			}
			outputStreamWriter.flush(); // Skyll bufferet
			outputStreamWriter.close(); // Lukk streamen
		} catch (IOException e) {
		}
	}

	/**
	 * Returns only the first line. A missing file is created with '2' and "2" is returned. An
	 * empty file gives null.
	 */
	public String readFile() throws IOException {
		try {
			// Åpne filen
			InputStream inputStream = openFileInput("alarm.txt");

			// Les fil
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
			readString = bufferedReader.readLine(); // Les første linje
			if (readString != null) {
				Log.v("tid", "read: " + readString);
			}
			inputStream.close();
		} catch (FileNotFoundException e) {
			writeFile(2);
			readString = "2";
			e.printStackTrace();
		}
		return readString;
	}

	/**
	 * Ends this activity and opens wimOnAndroid in its place.
	 */
	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent(this, wimOnAndroid.class));
	}

}
