/*
 * Shows today's prayer times for the city stored in city.txt, counts down to the next prayer,
 * keeps the next prayer alarm scheduled, and offers a monthly timetable, a Friday prayer time and
 * other menu screens. Month tables are arrays whose row 0 is a header and row N is day N, written
 * as "DD;fajr;sunrise;zuhr;asr;maghrib;isha". Every consumer turns a row into a 36-character line
 * with replaceAll and substring(2,38), then reads each time at fixed character offsets. onCreate
 * reads alarm.txt and city.txt and stores the chosen city's line in the static tider and the
 * gjeldendeTider field. It draws the screen through printTid on the Oslo path and then starts or
 * stops MyAlarmService, and setAlarm depends on tider having been stored first. Methods that swap
 * in another layout set background, so the back key restarts the main activity instead of ending
 * the process.
 */
package com.tallatia.wimonandroid;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The static helpers (clock getters, Oslo month tables, setTidene, setBy, hentFajrTidForImorgen)
 * need no Activity instance and can be called from other classes. The instance methods need this
 * Activity for private files, views and system services.
 */
public class common extends Activity {

	/**
	 * Header TextView of the tableview layout, looked up and filled by printTid.
	 */
	private TextView t1;
	/**
	 * Shared by readAlarm and readFile, which each overwrite it, so it holds whatever the last of
	 * them read. onCreate copies readAlarm's result into a local before readFile runs, so the
	 * later overwrite does not affect the alarm decision.
	 */
	String readString;
	Button buttonStart, buttonStop;
	/**
	 * Today's 36-character time line for the city, e.g. " 04:58 07:15 12:40 15:40 17:46 20:02".
	 * getIftarTid and getSehriTid cut hours and minutes out of it at fixed offsets and fall back
	 * to 0:0 while it is still empty.
	 */
	String gjeldendeTider = new String("");
	/**
	 * Becomes 1 in printTid when the next prayer is tomorrow's fajr. printQue then adds two more
	 * blank lines, and printTid hides the countdown texts. Nothing in this class sets it back to
	 * 0; the activity restart in the countdown's onFinish creates a fresh instance instead.
	 */
	int plussEnDag = 0;
	ImageButton imageButton;
	/**
	 * 1 once search, Jummah or tv has replaced the start screen. onBackPressed then restarts
	 * wimOnAndroid instead of ending the process.
	 */
	int background = 0;

	/**
	 * Instance setter for a static field, so every instance and the static getTider see the last
	 * line stored by any of them.
	 */
	public void setTider(String tider){
		common.tider = tider;
	}

	/**
	 * Today's line for the chosen city, in the same 36-character form as gjeldendeTider. setAlarm
	 * and setAlarmCityListView parse it at fixed offsets, so writeOslo, writeBy, writeSandnes or
	 * writeStavanger must have filled it before either runs. It starts empty, and an empty value
	 * makes their substring calls throw.
	 */
	static String tider = new String("");

	public static String getTider() {
		return tider;
	}

	/**
	 * Each getter builds a fresh Calendar in the default time zone. Two calls in a row can
	 * therefore straddle a minute or midnight, which matters where printTid and setRamadanTid call
	 * them repeatedly. HOUR_OF_DAY gives 0–23.
	 */
	public static int getHour(){
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}
	public static int getMinutes(){
		return Calendar.getInstance().get(Calendar.MINUTE);
	}
	/**
	 * printTid and setRamadanTid add this second to both ends of a countdown and subtract it
	 * again, so the timer lands on a whole minute.
	 */
	public static int getSeconds(){
		return Calendar.getInstance().get(Calendar.SECOND);
	}
	/**
	 * Used directly as the row index into a month table, because row 0 holds the header and day N
	 * sits in row N.
	 */
	public static int getDay(){
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Calendar months are 0-based, so adding 1 gives 1–12 (January = 1). This matches the switch
	 * cases and the jan()…des() table methods used throughout.
	 */
	public static int getMonth(){
		return Calendar.getInstance().get(Calendar.MONTH)+1;
	}
	public static int getYear(){
		// mar() and okt() compare this against specific years to choose their last rows.
		return Calendar.getInstance().get(Calendar.YEAR);
	}
	// 1 = søndag, 7 = lørdag
	public static int getDayName(){
		return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * by is the city number that setBynummer stores and text() reads to choose a city's tables.
	 * enTimeBak becomes 1 when printTid finds "12" in today's zuhr time and decides the October
	 * Friday time. hvilkeBy becomes 1 only when printTid draws Oslo, which is the condition
	 * setJummah checks.
	 */
	int by = 0, enTimeBak = 0, hvilkeBy = 0;

	/**
	 * Builds Oslo's March table anew on every call: 300 slots, row 0 the header, rows 1–31 one day
	 * each, and the remaining slots null. Callers index it with the day of the month and rely on
	 * every row being exactly 38 characters wide.
	 */
	public static String[] mar(){
		String[] tider = new String[300];

		// Header row. printTid and text() turn its semicolons into spaces to get the column
		// labels.
		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;04:58;07:15;12:40;15:40;17:46;20:02";
		tider[2] = "02;04:55;07:12;12:39;15:43;17:48;20:05";
		tider[3] = "03;04:52;07:09;12:39;15:45;17:51;20:07";
		tider[4] = "04;04:49;07:06;12:39;15:47;17:53;20:10";
		tider[5] = "05;04:46;07:03;12:39;15:49;17:56;20:13";
		tider[6] = "06;04:43;07:00;12:39;15:51;17:58;20:15";
		tider[7] = "07;04:40;06:57;12:38;15:53;18:01;20:18";
		tider[8] = "08;04:37;06:54;12:38;15:55;18:03;20:21";
		tider[9] = "09;04:33;06:51;12:38;15:58;18:06;20:24";
		tider[10] = "10;04:30;06:48;12:38;16:00;18:08;20:26";
		tider[11] = "11;04:27;06:45;12:37;16:02;18:11;20:29";
		tider[12] = "12;04:23;06:42;12:37;16:04;18:13;20:32";
		tider[13] = "13;04:20;06:39;12:37;16:06;18:16;20:35";
		tider[14] = "14;04:17;06:36;12:36;16:08;18:18;20:38";
		tider[15] = "15;04:13;06:33;12:36;16:10;18:20;20:41";
		tider[16] = "16;04:10;06:30;12:36;16:12;18:23;20:44";
		tider[17] = "17;04:06;06:27;12:36;16:14;18:25;20:47";
		tider[18] = "18;04:02;06:24;12:35;16:16;18:28;20:50";
		tider[19] = "19;03:59;06:21;12:35;16:18;18:30;20:53";
		tider[20] = "20;03:55;06:18;12:35;16:20;18:33;20:56";
		tider[21] = "21;03:51;06:15;12:34;16:22;18:35;20:59";
		tider[22] = "22;03:47;06:12;12:34;16:24;18:38;21:02";
		tider[23] = "23;03:47;06:09;12:34;16:25;18:40;21:02";
		tider[24] = "24;03:47;06:06;12:34;16:27;18:42;21:02";
		// Rows 25–30 depend on the current year. From the row where zuhr moves from hour 12 to
		// hour 13, every time in the row is one hour later. For the 27th, 2015 gives fajr 03:47,
		// sunrise 05:57 and zuhr 12:33, while 2016 gives 04:47, 06:57 and 13:33. Years not listed
		// use the final else, which keeps hour 12 through row 30.
		if(common.getYear() == 2015){
			tider[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			tider[26] = "26;03:47;06:00;12:33;16:31;18:47;21:02";
			tider[27] = "27;03:47;05:57;12:33;16:33;18:50;21:02";
			tider[28] = "28;03:47;05:54;12:32;16:35;18:52;21:02";
			tider[29] = "29;04:47;06:48;13:32;17:39;19:57;22:02";
			tider[30] = "30;04:47;06:48;13:32;17:39;19:57;22:02";
		}else if(common.getYear() == 2016){
			tider[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			tider[26] = "26;03:47;06:00;12:33;16:31;18:47;21:02";
			tider[27] = "27;04:47;06:57;13:33;17:33;19:50;22:02";
			tider[28] = "28;04:47;06:54;13:32;17:35;19:52;22:02";
			tider[29] = "29;04:47;06:48;13:32;17:39;19:57;22:02";
			tider[30] = "30;04:47;06:48;13:32;17:39;19:57;22:02";
		} else if(common.getYear() == 2017){
			tider[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			tider[26] = "26;04:47;07:00;13:33;17:31;19:47;22:02";
			tider[27] = "27;04:47;06:57;13:33;17:33;19:50;22:02";
			tider[28] = "28;04:47;06:54;13:32;17:35;19:52;22:02";
			tider[29] = "29;04:47;06:48;13:32;17:39;19:57;22:02";
			tider[30] = "30;04:47;06:48;13:32;17:39;19:57;22:02";
		} else if(common.getYear() == 2018){
			tider[25] = "25;04:47;07:03;13:33;17:29;19:45;22:02";
			tider[26] = "26;04:47;07:00;13:33;17:31;19:47;22:02";
			tider[27] = "27;04:47;06:57;13:33;17:33;19:50;22:02";
			tider[28] = "28;04:47;06:54;13:32;17:35;19:52;22:02";
			tider[29] = "29;04:47;06:48;13:32;17:39;19:57;22:02";
			tider[30] = "30;04:47;06:48;13:32;17:39;19:57;22:02";
		}else if(common.getYear() == 2020){
			tider[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			tider[26] = "26;03:47;06:00;12:33;16:31;18:47;21:02";
			tider[27] = "27;03:47;05:57;12:33;16:33;18:50;21:02";
			tider[28] = "28;03:47;05:54;12:32;16:35;18:52;21:02";
			tider[29] = "29;04:47;06:48;13:32;17:39;19:57;22:02";
			tider[30] = "30;04:47;06:48;13:32;17:39;19:57;22:02";
		} else if(common.getYear() == 2019){
			tider[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			tider[26] = "26;03:47;06:00;12:33;16:31;18:47;21:02";
			tider[27] = "27;03:47;05:57;12:33;16:33;18:50;21:02";
			tider[28] = "28;03:47;05:54;12:32;16:35;18:52;21:02";
			tider[29] = "29;03:47;05:48;12:32;16:39;18:57;21:02";
			tider[30] = "30;03:47;05:48;12:32;16:39;18:57;21:02";
		}else{
			tider[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			tider[26] = "26;03:47;06:00;12:33;16:31;18:47;21:02";
			tider[27] = "27;03:47;05:57;12:33;16:33;18:50;21:02";
			tider[28] = "28;03:47;05:54;12:32;16:35;18:52;21:02";
			tider[29] = "29;03:47;05:48;12:32;16:39;18:57;21:02";
			tider[30] = "30;03:47;05:48;12:32;16:39;18:57;21:02";
		}
		// Row 31 is set after the year check, so it always holds the hour-13 values.
		tider[31] = "31;04:47;06:45;13:31;17:40;19:59;22:02";
		return tider;
	}

	/**
	 * Oslo's October table, built like mar(): a 300-slot array with the header in row 0 and days
	 * 1–31. Only rows 25–29 depend on the year.
	 */
	public static String[] okt(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;05:00;07:19;13:17;16:44;18:53;21:12";
		tider[2] = "02;05:03;07:22;13:17;16:41;18:50;21:09";
		tider[3] = "03;05:06;07:24;13:16;16:38;18:47;21:05";
		tider[4] = "04;05:08;07:26;13:16;16:36;18:44;21:02";
		tider[5] = "05;05:11;07:29;13:16;16:33;18:41;20:59";
		tider[6] = "06;05:14;07:31;13:15;16:31;18:38;20:55";
		tider[7] = "07;05:16;07:34;13:15;16:28;18:35;20:52";
		tider[8] = "08;05:19;07:36;13:15;16:25;18:32;20:49";
		tider[9] = "09;05:21;07:38;13:14;16:23;18:29;20:46";
		tider[10] = "10;05:24;07:41;13:14;16:20;18:26;20:43";
		tider[11] = "11;05:27;07:43;13:14;16:17;18:23;20:40";
		tider[12] = "12;05:29;07:46;13:14;16:15;18:20;20:37";
		tider[13] = "13;05:32;07:48;13:13;16:12;18:17;20:34";
		tider[14] = "14;05:34;07:51;13:13;16:10;18:14;20:31";
		tider[15] = "15;05:36;07:53;13:13;16:07;18:11;20:28";
		tider[16] = "16;05:39;07:56;13:13;16:04;18:09;20:25";
		tider[17] = "17;05:41;07:58;13:13;16:02;18:06;20:22";
		tider[18] = "18;05:44;08:00;13:12;15:59;18:03;20:20";
		tider[19] = "19;05:46;08:03;13:12;15:57;18:00;20:17";
		tider[20] = "20;05:48;08:05;13:12;15:54;17:57;20:14";
		tider[21] = "21;05:51;08:08;13:12;15:52;17:54;20:11";
		tider[22] = "22;05:53;08:10;13:12;15:49;17:51;20:09";
		tider[23] = "23;05:55;08:13;13:11;15:47;17:49;20:06";
		tider[24] = "24;05:58;08:15;13:11;15:44;17:46;20:04";
		// Here the step goes the other way: from the first row whose zuhr is 12 instead of 13, all
		// times are one hour earlier. 2016 keeps hour 13 through row 29. 2018 switches at row 28,
		// 2019 at 27, 2014 at 26, 2015 and 2020 at 25, and 2017 and every other year at 29.
		if(common.getYear() == 2016){
			tider[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			tider[26] = "26;06:02;08:20;13:11;15:39;17:40;19:59";
			tider[27] = "27;06:05;08:23;13:11;15:37;17:38;19:56";
			tider[28] = "28;06:07;08:26;13:11;15:34;17:35;19:54";
			tider[29] = "29;06:09;08:28;13:11;15:32;17:32;19:51";
		}else if(common.getYear() == 2018){
			tider[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			tider[26] = "26;06:02;08:20;13:11;15:39;17:40;19:59";
			tider[27] = "27;06:05;08:23;13:11;15:37;17:38;19:56";
			tider[28] = "28;05:07;07:26;12:11;14:34;16:35;18:54";
			tider[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		} else if(common.getYear() == 2019){
			tider[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			tider[26] = "26;06:02;08:20;13:11;15:39;17:40;19:59";
			tider[27] = "27;05:05;07:23;12:11;14:37;16:38;18:56";
			tider[28] = "28;05:07;07:26;12:11;14:34;16:35;18:54";
			tider[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		} else if(common.getYear() == 2014){
			tider[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			tider[26] = "26;05:02;07:20;12:11;14:39;16:40;18:59";
			tider[27] = "27;05:05;07:23;12:11;14:37;16:38;18:56";
			tider[28] = "28;05:07;07:26;12:11;14:34;16:35;18:54";
			tider[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		} else if(common.getYear() == 2015 || common.getYear() == 2020 ){
			tider[25] = "25;05:00;07:18;12:11;14:42;16:43;19:01";
			tider[26] = "26;05:02;07:20;12:11;14:39;16:40;18:59";
			tider[27] = "27;05:05;07:23;12:11;14:37;16:38;18:56";
			tider[28] = "28;05:07;07:26;12:11;14:34;16:35;18:54";
			tider[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		}else if(common.getYear() == 2017){
			tider[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			tider[26] = "26;06:02;08:20;13:11;15:39;17:40;19:59";
			tider[27] = "27;06:05;08:23;13:11;15:37;17:38;19:56";
			tider[28] = "28;06:07;08:26;13:11;15:34;17:35;19:54";
			tider[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		}else{
			tider[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			tider[26] = "26;06:02;08:20;13:11;15:39;17:40;19:59";
			tider[27] = "27;06:05;08:23;13:11;15:37;17:38;19:56";
			tider[28] = "28;06:07;08:26;13:11;15:34;17:35;19:54";
			tider[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		}
		// Rows 30 and 31 are fixed, with zuhr at hour 12 whatever the year.
		tider[30] = "30;05:11;07:31;12:10;14:29;16:29;18:48";
		tider[31] = "31;05:14;07:33;12:10;14:26;16:26;18:46";

		return tider;
	}


	/**
	 * Returns today's Oslo line in the 36-character form, the same result as setBy(0, 0).
	 */
	public static String setTidene() {
		int dag = common.getDay();
		String[] tider;
		// getMonth only yields 1–12, so the default branch never runs.
		switch(getMonth()){
			case 1:
				tider = jan();
				break;
			case 2:
				tider = feb();
				break;
			case 3:
				tider = mar();
				break;
			case 4:
				tider = apr();
				break;
			case 5:
				tider = mai();
				break;
			case 6:
				tider = jun();
				break;
			case 7:
				tider = jul();
				break;
			case 8:
				tider = aug();
				break;
			case 9:
				tider = sep();
				break;
			case 10:
				tider = okt();
				break;
			case 11:
				tider = nov();
				break;
			case 12:
				tider = des();
				break;
			default:
				tider = jan();
				break;
		}

		// Row "01;04:58;07:15;12:40;15:40;17:46;20:02" is 38 characters, and replacing semicolons
		// with spaces keeps that length. substring(2,38) drops the day number and leaves " 04:58
		// 07:15 12:40 15:40 17:46 20:02". In that line fajr sits at 1–5, sunrise at 7–11, zuhr at
		// 13–17, asr at 19–23, maghrib at 25–29 and isha at 31–35. All later offset reads depend
		// on this width.
		return tider[dag].replaceAll(";", " ").substring(2,38);
	}


	/**
	 * Same as setTidene but reads the stavanger tables; equal to setBy(1, 0).
	 */
	public static String setStav() {
		int dag = common.getDay();
		String[] tider;
		switch(getMonth()){
			case 1:
				tider = stavanger.jan();
				break;
			case 2:
				tider = stavanger.feb();
				break;
			case 3:
				tider = stavanger.mar();
				break;
			case 4:
				tider = stavanger.apr();
				break;
			case 5:
				tider = stavanger.may();
				break;
			case 6:
				tider = stavanger.jun();
				break;
			case 7:
				tider = stavanger.jul();
				break;
			case 8:
				tider = stavanger.aug();
				break;
			case 9:
				tider = stavanger.sep();
				break;
			case 10:
				tider = stavanger.oct();
				break;
			case 11:
				tider = stavanger.nov();
				break;
			case 12:
				tider = stavanger.dec();
				break;
			default:
				tider = stavanger.jan();
				break;
		}
		return tider[dag].replaceAll(";", " ").substring(2,38);
	}

	/**
	 * Sandnes counterpart of setTidene, equal to setBy(2, 0).
	 */
	public static String setSand() {
		int dag = common.getDay();
		String[] tider;
		switch(getMonth()){
			case 1:
				tider = sandnes.jan();
				break;
			case 2:
				tider = sandnes.feb();
				break;
			case 3:
				tider = sandnes.mar();
				break;
			case 4:
				tider = sandnes.apr();
				break;
			case 5:
				tider = sandnes.may();
				break;
			case 6:
				tider = sandnes.jun();
				break;
			case 7:
				tider = sandnes.jul();
				break;
			case 8:
				tider = sandnes.aug();
				break;
			case 9:
				tider = sandnes.sep();
				break;
			case 10:
				tider = sandnes.oct();
				break;
			case 11:
				tider = sandnes.nov();
				break;
			case 12:
				tider = sandnes.dec();
				break;
			default:
				tider = sandnes.jan();
				break;
		}
		return tider[dag].replaceAll(";", " ").substring(2,38);
	}



	// henter ut fajrTiden for neste dag.
	public static String hentFajrTidForImorgen(int city) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, 1);

		// setBy runs once for this log line and again for the result, so tomorrow's table is built
		// twice.
		Log.v("tid", "by: " + city+ " - SetBy: " + setBy(city,1));

		// substring(0,6) of a line like " 04:58 07:15 …" is " 04:58", and trim leaves "04:58".
		// setAlarm splits that at positions 0–1 and 3–4, and printTid splits it on the colon. For
		// a city number setBy does not know, the result is "" and substring throws
		// StringIndexOutOfBoundsException.
		String fajrtidimorgen = setBy(city, 1).substring(0, 6).trim();
		Log.v("tid", "Common - hentFajrTidForImorgen() - fajrtidimorgen:"+ fajrtidimorgen);
		return fajrtidimorgen;
	}

	// returnerer bønnetider for gitt by.
	public static String setBy(int by, int imorgen) {
		// by selects the tables: 0 this class's own, 1 stavanger, 2 sandnes, 3 asker, 4 bergen, 5
		// drammen, 6 kristiansand, 7 trondheim, 8 moss, 9 gjovik. imorgen == 1 looks up tomorrow
		// instead of today. Any other by returns an empty string.
		String[] tider;
		int dag = common.getDay();

		int month = common.getMonth();
		// Tomorrow comes from a Calendar advanced by one day, so month and day roll over together.
		// On the last day of March this gives month 4, day 1, and on 31 December it gives month 1,
		// day 1.
		if(imorgen == 1){
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DATE, 1);

			month = c.get(Calendar.MONTH)+1;

			dag = c.get(Calendar.DAY_OF_MONTH);
		}

		if(by == 3){
			switch(month){
				case 1:
					tider = asker.jan();
					break;
				case 2:
					tider = asker.feb();
					break;
				case 3:
					tider = asker.mar();
					break;
				case 4:
					tider = asker.apr();
					break;
				case 5:
					tider = asker.may();
					break;
				case 6:
					tider = asker.jun();
					break;
				case 7:
					tider = asker.jul();
					break;
				case 8:
					tider = asker.aug();
					break;
				case 9:
					tider = asker.sep();
					break;
				case 10:
					tider = asker.oct();
					break;
				case 11:
					tider = asker.nov();
					break;
				case 12:
					tider = asker.dec();
					break;
				default:
					tider = asker.jan();
					break;
			}
			// Every branch returns the same 36-character form as setTidene. It needs a row for the
			// requested day, e.g. row 31 exists only in tables for 31-day months.
			return tider[dag].replaceAll(";", " ").substring(2,38);
		}
		else if(by == 4){
			switch(month){
				case 1:
					tider = bergen.jan();
					break;
				case 2:
					tider = bergen.feb();
					break;
				case 3:
					tider = bergen.mar();
					break;
				case 4:
					tider = bergen.apr();
					break;
				case 5:
					tider = bergen.may();
					break;
				case 6:
					tider = bergen.jun();
					break;
				case 7:
					tider = bergen.jul();
					break;
				case 8:
					tider = bergen.aug();
					break;
				case 9:
					tider = bergen.sep();
					break;
				case 10:
					tider = bergen.oct();
					break;
				case 11:
					tider = bergen.nov();
					break;
				case 12:
					tider = bergen.dec();
					break;
				default:
					tider = bergen.jan();
					break;
			}
			return tider[dag].replaceAll(";", " ").substring(2,38);
		}
		else if(by == 5){
			switch(month){
				case 1:
					tider = drammen.jan();
					break;
				case 2:
					tider = drammen.feb();
					break;
				case 3:
					tider = drammen.mar();
					break;
				case 4:
					tider = drammen.apr();
					break;
				case 5:
					tider = drammen.may();
					break;
				case 6:
					tider = drammen.jun();
					break;
				case 7:
					tider = drammen.jul();
					break;
				case 8:
					tider = drammen.aug();
					break;
				case 9:
					tider = drammen.sep();
					break;
				case 10:
					tider = drammen.oct();
					break;
				case 11:
					tider = drammen.nov();
					break;
				case 12:
					tider = drammen.dec();
					break;
				default:
					tider = drammen.jan();
					break;
			}
			return tider[dag].replaceAll(";", " ").substring(2,38);
		} else if(by == 6){
			switch(month){
				case 1:
					tider = kristiansand.jan();
					break;
				case 2:
					tider = kristiansand.feb();
					break;
				case 3:
					tider = kristiansand.mar();
					break;
				case 4:
					tider = kristiansand.apr();
					break;
				case 5:
					tider = kristiansand.may();
					break;
				case 6:
					tider = kristiansand.jun();
					break;
				case 7:
					tider = kristiansand.jul();
					break;
				case 8:
					tider = kristiansand.aug();
					break;
				case 9:
					tider = kristiansand.sep();
					break;
				case 10:
					tider = kristiansand.oct();
					break;
				case 11:
					tider = kristiansand.nov();
					break;
				case 12:
					tider = kristiansand.dec();
					break;
				default:
					tider = kristiansand.jan();
					break;
			}
			return tider[dag].replaceAll(";", " ").substring(2,38);
		}else if(by == 7){
			switch(month){
				case 1:
					tider = trondheim.jan();
					break;
				case 2:
					tider = trondheim.feb();
					break;
				case 3:
					tider = trondheim.mar();
					break;
				case 4:
					tider = trondheim.apr();
					break;
				case 5:
					tider = trondheim.may();
					break;
				case 6:
					tider = trondheim.jun();
					break;
				case 7:
					tider = trondheim.jul();
					break;
				case 8:
					tider = trondheim.aug();
					break;
				case 9:
					tider = trondheim.sep();
					break;
				case 10:
					tider = trondheim.oct();
					break;
				case 11:
					tider = trondheim.nov();
					break;
				case 12:
					tider = trondheim.dec();
					break;
				default:
					tider = trondheim.jan();
					break;
			}
			return tider[dag].replaceAll(";", " ").substring(2,38);
		}else if(by == 8){
			switch(month){
				case 1:
					tider = moss.jan();
					break;
				case 2:
					tider = moss.feb();
					break;
				case 3:
					tider = moss.mar();
					break;
				case 4:
					tider = moss.apr();
					break;
				case 5:
					tider = moss.may();
					break;
				case 6:
					tider = moss.jun();
					break;
				case 7:
					tider = moss.jul();
					break;
				case 8:
					tider = moss.aug();
					break;
				case 9:
					tider = moss.sep();
					break;
				case 10:
					tider = moss.oct();
					break;
				case 11:
					tider = moss.nov();
					break;
				case 12:
					tider = moss.dec();
					break;
				default:
					tider = moss.jan();
					break;
			}
			return tider[dag].replaceAll(";", " ").substring(2,38);
		}

		else if(by == 0){
			switch(month){
				case 1:
					tider = jan();
					break;
				case 2:
					tider = feb();
					break;
				case 3:
					tider = mar();
					break;
				case 4:
					tider = apr();
					break;
				case 5:
					tider = mai();
					break;
				case 6:
					tider = jun();
					break;
				case 7:
					tider = jul();
					break;
				case 8:
					tider = aug();
					break;
				case 9:
					tider = sep();
					break;
				case 10:
					tider = okt();
					break;
				case 11:
					tider = nov();
					break;
				case 12:
					tider = des();
					break;
				default:
					tider = jan();
					break;
			}
			return tider[dag].replaceAll(";", " ").substring(2,38);
		}
		else if(by == 1){
			switch(month){
				case 1:
					tider = stavanger.jan();
					break;
				case 2:
					tider = stavanger.feb();
					break;
				case 3:
					tider = stavanger.mar();
					break;
				case 4:
					tider = stavanger.apr();
					break;
				case 5:
					tider = stavanger.may();
					break;
				case 6:
					tider = stavanger.jun();
					break;
				case 7:
					tider = stavanger.jul();
					break;
				case 8:
					tider = stavanger.aug();
					break;
				case 9:
					tider = stavanger.sep();
					break;
				case 10:
					tider = stavanger.oct();
					break;
				case 11:
					tider = stavanger.nov();
					break;
				case 12:
					tider = stavanger.dec();
					break;
				default:
					tider = stavanger.jan();
					break;
			}
			return tider[dag].replaceAll(";", " ").substring(2,38);
		}
		else if(by == 2){
			switch(month){
				case 1:
					tider = sandnes.jan();
					break;
				case 2:
					tider = sandnes.feb();
					break;
				case 3:
					tider = sandnes.mar();
					break;
				case 4:
					tider = sandnes.apr();
					break;
				case 5:
					tider = sandnes.may();
					break;
				case 6:
					tider = sandnes.jun();
					break;
				case 7:
					tider = sandnes.jul();
					break;
				case 8:
					tider = sandnes.aug();
					break;
				case 9:
					tider = sandnes.sep();
					break;
				case 10:
					tider = sandnes.oct();
					break;
				case 11:
					tider = sandnes.nov();
					break;
				case 12:
					tider = sandnes.dec();
					break;
				default:
					tider = sandnes.jan();
					break;
			}
			return tider[dag].replaceAll(";", " ").substring(2,38);
		}
		else if(by == 9){
			switch(month){
				case 1:
					tider = gjovik.jan();
					break;
				case 2:
					tider = gjovik.feb();
					break;
				case 3:
					tider = gjovik.mar();
					break;
				case 4:
					tider = gjovik.apr();
					break;
				case 5:
					tider = gjovik.may();
					break;
				case 6:
					tider = gjovik.jun();
					break;
				case 7:
					tider = gjovik.jul();
					break;
				case 8:
					tider = gjovik.aug();
					break;
				case 9:
					tider = gjovik.sep();
					break;
				case 10:
					tider = gjovik.oct();
					break;
				case 11:
					tider = gjovik.nov();
					break;
				case 12:
					tider = gjovik.dec();
					break;
				default:
					tider = gjovik.jan();
					break;
			}
			return tider[dag].replaceAll(";", " ").substring(2,38);
		}
		// Reached only for a city number outside 0–9.
		return "";
	}

	/**
	 * onCreate uses this to decide whether MyAlarmService has to be started or stopped.
	 */
	private boolean isMyServiceRunning() {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Asks for all running services with no limit and compares each full class name with
		// MyAlarmService's.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (MyAlarmService.class.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

	// leser av fil - alarm.txt
	public String readAlarm() throws IOException{
		// Only the first line counts; writeFile stores a single digit there. A missing file is
		// created holding "2" (alarm off), and "2" is returned. This writes the shared readString
		// field, so it also overwrites whatever readFile left there. A read error other than a
		// missing file propagates to the caller.
		try {
			Log.v("tid", "Common - readAlarm - start");
			InputStream inputStream = openFileInput("alarm.txt");

			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

			if ((readString = bufferedReader.readLine()) != null) {
				Log.v("tid", "read: "+ readString);
			}
			inputStream.close();
		}
		catch (FileNotFoundException e) {
			Log.v("tid", "Common - readAlarm - FileNotFoundException");
			writeFile(2);
			readString = "2";
			e.printStackTrace();
		}
		// An empty file makes readLine return null, which is mapped to "2" as well.
		if(readString == null){
			Log.v("tid", "Common - readAlarm - readString er NULL");
			this.readString = "2";
			Log.v("tid", "Common - readAlarm - readString (ny verdi): "+ this.readString);
		}
		return this.readString;
	}

	public void slettLagredeAlarmer() { }

	// alarm.txt inneholder 0, 1 eller 2 (0/1 = alarm på, 2 = av)
	public void writeFile(int valg) {
		// Any valg other than 0 or 1 is stored as "2". openFileOutput with MODE_PRIVATE replaces
		// the old content, so the file holds only the last single character written. A write
		// failure is swallowed and leaves the file as openFileOutput left it.
		Log.v("tid", "writeFile Alarm: "+valg);
		try {
			FileOutputStream fOut = openFileOutput("alarm.txt",MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);

			if(valg==0)
				osw.write('0');
			else if (valg==1)
				osw.write('1');
			else
				osw.write('2');
			osw.flush();
			osw.close();
		} catch (IOException ioe) {
		}
	}

	public void writeFileUnngaa(int valg) {
		try {
			// Overwrites forste.txt. valg 1 stores "1", and any other value leaves the file empty
			// because MODE_PRIVATE truncates it. onCreate writes 1 just before it schedules an
			// alarm.
			FileOutputStream fOut = openFileOutput("forste.txt",MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			if(valg==1)
				osw.write('1');

			osw.flush();
			osw.close();
		} catch (IOException ioe) {}
	}

	/**
	 * Picks the first prayer still ahead today from the static tider line, or tomorrow's fajr once
	 * isha's hour is over, and schedules MyAlarmService for that minute through AlarmManager.
	 * tider must hold today's line before the call, which onCreate ensures by storing it first.
	 * city only decides which table tomorrow's fajr comes from.
	 */
	public void setAlarm(int city){
		Log.v("tid", "Common - setAlarm - start");
		Calendar cal = Calendar.getInstance();

		int timeHour = cal.get(Calendar.HOUR_OF_DAY);
		int timeMinute = cal.get(Calendar.MINUTE);

		String tider;
		// Today's times come from the shared static line, not from city, so both must refer to the
		// same city for the alarm to be consistent.
		tider = getTider();

		// henter ut fajrTid for neste dag
		String fajrtid = hentFajrTidForImorgen(city);

		// fajrtid is "HH:MM", so characters 0–1 give the hour and 3–4 the minute; "04:58" yields 4
		// and 58.
		int fajr_time_hour = Integer.parseInt(fajrtid.substring(0,2).trim());
		int fajr_time_minute = Integer.parseInt(fajrtid.substring(3, 5).trim());

		int alarmHour = 0;
		int alarmMinute = 0;

		// The offsets follow the 36-character line. " 04:58 07:15 12:40 15:40 17:46 20:02" yields
		// fajr 4:58 from 1–2 and 4–5, zuhr 12:40, asr 15:40, maghrib 17:46 and isha 20:02. Sunrise
		// at 7–11 is not read because no alarm is set for it.
		int fajr_hour = Integer.parseInt(tider.substring(1, 3).trim());
		int fajr_minute = Integer.parseInt(tider.substring(4, 6).trim());

		int zuhr_hour = Integer.parseInt(tider.substring(13, 15).trim());
		int zuhr_minute = Integer.parseInt(tider.substring(16, 18).trim());

		int asr_hour = Integer.parseInt(tider.substring(19, 21).trim());
		int asr_minute = Integer.parseInt(tider.substring(22, 24).trim());

		int magrib_hour = Integer.parseInt(tider.substring(25, 27).trim());
		int magrib_minute = Integer.parseInt(tider.substring(28, 30).trim());

		int isha_hour = Integer.parseInt(tider.substring(31, 33).trim());
		int isha_minute = Integer.parseInt(tider.substring(34, 36).trim());

		int nesteDag = 0;

		// Each level asks whether the current hour is past a prayer's hour. If it is not, the hour
		// is at or before that hour, and the inner else-if decides with the minutes. With the
		// times above, 14:10 reaches the asr branch (14 > 12, 14 < 15) and gives 15:40. At 12:50
		// the hour equals zuhr's and 50 is not below 40, so it falls to the else and also gives
		// asr. 12:30 gives zuhr at 12:40.
		if(timeHour>fajr_hour){
			if(timeHour>zuhr_hour){
				if(timeHour>asr_hour){
					if(timeHour>magrib_hour){
						// Past isha's hour, the alarm goes to tomorrow's fajr, and nesteDag makes
						// the scheduling step add one day. At 21:00 with isha at 20:02, this
						// branch wins.
						if(timeHour>isha_hour){
							// fajr neste dag
							alarmHour = fajr_time_hour;
							alarmMinute = fajr_time_minute;

							Log.v("tid", "wimOnAndroid - setAlarm() - 2: " + alarmHour +":" + alarmMinute);

							nesteDag = 1;
						}
						else if(timeHour<isha_hour || timeMinute<isha_minute){
							// isha
							alarmHour = isha_hour;
							alarmMinute = isha_minute;
						}
						else{
							// fajr neste dag
							alarmHour = fajr_time_hour;
							// The hour equals isha's and its minute has been reached, so
							// tomorrow's fajr follows here too.
							alarmMinute = fajr_time_minute;
							Log.v("tid", "wimOnAndroid - setAlarm() - 1: " + alarmHour +":" + alarmMinute);
							nesteDag = 1;
						}
					}
					else if(timeHour<magrib_hour || timeMinute<magrib_minute){
						// magrib
						alarmHour = magrib_hour;
						alarmMinute = magrib_minute;
					}
					else{
						// isha
						alarmHour = isha_hour;
						// The hour equals maghrib's and its minute has passed, so isha is next,
						// even when isha is at a later minute of the same hour.
						alarmMinute = isha_minute;
					}
				}
				else if(timeHour<asr_hour || timeMinute<asr_minute){
					// asr
					alarmHour = asr_hour;
					alarmMinute = asr_minute;
				}
				else{
					// magrib
					alarmHour = magrib_hour;
					alarmMinute = magrib_minute;
				}
			}
			else if(timeHour<zuhr_hour || timeMinute<zuhr_minute){
				// zuhr
				alarmHour = zuhr_hour;
				alarmMinute = zuhr_minute;
			}
			else{
				// asr
				alarmHour = asr_hour;
				alarmMinute = asr_minute;
			}
		}
		else if(timeHour<fajr_hour || timeMinute<fajr_minute){
			// fajr
			alarmHour = fajr_hour;
			// Before fajr's hour, or in fajr's hour before its minute, today's fajr is next; at
			// 03:30 this gives 4:58.
			alarmMinute = fajr_minute;
		}
		else{
			// zuhr
			alarmHour = zuhr_hour;
			// The hour equals fajr's and its minute has passed. Zuhr is chosen directly because
			// sunrise never gets an alarm.
			alarmMinute = zuhr_minute;
		}

		// her skal alarm settes
		if(alarmHour!=0)
		{
			// Scheduling is skipped while alarmHour is 0, and that also covers a chosen prayer
			// time in hour 00.
			Intent alarmIntent = new Intent(this, MyAlarmService.class);
			// Request code 0 and the same explicit Intent yield the same PendingIntent on every
			// call, so AlarmManager replaces any alarm set earlier from this class instead of
			// adding another. setAlarmCityListView builds the same one, so the two methods replace
			// each other's alarm.
			PendingIntent pendingIntent = PendingIntent.getService(this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
			AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

			// A fresh Calendar for today, moved to the chosen hour and minute with seconds and
			// milliseconds cleared. With nesteDag, one day is added first: at 21:00 with
			// tomorrow's fajr at 04:47, the alarm is for 04:47:00.000 tomorrow.
			cal = Calendar.getInstance();
			if(nesteDag == 1){
				Log.v("tid", "wimOnAndroid - setAlarm() - nestedag");
				cal.add(Calendar.DATE, 1);
			}
			cal.set(Calendar.HOUR_OF_DAY, alarmHour);
			cal.set(Calendar.MINUTE, alarmMinute);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);

			// RTC_WAKEUP fires at wall-clock time and wakes the device. On recent Android
			// versions, set() may deliver the alarm somewhat late because the system batches
			// inexact alarms.
			alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
			Log.i("tid", "WimOnAndroid - setAlarm() - Neste alarm: "+ alarmHour+":"+alarmMinute);
		}
	}

	/**
	 * Uses the same prayer order as setAlarm, but with different late-evening branches. It keeps
	 * no next-day flag and marks tomorrow's fajr with 1:1 instead.
	 */
	public void setAlarmCityListView(int city){
		// Parses the same offsets as setAlarm and needs the static tider filled in the same way.
		Log.v("tid", "Common - setAlarmCityListView - start");
		Calendar cal = Calendar.getInstance();

		int timeHour = cal.get(Calendar.HOUR_OF_DAY);
		int timeMinute = cal.get(Calendar.MINUTE);

		String tider;
		tider = getTider();

		// henter ut fajrTid for neste dag
		String fajrtid = hentFajrTidForImorgen(city);

		int fajr_time_hour = Integer.parseInt(fajrtid.substring(0,2).trim());
		int fajr_time_minute = Integer.parseInt(fajrtid.substring(3, 5).trim());

		int alarmHour = 0;
		int alarmMinute = 0;

		int fajr_hour = Integer.parseInt(tider.substring(1, 3).trim());
		int fajr_minute = Integer.parseInt(tider.substring(4, 6).trim());

		int zuhr_hour = Integer.parseInt(tider.substring(13, 15).trim());
		int zuhr_minute = Integer.parseInt(tider.substring(16, 18).trim());

		int asr_hour = Integer.parseInt(tider.substring(19, 21).trim());
		int asr_minute = Integer.parseInt(tider.substring(22, 24).trim());

		int magrib_hour = Integer.parseInt(tider.substring(25, 27).trim());
		int magrib_minute = Integer.parseInt(tider.substring(28, 30).trim());

		int isha_hour = Integer.parseInt(tider.substring(31, 33).trim());
		int isha_minute = Integer.parseInt(tider.substring(34, 36).trim());


		if(timeHour>fajr_hour)
		{
			if(timeHour>zuhr_hour){
				if(timeHour>asr_hour){
					// Once past asr's hour, hours up to maghrib's pick maghrib, or isha when the
					// hour equals maghrib's and its minute has passed. Later hours past isha's
					// mark tomorrow's fajr, and the hours between fall to the isha or same-hour
					// checks below.
					if(timeHour<=magrib_hour){
						if(timeHour<magrib_hour || timeMinute<magrib_minute){
							// magrib
							alarmHour = magrib_hour;
							alarmMinute = magrib_minute;
						}
						else{
							// isha
							alarmHour = isha_hour;
							alarmMinute = isha_minute;
						}
					}
					else if(timeHour>isha_hour){
						// fajr neste dag (merkes med 1:1)
						alarmHour = 1;
						alarmMinute = 1;
						Log.v("tid", "listview: " + fajr_time_hour +":" + fajr_time_minute);
					}
					else if(timeHour<isha_hour || timeMinute<isha_minute){
						// isha
						alarmHour = isha_hour;
						alarmMinute = isha_minute;
					}
					else{
						// fajr neste dag (merkes med 1:1)
						alarmHour = 1;
						alarmMinute = 1;
					}
				}
				else if(timeHour<asr_hour || timeMinute<asr_minute){
					// asr
					alarmHour = asr_hour;
					alarmMinute = asr_minute;
				}
				else{
					// magrib
					alarmHour = magrib_hour;
					alarmMinute = magrib_minute;
				}
			}
			else if(timeHour<zuhr_hour || timeMinute<zuhr_minute){
				// zuhr
				alarmHour = zuhr_hour;
				alarmMinute = zuhr_minute;
			}
			else{
				// asr
				alarmHour = asr_hour;
				alarmMinute = asr_minute;
			}
		}
		else if(timeHour<fajr_hour || timeMinute<fajr_minute){
			// fajr
			alarmHour = fajr_hour;
			alarmMinute = fajr_minute;
		}
		else{
			// zuhr
			alarmHour = zuhr_hour;
			alarmMinute = zuhr_minute;
		}

		// Unlike setAlarm, this always schedules: there is no check for hour 0.
		Intent alarmIntent = new Intent(this, MyAlarmService.class);
		PendingIntent pendingIntent = PendingIntent.getService(this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

		cal = Calendar.getInstance();

		// The 1:1 pair turns into tomorrow's date plus the fajr time read from
		// hentFajrTidForImorgen.
		if(alarmHour == 1 && alarmMinute == 1){
			cal.add(Calendar.DATE, 1);
			alarmHour = fajr_time_hour;
			alarmMinute = fajr_time_minute;
		}
		cal.set(Calendar.HOUR_OF_DAY, alarmHour);
		cal.set(Calendar.MINUTE, alarmMinute);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);

		// her settes alarmen
		alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
		Log.v("tid", "wim (setAlarmCityListView) - Neste alarm: "+ alarmHour+":"+alarmMinute);
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Reads alarm.txt before anything else. readAlarm already turns a missing file into "2",
		// so this catch only sees other read errors, and alarmRead then stays "", which matches
		// none of the checks below.
		String alarmRead= new String("");

		try {
			alarmRead = readAlarm();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Today's table for every city is built up front, although only the one matching city.txt
		// is used below.
		int day = getDay();
		int month = getMonth();
		String[] osoTider;
		switch(month){
			case 1:
				osoTider = jan();
				break;
			case 2:
				osoTider = feb();
				break;
			case 3:
				osoTider = mar();
				break;
			case 4:
				osoTider = apr();
				break;
			case 5:
				osoTider = mai();
				break;
			case 6:
				osoTider = jun();
				break;
			case 7:
				osoTider = jul();
				break;
			case 8:
				osoTider = aug();
				break;
			case 9:
				osoTider = sep();
				break;
			case 10:
				osoTider = okt();
				break;
			case 11:
				osoTider = nov();
				break;
			case 12:
				osoTider = des();
				break;
			default:
				osoTider = jan();
				break;
		}

		String[] stavTider;
		switch(month){
			case 1:
				stavTider = stavanger.jan();
				break;
			case 2:
				stavTider = stavanger.feb();
				break;
			case 3:
				stavTider = stavanger.mar();
				break;
			case 4:
				stavTider = stavanger.apr();
				break;
			case 5:
				stavTider = stavanger.may();
				break;
			case 6:
				stavTider = stavanger.jun();
				break;
			case 7:
				stavTider = stavanger.jul();
				break;
			case 8:
				stavTider = stavanger.aug();
				break;
			case 9:
				stavTider = stavanger.sep();
				break;
			case 10:
				stavTider = stavanger.oct();
				break;
			case 11:
				stavTider = stavanger.nov();
				break;
			case 12:
				stavTider = stavanger.dec();
				break;
			default:
				stavTider = stavanger.jan();
				break;
		}

		String[] sandTider;
		switch(month){
			case 1:
				sandTider = sandnes.jan();
				break;
			case 2:
				sandTider = sandnes.feb();
				break;
			case 3:
				sandTider = sandnes.mar();
				break;
			case 4:
				sandTider = sandnes.apr();
				break;
			case 5:
				sandTider = sandnes.may();
				break;
			case 6:
				sandTider = sandnes.jun();
				break;
			case 7:
				sandTider = sandnes.jul();
				break;
			case 8:
				sandTider = sandnes.aug();
				break;
			case 9:
				sandTider = sandnes.sep();
				break;
			case 10:
				sandTider = sandnes.oct();
				break;
			case 11:
				sandTider = sandnes.nov();
				break;
			case 12:
				sandTider = sandnes.dec();
				break;
			default:
				sandTider = sandnes.jan();
				break;
		}

		String[] askerTider;
		switch(month){
			case 1:
				askerTider = asker.jan();
				break;
			case 2:
				askerTider = asker.feb();
				break;
			case 3:
				askerTider = asker.mar();
				break;
			case 4:
				askerTider = asker.apr();
				break;
			case 5:
				askerTider = asker.may();
				break;
			case 6:
				askerTider = asker.jun();
				break;
			case 7:
				askerTider = asker.jul();
				break;
			case 8:
				askerTider = asker.aug();
				break;
			case 9:
				askerTider = asker.sep();
				break;
			case 10:
				askerTider = asker.oct();
				break;
			case 11:
				askerTider = asker.nov();
				break;
			case 12:
				askerTider = asker.dec();
				break;
			default:
				askerTider = asker.jan();
				break;
		}

		String[] bergenTider;
		switch(month){
			case 1:
				bergenTider = bergen.jan();
				break;
			case 2:
				bergenTider = bergen.feb();
				break;
			case 3:
				bergenTider = bergen.mar();
				break;
			case 4:
				bergenTider = bergen.apr();
				break;
			case 5:
				bergenTider = bergen.may();
				break;
			case 6:
				bergenTider = bergen.jun();
				break;
			case 7:
				bergenTider = bergen.jul();
				break;
			case 8:
				bergenTider = bergen.aug();
				break;
			case 9:
				bergenTider = bergen.sep();
				break;
			case 10:
				bergenTider = bergen.oct();
				break;
			case 11:
				bergenTider = bergen.nov();
				break;
			case 12:
				bergenTider = bergen.dec();
				break;
			default:
				bergenTider = bergen.jan();
				break;
		}

		String[] drammenTider;
		switch(month){
			case 1:
				drammenTider = drammen.jan();
				break;
			case 2:
				drammenTider = drammen.feb();
				break;
			case 3:
				drammenTider = drammen.mar();
				break;
			case 4:
				drammenTider = drammen.apr();
				break;
			case 5:
				drammenTider = drammen.may();
				break;
			case 6:
				drammenTider = drammen.jun();
				break;
			case 7:
				drammenTider = drammen.jul();
				break;
			case 8:
				drammenTider = drammen.aug();
				break;
			case 9:
				drammenTider = drammen.sep();
				break;
			case 10:
				drammenTider = drammen.oct();
				break;
			case 11:
				drammenTider = drammen.nov();
				break;
			case 12:
				drammenTider = drammen.dec();
				break;
			default:
				drammenTider = drammen.jan();
				break;
		}

		String[] kristiansandTider;
		switch(month){
			case 1:
				kristiansandTider = kristiansand.jan();
				break;
			case 2:
				kristiansandTider = kristiansand.feb();
				break;
			case 3:
				kristiansandTider = kristiansand.mar();
				break;
			case 4:
				kristiansandTider = kristiansand.apr();
				break;
			case 5:
				kristiansandTider = kristiansand.may();
				break;
			case 6:
				kristiansandTider = kristiansand.jun();
				break;
			case 7:
				kristiansandTider = kristiansand.jul();
				break;
			case 8:
				kristiansandTider = kristiansand.aug();
				break;
			case 9:
				kristiansandTider = kristiansand.sep();
				break;
			case 10:
				kristiansandTider = kristiansand.oct();
				break;
			case 11:
				kristiansandTider = kristiansand.nov();
				break;
			case 12:
				kristiansandTider = kristiansand.dec();
				break;
			default:
				kristiansandTider = kristiansand.jan();
				break;
		}

		String[] trondheimTider;
		switch(month){
			case 1:
				trondheimTider = trondheim.jan();
				break;
			case 2:
				trondheimTider = trondheim.feb();
				break;
			case 3:
				trondheimTider = trondheim.mar();
				break;
			case 4:
				trondheimTider = trondheim.apr();
				break;
			case 5:
				trondheimTider = trondheim.may();
				break;
			case 6:
				trondheimTider = trondheim.jun();
				break;
			case 7:
				trondheimTider = trondheim.jul();
				break;
			case 8:
				trondheimTider = trondheim.aug();
				break;
			case 9:
				trondheimTider = trondheim.sep();
				break;
			case 10:
				trondheimTider = trondheim.oct();
				break;
			case 11:
				trondheimTider = trondheim.nov();
				break;
			case 12:
				trondheimTider = trondheim.dec();
				break;
			default:
				trondheimTider = trondheim.jan();
				break;
		}

		String[] mossTider;
		switch(month){
			case 1:
				mossTider = moss.jan();
				break;
			case 2:
				mossTider = moss.feb();
				break;
			case 3:
				mossTider = moss.mar();
				break;
			case 4:
				mossTider = moss.apr();
				break;
			case 5:
				mossTider = moss.may();
				break;
			case 6:
				mossTider = moss.jun();
				break;
			case 7:
				mossTider = moss.jul();
				break;
			case 8:
				mossTider = moss.aug();
				break;
			case 9:
				mossTider = moss.sep();
				break;
			case 10:
				mossTider = moss.oct();
				break;
			case 11:
				mossTider = moss.nov();
				break;
			case 12:
				mossTider = moss.dec();
				break;
			default:
				mossTider = moss.jan();
				break;
		}

		String[] gjovikTider;
		switch(month){
			case 1:
				gjovikTider = gjovik.jan();
				break;
			case 2:
				gjovikTider = gjovik.feb();
				break;
			case 3:
				gjovikTider = gjovik.mar();
				break;
			case 4:
				gjovikTider = gjovik.apr();
				break;
			case 5:
				gjovikTider = gjovik.may();
				break;
			case 6:
				gjovikTider = gjovik.jun();
				break;
			case 7:
				gjovikTider = gjovik.jul();
				break;
			case 8:
				gjovikTider = gjovik.aug();
				break;
			case 9:
				gjovikTider = gjovik.sep();
				break;
			case 10:
				gjovikTider = gjovik.oct();
				break;
			case 11:
				gjovikTider = gjovik.nov();
				break;
			case 12:
				gjovikTider = gjovik.dec();
				break;
			default:
				gjovikTider = gjovik.jan();
				break;
		}

		// super.onCreate runs only after the tables are built; nothing before it touches the
		// window.
		super.onCreate(savedInstanceState);

		// readFile maps city.txt to 0–9, and unreadable or unknown content gives 0, which takes
		// the Oslo branch.
		int status = readFile();
		if(status == 0){
			Log.v("tid", "Common - onCreate: readFile(): city = 0");
			// Only this path calls printTid and with it setContentView. The other branches store
			// the line in tider and gjeldendeTider without drawing anything.
			writeOslo(osoTider, day);
		}
		else if(status == 1){
			Log.v("tid", "Common - onCreate: readFile(): city = 1");
			writeStavanger(stavTider, day);
		}
		else if(status == 2){
			Log.v("tid", "Common - onCreate: readFile(): city = 2");
			writeSandnes(sandTider, day);
		}
		else if(status == 3){
			Log.v("tid", "Common - onCreate: readFile(): city = 3");
			writeBy(askerTider, day, "Asker");
		}else if(status == 4){
			Log.v("tid", "Common - onCreate: readFile(): city = 4");
			writeBy(bergenTider, day, "Bergen");
		}else if(status == 5){
			Log.v("tid", "Common - onCreate: readFile(): city = 5");
			writeBy(drammenTider, day, "Drammen");
		}else if(status == 6){
			Log.v("tid", "Common - onCreate: readFile(): city = 6");
			writeBy(kristiansandTider, day, "Kristiansand");
		}
		else if(status == 7){
			Log.v("tid", "Common - onCreate: readFile(): city = 7");
			writeBy(trondheimTider, day, "Trondheim");
		}else if(status == 8){
			Log.v("tid", "Common - onCreate: readFile(): city = 8");
			writeBy(mossTider, day, "Moss");
		}else if(status == 9){
			Log.v("tid", "Common - onCreate: readFile(): city = 9");
			writeBy(gjovikTider, day, "Gjovik");
		}

		else{
			Log.v("tid", "Common - onCreate: readFile() = ELSE");
			writeOslo(osoTider, day);
		}

		Log.v("tid", "alarmRead: "+ alarmRead+ "  - serviceRunning: "+ isMyServiceRunning());

		// Alarm enabled ("0" or "1") but the service not running: forste.txt is marked and the
		// next prayer scheduled. This has to come after the write* call above, because setAlarm
		// parses the static tider that call stores.
		if((alarmRead.equals("0") || alarmRead.equals("1")) && isMyServiceRunning()!= true){
			Log.v("tid", "WimOnAndroid: Service m\u00f8 startes");
			writeFileUnngaa(1);
			setAlarm(readFile());
		}

		// Stopper det kjørende Service
		if(alarmRead.equals("2") && isMyServiceRunning() == true){
			Log.v("tid", "WimOnAndroid: Service m\u00f8 STOPPES 1 ");
			stopService(new Intent(this, MyAlarmService.class));
			slettLagredeAlarmer();
		}

		// Also runs when the service is not running; stopService then just returns false.
		if(alarmRead.equals("2")){
			Log.v("tid", "WimOnAndroid: Service m\u00f8 STOPPES 2");
			stopService(new Intent(this, MyAlarmService.class));
			slettLagredeAlarmer();
		}

		// Oslo (status 0) gets seven entries and other cities get five, because the Friday prayer
		// and the Ramadan calendar entries are only added for Oslo. The MENU_ITEM ids passed here
		// are the values the click listener switches on.
		Resources res = getResources();

		if(status == 0){
			iconContextMenu = new IconContextMenu(this, CONTEXT_MENU_ID);
			iconContextMenu.addItem(res, "\nB\u00f8nnetabell\n", R.drawable.ic_menu_timetable , MENU_ITEM_1_ACTION);
			iconContextMenu.addItem(res, "\nFredagsb\u00f8nn\n", R.drawable.ic_menu_mosque, MENU_ITEM_2_ACTION);
			iconContextMenu.addItem(res, "\nKompass\n", R.drawable.ic_menu_compas, MENU_ITEM_3_ACTION);
			iconContextMenu.addItem(res, "\nRamadan kalender\n", R.drawable.ic_menu_ramadan, MENU_ITEM_4_ACTION);
			iconContextMenu.addItem(res, "\nWim TV\n", R.drawable.tv, MENU_ITEM_5_ACTION);
			iconContextMenu.addItem(res, "\nInnstillinger\n", R.drawable.ic_menu_preferences, MENU_ITEM_6_ACTION);
			iconContextMenu.addItem(res, "\nKontakt oss\n", R.drawable.ic_menu_info, MENU_ITEM_7_ACTION);
		}
		else{
			iconContextMenu = new IconContextMenu(this, CONTEXT_MENU_ID);
			iconContextMenu.addItem(res, "\nB\u00f8nnetabell\n", R.drawable.ic_menu_timetable , MENU_ITEM_1_ACTION);

			iconContextMenu.addItem(res, "\nKompass\n", R.drawable.ic_menu_compas, MENU_ITEM_3_ACTION);
			iconContextMenu.addItem(res, "\nWim TV\n", R.drawable.tv, MENU_ITEM_5_ACTION);
			iconContextMenu.addItem(res, "\nInnstillinger\n", R.drawable.ic_menu_preferences, MENU_ITEM_6_ACTION);
			iconContextMenu.addItem(res, "\nKontakt oss\n", R.drawable.ic_menu_info, MENU_ITEM_7_ACTION);
		}
		// Ids 1, 2 and 5 swap the layout inside this activity through search, Jummah and tv, which
		// also set background. Ids 3, 4, 6 and 7 start Compas, Touch, settings and
		// SendEmailActivity.
		iconContextMenu.setOnClickListener(new IconContextMenu.IconContextMenuOnClickListener() {

			@Override
			public void onClick(int menuId) {
				switch(menuId){
					case MENU_ITEM_1_ACTION:
						search();
						break;
					case MENU_ITEM_2_ACTION:
						Jummah();
						break;
					case MENU_ITEM_3_ACTION:
						startActivity(new Intent(common.this, Compas.class));
						break;
					case MENU_ITEM_4_ACTION:
						startActivity(new Intent(common.this, Touch.class));
						break;
					case MENU_ITEM_5_ACTION:
						tv();
						break;
					case MENU_ITEM_6_ACTION:
						startActivity(new Intent(common.this, settings.class));
						break;
					case MENU_ITEM_7_ACTION:
						startActivity(new Intent(common.this, SendEmailActivity.class));
						break;
				}

			}
		});
	}


	/**
	 * Stores today's line for a city that gets no drawn screen here; byNavn does not affect the
	 * result.
	 */
	public void writeBy(String[] timetable, int day, String byNavn){
		Log.v("tid", "writeBy: table= "+timetable);

		// Only a zero-length array triggers the fallback, which then uses this class's own table
		// for the current month.
		if(timetable.length<=0){
			int month = common.getMonth();
			switch(month){
				case 1:
					timetable = jan();
					break;
				case 2:
					timetable = feb();
					break;
				case 3:
					timetable = mar();
					break;
				case 4:
					timetable = apr();
					break;
				case 5:
					timetable = mai();
					break;
				case 6:
					timetable = jun();
					break;
				case 7:
					timetable = jul();
					break;
				case 8:
					timetable = aug();
					break;
				case 9:
					timetable = sep();
					break;
				case 10:
					timetable = okt();
					break;
				case 11:
					timetable = nov();
					break;
				case 12:
					timetable = des();
					break;
				default:
					timetable = jan();
					break;
			}
		}

		String date = timetable[0].replaceAll(";", "  ").replaceAll("Date", "");

		// Assigns the static tider directly and then again through setTider. gjeldendeTider gets
		// the same line for the Ramadan helpers.
		tider = timetable[day].replaceAll(";", " ").substring(2,38);
		this.gjeldendeTider = tider;

		setTider(tider);
	}

	/**
	 * Same storage as writeBy but without the empty-array fallback; day must index an existing row
	 * of tider.
	 */
	public void writeSandnes(String[] tider, int day) {
		String date = tider[0].replaceAll(";", "  ").replaceAll("Date", "");

		String sandnes = tider[day].replaceAll(";", " ").substring(2,38);
		gjeldendeTider = sandnes;
		String by = new String("Sandnes");

		setTider(sandnes);
	}

	/**
	 * Stavanger counterpart of writeSandnes. The local name shadows the stavanger class inside
	 * this method.
	 */
	public void writeStavanger(String[] tider, int day) {
		String date = tider[0].replaceAll(";", "  ").replaceAll("Date", "");
		String stavanger = tider[day].replaceAll(";", " ").substring(2,38);
		gjeldendeTider = stavanger;

		String by = new String("Stavanger");
		setTider(stavanger);
	}


	/**
	 * showDialog(CONTEXT_MENU_ID) from onKeyUp lands here. onCreate builds iconContextMenu in both
	 * of its branches, so it exists by the time a key event can arrive.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == CONTEXT_MENU_ID){
			return iconContextMenu.createMenu("Menu Title");
		}
		else
			return super.onCreateDialog(id);
	}

	/**
	 * Draws the tableview layout: a header with city and date, six label and time pairs, green
	 * marking for the period that has begun, the Friday time, and a countdown to the next prayer.
	 * by must be a name setBynummer knows, date the header row with semicolons made into double
	 * spaces, and tider the 36-character day line.
	 */
	public void printTid(String by, String date, String tider) {
		setContentView(R.layout.tableview);

		// Stores the city number that text() uses when a month is chosen later.
		setBynummer(by);

		if(by.equals("Oslo")){
			hvilkeBy = 1;
		}

		t1 = findViewById(R.id.txtOverskrift);
		t1.setTextSize(15);
		t1.setTextColor(Color.WHITE);
		// The date is printed as day.month.year from the getters, without leading zeros.
		t1.setText("\nB\u00f8nnetider for "+ by +"\n"+getDay()+"."+getMonth()+"."+getYear()+"\n");

		TextView fajrWarning = findViewById(R.id.B);
		fajrWarning.setTextSize(16);
		fajrWarning.setTextColor(Color.WHITE);

		TextView fajrTid = findViewById(R.id.c);
		fajrTid.setTextSize(16);
		fajrTid.setTextColor(Color.WHITE);

		// date reads "  Fajr  Sunrise  Zuhr  Asr  Maghrib  Isha" once the header's semicolons
		// become two spaces and "Date" is removed. The label windows pick one word each: 1–6 gives
		// " Fajr" and 7–15 " Sunrise", trimmed. The time windows pick fields of tider, 1–7 giving
		// "04:58".
		String fajrWarningString = date.substring(1,6).trim();
		String fajrTidString = tider.substring(1,7).trim();

		fajrWarning.setText(fajrWarningString);
		fajrTid.setText(fajrTidString);

		fajrWarning.setTypeface(null,Typeface.ITALIC);

		TextView soloppgangWarning = findViewById(R.id.F);
		soloppgangWarning.setTextSize(16);
		soloppgangWarning.setTextColor(Color.WHITE);
		soloppgangWarning.setTypeface(null,Typeface.ITALIC);


		TextView soloppgangTid = findViewById(R.id.G);
		soloppgangTid.setTextSize(16);
		soloppgangTid.setTextColor(Color.WHITE);

		String soloppgangWarningString = date.substring(7,15).trim();
		String soloppgangTidString = tider.substring(7, 12).trim();

		soloppgangWarning.setText(soloppgangWarningString);
		soloppgangTid.setText(soloppgangTidString);

		TextView zuhrWarning = findViewById(R.id.J);
		zuhrWarning.setTextSize(16);
		zuhrWarning.setTextColor(Color.WHITE);
		zuhrWarning.setTypeface(null,Typeface.ITALIC);

		TextView zuhrTid = findViewById(R.id.K);
		zuhrTid.setTextSize(16);
		zuhrTid.setTextColor(Color.WHITE);

		String zuhrWarningString = date.substring(16,21).trim();
		String zuhrTidString = tider.substring(13, 18).trim();

		zuhrWarning.setText(zuhrWarningString);
		zuhrTid.setText(zuhrTidString);

		// The flag is set when the zuhr text contains "12" anywhere; setJummah reads it in
		// October.
		if(zuhrTidString.contains("12")){
			enTimeBak = 1;
		}

		TextView asrWarning = findViewById(R.id.N);
		asrWarning.setTextSize(16);
		asrWarning.setTextColor(Color.WHITE);
		asrWarning.setTypeface(null,Typeface.ITALIC);

		TextView asrTid = findViewById(R.id.O);
		asrTid.setTextSize(16);
		asrTid.setTextColor(Color.WHITE);

		String asrWarningString = date.substring(22, 26).trim();
		String asrTidString = tider.substring(19, 24).trim();

		asrWarning.setText(asrWarningString);
		asrTid.setText(asrTidString);



		TextView magribWarning = findViewById(R.id.S);
		magribWarning.setTextSize(16);
		magribWarning.setTextColor(Color.WHITE);
		magribWarning.setTypeface(null,Typeface.ITALIC);

		TextView magribTid = findViewById(R.id.T);
		magribTid.setTextSize(16);
		magribTid.setTextColor(Color.WHITE);

		String magribWarningString = date.substring(27,35).trim();
		String magribTidString = tider.substring(25, 30).trim();

		magribWarning.setText(magribWarningString);
		magribTid.setText(magribTidString);

		TextView ishaWarning = findViewById(R.id.W);
		ishaWarning.setTextSize(16);
		ishaWarning.setTextColor(Color.WHITE);
		ishaWarning.setTypeface(null,Typeface.ITALIC);

		TextView ishaTid = findViewById(R.id.X);
		ishaTid.setTextSize(16);
		ishaTid.setTextColor(Color.WHITE);

		String ishaWarningString = date.substring(36,41).trim();
		// The window 30–36 includes the space before isha's time, which trim removes.
		String ishaTidString = tider.substring(30, 36).trim();

		ishaWarning.setText(ishaWarningString);
		ishaTid.setText(ishaTidString);

		// Hours are read with slightly wider windows, e.g. 0–3 gives " 04" and 12–15 gives " 12",
		// trimmed before parsing. The minute windows match setAlarm's.
		int fajrH = Integer.parseInt(tider.substring(0, 3).trim());
		int soloppgangH = Integer.parseInt(tider.substring(7, 9).trim());

		int zuhrH = Integer.parseInt(tider.substring(12, 15).trim());
		int asrH = Integer.parseInt(tider.substring(18, 21).trim());
		int magribH = Integer.parseInt(tider.substring(25, 27).trim());
		int ishaH = Integer.parseInt(tider.substring(31, 33).trim());
		int fajrMin = Integer.parseInt(tider.substring(4, 6).trim());
		int soloppgangMin = Integer.parseInt(tider.substring(10, 12).trim());
		int zuhrMin = Integer.parseInt(tider.substring(16, 18).trim());
		int asrMin = Integer.parseInt(tider.substring(22, 24).trim());
		int magribMin = Integer.parseInt(tider.substring(28, 30).trim());
		int ishaMin = Integer.parseInt(tider.substring(34, 36).trim());

		String nesteBonn= new String("");

		String fajrTidFormat = new String("");
		String soloppgangTidFormat = new String("");
		String zuhrTidFormat = new String("");
		String asrTidFormat = new String("");
		String magribTidFormat = new String("");
		String ishaTidFormat = new String("");

		// fajr neste dag
		int fajrtimeH = 0;
		int fajrtimeM = 0;

		// The branches choose the next time (nesteBonn) and paint green the row whose time most
		// recently began. Between sunrise's and zuhr's hours the sunrise row is green and zuhr is
		// next, unless the hour still equals fajr's or sunrise's and that minute has not come yet.
		if(getHour()>=soloppgangH && getHour()<zuhrH ){

			if(getHour() == fajrH && getMinutes()< fajrMin){
				ishaWarning.setBackgroundResource(R.color.green);
				ishaTid.setBackgroundResource(R.color.green);

				// Times are joined without zero padding; hour 4 and minute 5 give "4:5", which the
				// HH:mm:ss parse below still reads because its fields are separated by colons.
				fajrTidFormat = fajrH+":"+fajrMin;
				nesteBonn = fajrTidFormat;
			}
			else if(getHour() == soloppgangH && getMinutes()< soloppgangMin){
				fajrWarning.setBackgroundResource(R.color.green);
				fajrTid.setBackgroundResource(R.color.green);

				soloppgangTidFormat = soloppgangH+":"+soloppgangMin;
				nesteBonn = soloppgangTidFormat;
			}
			// zuhr
			else{
				soloppgangWarning.setBackgroundResource(R.color.green);
				soloppgangTid.setBackgroundResource(R.color.green);

				zuhrTidFormat = zuhrH+":"+zuhrMin;
				nesteBonn = zuhrTidFormat;
			}
		}
		else if(getHour()>=fajrH && getHour()<soloppgangH ){

			if(getHour() == fajrH && getMinutes()< fajrMin){
				ishaWarning.setBackgroundResource(R.color.green);
				ishaTid.setBackgroundResource(R.color.green);

				fajrTidFormat = fajrH+":"+fajrMin;
				nesteBonn = fajrTidFormat;

			}
			// soloppgang
			else{
				fajrWarning.setBackgroundResource(R.color.green);
				fajrTid.setBackgroundResource(R.color.green);

				soloppgangTidFormat = soloppgangH+":"+soloppgangMin;

				nesteBonn = soloppgangTidFormat;
			}
		}
		else if(getHour()>=zuhrH && getHour()<asrH){
			// In zuhr's hour before its minute, sunrise stays green and zuhr is next; otherwise
			// zuhr is green and asr is next. The same pattern repeats for asr and maghrib below.
			if(getHour() == zuhrH && getMinutes()< zuhrMin){
				soloppgangWarning.setBackgroundResource(R.color.green);
				soloppgangTid.setBackgroundResource(R.color.green);

				zuhrTidFormat = zuhrH+":"+zuhrMin;
				nesteBonn = zuhrTidFormat;
			}
			// asr
			else{
				zuhrWarning.setBackgroundResource(R.color.green);
				zuhrTid.setBackgroundResource(R.color.green);

				asrTidFormat = asrH+":"+asrMin;
				nesteBonn = asrTidFormat;
			}
		}
		else if (getHour()>=asrH && getHour()<magribH){
			if(getHour() == asrH && getMinutes()<asrMin){
				zuhrWarning.setBackgroundResource(R.color.green);
				zuhrTid.setBackgroundResource(R.color.green);

				asrTidFormat = asrH+":"+asrMin;
				nesteBonn = asrTidFormat;
			}
			// magrib
			else {
				asrWarning.setBackgroundResource(R.color.green);
				asrTid.setBackgroundResource(R.color.green);

				magribTidFormat = magribH+":"+magribMin;
				nesteBonn = magribTidFormat;
			}
		}
		else if (getHour()>=magribH && getHour()<ishaH){
			if(getHour() == magribH && getMinutes()<magribMin){
				asrWarning.setBackgroundResource(R.color.green);
				asrTid.setBackgroundResource(R.color.green);

				magribTidFormat = magribH+":"+magribMin;
				nesteBonn = magribTidFormat;
			}
			// isha
			else{
				magribWarning.setBackgroundResource(R.color.green);
				magribTid.setBackgroundResource(R.color.green);

				ishaTidFormat = ishaH+":"+ishaMin;
				nesteBonn = ishaTidFormat;
			}
		}
		else if (getHour()<ishaH){

			if(getHour()<fajrH){
				ishaWarning.setBackgroundResource(R.color.green);
				ishaTid.setBackgroundResource(R.color.green);

				fajrTidFormat = fajrH+":"+fajrMin;
				nesteBonn = fajrTidFormat;

			}
		}
		else if (getHour() == ishaH && getMinutes()<ishaMin){
			magribWarning.setBackgroundResource(R.color.green);
			magribTid.setBackgroundResource(R.color.green);

			ishaTidFormat = ishaH+":"+ishaMin;
			nesteBonn = ishaTidFormat;
		}
		else{
			ishaWarning.setBackgroundResource(R.color.green);
			ishaTid.setBackgroundResource(R.color.green);

			// henter ut fajrTiden for neste dag.
			String[] tid;

			tid = hentFajrTidForImorgen(readFile()).split(":");
			fajrtimeH = Integer.parseInt(tid[0].trim());
			fajrtimeM = Integer.parseInt(tid[1].trim());
			plussEnDag = 1;
			fajrTidFormat = fajrtimeH +":"+fajrtimeM;

			nesteBonn = fajrTidFormat;
		}


		// Fills the Friday time only when hvilkeBy was set to 1 for Oslo above.
		setJummah();


		final TextView textTid = findViewById(R.id.txtTimerOver);
		textTid.setTextSize(15);
		textTid.setText("Tid til neste salah: ");
		textTid.setTextColor(Color.WHITE);

		final TextView timerTekstTid = findViewById(R.id.textTimer);
		timerTekstTid.setTextSize(16);
		timerTekstTid.setTextColor(Color.RED);


		long diff = 0;

		String currentTime = getHour()+":"+getMinutes()+":"+getSeconds();
		Log.v("timer", "NesteSalah: "+ nesteBonn+":"+getSeconds());

		// Both times are parsed as UTC times of day on the same calendar day, so their difference
		// is plain clock arithmetic with no zone offset. Example: at 14:10:25 with the next prayer
		// at 15:40, the targets are 15:40:25 and 14:10:25, giving 5,400,000 ms. Subtracting the 25
		// seconds leaves 5,375,000 ms, so the countdown ends at 15:40:00.
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));


		Date date1 = null;
		Date date2 = null;
		try {
			date1 = format.parse(currentTime);
			// nesteBonn is "H:M", and appending ":" and the current second gives e.g. "15:40:25".
			// An empty nesteBonn makes this parse throw ParseException.
			date2 = format.parse(nesteBonn+":"+getSeconds());


			// nesteBonn = Fajr neste dag
			if(plussEnDag == 1){

				// For tomorrow's fajr, the target is rebuilt from today's local date plus one day
				// and then fajr's hours, minutes and the current second. "yyyy-MM-dd" still parses
				// the unpadded month and day built from the getters.
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				cal.setTime(sdf.parse(common.getYear()+"-"+common.getMonth()+"-"+common.getDay()));
				cal.add(Calendar.DATE, 1);


				cal.add(Calendar.HOUR, fajrtimeH);
				cal.add(Calendar.MINUTE, fajrtimeM);
				cal.add(Calendar.SECOND, common.getSeconds());

				Log.v("timer", "Fajr i morgen: "+ fajrtimeH +":"+ fajrtimeM);

				SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");
				date2 = new Date(cal.getTimeInMillis());
			}

			diff = date2.getTime() - date1.getTime();


			Date diffTime = new Date(diff);

			diff = diff-(common.getSeconds()*1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}


		// A timer starts only for a positive difference to a prayer later today. A ParseException
		// leaves diff at 0, so nothing starts then either.
		if(diff>0 && plussEnDag == 0){
			new CountDownTimer(diff, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					// Example: 5,375,000 ms is 5375 s, which is 1 hour, (5375 − 3600) / 60 = 29
					// minutes and 5375 % 60 = 35 seconds. %2d pads the hour to width two, giving "
					// 1h 29m 35s", shown as " 1t 29m 35s". secondsOfDay only drops whole days,
					// which matters only for a difference over 24 hours.
					long totalSeconds = millisUntilFinished / 1000L;
					long secondsOfDay = totalSeconds - (int) (totalSeconds / 86400L) * 86400;
					int hours = (int) (secondsOfDay / 3600L);
					int minutes = (int) ((secondsOfDay - hours * 3600) / 60L);
					int seconds = (int) (totalSeconds % 60L);

					String hms = String.format("%2dh %02dm %02ds", hours, minutes, seconds);

					// "t" (time) i stedet for "h"
					hms = hms.replace("h", "t");

					timerTekstTid.setText(hms);

					// finish ved følgende klokkeslett: 00:00:00
					if(hours==0 && minutes == 0 && common.getSeconds() == 0){
						// Besides the timer's own end, this ends it once the shown time is under a
						// minute and the wall clock reaches second 0, which is when the target
						// minute begins.
						onFinish();
					}
				}

				@Override
				public void onFinish() {
					// Restarting with the same intent reruns onCreate, which picks today's line
					// and the next prayer again and starts a new countdown.
					Log.v("tid", "onFinish");
					// stopp timeren
					this.cancel();
					// starter Activity på nytt
					Intent intent = getIntent();
					finish();
					startActivity(intent);
				}


			}.start();
		}

		// Hidden for tomorrow's fajr, and also when no next time was chosen.
		if(plussEnDag == 1 || nesteBonn.equals("")){
			timerTekstTid.setVisibility(View.GONE);
			textTid.setVisibility(View.GONE);
		}

	}


	/**
	 * Shows a countdown to iftar (today's maghrib) or to sehri (today's fajr) in the textRamadan
	 * views, which must exist in the current layout. Both times come from gjeldendeTider, so a
	 * write* method must have run first.
	 */
	public void setRamadanTid() {

		String currentTime = getHour()+":"+getMinutes()+":"+getSeconds();

		String iftar = getIftarTid();
		// ramadan pågår
		if(!iftar.isEmpty()){

			TextView textIftar = findViewById(R.id.textRamadan);
			textIftar.setTextSize(15);
			textIftar.setText("\nTid til iftar: ");
			textIftar.setTextColor(Color.WHITE);

			final TextView textIftarTid = findViewById(R.id.textRamadanTid);
			textIftarTid.setTextSize(18);
			textIftarTid.setTextColor(Color.GREEN);

			// henter iftartiden (format "t:m", minutter uten ledende null)
			String[] iftarDeler = iftar.split(":");
			// iftar is "H:M" from getIftarTid; "17:46" gives 17 and 46.
			int iftarH = Integer.parseInt(iftarDeler[0].trim());
			int iftarM = Integer.parseInt(iftarDeler[1].trim());

			Log.d("iftar", "iftarH: "+iftarH+ "-" +iftarM) ;

			// henter Sehri
			String sehri = getSehriTid();

			// Takes one digit for the hour and the rest for minutes, so it needs a sehri time
			// before 10:00: "4:58" gives 4 and 58.
			int sehriH = Integer.parseInt(sehri.substring(0,1));
			int sehriM = Integer.parseInt(sehri.substring(2));

			Log.d("iftar", "sehriH (sehri): "+sehriH+ "-" +sehriM) ;

			Log.d("iftar", "currentTime: "+currentTime) ;

			boolean iftarTid;

			// Evening (from iftar's hour on) and night (up to sehri's hour) may count to sehri;
			// daytime counts to iftar. At 02:00 with sehri at 4:58, the night branch sets the
			// sehri label and counts to 4:58. From 4:58 on within hour 4, it switches back to the
			// iftar label and target.
			if(getHour()>=iftarH || (getHour()>=0 && getHour()<=(sehriH))){

				Log.d("iftar", "Sehri skal vises.") ;

				// før sehri
				if(getHour() >=0 && getHour()<=sehriH){

					textIftar.setText("\nTid til sehri: ");

					if(getHour() != sehriH || getMinutes()<sehriM){
						// sehri skal vises
						iftarTid = false;
					} else {
						Log.d("iftar", "Nei iftar tid skal vises.") ;
						Log.d("iftar", getHour()+ "=="+sehriH + " && "+ getMinutes()+ " >= "+sehriM) ;

						// vis iftar
						textIftar.setText("\nTid til iftar: ");
						iftarTid = true;
					}
				} else{
					// In iftar's hour before its minute the iftar label stays, and otherwise the
					// label is cleared. iftarTid stays true, so after iftar the difference below
					// is negative and no timer starts.
					if(getHour() == iftarH){
						if(getMinutes()<iftarM){
							// vis iftartid
							Log.d("iftar", "Nei iftar tid skal vises. 2") ;
							textIftar.setText("\nTid til iftar: ");
						}
						else{
							// skjul iftar og sehri
							textIftar.setText("");
						}
					} else{
						// skjul iftar og sehri
						textIftar.setText("");
					}
					iftarTid = true;
				}
			} else {
				iftarTid = true;
			}

			// Same UTC time-of-day arithmetic as printTid. The current second is appended to the
			// target and subtracted from the difference so the countdown ends on a whole minute.
			SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
			format.setTimeZone(TimeZone.getTimeZone("UTC"));

			long diff = 0;
			try {
				Date date1 = format.parse(currentTime);
				// iftarTid picks the target: iftar when true, sehri when false.
				Date date2 = iftarTid ? format.parse(iftar+":"+getSeconds()) : format.parse(sehri+":"+getSeconds());

				diff = date2.getTime() - date1.getTime();

				Date diffTime = new Date(diff);

				diff = diff-(getSeconds()*1000);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// Only a positive difference starts a timer; for times past the target the countdown
			// view gets no text from here.
			if(diff>0){
				new CountDownTimer(diff, 1000) {
					@Override
					public void onTick(long millid) {
						// Same split into hours, minutes and seconds as printTid's timer; the text
						// is prefixed with a line break.
						long totalSeconds = millid / 1000L;
						long secondsOfDay = totalSeconds - (int) (totalSeconds / 86400L) * 86400;
						int hours = (int) (secondsOfDay / 3600L);
						int minutes = (int) ((secondsOfDay - hours * 3600) / 60L);
						int seconds = (int) (totalSeconds % 60L);

						String hms = String.format("%2dh %02dm %02ds", hours, minutes, seconds);

						// "t" (time) i stedet for "h"
						hms = hms.replace("h", "t");
						textIftarTid.setText("\n"+hms);

						// finish ved følgende klokkeslett: 00:00:00
						if(hours==0 && minutes == 0 && common.getSeconds() == 0){
							onFinish();
						}

					}

					// hvis timeren er ferdig kjørt, -> restart activitet
					@Override
					public void onFinish() {
						cancel();
						Intent intent = getIntent();
						finish();
						startActivity(intent);
					}
				}.start();
			}
		}
	}


	/**
	 * Maghrib is read from gjeldendeTider at 25–26 and 28–29 and returned as "H:M" without zero
	 * padding. " 04:58 07:15 12:40 15:40 17:46 20:02" gives "17:46", and a minute of 05 would give
	 * "17:5". The result is "0:0" while gjeldendeTider is empty.
	 */
	public String getIftarTid(){

		Log.d("iftar", "getIftarTid: "+ gjeldendeTider) ;

		int iftarH=0;
		int iftarM = 0;

		if(!gjeldendeTider.equals("")){
			iftarH = Integer.parseInt(gjeldendeTider.substring(25, 27).trim());
			iftarM = Integer.parseInt(gjeldendeTider.substring(28, 30).trim());
		}

		String iftarTid = iftarH+":"+iftarM;

		return iftarTid;
	}

	/**
	 * Fajr is read from offsets 1–2 and 4–5 of gjeldendeTider in the same unpadded form, giving
	 * "4:58" for the line above and "0:0" when the field is empty.
	 */
	public String getSehriTid(){
		Log.d("iftar", "getSehriTid: "+ gjeldendeTider) ;

		int fajrH = 0;
		int fajrM = 0;

		if(!gjeldendeTider.equals("")){

			fajrH = Integer.parseInt(gjeldendeTider.substring(1, 3).trim());
			fajrM = Integer.parseInt(gjeldendeTider.substring(4, 6).trim());
		}

		Log.d("iftar", "fajr: "+fajrH+ "-"+fajrM) ;

		String sehriTid = fajrH+":"+fajrM;

		return sehriTid;
	}

	/**
	 * Number of weeks that the given month of 2013 spans. month uses Calendar's 0-based numbering
	 * (0 = January), not getMonth's 1-based one. The result depends on the default locale's first
	 * day of the week and minimal days in the first week.
	 */
	public int lastWeek(int month){

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, 2013);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, month);

		int maxWeek = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);

		Log.d("LOG", "lastWeek - max week number: "+ maxWeek);

		return maxWeek;
	}

	/**
	 * Replaces the screen with the jummah layout; background = 1 makes the back key restart
	 * wimOnAndroid.
	 */
	public void Jummah(){
		setContentView(R.layout.jummah);
		background = 1;
	}

	/**
	 * Fills the Friday rows only after printTid has drawn Oslo (hvilkeBy 1); the AE and OO views
	 * must be in the current layout. The times are fixed per month: January and November switch on
	 * the 16th, February and March give 14:00, April to September give 15:00, and October depends
	 * on enTimeBak.
	 */
	public void setJummah(){

		if(hvilkeBy == 1){
			TextView uteTid = findViewById(R.id.AE);
			uteTid.setTextSize(15);
			uteTid.setTextColor(Color.WHITE);
			uteTid.setTypeface(null,Typeface.ITALIC);
			uteTid.setText("\nJummah");

			TextView inneTid = findViewById(R.id.OO);
			inneTid.setTextSize(15);
			inneTid.setTextColor(Color.WHITE);
			inneTid.setTypeface(null,Typeface.ITALIC);

			switch(getMonth()){
				case 1:
					// January: 13:00 before the 16th and 13:30 from the 16th.
					if(getDay()>=16){
						inneTid.setText("\n13:30");
					}else{
						inneTid.setText("\n13:00");
					}
					break;
				case 2:
					inneTid.setText("\n14:00");
					break;
				case 3:
					inneTid.setText("\n14:00");
					break;
				case 4:
					inneTid.setText("\n15:00");
					break;
				case 5:
					inneTid.setText("\n15:00");
					break;
				case 6:
					inneTid.setText("\n15:00");
					break;
				case 7:
					inneTid.setText("\n15:00");
					break;
				case 8:
					inneTid.setText("\n15:00");
					break;
				case 9:
					inneTid.setText("\n15:00");
					break;
				case 10:
					// zuhr kl. 12 betyr vintertid
					if(enTimeBak == 1){
						inneTid.setText("\n14:00");
					}
					else{
						inneTid.setText("\n15:00");
					}
					break;
				// November reverses January: 13:30 before the 16th and 13:00 from the 16th on.
				case 11:
					if(getDay()>=16){
						inneTid.setText("\n13:00");
					}else{
						inneTid.setText("\n13:30");
					}
					break;
				case 12:
					inneTid.setText("\n13:00");
					break;
				default:
					inneTid.setText("\n13:00");
					break;
			}
		}
	}

	/**
	 * Formats an epoch time in the default time zone; an invalid pattern makes the
	 * SimpleDateFormat constructor throw IllegalArgumentException.
	 */
	public static String getDate(long milliSeconds, String dateFormat)
	{
		// Create a DateFormatter object for formatting the date according to the specified format
		DateFormat formatter = new SimpleDateFormat(dateFormat);

		// Create a calendar object to represent the date
		Calendar calendar = Calendar.getInstance();

		// Set calendar's time to the desired milliseconds
		calendar.setTimeInMillis(milliSeconds);

		// Return the formatted date as a string.
		return formatter.format(calendar.getTime());
	}

	// Skriver tider for Oslo
	public void writeOslo(String[] tider, int day){
		// printTid draws the layout and sets plussEnDag. printQue must follow it because it needs
		// that layout's textQue view and that flag. setTider then stores the line for setAlarm.
		String by = new String("Oslo");
		String date = tider[0].replaceAll(";", "  ").replaceAll("Date", "");
		// The same 36-character day line as setTidene, for the given day.
		String tid = tider[day].replaceAll(";", " ").substring(2,38);
		gjeldendeTider = tid;
		printTid(by, date, tid);
		printQue();
		setTider(tid);
	}

	/**
	 * Shows the text returned by Que.getQue under the table, two lines lower when plussEnDag is 1,
	 * because printTid hid the countdown then.
	 */
	public void printQue(){

		TextView txtQue = findViewById(R.id.textQue);
		txtQue.setTextSize(15);
		txtQue.setTextColor(Color.WHITE);
		txtQue.setTypeface(null,Typeface.ITALIC);

		Que q = new Que();
		if(plussEnDag == 1){
			txtQue.setText("\n\n\n\n\n\t"+q.getQue());
		}else{
			txtQue.setText("\n\n\n\t"+q.getQue());
		}
	}

	// returnerer: 0 = Oslo, 1 = Stavanger, 2 = Sandnes, 3 = Asker, 4 = Bergen, 5 = Drammen, 6 = Kristiansand, 7 = Trondheim, 8 = Moss, 9 = Gjovik
	public int readCity() throws IOException{
		// Reads only the first line of city.txt, trimmed, and uses the same names as readFile,
		// with Kristiansand stored as "Ksand". Unknown names and an empty file give 0. A missing
		// file is recreated through writeCityFile and 0 returned; other read errors propagate.
		int by;

		Log.v("arm", "common - readCity()");

		String filnavn = "city.txt";
		String readString = new String("");

		try (InputStream inputStream = openFileInput(filnavn)) {

			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

			if ((readString = bufferedReader.readLine()) != null) {
				String m = readString.trim();

				if(m.equals("Oslo")){
					by = 0;
					Log.v("arm", "AlarmService - readCity() - city: "+ readString);
					return by;
				}
				else if (m.equals("Stavanger")){
					by = 1;
					Log.v("arm", "city: "+ readString);
					return by;
				}
				else if(m.equals("Sandnes")){
					by = 2;
					Log.v("arm", "city: "+ readString);
					return by;
				}
				else if(m.equals("Asker")){
					by = 3;
					Log.v("arm", "city: "+ readString);
					return by;
				}
				else if(m.equals("Bergen")){
					by = 4;
					Log.v("arm", "city: "+ readString);
					return by;
				}
				else if(m.equals("Drammen")){
					by = 5;
					Log.v("arm", "city: "+ readString);
					return by;
				}
				else if(m.equals("Ksand")){
					by = 6;
					Log.v("arm", "city: "+ readString);
					return by;
				}
				else if(m.equals("Trondheim")){
					by = 7;
					Log.v("arm", "city: "+ readString);
					return by;
				}
				else if(m.equals("Moss")){
					by = 8;
					Log.v("arm", "city: "+ readString);
					return by;
				}
				else if(m.equals("Gjovik")){
					by = 9;
					Log.v("arm", "city: "+ readString);
					return by;
				}
				else{
					by = 0;
					Log.v("arm", "city: "+ readString);
					return by;
				}
			}
			inputStream.close();


		} catch (FileNotFoundException e) {
			Log.v("arm", "AlarmService - readCity - FileNotFoundException");

			// filen fins ikke..
			writeCityFile(0);

			e.printStackTrace();
		}
		by = 0;
		return by;

	}

	/**
	 * Built in onCreate and shown as dialog CONTEXT_MENU_ID through onKeyUp and onCreateDialog.
	 */
	private IconContextMenu iconContextMenu = null;
	/**
	 * Dialog id passed to showDialog in onKeyUp and matched in onCreateDialog.
	 */
	private final int CONTEXT_MENU_ID = 1;
	/**
	 * Ids added to the icon menu in onCreate and matched in its click listener.
	 */
	private final int MENU_ITEM_1_ACTION =	1;
	private final int MENU_ITEM_2_ACTION =	2;
	private final int MENU_ITEM_3_ACTION =	3;
	private final int MENU_ITEM_4_ACTION =	4;
	private final int MENU_ITEM_5_ACTION =	5;
	private final int MENU_ITEM_6_ACTION =	6;
	private final int MENU_ITEM_7_ACTION =	7;
	private final int MENU_ITEM_8_ACTION =	8;

	// viser bønnetabellen for valgt måned
	public void search() {
		// benytter layout main
		setContentView(R.layout.main);
		// Replaces the screen with the main layout and its month spinner; background = 1 makes the
		// back key restart wimOnAndroid.
		background = 1;

		Spinner spinner = findViewById(R.id.spinner);

		// Spinner items come from the month_array resource, and their positions are passed on as
		// month numbers below.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.month_array,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		spinner.setOnItemSelectedListener(new MyOnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int itemPosition, long id)
			{
				// Position n from 1 to 12 draws month n through text(), and position 0 does
				// nothing. Each draw calls setContentView, so the spinner screen is replaced by
				// the table.
				if(itemPosition == 1){

					text(1);
				}
				if(itemPosition == 2){

					text(2);
				}
				if(itemPosition == 3){

					text(3);
				}
				if(itemPosition == 4){

					text(4);
				}
				if(itemPosition == 5){

					text(5);
				}
				if(itemPosition == 6){

					text(6);
				}
				if(itemPosition == 7){

					text(7);
				}
				if(itemPosition == 8){

					text(8);
				}
				if(itemPosition == 9){

					text(9);
				}
				if(itemPosition == 10){

					text(10);
				}
				if(itemPosition == 11){

					text(11);
				}
				if(itemPosition == 12){

					text(12);
				}
			}
		});
	}

	// finner byens navn, og setter byens nummer
	public void setBynummer(String by_navn){
		// Unlike readFile, this expects the full name "Kristiansand". Any name not listed gives 0.
		// printTid is the caller here, and text() reads the stored number.
		if(by_navn.equals("Oslo")){
			this.by=0;
		}else if(by_navn.equals("Stavanger")){
			this.by=1;
		}
		else if(by_navn.equals("Sandnes")){
			this.by=2;
		}
		else if(by_navn.equals("Asker")){
			this.by=3;
		}
		else if(by_navn.equals("Bergen")){
			this.by=4;
		}
		else if(by_navn.equals("Drammen")){
			this.by=5;
		}
		else if(by_navn.equals("Kristiansand")){
			this.by=6;
		}
		else if(by_navn.equals("Trondheim")){
			this.by=7;
		}
		else if(by_navn.equals("Moss")){
			this.by=8;
		}
		else if(by_navn.equals("Gjovik")){
			this.by=9;
		}
		else{
			this.by=0;
		}
	}

	/**
	 * Draws the table layout with 32 rows: the header plus days 1–31 of the given month for city
	 * this.by. this.by stays 0 until setBynummer changes it. A month outside 1–12 shows February.
	 */
	public void text(int month){
		/*
		0 - Oslo
		1 - Stavanger
		2 - Sandnes
		3 - Asker
		4 - Bergen
		5 - Drammen
		6 - Kristiansand
		7 - Trondheim
		8 - Moss
		9 - Gjovik
		*/

		// tekst/tabellen
		setContentView(R.layout.table);

		// All 32 row views get black text at size 16 before they are filled at the end.
		TextView txt1 = findViewById(R.id.txt1);
		txt1.setTextColor(Color.BLACK);
		txt1.setTextSize(16);

		TextView txt2 = findViewById(R.id.txt2);
		txt2.setTextColor(Color.BLACK);
		txt2.setTextSize(16);

		TextView txt3 = findViewById(R.id.txt3);
		txt3.setTextColor(Color.BLACK);
		txt3.setTextSize(16);

		TextView txt4 = findViewById(R.id.txt4);
		txt4.setTextColor(Color.BLACK);
		txt4.setTextSize(16);

		TextView txt5 = findViewById(R.id.txt5);
		txt5.setTextColor(Color.BLACK);
		txt5.setTextSize(16);

		TextView txt6 = findViewById(R.id.txt6);
		txt6.setTextColor(Color.BLACK);
		txt6.setTextSize(16);

		TextView txt7 = findViewById(R.id.txt7);
		txt7.setTextColor(Color.BLACK);
		txt7.setTextSize(16);

		TextView txt8 = findViewById(R.id.txt8);
		txt8.setTextColor(Color.BLACK);
		txt8.setTextSize(16);

		TextView txt9 = findViewById(R.id.txt9);
		txt9.setTextColor(Color.BLACK);
		txt9.setTextSize(16);

		TextView txt10 = findViewById(R.id.txt10);
		txt10.setTextColor(Color.BLACK);
		txt10.setTextSize(16);

		TextView txt11 = findViewById(R.id.txt11);
		txt11.setTextColor(Color.BLACK);
		txt11.setTextSize(16);

		TextView txt12 = findViewById(R.id.txt12);
		txt12.setTextColor(Color.BLACK);
		txt12.setTextSize(16);

		TextView txt13 = findViewById(R.id.txt13);
		txt13.setTextColor(Color.BLACK);
		txt13.setTextSize(16);

		TextView txt14 = findViewById(R.id.txt14);
		txt14.setTextColor(Color.BLACK);
		txt14.setTextSize(16);

		TextView txt15 = findViewById(R.id.txt15);
		txt15.setTextColor(Color.BLACK);
		txt15.setTextSize(16);

		TextView txt16 = findViewById(R.id.txt16);
		txt16.setTextColor(Color.BLACK);
		txt16.setTextSize(16);

		TextView txt17 = findViewById(R.id.txt17);
		txt17.setTextColor(Color.BLACK);
		txt17.setTextSize(16);

		TextView txt18 = findViewById(R.id.txt18);
		txt18.setTextColor(Color.BLACK);
		txt18.setTextSize(16);

		TextView txt19 = findViewById(R.id.txt19);
		txt19.setTextColor(Color.BLACK);
		txt19.setTextSize(16);

		TextView txt20 = findViewById(R.id.txt20);
		txt20.setTextColor(Color.BLACK);
		txt20.setTextSize(16);

		TextView txt21 = findViewById(R.id.txt21);
		txt21.setTextColor(Color.BLACK);
		txt21.setTextSize(16);

		TextView txt22 = findViewById(R.id.txt22);
		txt22.setTextColor(Color.BLACK);
		txt22.setTextSize(16);

		TextView txt23 = findViewById(R.id.txt23);
		txt23.setTextColor(Color.BLACK);
		txt23.setTextSize(16);

		TextView txt24 = findViewById(R.id.txt24);
		txt24.setTextColor(Color.BLACK);
		txt24.setTextSize(16);

		TextView txt25 = findViewById(R.id.txt25);
		txt25.setTextColor(Color.BLACK);
		txt25.setTextSize(16);

		TextView txt26 = findViewById(R.id.txt26);
		txt26.setTextColor(Color.BLACK);
		txt26.setTextSize(16);

		TextView txt27 = findViewById(R.id.txt27);
		txt27.setTextColor(Color.BLACK);
		txt27.setTextSize(16);

		TextView txt28 = findViewById(R.id.txt28);
		txt28.setTextColor(Color.BLACK);
		txt28.setTextSize(16);

		TextView txt29 = findViewById(R.id.txt29);
		txt29.setTextColor(Color.BLACK);
		txt29.setTextSize(16);

		TextView txt30 = findViewById(R.id.txt30);
		txt30.setTextColor(Color.BLACK);
		txt30.setTextSize(16);

		TextView txt31 = findViewById(R.id.txt31);
		txt31.setTextColor(Color.BLACK);
		txt31.setTextSize(16);

		TextView txt32 = findViewById(R.id.txt32);
		txt32.setTextColor(Color.BLACK);
		txt32.setTextSize(16);

		// Placeholder that the city branch matching this.by replaces.
		String[] tider=new String[300];
		// 0 for 31-day months, 1 for 30-day months and 2 for February; it decides which trailing
		// rows are blanked.
		int hvilkentekst = 0;

		if(this.by == 0){
			switch(month){

				case 1:
					tider = jan();
					break;
				case 2:
					tider = feb();
					break;
				case 3:
					tider = mar();
					break;
				case 4:
					tider = apr();
					break;
				case 5:
					tider = mai();
					break;
				case 6:
					tider = jun();
					break;
				case 7:
					tider = jul();
					break;
				case 8:
					tider = aug();
					break;
				case 9:
					tider = sep();
					break;
				case 10:
					tider = okt();
					break;
				case 11:
					tider = nov();
					break;
				case 12:
					tider = des();
					break;
				default:
					tider = feb();
					break;
			}
		} else if(this.by == 1){
			Log.v("wim", "Stavanger - timetable");
			// timetabell for Stavanger
			switch(month){

				case 1:
					tider = stavanger.jan();
					break;
				case 2:
					tider = stavanger.feb();
					break;
				case 3:
					tider = stavanger.mar();
					break;
				case 4:
					tider = stavanger.apr();
					break;
				case 5:
					tider = stavanger.may();
					break;
				case 6:
					tider = stavanger.jun();
					break;
				case 7:
					tider = stavanger.jul();
					break;
				case 8:
					tider = stavanger.aug();
					break;
				case 9:
					tider = stavanger.sep();
					break;
				case 10:
					tider = stavanger.oct();
					break;
				case 11:
					tider = stavanger.nov();
					break;
				case 12:
					tider = stavanger.dec();
					break;
				default:
					tider = stavanger.feb();
					break;
			}

		} else if(this.by == 2){
			Log.v("wim", "Sandnes - timetable");
			// timetabell for Sandnes
			switch(month){

				case 1:
					tider = sandnes.jan();
					break;
				case 2:
					tider = sandnes.feb();
					break;
				case 3:
					tider = sandnes.mar();
					break;
				case 4:
					tider = sandnes.apr();
					break;
				case 5:
					tider = sandnes.may();
					break;
				case 6:
					tider = sandnes.jun();
					break;
				case 7:
					tider = sandnes.jul();
					break;
				case 8:
					tider = sandnes.aug();
					break;
				case 9:
					tider = sandnes.sep();
					break;
				case 10:
					tider = sandnes.oct();
					break;
				case 11:
					tider = sandnes.nov();
					break;
				case 12:
					tider = sandnes.dec();
					break;
				default:
					tider = sandnes.feb();
					break;
			}
		} else if(this.by == 3){
			Log.v("wim", "Asker - timetable");
			// timetabell - asker
			switch(month){

				case 1:
					tider = asker.jan();
					break;
				case 2:
					tider = asker.feb();
					break;
				case 3:
					tider = asker.mar();
					break;
				case 4:
					tider = asker.apr();
					break;
				case 5:
					tider = asker.may();
					break;
				case 6:
					tider = asker.jun();
					break;
				case 7:
					tider = asker.jul();
					break;
				case 8:
					tider = asker.aug();
					break;
				case 9:
					tider = asker.sep();
					break;
				case 10:
					tider = asker.oct();
					break;
				case 11:
					tider = asker.nov();
					break;
				case 12:
					tider = asker.dec();
					break;
				default:
					tider = asker.feb();
					break;
			}
		}else if(this.by == 4){
			Log.v("wim", "Bergen - timetable");
			switch(month){

				case 1:
					tider = bergen.jan();
					break;
				case 2:
					tider = bergen.feb();
					break;
				case 3:
					tider = bergen.mar();
					break;
				case 4:
					tider = bergen.apr();
					break;
				case 5:
					tider = bergen.may();
					break;
				case 6:
					tider = bergen.jun();
					break;
				case 7:
					tider = bergen.jul();
					break;
				case 8:
					tider = bergen.aug();
					break;
				case 9:
					tider = bergen.sep();
					break;
				case 10:
					tider = bergen.oct();
					break;
				case 11:
					tider = bergen.nov();
					break;
				case 12:
					tider = bergen.dec();
					break;
				default:
					tider = bergen.feb();
					break;
			}
		}else if(this.by == 5){
			Log.v("wim", "Drammen - timetable");
			switch(month){

				case 1:
					tider = drammen.jan();
					break;
				case 2:
					tider = drammen.feb();
					break;
				case 3:
					tider = drammen.mar();
					break;
				case 4:
					tider = drammen.apr();
					break;
				case 5:
					tider = drammen.may();
					break;
				case 6:
					tider = drammen.jun();
					break;
				case 7:
					tider = drammen.jul();
					break;
				case 8:
					tider = drammen.aug();
					break;
				case 9:
					tider = drammen.sep();
					break;
				case 10:
					tider = drammen.oct();
					break;
				case 11:
					tider = drammen.nov();
					break;
				case 12:
					tider = drammen.dec();
					break;
				default:
					tider = drammen.feb();
					break;
			}
		}else if(this.by == 6){
			Log.v("wim", "Ksand - timetable");
			switch(month){

				case 1:
					tider = kristiansand.jan();
					break;
				case 2:
					tider = kristiansand.feb();
					break;
				case 3:
					tider = kristiansand.mar();
					break;
				case 4:
					tider = kristiansand.apr();
					break;
				case 5:
					tider = kristiansand.may();
					break;
				case 6:
					tider = kristiansand.jun();
					break;
				case 7:
					tider = kristiansand.jul();
					break;
				case 8:
					tider = kristiansand.aug();
					break;
				case 9:
					tider = kristiansand.sep();
					break;
				case 10:
					tider = kristiansand.oct();
					break;
				case 11:
					tider = kristiansand.nov();
					break;
				case 12:
					tider = kristiansand.dec();
					break;
				default:
					tider = kristiansand.feb();
					break;
			}

		}else if(this.by == 7){
			Log.v("wim", "trondheim - timetable");
			switch(month){

				case 1:
					tider = trondheim.jan();
					break;
				case 2:
					tider = trondheim.feb();
					break;
				case 3:
					tider = trondheim.mar();
					break;
				case 4:
					tider = trondheim.apr();
					break;
				case 5:
					tider = trondheim.may();
					break;
				case 6:
					tider = trondheim.jun();
					break;
				case 7:
					tider = trondheim.jul();
					break;
				case 8:
					tider = trondheim.aug();
					break;
				case 9:
					tider = trondheim.sep();
					break;
				case 10:
					tider = trondheim.oct();
					break;
				case 11:
					tider = trondheim.nov();
					break;
				case 12:
					tider = trondheim.dec();
					break;
				default:
					tider = trondheim.feb();
					break;
			}

		}else if(this.by == 8){
			Log.v("wim", "Moss - timetable");
			switch(month){

				case 1:
					tider = moss.jan();
					break;
				case 2:
					tider = moss.feb();
					break;
				case 3:
					tider = moss.mar();
					break;
				case 4:
					tider = moss.apr();
					break;
				case 5:
					tider = moss.may();
					break;
				case 6:
					tider = moss.jun();
					break;
				case 7:
					tider = moss.jul();
					break;
				case 8:
					tider = moss.aug();
					break;
				case 9:
					tider = moss.sep();
					break;
				case 10:
					tider = moss.oct();
					break;
				case 11:
					tider = moss.nov();
					break;
				case 12:
					tider = moss.dec();
					break;
				default:
					tider = moss.feb();
					break;
			}

		} else if(this.by == 9){
			Log.v("wim", "Gj\u00f8vik - timetable");
			switch(month){

				case 1:
					tider = gjovik.jan();
					break;
				case 2:
					tider = gjovik.feb();
					break;
				case 3:
					tider = gjovik.mar();
					break;
				case 4:
					tider = gjovik.apr();
					break;
				case 5:
					tider = gjovik.may();
					break;
				case 6:
					tider = gjovik.jun();
					break;
				case 7:
					tider = gjovik.jul();
					break;
				case 8:
					tider = gjovik.aug();
					break;
				case 9:
					tider = gjovik.sep();
					break;
				case 10:
					tider = gjovik.oct();
					break;
				case 11:
					tider = gjovik.nov();
					break;
				case 12:
					tider = gjovik.dec();
					break;
				default:
					tider = gjovik.feb();
					break;
			}
		}

		// måneder med færre enn 31 dager: tomme rader på slutten
		if(this.by >= 0 && this.by <= 9){
			// Rows past the month's length are null in the tables shown, and replaceAll on them
			// would throw NullPointerException, so they are set to a blank. For February, row 29
			// is blanked as well, so the table never shows a leap day even though feb() fills row
			// 29.
			if(month == 2){
				hvilkentekst = 2;
			} else if(month == 4 || month == 6 || month == 9 || month == 11){
				hvilkentekst = 1;
			}
		}

		if(hvilkentekst == 1){
			tider[31] = new String(" ");
		} else if(hvilkentekst == 2){
			tider[29] = new String(" ");
			tider[30] = new String(" ");
			tider[31] = new String(" ");
		}

		// The header row gets different tab padding from the day rows, and semicolons become two
		// spaces to separate the columns.
		txt1.setText("\t\t\t"+ tider[0].replaceAll(";", "  ")+"\t\t\t\t");
		txt2.setText("\t\t\t\t"+ tider[1].replaceAll(";", "  ")+"\t\t");
		txt3.setText("\t\t\t\t"+ tider[2].replaceAll(";", "  ")+"\t\t");
		txt4.setText("\t\t\t\t"+ tider[3].replaceAll(";", "  ")+"\t\t");
		txt5.setText("\t\t\t\t"+ tider[4].replaceAll(";", "  ")+"\t\t");
		txt6.setText("\t\t\t\t"+ tider[5].replaceAll(";", "  ")+"\t\t");
		txt7.setText("\t\t\t\t"+ tider[6].replaceAll(";", "  ")+"\t\t");
		txt8.setText("\t\t\t\t"+ tider[7].replaceAll(";", "  ")+"\t\t");
		txt9.setText("\t\t\t\t"+ tider[8].replaceAll(";", "  ")+"\t\t");
		txt10.setText("\t\t\t\t"+ tider[9].replaceAll(";", "  ")+"\t\t");
		txt11.setText("\t\t\t\t"+ tider[10].replaceAll(";", "  ")+"\t\t");
		txt12.setText("\t\t\t\t"+ tider[11].replaceAll(";", "  ")+"\t\t");
		txt13.setText("\t\t\t\t"+ tider[12].replaceAll(";", "  ")+"\t\t");
		txt14.setText("\t\t\t\t"+ tider[13].replaceAll(";", "  ")+"\t\t");
		txt15.setText("\t\t\t\t"+ tider[14].replaceAll(";", "  ")+"\t\t");
		txt16.setText("\t\t\t\t"+ tider[15].replaceAll(";", "  ")+"\t\t");
		txt17.setText("\t\t\t\t"+ tider[16].replaceAll(";", "  ")+"\t\t");
		txt18.setText("\t\t\t\t"+ tider[17].replaceAll(";", "  ")+"\t\t");
		txt19.setText("\t\t\t\t"+ tider[18].replaceAll(";", "  ")+"\t\t");
		txt20.setText("\t\t\t\t"+ tider[19].replaceAll(";", "  ")+"\t\t");
		txt21.setText("\t\t\t\t"+ tider[20].replaceAll(";", "  ")+"\t\t");
		txt22.setText("\t\t\t\t"+ tider[21].replaceAll(";", "  ")+"\t\t");
		txt23.setText("\t\t\t\t"+ tider[22].replaceAll(";", "  ")+"\t\t");
		txt24.setText("\t\t\t\t"+ tider[23].replaceAll(";", "  ")+"\t\t");
		txt25.setText("\t\t\t\t"+ tider[24].replaceAll(";", "  ")+"\t\t");
		txt26.setText("\t\t\t\t"+ tider[25].replaceAll(";", "  ")+"\t\t");
		txt27.setText("\t\t\t\t"+ tider[26].replaceAll(";", "  ")+"\t\t");
		txt28.setText("\t\t\t\t"+ tider[27].replaceAll(";", "  ")+"\t\t");
		txt29.setText("\t\t\t\t"+ tider[28].replaceAll(";", "  ")+"\t\t");
		txt30.setText("\t\t\t\t"+ tider[29].replaceAll(";", "  ")+"\t\t");
		txt31.setText("\t\t\t\t"+ tider[30].replaceAll(";", "  ")+"\t\t");
		txt32.setText("\t\t\t\t"+ tider[31].replaceAll(";", "  "));

	}

	/**
	 * Oslo's April table with 30 days: row 31 stays null, so text() blanks it, and the clock never
	 * asks for it.
	 */
	public static String[] apr(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;04:47;06:42;13:31;17:42;20:02;22:02";
		tider[2] = "02;04:47;06:39;13:31;17:44;20:04;22:02";
		tider[3] = "03;04:47;06:36;13:31;17:46;20:07;22:02";
		tider[4] = "04;04:47;06:33;13:30;17:47;20:09;22:02";
		tider[5] = "05;04:47;06:30;13:30;17:49;20:11;22:02";
		tider[6] = "06;04:47;06:27;13:30;17:51;20:14;22:02";
		tider[7] = "07;04:47;06:24;13:29;17:53;20:16;22:02";
		tider[8] = "08;04:47;06:21;13:29;17:54;20:19;22:02";
		tider[9] = "09;04:47;06:18;13:29;17:56;20:21;22:02";
		tider[10] = "10;04:47;06:15;13:29;17:58;20:24;22:02";
		tider[11] = "11;04:47;06:12;13:28;17:59;20:26;22:02";
		tider[12] = "12;04:47;06:09;13:28;18:01;20:29;22:02";
		tider[13] = "13;04:45;06:06;13:28;18:03;20:31;22:02";
		tider[14] = "14;04:43;06:03;13:28;18:04;20:33;22:02";
		tider[15] = "15;04:41;06:00;13:27;18:06;20:36;22:02";
		tider[16] = "16;04:39;05:57;13:27;18:08;20:38;22:02";
		tider[17] = "17;04:36;05:54;13:27;18:09;20:41;22:02";
		tider[18] = "18;04:34;05:51;13:27;18:11;20:43;22:02";
		tider[19] = "19;04:32;05:48;13:26;18:13;20:46;22:02";
		tider[20] = "20;04:30;05:45;13:26;18:14;20:48;22:03";
		tider[21] = "21;04:28;05:42;13:26;18:16;20:51;22:05";
		tider[22] = "22;04:26;05:40;13:26;18:17;20:53;22:07";
		tider[23] = "23;04:24;05:37;13:26;18:19;20:56;22:09";
		tider[24] = "24;04:22;05:34;13:25;18:20;20:58;22:10";
		tider[25] = "25;04:20;05:31;13:25;18:22;21:01;22:12";
		tider[26] = "26;04:17;05:28;13:25;18:23;21:03;22:14";
		tider[27] = "27;04:15;05:25;13:25;18:25;21:05;22:15";
		tider[28] = "28;04:13;05:23;13:25;18:26;21:08;22:17";
		tider[29] = "29;04:11;05:20;13:25;18:28;21:10;22:19";
		tider[30] = "30;04:09;05:17;13:24;18:29;21:13;22:21";
		return tider;
	}

	/**
	 * Oslo's August table, rows 1–31, in the same 38-character row format that the fixed offsets
	 * rely on.
	 */
	public static String[] aug(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;03:56;04:55;13:33;18:55;21:50;22:49";
		tider[2] = "02;03:58;04:58;13:33;18:53;21:48;22:48";
		tider[3] = "03;03:59;05:00;13:33;18:52;21:45;22:46";
		tider[4] = "04;04:01;05:02;13:33;18:51;21:43;22:44";
		tider[5] = "05;04:03;05:05;13:33;18:49;21:40;22:42";
		tider[6] = "06;04:04;05:07;13:33;18:48;21:37;22:40";
		tider[7] = "07;04:06;05:10;13:33;18:46;21:35;22:38";
		tider[8] = "08;04:08;05:12;13:33;18:44;21:32;22:36";
		tider[9] = "09;04:09;05:14;13:33;18:43;21:30;22:34";
		tider[10] = "10;04:11;05:17;13:32;18:41;21:27;22:33";
		tider[11] = "11;04:13;05:19;13:32;18:39;21:24;22:31";
		tider[12] = "12;04:14;05:21;13:32;18:38;21:21;22:29";
		tider[13] = "13;04:16;05:24;13:32;18:36;21:19;22:27";
		tider[14] = "14;04:18;05:26;13:32;18:34;21:16;22:25";
		tider[15] = "15;04:19;05:29;13:32;18:32;21:13;22:22";
		tider[16] = "16;04:21;05:31;13:31;18:30;21:10;22:20";
		tider[17] = "17;04:23;05:33;13:31;18:29;21:07;22:18";
		tider[18] = "18;04:24;05:36;13:31;18:27;21:05;22:16";
		tider[19] = "19;04:26;05:38;13:31;18:25;21:02;22:14";
		tider[20] = "20;04:28;05:41;13:31;18:23;20:59;22:12";
		tider[21] = "21;04:29;05:43;13:30;18:21;20:56;22:10";
		tider[22] = "22;04:31;05:45;13:30;18:19;20:53;22:08";
		tider[23] = "23;04:31;05:48;13:30;18:17;20:50;22:06";
		tider[24] = "24;04:31;05:50;13:30;18:15;20:47;22:03";
		tider[25] = "25;04:31;05:53;13:29;18:13;20:44;22:01";
		tider[26] = "26;04:31;05:55;13:29;18:11;20:42;21:59";
		tider[27] = "27;04:31;05:57;13:29;18:08;20:39;21:57";
		tider[28] = "28;04:31;06:00;13:28;18:06;20:36;21:55";
		tider[29] = "29;04:31;06:02;13:28;18:04;20:33;21:53";
		tider[30] = "30;04:31;06:04;13:28;18:02;20:30;21:50";
		tider[31] = "31;04:31;06:07;13:27;18:00;20:27;21:48";
		return tider;
	}

	/**
	 * Oslo's December table, rows 1–31. setBy with imorgen on 31 December moves to jan() row 1
	 * rather than past this table.
	 */
	public static String[] des(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;06:12;08:48;12:16;13:31;15:23;18:00";
		tider[2] = "02;06:13;08:50;12:16;13:30;15:22;17:59";
		tider[3] = "03;06:15;08:52;12:17;13:29;15:20;17:59";
		tider[4] = "04;06:16;08:54;12:17;13:28;15:19;17:58";
		tider[5] = "05;06:17;08:56;12:17;13:28;15:18;17:57";
		tider[6] = "06;06:19;08:58;12:18;13:27;15:17;17:57";
		tider[7] = "07;06:20;09:00;12:18;13:26;15:17;17:57";
		tider[8] = "08;06:21;09:01;12:19;13:26;15:16;17:56";
		tider[9] = "09;06:22;09:03;12:19;13:25;15:15;17:56";
		tider[10] = "10;06:23;09:04;12:20;13:25;15:15;17:56";
		tider[11] = "11;06:24;09:06;12:20;13:25;15:14;17:56";
		tider[12] = "12;06:25;09:07;12:21;13:24;15:14;17:56";
		tider[13] = "13;06:26;09:09;12:21;13:24;15:13;17:56";
		tider[14] = "14;06:27;09:10;12:21;13:24;15:13;17:56";
		tider[15] = "15;06:28;09:11;12:22;13:24;15:13;17:56";
		tider[16] = "16;06:29;09:12;12:22;13:24;15:13;17:56";
		tider[17] = "17;06:30;09:13;12:23;13:24;15:13;17:56";
		tider[18] = "18;06:31;09:14;12:23;13:24;15:13;17:56";
		tider[19] = "19;06:31;09:15;12:24;13:25;15:13;17:57";
		tider[20] = "20;06:32;09:15;12:24;13:25;15:14;17:57";
		tider[21] = "21;06:32;09:16;12:25;13:25;15:14;17:58";
		tider[22] = "22;06:33;09:17;12:25;13:26;15:14;17:58";
		tider[23] = "23;06:33;09:17;12:26;13:27;15:15;17:59";
		tider[24] = "24;06:34;09:17;12:26;13:27;15:16;17:59";
		tider[25] = "25;06:34;09:18;12:27;13:28;15:17;18:00";
		tider[26] = "26;06:34;09:18;12:27;13:29;15:17;18:01";
		tider[27] = "27;06:35;09:18;12:28;13:30;15:18;18:01";
		tider[28] = "28;06:35;09:18;12:28;13:31;15:19;18:02";
		tider[29] = "29;06:35;09:18;12:29;13:32;15:21;18:03";
		tider[30] = "30;06:35;09:18;12:29;13:33;15:22;18:04";
		tider[31] = "31;06:35;09:17;12:30;13:34;15:23;18:05";
		return tider;
	}

	/**
	 * Rows 1–29 whatever the year. In a non-leap year the clock never yields day 29, and tomorrow
	 * after the 28th is 1 March.
	 */
	public static String[] feb(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;06:05;08:30;12:41;14:35;16:33;18:57";
		tider[2] = "02;06:03;08:27;12:41;14:38;16:36;18:59";
		tider[3] = "03;06:01;08:25;12:41;14:40;16:38;19:01";
		tider[4] = "04;05:59;08:22;12:41;14:42;16:41;19:04";
		tider[5] = "05;05:58;08:20;12:41;14:45;16:43;19:06";
		tider[6] = "06;05:56;08:18;12:41;14:47;16:46;19:08";
		tider[7] = "07;05:54;08:15;12:41;14:50;16:49;19:10";
		tider[8] = "08;05:51;08:13;12:41;14:52;16:51;19:12";
		tider[9] = "09;05:49;08:10;12:41;14:54;16:54;19:14";
		tider[10] = "10;05:47;08:07;12:41;14:57;16:57;19:17";
		tider[11] = "11;05:45;08:05;12:41;14:59;16:59;19:19";
		tider[12] = "12;05:43;08:02;12:41;15:01;17:02;19:21";
		tider[13] = "13;05:40;07:59;12:41;15:04;17:04;19:23";
		tider[14] = "14;05:38;07:57;12:41;15:06;17:07;19:26";
		tider[15] = "15;05:36;07:54;12:41;15:08;17:10;19:28";
		tider[16] = "16;05:33;07:51;12:41;15:11;17:12;19:30";
		tider[17] = "17;05:31;07:49;12:41;15:13;17:15;19:33";
		tider[18] = "18;05:28;07:46;12:41;15:15;17:18;19:35";
		tider[19] = "19;05:26;07:43;12:41;15:18;17:20;19:38";
		tider[20] = "20;05:23;07:40;12:41;15:20;17:23;19:40";
		tider[21] = "21;05:20;07:38;12:41;15:22;17:25;19:42";
		tider[22] = "22;05:18;07:35;12:41;15:25;17:28;19:45";
		tider[23] = "23;05:15;07:32;12:41;15:27;17:30;19:47";
		tider[24] = "24;05:12;07:29;12:40;15:29;17:33;19:50";
		tider[25] = "25;05:10;07:26;12:40;15:31;17:36;19:52";
		tider[26] = "26;05:07;07:23;12:40;15:34;17:38;19:55";
		tider[27] = "27;05:04;07:21;12:40;15:36;17:41;19:57";
		tider[28] = "28;05:01;07:18;12:40;15:38;17:43;20:00";
		tider[29] = "29;05:00;07:16;12:39;15:38;17:44;20:00";
		return tider;
	}

	/**
	 * Oslo's January table, rows 1–31; also the default for the month switches.
	 */
	public static String[] jan(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;06:35;09:17;12:30;13:35;15:25;18:06";
		tider[2] = "02;06:35;09:16;12:31;13:37;15:26;18:07";
		tider[3] = "03;06:35;09:16;12:31;13:38;15:28;18:09";
		tider[4] = "04;06:35;09:15;12:32;13:39;15:29;18:10";
		tider[5] = "05;06:34;09:14;12:32;13:41;15:31;18:11";
		tider[6] = "06;06:34;09:14;12:33;13:42;15:33;18:12";
		tider[7] = "07;06:34;09:13;12:33;13:44;15:35;18:14";
		tider[8] = "08;06:33;09:12;12:34;13:45;15:36;18:15";
		tider[9] = "09;06:33;09:11;12:34;13:47;15:38;18:16";
		tider[10] = "10;06:32;09:10;12:34;13:49;15:40;18:18";
		tider[11] = "11;06:31;09:08;12:35;13:51;15:42;18:19";
		tider[12] = "12;06:31;09:07;12:35;13:52;15:44;18:21";
		tider[13] = "13;06:30;09:06;12:36;13:54;15:47;18:22";
		tider[14] = "14;06:29;09:04;12:36;13:56;15:49;18:24";
		tider[15] = "15;06:28;09:03;12:36;13:58;15:51;18:25";
		tider[16] = "16;06:27;09:01;12:37;14:00;15:53;18:27";
		tider[17] = "17;06:26;09:00;12:37;14:02;15:56;18:29";
		tider[18] = "18;06:25;08:58;12:37;14:04;15:58;18:30";
		tider[19] = "19;06:24;08:56;12:38;14:06;16:00;18:32";
		tider[20] = "20;06:23;08:55;12:38;14:08;16:03;18:34";
		tider[21] = "21;06:22;08:53;12:38;14:11;16:05;18:36";
		tider[22] = "22;06:20;08:51;12:39;14:13;16:08;18:38";
		tider[23] = "23;06:19;08:49;12:39;14:15;16:10;18:39";
		tider[24] = "24;06:18;08:47;12:39;14:17;16:13;18:41";
		tider[25] = "25;06:16;08:45;12:39;14:19;16:15;18:43";
		tider[26] = "26;06:15;08:43;12:40;14:22;16:18;18:45";
		tider[27] = "27;06:13;08:41;12:40;14:24;16:20;18:47";
		tider[28] = "28;06:12;08:39;12:40;14:26;16:23;18:49";
		tider[29] = "29;06:10;08:36;12:40;14:28;16:25;18:51";
		tider[30] = "30;06:09;08:34;12:40;14:31;16:28;18:53";
		tider[31] = "31;06:07;08:32;12:40;14:33;16:30;18:55";
		return tider;
	}

	/**
	 * Oslo's July table, rows 1–31.
	 */
	public static String[] jul(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;03:14;03:58;13:31;19:20;22:43;23:27";
		tider[2] = "02;03:15;03:59;13:31;19:19;22:43;23:26";
		tider[3] = "03;03:16;04:00;13:31;19:19;22:42;23:26";
		tider[4] = "04;03:17;04:01;13:31;19:19;22:41;23:25";
		tider[5] = "05;03:18;04:02;13:31;19:18;22:40;23:25";
		tider[6] = "06;03:19;04:04;13:32;19:18;22:39;23:24";
		tider[7] = "07;03:20;04:05;13:32;19:18;22:38;23:23";
		tider[8] = "08;03:21;04:07;13:32;19:17;22:37;23:22";
		tider[9] = "09;03:22;04:08;13:32;19:17;22:35;23:21";
		tider[10] = "10;03:23;04:10;13:32;19:16;22:34;23:21";
		tider[11] = "11;03:25;04:12;13:32;19:16;22:33;23:20";
		tider[12] = "12;03:26;04:13;13:33;19:15;22:31;23:19";
		tider[13] = "13;03:27;04:15;13:33;19:14;22:30;23:17";
		tider[14] = "14;03:28;04:17;13:33;19:14;22:28;23:16";
		tider[15] = "15;03:30;04:19;13:33;19:13;22:26;23:15";
		tider[16] = "16;03:31;04:21;13:33;19:12;22:25;23:14";
		tider[17] = "17;03:33;04:23;13:33;19:12;22:23;23:13";
		tider[18] = "18;03:34;04:25;13:33;19:11;22:21;23:11";
		tider[19] = "19;03:36;04:27;13:33;19:10;22:19;23:10";
		tider[20] = "20;03:37;04:29;13:33;19:09;22:17;23:09";
		tider[21] = "21;03:39;04:31;13:33;19:08;22:15;23:07";
		tider[22] = "22;03:40;04:33;13:33;19:07;22:13;23:06";
		tider[23] = "23;03:42;04:35;13:33;19:06;22:11;23:04";
		tider[24] = "24;03:43;04:37;13:33;19:05;22:09;23:03";
		tider[25] = "25;03:45;04:39;13:34;19:04;22:06;23:01";
		tider[26] = "26;03:46;04:42;13:34;19:03;22:04;23:00";
		tider[27] = "27;03:48;04:44;13:34;19:01;22:02;22:58";
		tider[28] = "28;03:50;04:46;13:33;19:00;22:00;22:56";
		tider[29] = "29;03:51;04:48;13:33;18:59;21:57;22:55";
		tider[30] = "30;03:53;04:51;13:33;18:58;21:55;22:53";
		tider[31] = "31;03:54;04:53;13:33;18:56;21:53;22:51";
		return tider;
	}

	/**
	 * Oslo's June table with 30 days; row 31 stays null.
	 */
	public static String[] jun(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;03:18;04:06;13:25;19:08;22:25;23:12";
		tider[2] = "02;03:17;04:04;13:25;19:09;22:27;23:13";
		tider[3] = "03;03:16;04:03;13:25;19:10;22:28;23:15";
		tider[4] = "04;03:15;04:01;13:25;19:11;22:30;23:16";
		tider[5] = "05;03:15;04:00;13:25;19:11;22:31;23:17";
		tider[6] = "06;03:14;03:59;13:26;19:12;22:33;23:18";
		tider[7] = "07;03:13;03:58;13:26;19:13;22:34;23:19";
		tider[8] = "08;03:12;03:57;13:26;19:13;22:36;23:20";
		tider[9] = "09;03:12;03:56;13:26;19:14;22:37;23:21";
		tider[10] = "10;03:11;03:55;13:26;19:15;22:38;23:22";
		tider[11] = "11;03:11;03:54;13:27;19:15;22:39;23:23";
		tider[12] = "12;03:10;03:54;13:27;19:16;22:40;23:24";
		tider[13] = "13;03:10;03:53;13:27;19:16;22:41;23:24";
		tider[14] = "14;03:10;03:53;13:27;19:17;22:42;23:25";
		tider[15] = "15;03:09;03:52;13:27;19:17;22:43;23:26";
		tider[16] = "16;03:09;03:52;13:28;19:18;22:44;23:26";
		tider[17] = "17;03:09;03:52;13:28;19:18;22:44;23:27";
		tider[18] = "18;03:09;03:52;13:28;19:18;22:45;23:27";
		tider[19] = "19;03:09;03:51;13:28;19:19;22:45;23:28";
		tider[20] = "20;03:09;03:51;13:28;19:19;22:46;23:28";
		tider[21] = "21;03:09;03:52;13:29;19:19;22:46;23:28";
		tider[22] = "22;03:10;03:52;13:29;19:19;22:46;23:28";
		tider[23] = "23;03:10;03:52;13:29;19:20;22:46;23:28";
		tider[24] = "24;03:10;03:53;13:29;19:20;22:46;23:28";
		tider[25] = "25;03:11;03:53;13:30;19:20;22:46;23:28";
		tider[26] = "26;03:11;03:54;13:30;19:20;22:46;23:28";
		tider[27] = "27;03:12;03:54;13:30;19:20;22:45;23:28";
		tider[28] = "28;03:12;03:55;13:30;19:20;22:45;23:28";
		tider[29] = "29;03:13;03:56;13:30;19:20;22:45;23:28";
		tider[30] = "30;03:13;03:57;13:31;19:20;22:44;23:27";
		return tider;
	}

	/**
	 * Oslo's May table, rows 1–31, called mai() where the other table classes use may().
	 */
	public static String[] mai(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;04:07;05:14;13:24;18:31;21:15;22:22";
		tider[2] = "02;04:05;05:12;13:24;18:32;21:18;22:24";
		tider[3] = "03;04:03;05:09;13:24;18:34;21:20;22:26";
		tider[4] = "04;04:02;05:06;13:24;18:35;21:23;22:28";
		tider[5] = "05;04:00;05:04;13:24;18:37;21:25;22:29";
		tider[6] = "06;03:58;05:01;13:24;18:38;21:28;22:31";
		tider[7] = "07;03:56;04:58;13:24;18:39;21:30;22:33";
		tider[8] = "08;03:54;04:56;13:24;18:41;21:32;22:34";
		tider[9] = "09;03:52;04:53;13:24;18:42;21:35;22:36";
		tider[10] = "10;03:50;04:51;13:23;18:43;21:37;22:38";
		tider[11] = "11;03:49;04:48;13:23;18:45;21:40;22:40";
		tider[12] = "12;03:47;04:46;13:23;18:46;21:42;22:41";
		tider[13] = "13;03:45;04:43;13:23;18:47;21:45;22:43";
		tider[14] = "14;03:43;04:41;13:23;18:49;21:47;22:45";
		tider[15] = "15;03:42;04:39;13:23;18:50;21:49;22:46";
		tider[16] = "16;03:40;04:36;13:23;18:51;21:52;22:48";
		tider[17] = "17;03:38;04:34;13:23;18:52;21:54;22:50";
		tider[18] = "18;03:37;04:32;13:23;18:53;21:56;22:51";
		tider[19] = "19;03:35;04:30;13:23;18:55;21:58;22:53";
		tider[20] = "20;03:34;04:28;13:24;18:56;22:01;22:55";
		tider[21] = "21;03:32;04:25;13:24;18:57;22:03;22:56";
		tider[22] = "22;03:31;04:23;13:24;18:58;22:05;22:58";
		tider[23] = "23;03:29;04:21;13:24;18:59;22:07;22:59";
		tider[24] = "24;03:28;04:19;13:24;19:00;22:09;23:01";
		tider[25] = "25;03:27;04:17;13:24;19:01;22:11;23:02";
		tider[26] = "26;03:25;04:16;13:24;19:02;22:13;23:04";
		tider[27] = "27;03:24;04:14;13:24;19:03;22:15;23:05";
		tider[28] = "28;03:23;04:12;13:24;19:04;22:17;23:07";
		tider[29] = "29;03:22;04:10;13:24;19:05;22:19;23:08";
		tider[30] = "30;03:20;04:09;13:24;19:06;22:21;23:09";
		tider[31] = "31;03:19;04:07;13:25;19:07;22:23;23:11";
		return tider;
	}

	/**
	 * Oslo's November table with 30 days; row 31 stays null.
	 */
	public static String[] nov(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;05:16;07:36;12:11;14:25;16:24;18:45";
		tider[2] = "02;05:18;07:38;12:11;14:22;16:22;18:42";
		tider[3] = "03;05:20;07:41;12:11;14:20;16:19;18:40";
		tider[4] = "04;05:22;07:43;12:11;14:18;16:17;18:38";
		tider[5] = "05;05:24;07:46;12:11;14:15;16:14;18:36";
		tider[6] = "06;05:26;07:48;12:11;14:13;16:12;18:34";
		tider[7] = "07;05:28;07:51;12:11;14:11;16:09;18:32";
		tider[8] = "08;05:30;07:54;12:11;14:09;16:07;18:30";
		tider[9] = "09;05:32;07:56;12:11;14:07;16:04;18:28";
		tider[10] = "10;05:34;07:59;12:11;14:05;16:02;18:27";
		tider[11] = "11;05:36;08:01;12:11;14:03;16:00;18:25";
		tider[12] = "12;05:38;08:04;12:11;14:01;15:57;18:23";
		tider[13] = "13;05:40;08:06;12:11;13:59;15:55;18:21";
		tider[14] = "14;05:42;08:09;12:11;13:57;15:53;18:20";
		tider[15] = "15;05:44;08:11;12:12;13:55;15:51;18:18";
		tider[16] = "16;05:46;08:14;12:12;13:53;15:49;18:17";
		tider[17] = "17;05:48;08:16;12:12;13:51;15:47;18:15";
		tider[18] = "18;05:50;08:19;12:12;13:49;15:45;18:14";
		tider[19] = "19;05:52;08:21;12:12;13:48;15:43;18:12";
		tider[20] = "20;05:54;08:24;12:13;13:46;15:41;18:11";
		tider[21] = "21;05:55;08:26;12:13;13:44;15:39;18:10";
		tider[22] = "22;05:57;08:28;12:13;13:43;15:37;18:08";
		tider[23] = "23;05:59;08:31;12:13;13:41;15:35;18:07";
		tider[24] = "24;06:01;08:33;12:14;13:40;15:33;18:06";
		tider[25] = "25;06:02;08:35;12:14;13:38;15:32;18:05";
		tider[26] = "26;06:04;08:38;12:14;13:37;15:30;18:04";
		tider[27] = "27;06:06;08:40;12:15;13:36;15:28;18:03";
		tider[28] = "28;06:07;08:42;12:15;13:34;15:27;18:02";
		tider[29] = "29;06:09;08:44;12:15;13:33;15:26;18:01";
		tider[30] = "30;06:10;08:46;12:16;13:32;15:24;18:01";
		return tider;
	}

	/**
	 * Oslo's September table with 30 days; row 31 stays null.
	 */
	public static String[] sep(){
		String[] tider = new String[300];

		tider[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		tider[1] = "01;04:31;06:09;13:27;17:58;20:24;21:48";
		tider[2] = "02;04:31;06:11;13:27;17:55;20:21;21:48";
		tider[3] = "03;04:31;06:14;13:27;17:53;20:18;21:48";
		tider[4] = "04;04:31;06:16;13:26;17:51;20:15;21:48";
		tider[5] = "05;04:31;06:19;13:26;17:48;20:12;21:48";
		tider[6] = "06;04:31;06:21;13:26;17:46;20:09;21:48";
		tider[7] = "07;04:31;06:23;13:25;17:44;20:06;21:48";
		tider[8] = "08;04:31;06:26;13:25;17:41;20:03;21:48";
		tider[9] = "09;04:31;06:28;13:25;17:39;20:00;21:48";
		tider[10] = "10;04:31;06:30;13:24;17:37;19:57;21:48";
		tider[11] = "11;04:31;06:33;13:24;17:34;19:54;21:48";
		tider[12] = "12;04:31;06:35;13:23;17:32;19:51;21:48";
		tider[13] = "13;04:31;06:37;13:23;17:29;19:48;21:48";
		tider[14] = "14;04:31;06:40;13:23;17:27;19:45;21:48";
		tider[15] = "15;04:31;06:42;13:22;17:24;19:41;21:48";
		tider[16] = "16;04:31;06:44;13:22;17:22;19:38;21:48";
		tider[17] = "17;04:31;06:47;13:22;17:19;19:35;21:48";
		tider[18] = "18;04:31;06:49;13:21;17:17;19:32;21:48";
		tider[19] = "19;04:31;06:51;13:21;17:14;19:29;21:48";
		tider[20] = "20;04:31;06:54;13:21;17:12;19:26;21:48";
		tider[21] = "21;04:31;06:56;13:20;17:09;19:23;21:48";
		tider[22] = "22;04:34;06:58;13:20;17:07;19:20;21:44";
		tider[23] = "23;04:37;07:01;13:20;17:04;19:17;21:40";
		tider[24] = "24;04:40;07:03;13:19;17:02;19:14;21:37";
		tider[25] = "25;04:43;07:05;13:19;16:59;19:11;21:33";
		tider[26] = "26;04:46;07:08;13:19;16:57;19:08;21:29";
		tider[27] = "27;04:49;07:10;13:18;16:54;19:05;21:26";
		tider[28] = "28;04:52;07:12;13:18;16:51;19:02;21:22";
		tider[29] = "29;04:55;07:15;13:18;16:49;18:59;21:19";
		tider[30] = "30;04:57;07:17;13:17;16:46;18:56;21:15";
		return tider;
	}

	// city.txt inneholder navnet på valgt by (Oslo, Stavanger, Sandnes, Asker, Bergen, Drammen, Ksand, Trondheim, Moss, Gjovik)
	public int readFile(){
		// Returns the city number 0–9 from city.txt using the same names as readCity, but reads
		// into a fixed 10-character buffer instead of reading a line. Unread slots stay as NUL
		// characters (char 0), and trim() removes those along with a trailing newline, so "Oslo"
		// plus padding compares equal to "Oslo". Any IOException, including a missing file, gives
		// 0 without creating the file. It also overwrites the shared readString field.
		Log.v("tid", "Common - readFile - start");

		try (FileInputStream fis = openFileInput("city.txt")) {
			InputStreamReader isr = new InputStreamReader(fis);

			char[] input = new char[10];

			// leser inn opptil 10 tegn
			isr.read(input);

			readString = new String(input);

			if(readString == null){
				readString = new String("Oslo");
			}
			if (readString.trim().equals("Oslo")) {
				return 0;
			} else if (readString.trim().equals("Stavanger")) {
				return 1;
			}
			else if (readString.trim().equals("Sandnes")) {
				return 2;
			}
			else if (readString.trim().equals("Asker")) {
				return 3;
			}
			else if (readString.trim().equals("Bergen")) {
				return 4;
			}
			else if (readString.trim().equals("Drammen")) {
				return 5;
			}
			else if (readString.trim().equals("Ksand")) {
				return 6;
			}
			else if (readString.trim().equals("Trondheim")) {
				return 7;
			}
			else if (readString.trim().equals("Moss")) {
				return 8;
			}
			else if (readString.trim().equals("Gjovik")) {
				return 9;
			}
			else {
				Log.v("tid", "Common - readFile() - else");
				return 0;
			}

		} catch (IOException e) {
			e.printStackTrace();

			Log.v("tid", "Common - readFile - status: "+0);
			return 0;
		}
	}

	/**
	 * Always stores "Oslo", and valg is only logged. Mode 0 is MODE_PRIVATE, which replaces the
	 * file's content. A write failure is only logged.
	 */
	public void writeCityFile(int valg) {
		Log.v("arm", "common - writeCityFile: valg: "+valg);

		String city = new String("Oslo");

		try {
			OutputStreamWriter out = new OutputStreamWriter(openFileOutput("city.txt", 0));
			out.write(city);
			out.close();
		}
		catch (IOException e) {
			Log.e("arm", "AlarmService- writeCityFile write failed: " + e.toString());
		}
	}

	/**
	 * Replaces the screen with the tv layout, whose two buttons open web pages through Mekka and
	 * Medina. background = 1 makes the back key restart wimOnAndroid.
	 */
	public void tv(){
		background = 1;
		setContentView(R.layout.tv);

		Button mekka = findViewById(R.id.Mekka);
		mekka.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Mekka();
			}
		});


		Button medina = findViewById(R.id.Medina);
		medina.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Medina();
			}
		});
	}

	public void Medina(){
		// Shows a long toast and then hands the page address to whatever app handles ACTION_VIEW.
		// startActivity throws ActivityNotFoundException if no app does.
		Toast.makeText(getApplicationContext(), "Loading will take 15-20 seconds...", Toast.LENGTH_LONG).show();

		Intent iMedina = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.islamicchannel.in/medina-live-online-247/"));

		this.startActivity(iMedina);
	}

	public void Mekka(){
		// Same flow as Medina with a different page.
		Toast.makeText(getApplicationContext(), "Loading will take 15-20 seconds...", Toast.LENGTH_LONG).show();
		Intent iMekka = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://makkahlive.net/makkahlive.aspx"));
		this.startActivity(iMekka);
	}

	/**
	 * Plays the door sound at full media volume only in normal ringer mode, then vibrates for 4
	 * seconds in every mode. The STREAM_MUSIC volume stays at maximum after the sound ends, and
	 * FLAG_SHOW_UI shows the system volume panel. The player releases itself when playback
	 * completes.
	 */
	public void spillMedia(){

		Log.v("arm", "common - spillMedia()");
		AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		switch (audioManager.getRingerMode()) {
			case AudioManager.RINGER_MODE_NORMAL:
				Log.i("arm", "Normal mode - door SPILT");
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),AudioManager.FLAG_SHOW_UI);
				//create the media player for sound/audio
				MediaPlayer sound;
				sound = MediaPlayer.create(this, R.raw.door);
				sound.setLooping(false); // Set looping
				sound.setVolume(1.0f,1.0f);
				sound.setOnCompletionListener(mp -> mp.release());
				sound.start();
				break;
			case AudioManager.RINGER_MODE_SILENT:
				Log.v("arm", "Silent mode");
				break;
			case AudioManager.RINGER_MODE_VIBRATE:
				Log.v("arm", "Vibrate mode");
				break;
		}

		Log.i("arm", "vibrasjon");

		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// vibrerer i 4 sekunder
		v.vibrate(4000);

		Runnable r = new Runnable() {
			@Override
			public void run() {
				Log.i("arm", "Etter vibrasjon - RUN");
			}
		};

		// The delayed runnable only writes a log line after 60 seconds. new Handler() binds to the
		// calling thread's Looper, so this must run on a thread that has one, such as the main
		// thread.
		Handler handler = new Handler();

		handler.postDelayed(r, 60*1000);

	}

	/**
	 * Secondary screens (background 1) restart wimOnAndroid. The start screen ends the whole
	 * process with System.exit(0) rather than just finishing the activity.
	 */
	@Override
	public void onBackPressed() {
		if(background == 1){
			finish();
			startActivity(new Intent(this, wimOnAndroid.class));
		}
		else{
			System.exit(0);
		}
	}

	/**
	 * Returning false keeps the standard options menu from opening.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return false;
	}

	/**
	 * Every key other than the menu key falls back to Activity's own handling.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The menu key shows the icon menu instead of the options menu.
		if (keyCode == KeyEvent.KEYCODE_MENU){
			showDialog(CONTEXT_MENU_ID);
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

}
