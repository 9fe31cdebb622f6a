/*
 * Runs as a started Android service that reacts at five daily times (fajr through isha) and then
 * schedules its own next start with AlarmManager. Its settings live in small private files:
 * alarm.txt holds a one-character mode, spilt.txt picks the sound, and forste.txt and city.txt
 * hold further state. The city index from readCity selects the time string that felles.setBy
 * returns. Each onStartCommand reads the mode and parses today's times. When the clock matches one
 * of them, it plays a sound, vibrates or only logs, depending on the ringer mode, and then calls
 * hent to arm the next alarm, so each alarm starts the service again and it arms the one after.
 */
package com.tallatia.wimonandroid;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Calendar;

public class MyAlarmService extends Service
{
	/**
	 * Set to a new player each time a sound starts; the completion listener releases that player,
	 * so afterwards this reference can point to a released player.
	 */
	MediaPlayer player;
	String readString = new String("");
	/**
	 * Mode read from alarm.txt: "0" or "1" enable sound, vibration and rescheduling, and "2" makes
	 * onCreate stop the service; readFile turns an empty file into "2".
	 */
	String readAlarm = new String("");
	/**
	 * First line of spilt.txt; "0" selects the door sound and "1" the azan sound in
	 * onStartCommand, and an IOException while reading forces "0".
	 */
	String readSpilt = new String("");
	String readForste = new String("");
	/**
	 * Hours and minutes of today's five times, filled by getTider from the current city's string
	 * and compared with the clock in onStartCommand.
	 */
	int fajrH = 0; int zuhrH = 0; int asrH = 0; int magH = 0; int ishaH = 0;
	int fajrMin = 0; int zuhrMin = 0; int asrMin = 0; int magMin = 0; int ishaMin = 0;
	int spilt = 0;
	int timer = 0;
	int minutter = 0;
	/**
	 * City index 0–9 from readCity, passed to felles.setBy.
	 */
	int checkBy = 0;
	/**
	 * Incremented before each scheduling in hent, so within one instance of the service every
	 * PendingIntent gets a request code not used before and is distinct from the earlier ones.
	 */
	int requestCode = 0;
	AlarmHjelp alarmHjelp = new AlarmHjelp();

	@Override
	public IBinder onBind(Intent intent)
	{
		// No binding is offered; the service is only started, by AlarmManager through the
		// PendingIntent built in hent.
		return null;
	}

	@Override
	public void onCreate()
	{
		Log.v("tid", "MyAlarmService - onCreate()");
		try
		{
			// Loads readAlarm before the mode check below; if alarm.txt is missing the exception
			// is only logged and readAlarm keeps its earlier value, the empty string at first.
			readFile();
		} 
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		
		try
		{
			Log.v("tid", "MyAlarmService - onCreate - Kaller hent()");
			// hent runs before the mode check, so a next alarm is armed even when the mode is "2"
			// and the service then stops itself.
			hent();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		if (readAlarm.equals("2"))
		{
			Log.v("tid", "MyAlarmService - onCreate - Kaller stopSelf()");
			stopSelf();
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Log.v("tid", "MyAlarmService - onDestroy");
	}
		
	/**
	 * Stores the mode as one character in alarm.txt; 0 and 1 are kept, and every other value,
	 * negative ones included, is stored as '2'. Mode 0 of openFileOutput replaces earlier
	 * contents, and write failures are swallowed.
	 */
	public void writeFile(int valg)
	{	
		Log.v("tid", "MyAlarmService - writeFile - valg = " + valg);

		try
		{
			FileOutputStream fOut = openFileOutput("alarm.txt", 0);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			
			if(valg == 0)
			{
				osw.write('0');
			}
			else if(valg == 1)
			{
				osw.write('1');
			}
			else
			{
				osw.write('2');
			}
		
			osw.flush();
			osw.close();
		} 
		catch (IOException ioe){}
	}
	
	
	
	/**
	 * Stores the sound selector in spilt.txt; only 1 writes '1', and every other value writes '0'.
	 */
	public void writeSpilt(int valg)
	{	
		try
		{
		Log.v("tid", "writeSpilt - valg = " + valg);
		
		FileOutputStream fOut = openFileOutput("spilt.txt", 0);
		OutputStreamWriter osw = new OutputStreamWriter(fOut);
		
		if(valg == 0)
		{
			osw.write('0');
		}
		else if(valg == 1)
		{
			osw.write('1');
		}
		else
		{
			osw.write('0');
		}
		osw.flush();
		osw.close();
		} 
		catch (IOException ioe){}
	}
	
	
	
	/**
	 * Reads the first line of spilt.txt into readSpilt; a missing file throws to the caller, and
	 * an empty file leaves readSpilt null.
	 */
	public void readSpilt() throws IOException, FileNotFoundException
	{
		InputStream inputStream = openFileInput("spilt.txt");

	    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
	    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

	    if ( (readSpilt = bufferedReader.readLine() )  != null )
	    {  
	        Log.v("tid", "readSpilt: " +  readSpilt);
	    }  
	    inputStream.close();
	}	
	
	
	
	
	/**
	 * Writes '0' only for valg 0; any other value leaves forste.txt empty after the call.
	 */
	public void writeForste(int valg)
	{	
		try
		{
			FileOutputStream fOut = openFileOutput("forste.txt", 0);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			
			if(valg == 0)
			{
				osw.write('0');
			}
		
			osw.flush();
			osw.close();
		} 
		catch (IOException ioe){}
	}
	
	
	/**
	 * Returns the first line of forste.txt; when that file does not exist it writes mode 2 to
	 * alarm.txt, not to forste.txt, and returns "0".
	 */
	public String readForste() throws IOException
	{
		try
		{
		InputStream inputStream = openFileInput("forste.txt");

	    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
	    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

	    readForste = bufferedReader.readLine();
	    inputStream.close();
		}
	    catch (FileNotFoundException e)
	    {
	    	writeFile(2);
	    	readForste = "0";
			e.printStackTrace();
		}
		
		return readForste;
	}
	
	
	
	/**
	 * Always writes "Oslo" to city.txt whatever valg is, so after a missing file the next readCity
	 * yields index 0.
	 */
	public void writeCityFile(int valg)
	{
		Log.v("tid", "MyAlarmService - writeCityFile: valg: " + valg);
		String str = new String("Oslo");

		try
		{
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("city.txt", 0));
		
			outputStreamWriter.write(str);
			outputStreamWriter.close();
		}
		catch (IOException e)
		{
			Log.e("tid", "MyAlarmService- writeCityFile write failed: " + e.toString());
		}
	}
	

	
	/**
	 * Maps the trimmed first line of city.txt to an index from Oslo 0 through Gjovik 9; for
	 * example " Bergen " gives 4. Unknown names, an empty file and a missing file all give 0, and
	 * a missing file is also created holding "Oslo".
	 */
	public int readCity() throws IOException
	{
		Log.v("tid", "MyAlarmService - readCity()");
		String city = new String("");
		
		// try-with-resources closes the stream on every return path.
		try (InputStream inputStream = openFileInput("city.txt"))
		{
	
		    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
		    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
	
			if ( (city = bufferedReader.readLine() )  != null ) 
			{  
				if(city.trim().equals("Oslo"))
				{
					Log.v("tid", "MyAlarmService - readCity() - city: "+city);
					return 0;
				}
				else if (city.trim().equals("Stavanger"))
				{
					Log.v("tid", "city: "+city); return 1;
				}
				else if (city.trim().equals("Sandnes"))
				{
					Log.v("tid", "city: "+city); return 2;
				}
				else if (city.trim().equals("Asker"))
				{
					Log.v("tid", "city: "+city); return 3;
				}
				else if (city.trim().equals("Bergen"))
				{
					Log.v("tid", "city: "+city); return 4;
				}
				else if (city.trim().equals("Drammen"))
				{
					Log.v("tid", "city: "+city); return 5;
				}
				else if (city.trim().equals("Ksand"))
				{
					Log.v("tid", "city: "+city); return 6;
				}
				else if (city.trim().equals("Trondheim"))
				{
					Log.v("tid", "city: "+city); return 7;
				}
				else if (city.trim().equals("Moss"))
				{
					Log.v("tid", "city: "+city); return 8;
				}
				else if (city.trim().equals("Gjovik"))
				{
					Log.v("tid", "city: "+city); return 9;
				}
				else
				{
					Log.v("tid", "city: "+city); return 0;
				}
			}
	
			inputStream.close();
		}
		catch (FileNotFoundException e)
		{
			Log.v("tid", "MyAlarmService - readCity - FileNotFoundException");
			writeCityFile(0);
			e.printStackTrace();
		}
		return 0;
	}
	
	
	
	/**
	 * Fills the ten hour and minute fields from the current city's string; a NumberFormatException
	 * from a malformed string is unchecked and passes the IOException catches in callers.
	 */
	public void getTider() throws IOException
	{
		Log.v("tid", "MyAlarmService - getTider()");
		
		try
		{
			checkBy = readCity();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		String tidene = felles.setBy(checkBy, 0);
		
		if(checkBy == 0) 
		{
			Log.v("tid", "MyAlarmService - getTider() - Oslo tidene: " + tidene);
		}
		
		// Fixed positions: each time is a two-character hour, one separator, then a two-character
		// minute. Fajr uses characters 1–2 and 4–5, zuhr 13–14 and 16–17, and each later time
		// starts six characters on, up to isha at 31–32 and 34–35; trim accepts a padded hour such
		// as " 5".
		fajrH = Integer.parseInt(tidene.substring(1,3).trim()); 
		zuhrH = Integer.parseInt(tidene.substring(13,15).trim()); 
		asrH = Integer.parseInt(tidene.substring(19,21).trim()); 
		magH = Integer.parseInt(tidene.substring(25,27).trim()); 
		ishaH = Integer.parseInt(tidene.substring(31,33).trim()); 
		fajrMin = Integer.parseInt(tidene.substring(4,6).trim()); 
		zuhrMin = Integer.parseInt(tidene.substring(16,18).trim()); 
		asrMin = Integer.parseInt(tidene.substring(22,24).trim());
		magMin = Integer.parseInt(tidene.substring(28,30).trim()); 
		ishaMin = Integer.parseInt(tidene.substring(34,36).trim()); 

	}
	
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		Log.v("tid", "MyAlarmService - onStartCommand()");
		
		try
		{
			// Rereading on every start picks up a mode written to alarm.txt after onCreate.
			readFile();
			getTider();
		} 
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		try
		{
			// When forste.txt is missing this writes mode 2 to alarm.txt, which readAlarm, already
			// loaded above, reflects only on the next start.
			readForste();
		} 
		catch (IOException e1)
		{
			e1.printStackTrace();
		}
		
		Calendar cal = Calendar.getInstance();
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minutes = cal.get(Calendar.MINUTE);
		
		Log.v("tid", "MyAlarmService - onStartCommand - readAlarm: " + readAlarm);
		
		// Matches only when the hour and minute equal one of the five times exactly, so a start at
		// any other minute, such as a sticky restart, only reaches the rescheduling below.
		if(  (hour == fajrH  && minutes == fajrMin) ||
		     (hour == zuhrH  && minutes == zuhrMin) ||
		     (hour == asrH   && minutes == asrMin)  ||
			 (hour == magH   && minutes == magMin)  ||
			 (hour == ishaH  && minutes == ishaMin)  )
		{
			// The ringer mode picks the reaction: normal mode plays a sound, vibrates and shows a
			// toast only when the mode is "0" or "1"; vibrate mode vibrates and shows a toast
			// whatever the mode; silent mode only logs.
			AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			switch (audio.getRingerMode())
			{
				case AudioManager.RINGER_MODE_NORMAL:
					
					Log.v("tid", "Normal mode - onStart");
					
					if (readAlarm.equals("0") || readAlarm.equals("1"))
					{
						Log.i("tid", "Normal mode - door");
						
						try
						{
							readSpilt();
						}
						catch (IOException e)
						{
							Log.i("tid", "MyAlarmService: OnStartCommand: IOException: readSpilt()");
							// A read failure falls back to the door sound.
							readSpilt = "0";
							e.printStackTrace();
						}
						
						
						// Only one of the two sound branches runs: writeSpilt changes the file,
						// not the readSpilt field, so the second test still sees the value read
						// above.
						if (readSpilt.equals("0"))
						{
							Log.i("tid", "Normal mode - door SPILT");
							// Raises the music stream to its maximum before playing, whatever
							// volume the user had set.
							audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 1);
							player = MediaPlayer.create(this, R.raw.door);
							player.setLooping(false);
							player.setVolume(1.0f, 1.0f);
							// Releases each player once its non-looping sound ends.
							player.setOnCompletionListener(mp -> mp.release());
							player.start();
							writeSpilt(1);
						}
						
						if (readSpilt.equals("1"))
						{
							Log.i("tid", "Normal mode - Azaan SPILT");
							audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 1);
							
							player = MediaPlayer.create(this, R.raw.azan);
							player.setLooping(false);
							player.setVolume(1.0f, 1.0f);
							player.setOnCompletionListener(mp -> mp.release());
							player.start();
							
							writeSpilt(1);
						}

						if (readAlarm.equals("0") || readAlarm.equals("1"))
						{
							Log.i("tid", "vibrasjon");
							Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
							// 4 * 1000 milliseconds, that is four seconds.
							vibrator.vibrate(4 * 1000);
							Toast.makeText(getApplicationContext(), "Tid for bønn...", 1).show();
						}
						
						Runnable r = new Runnable()
						{
						   public void run()
						   {
							   Log.i("tid", "Etter vibrasjon - RUN");
						   }
						};
						
						// The runnable only logs, 60 * 1000 ms (one minute) later.
						new Handler().postDelayed(r, 60 * 1000);
						
						// Both sound branches write '1' and then this writes '0', so spilt.txt
						// holds "0" after every pass through this branch.
						writeSpilt(0);
					}
					
				break;
				
				
	
				case AudioManager.RINGER_MODE_SILENT:
	
					Log.v("tid", "Silent mode");
				break;
				
				
				
				case AudioManager.RINGER_MODE_VIBRATE:
				
					Log.v("tid", "Vibrate mode");
					Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate(4 * 1000);
					Toast.makeText(getApplicationContext(), "Tid for bønn...", 1).show();
				break;
			}
		}
		
		// Every start with the alarm on, in any ringer mode and minute, schedules the next alarm.
		if (readAlarm.equals("0") || readAlarm.equals("1"))
		{
			try
			{
				Log.i("tid", "MyAlarmService - OnstarCommand - Kaller hent()");
				hent();
			}
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
		}
		
		Log.v("tid", "MyAlarmService - OnStartCommand - Start sticky");
		// START_STICKY asks the system to recreate the service if it is killed; onStartCommand
		// then runs again and, at a non-matching minute, only reschedules.
		return Service.START_STICKY;
	}
	
	
	/**
	 * Picks the first of today's times still ahead of the clock and arms an RTC_WAKEUP alarm that
	 * starts this service at that time. At or after the isha minute it asks wimOnAndroid for
	 * tomorrow's fajr and moves the date one day ahead.
	 */
	public void hent() throws IOException
	{
		Log.v("tid", "MyAlarmService - hent()");
		Calendar cal = Calendar.getInstance();
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minutes = cal.get(Calendar.MINUTE);
		int fHour = 0, zHour = 0, aHour = 0, magHour = 0, iHour = 0;
		int fMin = 0, zMin = 0, aMin = 0, magMin = 0, iMin = 0;
		
		
		try
		{
			checkBy = readCity();	
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		

		String tidene = felles.setBy(checkBy, 0);
		
		Log.v("tid", "MyAlarmService - hent() - By: " + checkBy);
		
		if(checkBy == 0) 
		{
			Log.v("tid", "MyAlarmService - hent() - Oslo tidene: " + tidene);
		}
		
		fHour = Integer.parseInt(tidene.substring(1,3).trim()); 
		zHour = Integer.parseInt(tidene.substring(13,15).trim()); 
		aHour = Integer.parseInt(tidene.substring(19,21).trim()); 
		magHour = Integer.parseInt(tidene.substring(25,27).trim()); 
		iHour = Integer.parseInt(tidene.substring(31,33).trim()); 
		fMin = Integer.parseInt(tidene.substring(4,6).trim()); 
		zMin = Integer.parseInt(tidene.substring(16,18).trim()); 
		aMin = Integer.parseInt(tidene.substring(22,24).trim());
		magMin = Integer.parseInt(tidene.substring(28,30).trim()); 
		iMin = Integer.parseInt(tidene.substring(34,36).trim()); 
				
		
		// Hour of the next alarm; 0 means no alarm is set
		int alarmHour = 0;
		// Set to 1 when the target lies on the next calendar day.
		int nestedag = 0;
				
				// The chain compares the hour with each time in order, and the first time whose
				// hour has not yet passed decides. With zuhr 13:20 and asr 16:45, at 14:10 the
				// zuhr test fails (14 > 13) and the asr test passes with 14 < 16, giving 16:45. At
				// exactly 13:20 the zuhr branch sees minutes >= 20 and picks asr, which is how a
				// start at an alarm minute moves on to the next time.
				if (hour <= fHour)
				{
					Log.v("tid", "MyAlarmService - hent() - Fajr");
					if ((hour == fHour && minutes < fMin) || hour < fHour)
					{
						alarmHour = fHour;
						// From here on, minutes holds the target minute rather than the clock's.
						minutes = fMin;
					} 
					else if (hour == fHour && minutes >= fMin)
					{
						alarmHour = zHour;
						minutes = zMin;
					} 
					else
					{
						alarmHour = 0;
						minutes = 0;
					}
				} 
				else if (hour <= zHour)
				{
					Log.v("tid", "MyAlarmService - hent() - Zuhr");
					if ((hour == zHour && minutes < zMin) || hour < zHour)
					{
						alarmHour = zHour;
						minutes = zMin;
					} 
					else if (hour == zHour && minutes >= zMin)
					{
						alarmHour = aHour;
						minutes = aMin;
					} 
					else
					{
						alarmHour = 0;
						minutes = 0;
					}
				} 
				else if (hour <= aHour)
				{
					Log.v("tid", "MyAlarmService - hent() - Asr");
					if ((hour == aHour && minutes < aMin) || hour < aHour)
					{
						alarmHour = aHour;
						minutes = aMin;
					} 
					else if (hour == aHour && minutes >= aMin)
					{
						alarmHour = magHour;
						minutes = magMin;
					} 
					else
					{
						alarmHour = 0;
						minutes = 0;
					}
				} 
				
				
				else if (hour <= magHour)
				{
					Log.v("tid", "MyAlarmService - hent() - Maghrib");
					if ((hour == magHour && minutes < magMin) || hour < magHour)
					{
						alarmHour = magHour;
						minutes = magMin;
					} 
					else if (hour == magHour && minutes >= magMin)
					{
						alarmHour = iHour;
						minutes = iMin;
					} 
					else
					{
						alarmHour = 0;
						minutes = 0;
					}
				} 
				
				
				else if (hour <= iHour)
				{
					Log.v("tid", "MyAlarmService - hent() - isha");
					if ((hour == iHour && minutes < iMin) || hour < iHour)
					{
						alarmHour = iHour;
						minutes = iMin;
					} 
					
					else if (hour == iHour && minutes >= iMin)
					{
						// The hour is taken from characters 0–1 and the minute from characters 3–4
						// of the returned string.
						String tid = wimOnAndroid.hentFajrTidForImorgen(); 
						
						alarmHour = Integer.parseInt(tid.substring(0,2).trim());
						minutes = Integer.parseInt(tid.substring(3,5).trim());
						nestedag = 1;
						Log.v("tid", "MyAlarmService - hent() - 1: " + alarmHour + ":" + minutes);
						
					}
					else
					{
						alarmHour = 0;
						minutes = 0;
					}
				} 
				
				
				else
				{
					// After isha: next alarm is tomorrow's fajr
					String tid = wimOnAndroid.hentFajrTidForImorgen(); 
					alarmHour = Integer.parseInt(tid.substring(0,2).trim());
					minutes = Integer.parseInt(tid.substring(3,5).trim());
					nestedag = 1;
					Log.v("tid", "MyAlarmService - hent() - 2: " + alarmHour + ":" + minutes);
				}
				

				if(alarmHour != 0)
				{
					Intent service = new Intent(this, MyAlarmService.class);
					
					// Pre-increment, so the first code used by a new instance is 1.
					requestCode++;
					Log.v("tid", "MyAlarmService - hent() - i: " + requestCode);
					PendingIntent alarmIntent = PendingIntent.getService(this, requestCode, service, PendingIntent.FLAG_IMMUTABLE);
					AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
	
					Calendar calendar = Calendar.getInstance();
					
					
					if(nestedag == 1)
					{
						Log.v("tid", "MyAlarmService - hent() - nestedag");
						// Calendar.add carries into month and year, so adding the day before
						// setting hour and minute stays correct across month and year ends.
						calendar.add(Calendar.DATE, 1);
					}
				
					// Seconds and milliseconds are zeroed so the alarm aims at the start of the
					// minute that onStartCommand's hour-and-minute match tests.
					calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
					calendar.set(Calendar.MINUTE, minutes);
					calendar.set(Calendar.SECOND, 0);
					calendar.set(Calendar.MILLISECOND, 0);
					
					alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
						
					Log.i("tid", "MyAlarmService - hent() - Neste alarm: " +  alarmHour + ":"+ minutes);
				}
	}
	
	

	/**
	 * Reads the first line of alarm.txt into readAlarm; a missing file throws to the caller, while
	 * an empty file turns readAlarm into "2" and writes '2' back, so later reads see a definite
	 * mode.
	 */
	public void readFile() throws IOException
	{
		Log.v("tid", "MyAlarmService - readFile() - readAlarm: " + readAlarm);
		
		InputStream inputStream = openFileInput("alarm.txt");

	    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
	    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

	    if ( (readAlarm = bufferedReader.readLine() )  != null )
	    {  
	        Log.v("tid", "readAlarm: "+ readAlarm);
	    }  
	    inputStream.close();
		
	    if (readAlarm == null)
		{
			Log.v("tid", "MyAlarmService - readFile - readAlarm er NULL");
			readAlarm = "2";
			writeFile(2);
			Log.v("tid", "MyAlarmService - readFile - readAlarm (ny verdi): " + readAlarm);
		}
		
		
	}
	
	
	/**
	 * Not a Service callback; it only starts the wimOnAndroid activity when called directly.
	 */
	public void onBackPressed()
	{
		startActivity(new Intent(this, wimOnAndroid.class));
	}
	
	
	@Override
	public boolean onUnbind(Intent intent)
	{
		// Shows a toast and returns the base class result.
		Toast.makeText(this, "MyAlarmService.onUnbind()", Toast.LENGTH_LONG).show();
		return super.onUnbind(intent);
	}
}
