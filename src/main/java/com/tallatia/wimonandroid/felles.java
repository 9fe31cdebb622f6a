/*
 * Looks up daily prayer-time rows and works out the next alarm time from them. The rows come from
 * month tables of semicolon-separated strings, indexed by day of month. writeOslo picks today's
 * row from this class's own tables and stores its time part in the static tider, which setAlarm
 * later parses at fixed character offsets. setAlarm also calls hentFajrTidForImorgen, which goes
 * through setBy to take the first time of tomorrow's row for the city code by. setBy maps codes
 * 0–9 to the tables of this class or of asker, bergen, drammen and the others, and returns an
 * empty string for any other code. The answer lands in the instance fields alarmH, alarmM and
 * nesteDag, and tider must already hold a row when setAlarm runs.
 */
package com.tallatia.wimonandroid;

import android.app.Activity;
import android.util.Log;

import java.util.Calendar;

/**
 * Two kinds of state sit next to the static tables and date helpers: the static tider, shared by
 * every instance, and the alarm fields of each instance.
 */
public class felles extends Activity {
	/**
	 * Holds the 36-character time part of one day's row, such as " 06:35 09:17 12:30 13:35 15:25
	 * 18:06", with a space before each of the six times. It starts empty, so any substring call in
	 * setAlarm throws StringIndexOutOfBoundsException until a row is stored.
	 */
	static String tider = new String("");
	/**
	 * This is an instance method, but it writes the static field, so the last call from any
	 * instance wins and every instance reads that value.
	 */
	public void setTider(String t) {
		tider = t;
	}
	/**
	 * Static so that static callers can read the stored row without an instance; it returns the
	 * empty initial value until setTider has run.
	 */
	public static String getTider() {
		return tider;
	}
	/**
	 * Result of setAlarm together with alarmM: the hour and minute of the next time. Both stay 0
	 * until setAlarm has chosen a branch.
	 */
	int alarmH = 0;
	int alarmM = 0;
	/**
	 * setAlarm writes 1 here when the chosen time is tomorrow's fajr rather than a time later
	 * today; the field starts at 0 and setAlarm only ever writes 1.
	 */
	int nesteDag = 0;
	String readString;

	/**
	 * Selects this class's table for today's month and stores today's row, without its day number,
	 * in tider. The day of month works directly as the index because row 0 of every table is the
	 * header and rows 1 to 31 hold the days.
	 */
	public void writeOslo() {
		Log.v("wim","Felles - writeOslo");
		int day = getDay();
		int month = getMonth();
		String[] monDays = null;
		// getMonth returns 1 to 12, so each case calls the method for that month, and any other
		// number falls back to January.
		switch (month) {
		case 1:
			monDays = jan();
			break;
		case 2:
			monDays = feb();
			break;
		case 3:
			monDays = mar();
			break;
		case 4:
			monDays = apr();
			break;
		case 5:
			monDays = mai();
			break;
		case 6:
			monDays = jun();
			break;
		case 7:
			monDays = jul();
			break;
		case 8:
			monDays = aug();
			break;
		case 9:
			monDays = sep();
			break;
		case 10:
			monDays = okt();
			break;
		case 11:
			monDays = nov();
			break;
		case 12:
			monDays = des();
			break;
		default:
			monDays = jan();
			break;
		}
		monDays[0].replaceAll(";","  ").replaceAll("Date","");
		// Replacing each ';' with a space turns the 38-character
		// "01;06:35;09:17;12:30;13:35;15:25;18:06" into "01 06:35 09:17 12:30 13:35 15:25 18:06".
		// substring(2,38) then drops the two-digit day and keeps 36 characters that start with a
		// space, the layout setAlarm parses. A row shorter than 38 characters would throw
		// StringIndexOutOfBoundsException here.
		setTider(monDays[day].replaceAll (";"," ").substring(2,38));
	} //endwriteOslo

	public void setByTider() {
		int day = getDay();
		int month = getMonth();
		String[] monDays = null;
		switch (month) {
		case 1:
			monDays = jan();
			break;
		case 2:
			monDays = feb();
			break;
		case 3:
			monDays = mar();
			break;
		case 4:
			monDays = apr();
			break;
		case 5:
			monDays = mai();
			break;
		case 6:
			monDays = jun();
			break;
		case 7:
			monDays = jul();
			break;
		case 8:
			monDays = aug();
			break;
		case 9:
			monDays = sep();
			break;
		case 10:
			monDays = okt();
			break;
		case 11:
			monDays = nov();
			break;
		case 12:
			monDays = des();
			break;
		default:
			monDays = jan();
			break;
		} //End switch
	}

	/**
	 * Compares the current hour and minute with today's five times in tider and stores the first
	 * time still ahead in alarmH and alarmM. After today's last time it uses tomorrow's first time
	 * for city code by and sets nesteDag to 1. Tomorrow's time is fetched and parsed on every
	 * call, even when it is not needed, so by must be a code that setBy knows.
	 */
	public void setAlarm(int by) {
		Log.v("wim","Felles - setAlarm - start");
		// The hour and minute follow the device's default time zone. HOUR_OF_DAY runs from 0 to
		// 23, which matches the 24-hour times in the tables.
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int min = calendar.get(Calendar.MINUTE);
		
		// This local shadows the static field of the same name and holds the same value, read
		// through getTider.
		String tider = getTider();
		
		Log.v("wim","Felles - setAlarm() - Tider: " + tider);
		Log.v("wim","Felles - setAlarm() - status/by: " + by);
		//Sjekk fajr-tid imorgen
		String fajrTidImorgen = "";
		// For a code outside 0–9, setBy returns "" and substring(0,6) in hentFajrTidForImorgen
		// throws, so setAlarm stops before any branch runs.
		fajrTidImorgen = hentFajrTidForImorgen(by);
		
		// fajrTidImorgen is a trimmed "HH:MM" such as "06:35". Characters 0–1 give 6 hours and
		// characters 3–4 give 35 minutes, which skips the ':' at index 2.
		int fajrImorgenH = Integer.parseInt(fajrTidImorgen.substring(0,2).trim());
		int fajrImorgenM = Integer.parseInt(fajrTidImorgen.substring(3,5).trim());
		// Offsets into tider: fields start at characters 1, 7, 13, 19, 25 and 31, each "HH:MM",
		// with hours at +0..2 and minutes at +3..5. The field at 7, sunrise, is never read. With
		// " 06:35 09:17 12:30 13:35 15:25 18:06" these are 06:35, 12:30, 13:35, 15:25 and 18:06.
		int fajrH = Integer.parseInt(tider.substring(1,3).trim());
		// Each parseInt receives two digits, such as "12" or "09", which parse to 12 and 9. A
		// field holding anything but digits and spaces throws NumberFormatException and ends the
		// call.
		int zuhrH = Integer.parseInt(tider.substring(13,15).trim());
		int asrH = Integer.parseInt(tider.substring(19,21).trim());
		int maghribH = Integer.parseInt(tider.substring(25,27).trim());
		int ishaH = Integer.parseInt(tider.substring(31,33).trim());
		int fajrM = Integer.parseInt(tider.substring(4,6).trim());
		int zuhrM = Integer.parseInt(tider.substring(16,18).trim());
		int asrM = Integer.parseInt(tider.substring(22,24).trim());
		int maghribM = Integer.parseInt(tider.substring(28,30).trim());
		int ishaM = Integer.parseInt(tider.substring(34,36).trim());

		// Pick the next time of today; after the last one, use tomorrow's fajr
		if (hour <= fajrH) {
			// This block covers hours up to fajr's hour. Before fajrH, or inside that hour before
			// fajrM, the alarm is fajr; inside that hour at or after fajrM it moves on to zuhr.
			// With fajr 06:35 and zuhr 12:30, 06:20 gives 06:35 and 06:40 gives 12:30. In this
			// block and each later one, the three inner tests together cover every minute of the
			// block's hour range.
			if (hour == fajrH && min < fajrM) {
				alarmH = fajrH;
				alarmM = fajrM;
			} else if (hour < fajrH) {
				alarmH = fajrH;
				alarmM = fajrM;
			} else if (hour == fajrH && min >= fajrM) {
				alarmH = zuhrH;
				alarmM = zuhrM;
			}
		} else if (hour > fajrH && hour <= zuhrH) {
			// This block covers hours after fajr's hour up to zuhr's hour. With zuhr 12:30 and asr
			// 13:35, 09:00 and 12:10 both give 12:30, and 12:45 gives 13:35.
			if (hour == zuhrH && min < zuhrM) {
				alarmH = zuhrH;
				alarmM = zuhrM;
			} else if (hour < zuhrH) {
				alarmH = zuhrH;
				alarmM = zuhrM;
			} else if (hour == zuhrH && min >= zuhrM) {
				alarmH = asrH;
				alarmM = asrM;
			}
		} else if (hour > zuhrH && hour <= asrH) {
			// This block covers hours after zuhr's hour up to asr's hour. With asr 13:35 and
			// maghrib 15:25, 13:10 gives 13:35 and 13:50 gives 15:25.
			if (hour == asrH && min < asrM) {
				alarmH = asrH;
				alarmM = asrM;
			} else if (hour < asrH) {
				alarmH = asrH;
				alarmM = asrM;
			} else if (hour == asrH && min >= asrM) {
				alarmH = maghribH;
				alarmM = maghribM;
			}
		} else if (hour > asrH && hour <= maghribH && (hour != ishaH || min < ishaM)) {
			// When the last time shares this hour and has passed, the next branch moves to
			// tomorrow.
			if (hour == maghribH && min < maghribM) {
				alarmH = maghribH;
				alarmM = maghribM;
			} else if (hour < maghribH) {
				alarmH = maghribH;
				alarmM = maghribM;
			} else if (hour == maghribH && min >= maghribM) {
				// Inside maghrib's hour after maghrib, isha comes next. With maghrib 22:02 and
				// isha 22:58, 22:30 lands here and gets 22:58. At 22:59 the extra test on this
				// block's else-if fails, so control goes on to the next block.
				alarmH = ishaH;
				alarmM = ishaM;
			}
		} else if (hour >= maghribH && hour <= ishaH) {
			// This block takes the hours from maghrib's hour up to isha's hour that the previous
			// block passed on: a later hour before isha, or isha's own hour. With maghrib 15:25
			// and isha 18:06, both 17:00 and 18:03 give 18:06, and 18:10 switches to tomorrow's
			// fajr.
			if (hour == ishaH && min < ishaM) {
				alarmH = ishaH;
				alarmM = ishaM;
			} else if (hour < ishaH) {
				alarmH = ishaH;
				alarmM = ishaM;
			} else if (hour == ishaH && min >= ishaM) {
				// Today's times are all past, so the alarm moves to the next day, and nesteDag
				// marks that alarmH:alarmM belongs to tomorrow.
				nesteDag = 1;
				alarmH = fajrImorgenH;
				alarmM = fajrImorgenM;
				Log.v("tid","wimOnAndroid - setAlarm() - 1: " + alarmH + ":" + alarmM);
			}
		} else if (hour >= ishaH) {
			// Only hours after isha's hour reach this branch, for example 23:15 when isha is
			// 18:06. Hours from 0 up to fajr's hour are taken by the first block, so just after
			// midnight the alarm is today's fajr instead.
			Log.v("tid","wimOnAndroid - setAlarm() - 2: " + fajrImorgenH + ":" + fajrImorgenM);
			nesteDag = 1;
			alarmH = fajrImorgenH;
			alarmM = fajrImorgenM;
		}
	} //endAlarm()
	//Slutt Alarm()

	public static String hentFajrTidForImorgen(int by) {
		String fajrtidimorgen_by = "";
		Log.v("tid","by: " + by + " - SetBy: "+ setBy(by,1));
		fajrtidimorgen_by = setBy(by,1).substring(0,6).trim();
		Log.v("tid","wimOnAndroid - hentFajrTidForImorgen() - fajrtidimorgen:" + fajrtidimorgen_by);
		return fajrtidimorgen_by;
	}

	/**
	 * Returns the day of month, 1 to 31, in the default time zone. The month tables use it
	 * directly as their row index.
	 */
	public static int getDay(){    	
		Calendar calendar = Calendar.getInstance(); 
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			return day;
	}

	/**
	 * Calendar.MONTH counts January as 0, so adding 1 gives the 1-to-12 numbering that every month
	 * switch here uses.
	 */
	public static int getMonth(){    	
		Calendar calendar = Calendar.getInstance();
		int month = calendar.get(Calendar.MONTH) + 1;
		return month; //Jan = 1 - Des = 12
	}

	/**
	 * mar() and okt() call this to choose their year-dependent rows. It always reads the current
	 * year, even when setBy is building a row for tomorrow.
	 */
	public static int getYear(){	    	
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		return year;
	}

	/**
	 * Returns the 36-character time part of one day's row for city code by, in the same layout
	 * that writeOslo stores in tider. The codes are 0 for this class's tables, 1 stavanger, 2
	 * sandnes, 3 asker, 4 bergen, 5 drammen, 6 kristiansand, 7 trondheim, 8 moss and 9 gjovik.
	 * Each code runs the same month switch over its class's month methods, and any other code
	 * returns "". A dayoffset of 1 means tomorrow; any other value means today.
	 */
	public static String setBy(int by, int dayoffset) {
	    int dayOfMonth = getDay();
	    int monthNr = getMonth();
	    String[] monDays = null;
		// Calendar.add rolls over into the next month and year. On 31 January the lookup uses
		// month 2, day 1, and on 31 December it uses month 1, day 1.
		if (dayoffset == 1) {
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DATE, 1);
		    monthNr = calendar.get(Calendar.MONTH) + 1;
		    dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		}
		String byTid = "";
		// Each branch assumes that row d of the chosen array is day d of that month in the
		// "DD;HH:MM;…" layout. A null row at dayOfMonth throws NullPointerException, and a shorter
		// row throws StringIndexOutOfBoundsException.
		if (by == 3) { //Asker
			switch (monthNr) {
			case 1:
				monDays = asker.jan();
				break;
			case 2:
				monDays = asker.feb();
				break;
			case 3:
				monDays = asker.mar();
				break;
			case 4:
				monDays = asker.apr();
				break;
			case 5:
				monDays = asker.may();
				break;
			case 6:
				monDays = asker.jun();
				break;
			case 7:
				monDays = asker.jul();
				break;
			case 8:
				monDays = asker.aug();
				break;
			case 9:
				monDays = asker.sep();
				break;
			case 10:
				monDays = asker.oct();
				break;
			case 11:
				monDays = asker.nov();
				break;
			case 12:
				monDays = asker.dec();
				break;
			default:
				monDays = asker.jan();
				break;
			}
			// This is the same conversion as in writeOslo: each ';' becomes a space, and
			// substring(2,38) removes the day number. For example, "01 06:35 … 18:06" becomes "
			// 06:35 09:17 12:30 13:35 15:25 18:06".
			byTid = monDays[dayOfMonth].replaceAll (";"," ").substring(2,38);
			return byTid;
		} else if (by == 4) { //Bergen
			switch (monthNr) {
			case 1:
				monDays = bergen.jan();
				break;
			case 2:
				monDays = bergen.feb();
				break;
			case 3:
				monDays = bergen.mar();
				break;
			case 4:
				monDays = bergen.apr();
				break;
			case 5:
				monDays = bergen.may();
				break;
			case 6:
				monDays = bergen.jun();
				break;
			case 7:
				monDays = bergen.jul();
				break;
			case 8:
				monDays = bergen.aug();
				break;
			case 9:
				monDays = bergen.sep();
				break;
			case 10:
				monDays = bergen.oct();
				break;
			case 11:
				monDays = bergen.nov();
				break;
			case 12:
				monDays = bergen.dec();
				break;
			default:
				monDays = bergen.jan();
				break;
			}
			byTid = monDays[dayOfMonth].replaceAll (";"," ").substring(2,38);
			return byTid;
		} else if (by == 5) { //Drammen
			switch (monthNr) {
			case 1:
				monDays = drammen.jan();
				break;
			case 2:
				monDays = drammen.feb();
				break;
			case 3:
				monDays = drammen.mar();
				break;
			case 4:
				monDays = drammen.apr();
				break;
			case 5:
				monDays = drammen.may();
				break;
			case 6:
				monDays = drammen.jun();
				break;
			case 7:
				monDays = drammen.jul();
				break;
			case 8:
				monDays = drammen.aug();
				break;
			case 9:
				monDays = drammen.sep();
				break;
			case 10:
				monDays = drammen.oct();
				break;
			case 11:
				monDays = drammen.nov();
				break;
			case 12:
				monDays = drammen.dec();
				break;
			default:
				monDays = drammen.jan();
				break;
			}
			byTid = monDays[dayOfMonth].replaceAll (";"," ").substring(2,38);
			return byTid;
		} else if (by == 6) { //Kristiansand
			switch (monthNr) {
			case 1:
				monDays = kristiansand.jan();
				break;
			case 2:
				monDays = kristiansand.feb();
				break;
			case 3:
				monDays = kristiansand.mar();
				break;
			case 4:
				monDays = kristiansand.apr();
				break;
			case 5:
				monDays = kristiansand.may();
				break;
			case 6:
				monDays = kristiansand.jun();
				break;
			case 7:
				monDays = kristiansand.jul();
				break;
			case 8:
				monDays = kristiansand.aug();
				break;
			case 9:
				monDays = kristiansand.sep();
				break;
			case 10:
				monDays = kristiansand.oct();
				break;
			case 11:
				monDays = kristiansand.nov();
				break;
			case 12:
				monDays = kristiansand.dec();
				break;
			default:
				monDays = kristiansand.jan();
				break;
			}
			byTid = monDays[dayOfMonth].replaceAll (";"," ").substring(2,38);
			return byTid;
		} else if (by == 7) { //Trondheim
			switch (monthNr) {
			case 1:
				monDays = trondheim.jan();
				break;
			case 2:
				monDays = trondheim.feb();
				break;
			case 3:
				monDays = trondheim.mar();
				break;
			case 4:
				monDays = trondheim.apr();
				break;
			case 5:
				monDays = trondheim.may();
				break;
			case 6:
				monDays = trondheim.jun();
				break;
			case 7:
				monDays = trondheim.jul();
				break;
			case 8:
				monDays = trondheim.aug();
				break;
			case 9:
				monDays = trondheim.sep();
				break;
			case 10:
				monDays = trondheim.oct();
				break;
			case 11:
				monDays = trondheim.nov();
				break;
			case 12:
				monDays = trondheim.dec();
				break;
			default:
				monDays = trondheim.jan();
				break;
			}
			byTid = monDays[dayOfMonth].replaceAll (";"," ").substring(2,38);
			return byTid;
		} else if (by == 8) { //Moss
			switch (monthNr) {
			case 1:
				monDays = moss.jan();
				break;
			case 2:
				monDays = moss.feb();
				break;
			case 3:
				monDays = moss.mar();
				break;
			case 4:
				monDays = moss.apr();
				break;
			case 5:
				monDays = moss.may();
				break;
			case 6:
				monDays = moss.jun();
				break;
			case 7:
				monDays = moss.jul();
				break;
			case 8:
				monDays = moss.aug();
				break;
			case 9:
				monDays = moss.sep();
				break;
			case 10:
				monDays = moss.oct();
				break;
			case 11:
				monDays = moss.nov();
				break;
			case 12:
				monDays = moss.dec();
				break;
			default:
				monDays = moss.jan();
				break;
			}
			byTid = monDays[dayOfMonth].replaceAll (";"," ").substring(2,38);
			return byTid;
		} else if (by == 0) { //Oslo
			switch (monthNr) {
			case 1:
				monDays = jan();
				break;
			case 2:
				monDays = feb();
				break;
			case 3:
				monDays = mar();
				break;
			case 4:
				monDays = apr();
				break;
			case 5:
				monDays = mai();
				break;
			case 6:
				monDays = jun();
				break;
			case 7:
				monDays = jul();
				break;
			case 8:
				monDays = aug();
				break;
			case 9:
				monDays = sep();
				break;
			case 10:
				monDays = okt();
				break;
			case 11:
				monDays = nov();
				break;
			case 12:
				monDays = des();
				break;
			default:
				monDays = jan();
				break;
			}
		
			byTid = monDays[dayOfMonth].replaceAll (";"," ").substring(2,38);
			return byTid;
		} else if (by == 1) { //Stavanger
			switch (monthNr) {
			case 1:
				monDays = stavanger.jan();
				break;
			case 2:
				monDays = stavanger.feb();
				break;
			case 3:
				monDays = stavanger.mar();
				break;
			case 4:
				monDays = stavanger.apr();
				break;
			case 5:
				monDays = stavanger.may();
				break;
			case 6:
				monDays = stavanger.jun();
				break;
			case 7:
				monDays = stavanger.jul();
				break;
			case 8:
				monDays = stavanger.aug();
				break;
			case 9:
				monDays = stavanger.sep();
				break;
			case 10:
				monDays = stavanger.oct();
				break;
			case 11:
				monDays = stavanger.nov();
				break;
			case 12:
				monDays = stavanger.dec();
				break;
			default:
				monDays = stavanger.jan();
				break;
			}
			byTid = monDays[dayOfMonth].replaceAll (";"," ").substring(2,38);
			return byTid;
		} else if (by == 2) {//Sandnes
			switch (monthNr) {
			case 1:
				monDays = sandnes.jan();
				break;
			case 2:
				monDays = sandnes.feb();
				break;
			case 3:
				monDays = sandnes.mar();
				break;
			case 4:
				monDays = sandnes.apr();
				break;
			case 5:
				monDays = sandnes.may();
				break;
			case 6:
				monDays = sandnes.jun();
				break;
			case 7:
				monDays = sandnes.jul();
				break;
			case 8:
				monDays = sandnes.aug();
				break;
			case 9:
				monDays = sandnes.sep();
				break;
			case 10:
				monDays = sandnes.oct();
				break;
			case 11:
				monDays = sandnes.nov();
				break;
			case 12:
				monDays = sandnes.dec();
				break;
			default:
				monDays = sandnes.jan();
				break;
			}
			byTid = monDays[dayOfMonth].replaceAll (";"," ").substring(2,38);
			return byTid;
		} else if (by == 9) {//Gjøvik
			switch (monthNr) {
			case 1:
				monDays = gjovik.jan();
				break;
			case 2:
				monDays = gjovik.feb();
				break;
			case 3:
				monDays = gjovik.mar();
				break;
			case 4:
				monDays = gjovik.apr();
				break;
			case 5:
				monDays = gjovik.may();
				break;
			case 6:
				monDays = gjovik.jun();
				break;
			case 7:
				monDays = gjovik.jul();
				break;
			case 8:
				monDays = gjovik.aug();
				break;
			case 9:
				monDays = gjovik.sep();
				break;
			case 10:
				monDays = gjovik.oct();
				break;
			case 11:
				monDays = gjovik.nov();
				break;
			case 12:
				monDays = gjovik.dec();
				break;
			default:
				monDays = gjovik.jan();
				break;
			}
			byTid = monDays[dayOfMonth].replaceAll (";"," ").substring(2,38);
			return byTid;
		} else
			return "";
	}

	/**
	 * Builds March for code 0. Row 0 is the column header, and rows 1 to 31 hold one day each as
	 * "DD;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha". Rows 32 to 299 stay null. A new array is built on
	 * every call.
	 */
	public static String[] mar() {
		String marchTimetable[] = new String[300];
		marchTimetable[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		marchTimetable[1] = "01;04:58;07:15;12:40;15:40;17:46;20:02";
		marchTimetable[2] = "02;04:55;07:12;12:39;15:43;17:48;20:05";
		marchTimetable[3] = "03;04:52;07:09;12:39;15:45;17:51;20:07";
		marchTimetable[4] = "04;04:49;07:06;12:39;15:47;17:53;20:10";
		marchTimetable[5] = "05;04:46;07:03;12:39;15:49;17:56;20:13";
		marchTimetable[6] = "06;04:43;07:00;12:39;15:51;17:58;20:15";
		marchTimetable[7] = "07;04:40;06:57;12:38;15:53;18:01;20:18";
		marchTimetable[8] = "08;04:37;06:54;12:38;15:55;18:03;20:21";
		marchTimetable[9] = "09;04:33;06:51;12:38;15:58;18:06;20:24";
		marchTimetable[10] = "10;04:30;06:48;12:38;16:00;18:08;20:26";
		marchTimetable[11] = "11;04:27;06:45;12:37;16:02;18:11;20:29";
		marchTimetable[12] = "12;04:23;06:42;12:37;16:04;18:13;20:32";
		marchTimetable[13] = "13;04:20;06:39;12:37;16:06;18:16;20:35";
		marchTimetable[14] = "14;04:17;06:36;12:36;16:08;18:18;20:38";
		marchTimetable[15] = "15;04:13;06:33;12:36;16:10;18:20;20:41";
		marchTimetable[16] = "16;04:10;06:30;12:36;16:12;18:23;20:44";
		marchTimetable[17] = "17;04:06;06:27;12:36;16:14;18:25;20:47";
		marchTimetable[18] = "18;04:02;06:24;12:35;16:16;18:28;20:50";
		marchTimetable[19] = "19;03:59;06:21;12:35;16:18;18:30;20:53";
		marchTimetable[20] = "20;03:55;06:18;12:35;16:20;18:33;20:56";
		marchTimetable[21] = "21;03:51;06:15;12:34;16:22;18:35;20:59";
		marchTimetable[22] = "22;03:47;06:12;12:34;16:24;18:38;21:02";
		marchTimetable[23] = "23;03:47;06:09;12:34;16:25;18:40;21:02";
		marchTimetable[24] = "24;03:47;06:06;12:34;16:27;18:42;21:02";
		// Rows 25 to 30 depend on the year: from a year-specific day on, every time in the row is
		// one hour later. For example, row 28 has Fajr 03:47 in 2015 but 04:47 in 2016. The first
		// later row is 29 in 2015 and 2020, 27 in 2016, 26 in 2017 and 25 in 2018. In 2019 and any
		// other year, rows 25 to 30 keep the earlier times.
		if (getYear() == 2015) {
			marchTimetable[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			marchTimetable[26] = "26;03:47;06:00;12:33;16:31;18:47;21:02";
			marchTimetable[27] = "27;03:47;05:57;12:33;16:33;18:50;21:02";
			marchTimetable[28] = "28;03:47;05:54;12:32;16:35;18:52;21:02";
			marchTimetable[29] = "29;04:47;06:48;13:32;17:39;19:57;22:02";
			marchTimetable[30] = "30;04:47;06:48;13:32;17:39;19:57;22:02";
		} else if (getYear() == 2016) {
			marchTimetable[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			marchTimetable[26] = "26;03:47;06:00;12:33;16:31;18:47;21:02";
			marchTimetable[27] = "27;04:47;06:57;13:33;17:33;19:50;22:02";
			marchTimetable[28] = "28;04:47;06:54;13:32;17:35;19:52;22:02";
			marchTimetable[29] = "29;04:47;06:48;13:32;17:39;19:57;22:02";
			marchTimetable[30] = "30;04:47;06:48;13:32;17:39;19:57;22:02";
		} else if (getYear() == 2017) {
			marchTimetable[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			marchTimetable[26] = "26;04:47;07:00;13:33;17:31;19:47;22:02";
			marchTimetable[27] = "27;04:47;06:57;13:33;17:33;19:50;22:02";
			marchTimetable[28] = "28;04:47;06:54;13:32;17:35;19:52;22:02";
			marchTimetable[29] = "29;04:47;06:48;13:32;17:39;19:57;22:02";
			marchTimetable[30] = "30;04:47;06:48;13:32;17:39;19:57;22:02";
		} else if (getYear() == 2018) {
			marchTimetable[25] = "25;04:47;07:03;13:33;17:29;19:45;22:02";
			marchTimetable[26] = "26;04:47;07:00;13:33;17:31;19:47;22:02";
			marchTimetable[27] = "27;04:47;06:57;13:33;17:33;19:50;22:02";
			marchTimetable[28] = "28;04:47;06:54;13:32;17:35;19:52;22:02";
			marchTimetable[29] = "29;04:47;06:48;13:32;17:39;19:57;22:02";
			marchTimetable[30] = "30;04:47;06:48;13:32;17:39;19:57;22:02";
		} else if (getYear() == 2020) {
			marchTimetable[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			marchTimetable[26] = "26;03:47;06:00;12:33;16:31;18:47;21:02";
			marchTimetable[27] = "27;03:47;05:57;12:33;16:33;18:50;21:02";
			marchTimetable[28] = "28;03:47;05:54;12:32;16:35;18:52;21:02";
			marchTimetable[29] = "29;04:47;06:48;13:32;17:39;19:57;22:02";
			marchTimetable[30] = "30;04:47;06:48;13:32;17:39;19:57;22:02";
		} else if (getYear() == 2019) {
			marchTimetable[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			marchTimetable[26] = "26;03:47;06:00;12:33;16:31;18:47;21:02";
			marchTimetable[27] = "27;03:47;05:57;12:33;16:33;18:50;21:02";
			marchTimetable[28] = "28;03:47;05:54;12:32;16:35;18:52;21:02";
			marchTimetable[29] = "29;03:47;05:48;12:32;16:39;18:57;21:02";
			marchTimetable[30] = "30;03:47;05:48;12:32;16:39;18:57;21:02";
		} else {
			marchTimetable[25] = "25;03:47;06:03;12:33;16:29;18:45;21:02";
			marchTimetable[26] = "26;03:47;06:00;12:33;16:31;18:47;21:02";
			marchTimetable[27] = "27;03:47;05:57;12:33;16:33;18:50;21:02";
			marchTimetable[28] = "28;03:47;05:54;12:32;16:35;18:52;21:02";
			marchTimetable[29] = "29;03:47;05:48;12:32;16:39;18:57;21:02";
			marchTimetable[30] = "30;03:47;05:48;12:32;16:39;18:57;21:02";
		}
		// Row 31 is the same for every year and always carries the later times, for example Fajr
		// 04:47, the same value that April's first rows use.
		marchTimetable[31] = "31;04:47;06:45;13:31;17:40;19:59;22:02";
		return marchTimetable;
	}

	/**
	 * Builds October for code 0 in the same layout as the other months. Rows 1 to 24, 30 and 31
	 * are the same in every year. Rows 25 to 29 switch to times one hour earlier from a
	 * year-specific day; for example, row 28 has Fajr 06:07 in 2016 and 2017 but 05:07 in 2018.
	 */
	public static String[] okt() {
		String prayerTimes[] = new String[300];
		prayerTimes[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		prayerTimes[1] = "01;05:00;07:19;13:17;16:44;18:53;21:12";
		prayerTimes[2] = "02;05:03;07:22;13:17;16:41;18:50;21:09";
		prayerTimes[3] = "03;05:06;07:24;13:16;16:38;18:47;21:05";
		prayerTimes[4] = "04;05:08;07:26;13:16;16:36;18:44;21:02";
		prayerTimes[5] = "05;05:11;07:29;13:16;16:33;18:41;20:59";
		prayerTimes[6] = "06;05:14;07:31;13:15;16:31;18:38;20:55";
		prayerTimes[7] = "07;05:16;07:34;13:15;16:28;18:35;20:52";
		prayerTimes[8] = "08;05:19;07:36;13:15;16:25;18:32;20:49";
		prayerTimes[9] = "09;05:21;07:38;13:14;16:23;18:29;20:46";
		prayerTimes[10] = "10;05:24;07:41;13:14;16:20;18:26;20:43";
		prayerTimes[11] = "11;05:27;07:43;13:14;16:17;18:23;20:40";
		prayerTimes[12] = "12;05:29;07:46;13:14;16:15;18:20;20:37";
		prayerTimes[13] = "13;05:32;07:48;13:13;16:12;18:17;20:34";
		prayerTimes[14] = "14;05:34;07:51;13:13;16:10;18:14;20:31";
		prayerTimes[15] = "15;05:36;07:53;13:13;16:07;18:11;20:28";
		prayerTimes[16] = "16;05:39;07:56;13:13;16:04;18:09;20:25";
		prayerTimes[17] = "17;05:41;07:58;13:13;16:02;18:06;20:22";
		prayerTimes[18] = "18;05:44;08:00;13:12;15:59;18:03;20:20";
		prayerTimes[19] = "19;05:46;08:03;13:12;15:57;18:00;20:17";
		prayerTimes[20] = "20;05:48;08:05;13:12;15:54;17:57;20:14";
		prayerTimes[21] = "21;05:51;08:08;13:12;15:52;17:54;20:11";
		prayerTimes[22] = "22;05:53;08:10;13:12;15:49;17:51;20:09";
		prayerTimes[23] = "23;05:55;08:13;13:11;15:47;17:49;20:06";
		prayerTimes[24] = "24;05:58;08:15;13:11;15:44;17:46;20:04";
		// The first earlier row is 28 in 2018, 27 in 2019, 26 in 2014, 25 in 2015 and 2020, and 29
		// in 2017 and any other year. In 2016 none of rows 25 to 29 change, so the earlier times
		// start only with row 30.
		if (getYear() == 2016) {
			prayerTimes[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			prayerTimes[26] = "26;06:02;08:20;13:11;15:39;17:40;19:59";
			prayerTimes[27] = "27;06:05;08:23;13:11;15:37;17:38;19:56";
			prayerTimes[28] = "28;06:07;08:26;13:11;15:34;17:35;19:54";
			prayerTimes[29] = "29;06:09;08:28;13:11;15:32;17:32;19:51";
		} else if (getYear() == 2018) {
			prayerTimes[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			prayerTimes[26] = "26;06:02;08:20;13:11;15:39;17:40;19:59";
			prayerTimes[27] = "27;06:05;08:23;13:11;15:37;17:38;19:56";
			prayerTimes[28] = "28;05:07;07:26;12:11;14:34;16:35;18:54";
			prayerTimes[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		} else if (getYear() == 2019) {
			prayerTimes[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			prayerTimes[26] = "26;06:02;08:20;13:11;15:39;17:40;19:59";
			prayerTimes[27] = "27;05:05;07:23;12:11;14:37;16:38;18:56";
			prayerTimes[28] = "28;05:07;07:26;12:11;14:34;16:35;18:54";
			prayerTimes[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		} else if (getYear() == 2014) {
			prayerTimes[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			prayerTimes[26] = "26;05:02;07:20;12:11;14:39;16:40;18:59";
			prayerTimes[27] = "27;05:05;07:23;12:11;14:37;16:38;18:56";
			prayerTimes[28] = "28;05:07;07:26;12:11;14:34;16:35;18:54";
			prayerTimes[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		} else if (getYear() == 2015 || getYear() == 2020) {
			prayerTimes[25] = "25;05:00;07:18;12:11;14:42;16:43;19:01";
			prayerTimes[26] = "26;05:02;07:20;12:11;14:39;16:40;18:59";
			prayerTimes[27] = "27;05:05;07:23;12:11;14:37;16:38;18:56";
			prayerTimes[28] = "28;05:07;07:26;12:11;14:34;16:35;18:54";
			prayerTimes[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		} else if (getYear() == 2017) {
			prayerTimes[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			prayerTimes[26] = "26;06:02;08:20;13:11;15:39;17:40;19:59";
			prayerTimes[27] = "27;06:05;08:23;13:11;15:37;17:38;19:56";
			prayerTimes[28] = "28;06:07;08:26;13:11;15:34;17:35;19:54";
			prayerTimes[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		} else { // any other year
			prayerTimes[25] = "25;06:00;08:18;13:11;15:42;17:43;20:01";
			prayerTimes[26] = "26;06:02;08:20;13:11;15:39;17:40;19:59";
			prayerTimes[27] = "27;06:05;08:23;13:11;15:37;17:38;19:56";
			prayerTimes[28] = "28;06:07;08:26;13:11;15:34;17:35;19:54";
			prayerTimes[29] = "29;05:09;07:28;12:11;14:32;16:32;18:51";
		}
		// Rows 30 and 31 always carry the earlier times, so every year's last October rows agree
		// with November's first row, which has Fajr 05:16.
		prayerTimes[30] = "30;05:11;07:31;12:10;14:29;16:29;18:48";
		prayerTimes[31] = "31;05:14;07:33;12:10;14:26;16:26;18:46";
		return prayerTimes;
	}

	/**
	 * April fills rows 1 to 30 only. Row 31 stays null and is not read, because the day of month
	 * in April never exceeds 30. Fajr stays at 04:47 for days 1 to 12, and Isha stays at 22:02 for
	 * days 1 to 19 before they start to change.
	 */
	public static String[] apr() {
		String prayerTimes[] = new String[300];
		
		prayerTimes[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		prayerTimes[1] = "01;04:47;06:42;13:31;17:42;20:02;22:02";
		prayerTimes[2] = "02;04:47;06:39;13:31;17:44;20:04;22:02";
		prayerTimes[3] = "03;04:47;06:36;13:31;17:46;20:07;22:02";
		prayerTimes[4] = "04;04:47;06:33;13:30;17:47;20:09;22:02";
		prayerTimes[5] = "05;04:47;06:30;13:30;17:49;20:11;22:02";
		prayerTimes[6] = "06;04:47;06:27;13:30;17:51;20:14;22:02";
		prayerTimes[7] = "07;04:47;06:24;13:29;17:53;20:16;22:02";
		prayerTimes[8] = "08;04:47;06:21;13:29;17:54;20:19;22:02";
		prayerTimes[9] = "09;04:47;06:18;13:29;17:56;20:21;22:02";
		prayerTimes[10] = "10;04:47;06:15;13:29;17:58;20:24;22:02";
		prayerTimes[11] = "11;04:47;06:12;13:28;17:59;20:26;22:02";
		prayerTimes[12] = "12;04:47;06:09;13:28;18:01;20:29;22:02";
		prayerTimes[13] = "13;04:45;06:06;13:28;18:03;20:31;22:02";
		prayerTimes[14] = "14;04:43;06:03;13:28;18:04;20:33;22:02";
		prayerTimes[15] = "15;04:41;06:00;13:27;18:06;20:36;22:02";
		prayerTimes[16] = "16;04:39;05:57;13:27;18:08;20:38;22:02";
		prayerTimes[17] = "17;04:36;05:54;13:27;18:09;20:41;22:02";
		prayerTimes[18] = "18;04:34;05:51;13:27;18:11;20:43;22:02";
		prayerTimes[19] = "19;04:32;05:48;13:26;18:13;20:46;22:02";
		prayerTimes[20] = "20;04:30;05:45;13:26;18:14;20:48;22:03";
		prayerTimes[21] = "21;04:28;05:42;13:26;18:16;20:51;22:05";
		prayerTimes[22] = "22;04:26;05:40;13:26;18:17;20:53;22:07";
		prayerTimes[23] = "23;04:24;05:37;13:26;18:19;20:56;22:09";
		prayerTimes[24] = "24;04:22;05:34;13:25;18:20;20:58;22:10";
		prayerTimes[25] = "25;04:20;05:31;13:25;18:22;21:01;22:12";
		prayerTimes[26] = "26;04:17;05:28;13:25;18:23;21:03;22:14";
		prayerTimes[27] = "27;04:15;05:25;13:25;18:25;21:05;22:15";
		prayerTimes[28] = "28;04:13;05:23;13:25;18:26;21:08;22:17";
		prayerTimes[29] = "29;04:11;05:20;13:25;18:28;21:10;22:19";
		prayerTimes[30] = "30;04:09;05:17;13:24;18:29;21:13;22:21";
		return prayerTimes;
	}

	/**
	 * August fills rows 1 to 31. Fajr reaches 04:31 on day 22 and stays there to the 31st, which
	 * is also the value that September's first row starts with.
	 */
	public static String[] aug() {
		String aug[] = new String[300];
		aug[0]="Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		aug[1]="01;03:56;04:55;13:33;18:55;21:50;22:49";
		aug[2]="02;03:58;04:58;13:33;18:53;21:48;22:48";
		aug[3]="03;03:59;05:00;13:33;18:52;21:45;22:46";
		aug[4]="04;04:01;05:02;13:33;18:51;21:43;22:44";
		aug[5]="05;04:03;05:05;13:33;18:49;21:40;22:42";
		aug[6]="06;04:04;05:07;13:33;18:48;21:37;22:40";
		aug[7]="07;04:06;05:10;13:33;18:46;21:35;22:38";
		aug[8]="08;04:08;05:12;13:33;18:44;21:32;22:36";
		aug[9]="09;04:09;05:14;13:33;18:43;21:30;22:34";
		aug[10]="10;04:11;05:17;13:32;18:41;21:27;22:33";
		aug[11]="11;04:13;05:19;13:32;18:39;21:24;22:31";
		aug[12]="12;04:14;05:21;13:32;18:38;21:21;22:29";
		aug[13]="13;04:16;05:24;13:32;18:36;21:19;22:27";
		aug[14]="14;04:18;05:26;13:32;18:34;21:16;22:25";
		aug[15]="15;04:19;05:29;13:32;18:32;21:13;22:22";
		aug[16]="16;04:21;05:31;13:31;18:30;21:10;22:20";
		aug[17]="17;04:23;05:33;13:31;18:29;21:07;22:18";
		aug[18]="18;04:24;05:36;13:31;18:27;21:05;22:16";
		aug[19]="19;04:26;05:38;13:31;18:25;21:02;22:14";
		aug[20]="20;04:28;05:41;13:31;18:23;20:59;22:12";
		aug[21]="21;04:29;05:43;13:30;18:21;20:56;22:10";
		aug[22]="22;04:31;05:45;13:30;18:19;20:53;22:08";
		aug[23]="23;04:31;05:48;13:30;18:17;20:50;22:06";
		aug[24]="24;04:31;05:50;13:30;18:15;20:47;22:03";
		aug[25]="25;04:31;05:53;13:29;18:13;20:44;22:01";
		aug[26]="26;04:31;05:55;13:29;18:11;20:42;21:59";
		aug[27]="27;04:31;05:57;13:29;18:08;20:39;21:57";
		aug[28]="28;04:31;06:00;13:28;18:06;20:36;21:55";
		aug[29]="29;04:31;06:02;13:28;18:04;20:33;21:53";
		aug[30]="30;04:31;06:04;13:28;18:02;20:30;21:50";
		aug[31]="31;04:31;06:07;13:27;18:00;20:27;21:48";
		return aug;
	}

	/**
	 * January fills rows 1 to 31. Row 1 becomes " 06:35 09:17 12:30 13:35 15:25 18:06" after the
	 * writeOslo conversion, the example that setAlarm's offset comment uses. setBy reads row 1
	 * here when it looks up tomorrow on 31 December.
	 */
	public static String[] jan() {
		String prayerTimes[] = new String[300];
		prayerTimes[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		prayerTimes[1] = "01;06:35;09:17;12:30;13:35;15:25;18:06";
		prayerTimes[2] = "02;06:35;09:16;12:31;13:37;15:26;18:07";
		prayerTimes[3] = "03;06:35;09:16;12:31;13:38;15:28;18:09";
		prayerTimes[4] = "04;06:35;09:15;12:32;13:39;15:29;18:10";
		prayerTimes[5] = "05;06:34;09:14;12:32;13:41;15:31;18:11";
		prayerTimes[6] = "06;06:34;09:14;12:33;13:42;15:33;18:12";
		prayerTimes[7] = "07;06:34;09:13;12:33;13:44;15:35;18:14";
		prayerTimes[8] = "08;06:33;09:12;12:34;13:45;15:36;18:15";
		prayerTimes[9] = "09;06:33;09:11;12:34;13:47;15:38;18:16";
		prayerTimes[10] = "10;06:32;09:10;12:34;13:49;15:40;18:18";
		prayerTimes[11] = "11;06:31;09:08;12:35;13:51;15:42;18:19";
		prayerTimes[12] = "12;06:31;09:07;12:35;13:52;15:44;18:21";
		prayerTimes[13] = "13;06:30;09:06;12:36;13:54;15:47;18:22";
		prayerTimes[14] = "14;06:29;09:04;12:36;13:56;15:49;18:24";
		prayerTimes[15] = "15;06:28;09:03;12:36;13:58;15:51;18:25";
		prayerTimes[16] = "16;06:27;09:01;12:37;14:00;15:53;18:27";
		prayerTimes[17] = "17;06:26;09:00;12:37;14:02;15:56;18:29";
		prayerTimes[18] = "18;06:25;08:58;12:37;14:04;15:58;18:30";
		prayerTimes[19] = "19;06:24;08:56;12:38;14:06;16:00;18:32";
		prayerTimes[20] = "20;06:23;08:55;12:38;14:08;16:03;18:34";
		prayerTimes[21] = "21;06:22;08:53;12:38;14:11;16:05;18:36";
		prayerTimes[22] = "22;06:20;08:51;12:39;14:13;16:08;18:38";
		prayerTimes[23] = "23;06:19;08:49;12:39;14:15;16:10;18:39";
		prayerTimes[24] = "24;06:18;08:47;12:39;14:17;16:13;18:41";
		prayerTimes[25] = "25;06:16;08:45;12:39;14:19;16:15;18:43";
		prayerTimes[26] = "26;06:15;08:43;12:40;14:22;16:18;18:45";
		prayerTimes[27] = "27;06:13;08:41;12:40;14:24;16:20;18:47";
		prayerTimes[28] = "28;06:12;08:39;12:40;14:26;16:23;18:49";
		prayerTimes[29] = "29;06:10;08:36;12:40;14:28;16:25;18:51";
		prayerTimes[30] = "30;06:09;08:34;12:40;14:31;16:28;18:53";
		prayerTimes[31] = "31;06:07;08:32;12:40;14:33;16:30;18:55";
		return prayerTimes;
	}

	/**
	 * July fills rows 1 to 31. On days 27 and 28, Maghrib and Isha both fall in hour 22 (22:02 and
	 * 22:58, then 22:00 and 22:56). This is the case that the extra test in setAlarm's maghrib
	 * block handles.
	 */
	public static String[] jul() {
		String julTimetable[] = new String[300];
		julTimetable[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		julTimetable[1] = "01;03:14;03:58;13:31;19:20;22:43;23:27";
		julTimetable[2] = "02;03:15;03:59;13:31;19:19;22:43;23:26";
		julTimetable[3] = "03;03:16;04:00;13:31;19:19;22:42;23:26";
		julTimetable[4] = "04;03:17;04:01;13:31;19:19;22:41;23:25";
		julTimetable[5] = "05;03:18;04:02;13:31;19:18;22:40;23:25";
		julTimetable[6] = "06;03:19;04:04;13:32;19:18;22:39;23:24";
		julTimetable[7] = "07;03:20;04:05;13:32;19:18;22:38;23:23";
		julTimetable[8] = "08;03:21;04:07;13:32;19:17;22:37;23:22";
		julTimetable[9] = "09;03:22;04:08;13:32;19:17;22:35;23:21";
		julTimetable[10] = "10;03:23;04:10;13:32;19:16;22:34;23:21";
		julTimetable[11] = "11;03:25;04:12;13:32;19:16;22:33;23:20";
		julTimetable[12] = "12;03:26;04:13;13:33;19:15;22:31;23:19";
		julTimetable[13] = "13;03:27;04:15;13:33;19:14;22:30;23:17";
		julTimetable[14] = "14;03:28;04:17;13:33;19:14;22:28;23:16";
		julTimetable[15] = "15;03:30;04:19;13:33;19:13;22:26;23:15";
		julTimetable[16] = "16;03:31;04:21;13:33;19:12;22:25;23:14";
		julTimetable[17] = "17;03:33;04:23;13:33;19:12;22:23;23:13";
		julTimetable[18] = "18;03:34;04:25;13:33;19:11;22:21;23:11";
		julTimetable[19] = "19;03:36;04:27;13:33;19:10;22:19;23:10";
		julTimetable[20] = "20;03:37;04:29;13:33;19:09;22:17;23:09";
		julTimetable[21] = "21;03:39;04:31;13:33;19:08;22:15;23:07";
		julTimetable[22] = "22;03:40;04:33;13:33;19:07;22:13;23:06";
		julTimetable[23] = "23;03:42;04:35;13:33;19:06;22:11;23:04";
		julTimetable[24] = "24;03:43;04:37;13:33;19:05;22:09;23:03";
		julTimetable[25] = "25;03:45;04:39;13:34;19:04;22:06;23:01";
		julTimetable[26] = "26;03:46;04:42;13:34;19:03;22:04;23:00";
		julTimetable[27] = "27;03:48;04:44;13:34;19:01;22:02;22:58";
		julTimetable[28] = "28;03:50;04:46;13:33;19:00;22:00;22:56";
		julTimetable[29] = "29;03:51;04:48;13:33;18:59;21:57;22:55";
		julTimetable[30] = "30;03:53;04:51;13:33;18:58;21:55;22:53";
		julTimetable[31] = "31;03:54;04:53;13:33;18:56;21:53;22:51";
		return julTimetable;
	}

	/**
	 * June fills rows 1 to 30, and row 31 stays null. All five times still fall within one day in
	 * increasing order, from Fajr 03:18 to Isha 23:12 on day 1, which is the order that setAlarm's
	 * hour ranges compare them in.
	 */
	public static String[] jun() {
		String junTimetable[] = new String[300];
		junTimetable[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		junTimetable[1] = "01;03:18;04:06;13:25;19:08;22:25;23:12";
		junTimetable[2] = "02;03:17;04:04;13:25;19:09;22:27;23:13";
		junTimetable[3] = "03;03:16;04:03;13:25;19:10;22:28;23:15";
		junTimetable[4] = "04;03:15;04:01;13:25;19:11;22:30;23:16";
		junTimetable[5] = "05;03:15;04:00;13:25;19:11;22:31;23:17";
		junTimetable[6] = "06;03:14;03:59;13:26;19:12;22:33;23:18";
		junTimetable[7] = "07;03:13;03:58;13:26;19:13;22:34;23:19";
		junTimetable[8] = "08;03:12;03:57;13:26;19:13;22:36;23:20";
		junTimetable[9] = "09;03:12;03:56;13:26;19:14;22:37;23:21";
		junTimetable[10] = "10;03:11;03:55;13:26;19:15;22:38;23:22";
		junTimetable[11] = "11;03:11;03:54;13:27;19:15;22:39;23:23";
		junTimetable[12] = "12;03:10;03:54;13:27;19:16;22:40;23:24";
		junTimetable[13] = "13;03:10;03:53;13:27;19:16;22:41;23:24";
		junTimetable[14] = "14;03:10;03:53;13:27;19:17;22:42;23:25";
		junTimetable[15] = "15;03:09;03:52;13:27;19:17;22:43;23:26";
		junTimetable[16] = "16;03:09;03:52;13:28;19:18;22:44;23:26";
		junTimetable[17] = "17;03:09;03:52;13:28;19:18;22:44;23:27";
		junTimetable[18] = "18;03:09;03:52;13:28;19:18;22:45;23:27";
		junTimetable[19] = "19;03:09;03:51;13:28;19:19;22:45;23:28";
		junTimetable[20] = "20;03:09;03:51;13:28;19:19;22:46;23:28";
		junTimetable[21] = "21;03:09;03:52;13:29;19:19;22:46;23:28";
		junTimetable[22] = "22;03:10;03:52;13:29;19:19;22:46;23:28";
		junTimetable[23] = "23;03:10;03:52;13:29;19:20;22:46;23:28";
		junTimetable[24] = "24;03:10;03:53;13:29;19:20;22:46;23:28";
		junTimetable[25] = "25;03:11;03:53;13:30;19:20;22:46;23:28";
		junTimetable[26] = "26;03:11;03:54;13:30;19:20;22:46;23:28";
		junTimetable[27] = "27;03:12;03:54;13:30;19:20;22:45;23:28";
		junTimetable[28] = "28;03:12;03:55;13:30;19:20;22:45;23:28";
		junTimetable[29] = "29;03:13;03:56;13:30;19:20;22:45;23:28";
		junTimetable[30] = "30;03:13;03:57;13:31;19:20;22:44;23:27";
		return junTimetable;
	}

	/**
	 * May fills rows 1 to 31. On days 20 to 23, Maghrib and Isha share hour 22 (for example 22:01
	 * and 22:55), so setAlarm's same-hour handling applies then as well.
	 */
	public static String[] mai() {
		String maiTimetable[] = new String[300];
		maiTimetable[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		maiTimetable[1] = "01;04:07;05:14;13:24;18:31;21:15;22:22";
		maiTimetable[2] = "02;04:05;05:12;13:24;18:32;21:18;22:24";
		maiTimetable[3] = "03;04:03;05:09;13:24;18:34;21:20;22:26";
		maiTimetable[4] = "04;04:02;05:06;13:24;18:35;21:23;22:28";
		maiTimetable[5] = "05;04:00;05:04;13:24;18:37;21:25;22:29";
		maiTimetable[6] = "06;03:58;05:01;13:24;18:38;21:28;22:31";
		maiTimetable[7] = "07;03:56;04:58;13:24;18:39;21:30;22:33";
		maiTimetable[8] = "08;03:54;04:56;13:24;18:41;21:32;22:34";
		maiTimetable[9] = "09;03:52;04:53;13:24;18:42;21:35;22:36";
		maiTimetable[10] = "10;03:50;04:51;13:23;18:43;21:37;22:38";
		maiTimetable[11] = "11;03:49;04:48;13:23;18:45;21:40;22:40";
		maiTimetable[12] = "12;03:47;04:46;13:23;18:46;21:42;22:41";
		maiTimetable[13] = "13;03:45;04:43;13:23;18:47;21:45;22:43";
		maiTimetable[14] = "14;03:43;04:41;13:23;18:49;21:47;22:45";
		maiTimetable[15] = "15;03:42;04:39;13:23;18:50;21:49;22:46";
		maiTimetable[16] = "16;03:40;04:36;13:23;18:51;21:52;22:48";
		maiTimetable[17] = "17;03:38;04:34;13:23;18:52;21:54;22:50";
		maiTimetable[18] = "18;03:37;04:32;13:23;18:53;21:56;22:51";
		maiTimetable[19] = "19;03:35;04:30;13:23;18:55;21:58;22:53";
		maiTimetable[20] = "20;03:34;04:28;13:24;18:56;22:01;22:55";
		maiTimetable[21] = "21;03:32;04:25;13:24;18:57;22:03;22:56";
		maiTimetable[22] = "22;03:31;04:23;13:24;18:58;22:05;22:58";
		maiTimetable[23] = "23;03:29;04:21;13:24;18:59;22:07;22:59";
		maiTimetable[24] = "24;03:28;04:19;13:24;19:00;22:09;23:01";
		maiTimetable[25] = "25;03:27;04:17;13:24;19:01;22:11;23:02";
		maiTimetable[26] = "26;03:25;04:16;13:24;19:02;22:13;23:04";
		maiTimetable[27] = "27;03:24;04:14;13:24;19:03;22:15;23:05";
		maiTimetable[28] = "28;03:23;04:12;13:24;19:04;22:17;23:07";
		maiTimetable[29] = "29;03:22;04:10;13:24;19:05;22:19;23:08";
		maiTimetable[30] = "30;03:20;04:09;13:24;19:06;22:21;23:09";
		maiTimetable[31] = "31;03:19;04:07;13:25;19:07;22:23;23:11";
		return maiTimetable;
	}

	public static void main(String[] args) {
		
	}

	/**
	 * November fills rows 1 to 30 and carries on from October's earlier-form times: Fajr is 05:16
	 * on day 1, after 05:14 on 31 October.
	 */
	public static String[] nov() {
		String novTimetable[] = new String[300];
		novTimetable[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		novTimetable[1] = "01;05:16;07:36;12:11;14:25;16:24;18:45";
		novTimetable[2] = "02;05:18;07:38;12:11;14:22;16:22;18:42";
		novTimetable[3] = "03;05:20;07:41;12:11;14:20;16:19;18:40";
		novTimetable[4] = "04;05:22;07:43;12:11;14:18;16:17;18:38";
		novTimetable[5] = "05;05:24;07:46;12:11;14:15;16:14;18:36";
		novTimetable[6] = "06;05:26;07:48;12:11;14:13;16:12;18:34";
		novTimetable[7] = "07;05:28;07:51;12:11;14:11;16:09;18:32";
		novTimetable[8] = "08;05:30;07:54;12:11;14:09;16:07;18:30";
		novTimetable[9] = "09;05:32;07:56;12:11;14:07;16:04;18:28";
		novTimetable[10] = "10;05:34;07:59;12:11;14:05;16:02;18:27";
		novTimetable[11] = "11;05:36;08:01;12:11;14:03;16:00;18:25";
		novTimetable[12] = "12;05:38;08:04;12:11;14:01;15:57;18:23";
		novTimetable[13] = "13;05:40;08:06;12:11;13:59;15:55;18:21";
		novTimetable[14] = "14;05:42;08:09;12:11;13:57;15:53;18:20";
		novTimetable[15] = "15;05:44;08:11;12:12;13:55;15:51;18:18";
		novTimetable[16] = "16;05:46;08:14;12:12;13:53;15:49;18:17";
		novTimetable[17] = "17;05:48;08:16;12:12;13:51;15:47;18:15";
		novTimetable[18] = "18;05:50;08:19;12:12;13:49;15:45;18:14";
		novTimetable[19] = "19;05:52;08:21;12:12;13:48;15:43;18:12";
		novTimetable[20] = "20;05:54;08:24;12:13;13:46;15:41;18:11";
		novTimetable[21] = "21;05:55;08:26;12:13;13:44;15:39;18:10";
		novTimetable[22] = "22;05:57;08:28;12:13;13:43;15:37;18:08";
		novTimetable[23] = "23;05:59;08:31;12:13;13:41;15:35;18:07";
		novTimetable[24] = "24;06:01;08:33;12:14;13:40;15:33;18:06";
		novTimetable[25] = "25;06:02;08:35;12:14;13:38;15:32;18:05";
		novTimetable[26] = "26;06:04;08:38;12:14;13:37;15:30;18:04";
		novTimetable[27] = "27;06:06;08:40;12:15;13:36;15:28;18:03";
		novTimetable[28] = "28;06:07;08:42;12:15;13:34;15:27;18:02";
		novTimetable[29] = "29;06:09;08:44;12:15;13:33;15:26;18:01";
		novTimetable[30] = "30;06:10;08:46;12:16;13:32;15:24;18:01";
		return novTimetable;
	}

	/**
	 * September fills rows 1 to 30. Fajr stays at 04:31 and Isha at 21:48 up to day 21, and from
	 * day 22 on both change each day.
	 */
	public static String[] sep() {
		String septTimetable[] = new String[300];
		septTimetable[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		septTimetable[1] = "01;04:31;06:09;13:27;17:58;20:24;21:48";
		septTimetable[2] = "02;04:31;06:11;13:27;17:55;20:21;21:48";
		septTimetable[3] = "03;04:31;06:14;13:27;17:53;20:18;21:48";
		septTimetable[4] = "04;04:31;06:16;13:26;17:51;20:15;21:48";
		septTimetable[5] = "05;04:31;06:19;13:26;17:48;20:12;21:48";
		septTimetable[6] = "06;04:31;06:21;13:26;17:46;20:09;21:48";
		septTimetable[7] = "07;04:31;06:23;13:25;17:44;20:06;21:48";
		septTimetable[8] = "08;04:31;06:26;13:25;17:41;20:03;21:48";
		septTimetable[9] = "09;04:31;06:28;13:25;17:39;20:00;21:48";
		septTimetable[10] = "10;04:31;06:30;13:24;17:37;19:57;21:48";
		septTimetable[11] = "11;04:31;06:33;13:24;17:34;19:54;21:48";
		septTimetable[12] = "12;04:31;06:35;13:23;17:32;19:51;21:48";
		septTimetable[13] = "13;04:31;06:37;13:23;17:29;19:48;21:48";
		septTimetable[14] = "14;04:31;06:40;13:23;17:27;19:45;21:48";
		septTimetable[15] = "15;04:31;06:42;13:22;17:24;19:41;21:48";
		septTimetable[16] = "16;04:31;06:44;13:22;17:22;19:38;21:48";
		septTimetable[17] = "17;04:31;06:47;13:22;17:19;19:35;21:48";
		septTimetable[18] = "18;04:31;06:49;13:21;17:17;19:32;21:48";
		septTimetable[19] = "19;04:31;06:51;13:21;17:14;19:29;21:48";
		septTimetable[20] = "20;04:31;06:54;13:21;17:12;19:26;21:48";
		septTimetable[21] = "21;04:31;06:56;13:20;17:09;19:23;21:48";
		septTimetable[22] = "22;04:34;06:58;13:20;17:07;19:20;21:44";
		septTimetable[23] = "23;04:37;07:01;13:20;17:04;19:17;21:40";
		septTimetable[24] = "24;04:40;07:03;13:19;17:02;19:14;21:37";
		septTimetable[25] = "25;04:43;07:05;13:19;16:59;19:11;21:33";
		septTimetable[26] = "26;04:46;07:08;13:19;16:57;19:08;21:29";
		septTimetable[27] = "27;04:49;07:10;13:18;16:54;19:05;21:26";
		septTimetable[28] = "28;04:52;07:12;13:18;16:51;19:02;21:22";
		septTimetable[29] = "29;04:55;07:15;13:18;16:49;18:59;21:19";
		septTimetable[30] = "30;04:57;07:17;13:17;16:46;18:56;21:15";
		return septTimetable;
	}

	/**
	 * December fills rows 1 to 31. On the 31st, setBy's lookup for tomorrow goes to jan() row 1,
	 * not to this table, because Calendar.add has already moved to month 1.
	 */
	public static String[] des() {
		String prayerTimes[] = new String[300];
		prayerTimes[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		prayerTimes[1] = "01;06:12;08:48;12:16;13:31;15:23;18:00";
		prayerTimes[2] = "02;06:13;08:50;12:16;13:30;15:22;17:59";
		prayerTimes[3] = "03;06:15;08:52;12:17;13:29;15:20;17:59";
		prayerTimes[4] = "04;06:16;08:54;12:17;13:28;15:19;17:58";
		prayerTimes[5] = "05;06:17;08:56;12:17;13:28;15:18;17:57";
		prayerTimes[6] = "06;06:19;08:58;12:18;13:27;15:17;17:57";
		prayerTimes[7] = "07;06:20;09:00;12:18;13:26;15:17;17:57";
		prayerTimes[8] = "08;06:21;09:01;12:19;13:26;15:16;17:56";
		prayerTimes[9] = "09;06:22;09:03;12:19;13:25;15:15;17:56";
		prayerTimes[10] = "10;06:23;09:04;12:20;13:25;15:15;17:56";
		prayerTimes[11] = "11;06:24;09:06;12:20;13:25;15:14;17:56";
		prayerTimes[12] = "12;06:25;09:07;12:21;13:24;15:14;17:56";
		prayerTimes[13] = "13;06:26;09:09;12:21;13:24;15:13;17:56";
		prayerTimes[14] = "14;06:27;09:10;12:21;13:24;15:13;17:56";
		prayerTimes[15] = "15;06:28;09:11;12:22;13:24;15:13;17:56";
		prayerTimes[16] = "16;06:29;09:12;12:22;13:24;15:13;17:56";
		prayerTimes[17] = "17;06:30;09:13;12:23;13:24;15:13;17:56";
		prayerTimes[18] = "18;06:31;09:14;12:23;13:24;15:13;17:56";
		prayerTimes[19] = "19;06:31;09:15;12:24;13:25;15:13;17:57";
		prayerTimes[20] = "20;06:32;09:15;12:24;13:25;15:14;17:57";
		prayerTimes[21] = "21;06:32;09:16;12:25;13:25;15:14;17:58";
		prayerTimes[22] = "22;06:33;09:17;12:25;13:26;15:14;17:58";
		prayerTimes[23] = "23;06:33;09:17;12:26;13:27;15:15;17:59";
		prayerTimes[24] = "24;06:34;09:17;12:26;13:27;15:16;17:59";
		prayerTimes[25] = "25;06:34;09:18;12:27;13:28;15:17;18:00";
		prayerTimes[26] = "26;06:34;09:18;12:27;13:29;15:17;18:01";
		prayerTimes[27] = "27;06:35;09:18;12:28;13:30;15:18;18:01";
		prayerTimes[28] = "28;06:35;09:18;12:28;13:31;15:19;18:02";
		prayerTimes[29] = "29;06:35;09:18;12:29;13:32;15:21;18:03";
		prayerTimes[30] = "30;06:35;09:18;12:29;13:33;15:22;18:04";
		prayerTimes[31] = "31;06:35;09:17;12:30;13:34;15:23;18:05";
		return prayerTimes;
	}

	/**
	 * February fills rows 1 to 29, and row 29 is read only in a leap year, since getDay returns at
	 * most 28 otherwise. A lookup for tomorrow from 28 February lands on row 29 here or on March
	 * row 1, depending on the year.
	 */
	public static String[] feb() {
		
		String prayerTimes[] = new String[300];
		
		prayerTimes[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";
		prayerTimes[1] = "01;06:05;08:30;12:41;14:35;16:33;18:57";
		prayerTimes[2] = "02;06:03;08:27;12:41;14:38;16:36;18:59";
		prayerTimes[3] = "03;06:01;08:25;12:41;14:40;16:38;19:01";
		prayerTimes[4] = "04;05:59;08:22;12:41;14:42;16:41;19:04";
		prayerTimes[5] = "05;05:58;08:20;12:41;14:45;16:43;19:06";
		prayerTimes[6] = "06;05:56;08:18;12:41;14:47;16:46;19:08";
		prayerTimes[7] = "07;05:54;08:15;12:41;14:50;16:49;19:10";
		prayerTimes[8] = "08;05:51;08:13;12:41;14:52;16:51;19:12";
		prayerTimes[9] = "09;05:49;08:10;12:41;14:54;16:54;19:14";
		prayerTimes[10] = "10;05:47;08:07;12:41;14:57;16:57;19:17";
		prayerTimes[11] = "11;05:45;08:05;12:41;14:59;16:59;19:19";
		prayerTimes[12] = "12;05:43;08:02;12:41;15:01;17:02;19:21";
		prayerTimes[13] = "13;05:40;07:59;12:41;15:04;17:04;19:23";
		prayerTimes[14] = "14;05:38;07:57;12:41;15:06;17:07;19:26";
		prayerTimes[15] = "15;05:36;07:54;12:41;15:08;17:10;19:28";
		prayerTimes[16] = "16;05:33;07:51;12:41;15:11;17:12;19:30";
		prayerTimes[17] = "17;05:31;07:49;12:41;15:13;17:15;19:33";
		prayerTimes[18] = "18;05:28;07:46;12:41;15:15;17:18;19:35";
		prayerTimes[19] = "19;05:26;07:43;12:41;15:18;17:20;19:38";
		prayerTimes[20] = "20;05:23;07:40;12:41;15:20;17:23;19:40";
		prayerTimes[21] = "21;05:20;07:38;12:41;15:22;17:25;19:42";
		prayerTimes[22] = "22;05:18;07:35;12:41;15:25;17:28;19:45";
		prayerTimes[23] = "23;05:15;07:32;12:41;15:27;17:30;19:47";
		prayerTimes[24] = "24;05:12;07:29;12:40;15:29;17:33;19:50";
		prayerTimes[25] = "25;05:10;07:26;12:40;15:31;17:36;19:52";
		prayerTimes[26] = "26;05:07;07:23;12:40;15:34;17:38;19:55";
		prayerTimes[27] = "27;05:04;07:21;12:40;15:36;17:41;19:57";
		prayerTimes[28] = "28;05:01;07:18;12:40;15:38;17:43;20:00";
		prayerTimes[29] = "29;05:00;07:16;12:39;15:38;17:44;20:00";
		return prayerTimes;
	}
}
