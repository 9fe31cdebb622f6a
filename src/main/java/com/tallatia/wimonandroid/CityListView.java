package com.tallatia.wimonandroid;

import android.app.AlarmManager;
import android.app.ListActivity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Calendar;

/**
 * Lets the user pick one city from a fixed list. The choice is saved as a single line in the
 * private file "city.txt" and read back each time this screen is created.
 */
public class CityListView extends ListActivity {

	/**
	 * The order here fixes the row positions that onCreate checks by number, so reordering this
	 * array means updating every setItemChecked index there.
	 */
	static final String[] choice = new String[] { "Asker","Bergen","Drammen","Gjovik","Kristiansand","Moss", "Oslo", "Stavanger","Sandnes","Trondheim" };
	String checked= new String("checked");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_checked, choice));
		ListView listView = getListView();

		listView.setTextFilterEnabled(true);

		// Single choice mode makes checking one row uncheck the previously checked row.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setItemChecked(0, false);

		//--------------------------------
		//Viser hvilken by som slektes
		try {

			// Each condition calls readFile() again, so the file is reopened for every test.
			// Stored code to row: 0→6 Oslo, 1→7 Stavanger, 2→8 Sandnes, 3→0 Asker, 4→1 Bergen, 5→2
			// Drammen, 6→4 Kristiansand, 7→9 Trondheim, 8→5 Moss, 9→3 Gjovik. If the file is
			// missing, the first call writes Oslo and returns 0. readFile returns only 0–9.
			if (readFile() == 0) {

				listView.setItemChecked(6, true);
			} else

			if (readFile() == 1) {
				listView.setItemChecked(7, true);
			} else

			if (readFile() == 2) {
				listView.setItemChecked(8, true);
			} else

			if (readFile() == 3) {
				listView.setItemChecked(0, true);
			} else

			if (readFile() == 4) {
				listView.setItemChecked(1, true);
			} else

			if (readFile() == 5) {
				listView.setItemChecked(2, true);
			} else

			if (readFile() == 6) {
				listView.setItemChecked(4, true);
			} else

			if (readFile() == 7) {
				listView.setItemChecked(9, true);
			} else
			
			if (readFile() == 8) {
				listView.setItemChecked(5, true);
			} else
			
			if (readFile() == 9) {
				listView.setItemChecked(3, true);
			} else

			{
				listView.setItemChecked(5, true);
				Toast.makeText(getApplicationContext(),"This application will show prayertimes for Oslo.",Toast.LENGTH_LONG).show();
			}
			
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}

		//--------------------------------

		
		//-----------------------------
		//Huker av i lista
		//-----------------------------
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{

			// The code is chosen by the row's label rather than its position, so codes 0–9 do not
			// depend on the order of choice.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{

				// The cast holds because simple_list_item_checked rows are CheckedTextView, a
				// TextView subclass.
				TextView tv = (TextView) view;

				if (tv.getText().equals("Oslo")) 
				{
					
					writeFile(0);

				}

				if (tv.getText().equals("Stavanger")) 
				{
					
					writeFile(1);
				}

				if (tv.getText().equals("Sandnes")) 
				{
					
					writeFile(2);

				}
				
				if (tv.getText().equals("Asker")) 
				{
					
					writeFile(3);

				}
				
				if (tv.getText().equals("Bergen")) 
				{
					
					writeFile(4);

				}
				
				
				if (tv.getText().equals("Drammen")) 
				{
					
					writeFile(5);

				}
				
				if (tv.getText().equals("Kristiansand")) 
				{
					
					// Kristiansand has code 6, which writeFile saves as "Ksand".
					writeFile(6);

				}
				
				if (tv.getText().equals("Trondheim")) 
				{
					
					writeFile(7);

				}
				
				if (tv.getText().equals("Moss")) 
				{
					
					writeFile(8);

				}
				
				if (tv.getText().equals("Gjovik")) 
				{
					
					writeFile(9);

				}

			}
		});
		//-----------------------------
		
		
	}

	/**
	 * Schedules one wake-up alarm for MyAlarmService at the next prayer time after now. kjorFra is
	 * only logged.
	 */
	public void setAlarmCityListView(int kjorFra) 
	{
		
		
		Log.v("tid","citylistView - setAlarmCityListView - start - by: "+kjorFra);
		
		// Lager en kalenderklasse. Denne bestemmer dato og klokkeslag
		Calendar kalendar = Calendar.getInstance();
		
		//henter time of day (24timers)
		int naaTime=kalendar.get(Calendar.HOUR_OF_DAY);
		int naaMin=kalendar.get(Calendar.MINUTE);
		
		String tid = wimOnAndroid.getTider();// får dagens bønnetider
		
		String fajrImorgen=wimOnAndroid.hentFajrTidForImorgen();

		//-------------------
		//Konverterer aller fra String til int, slik at klokkeslettene kan sammenliknes 
		int neste_alarm_time=Integer.parseInt(fajrImorgen.substring(0, 2).trim());
		int neste_alarm_min=Integer.parseInt(fajrImorgen.substring(3, 5 ).trim());
		
		
		// tid is fixed-width. Each time has its hour at [s, s+2) and its minutes at [s+3, s+5),
		// with s = 1 for fajr, 13 for duhr, 19 for asr, 25 for maghrib and 31 for isha. For
		// example, " 05:12" gives fajr 5 and 12. Characters 7–12 are not read. A tid shorter than
		// 36 characters throws StringIndexOutOfBoundsException, and non-digits throw
		// NumberFormatException.
		int tidFajrT = Integer.parseInt(tid.substring(1,3).trim());
		int tidDuhrT = Integer.parseInt(tid.substring(13,15).trim());
		int tidAsrT = Integer.parseInt(tid.substring(19,21).trim());
		int tidMaghribT = Integer.parseInt(tid.substring(25,27).trim());
		int tidIshaT = Integer.parseInt(tid.substring(31,33).trim());
		
		int tidFajrM = Integer.parseInt(tid.substring(4,6).trim());
		int tidDuhrM = Integer.parseInt(tid.substring(16, 18).trim());
		int tidAsrM = Integer.parseInt(tid.substring(22,24).trim());
		int tidMaghribM = Integer.parseInt(tid.substring(28,30).trim());
		int tidIshaM = Integer.parseInt(tid.substring(34,36).trim());
		
		//-------------------
		//Finner neste bønnetid og setter den som neste alarm
		if(naaTime>tidFajrT)//time er storre enn fajr
	    {
	    	if(naaTime<=tidDuhrT&&naaTime>tidFajrT)//time er mellom fajr og duhr time
	    	{

	    		// For example, now 12:40 with duhr at 13:05 gives a target of 13:05.
	    		if((naaTime==tidDuhrT&&naaMin<tidDuhrM)||naaTime<tidDuhrT)//venter til duhr
	    		{
	    			neste_alarm_time=tidDuhrT;
	    			neste_alarm_min=tidDuhrM;
	    		}else if(naaTime!=tidDuhrT||naaMin<tidDuhrM)
		    	{
		    		neste_alarm_time=0;
		    		neste_alarm_min=0;
		    		
		    	}else//duhr har startet, asr blir neste alarm
		    	{
		    		neste_alarm_time=tidAsrT;
		    		neste_alarm_min=tidAsrM;
		    	}

	    	}
	    else if(naaTime<=tidAsrT&&naaTime>tidDuhrT)//time er mellom duhr og asr time
    	{

	    	if((naaTime==tidAsrT&&naaMin<tidAsrM)||naaTime<tidAsrT)//venter til asr
    		{
    			neste_alarm_time=tidAsrT;
    			neste_alarm_min=tidAsrM;
    		}else if(naaTime!=tidAsrT||naaMin<tidAsrM)
	    	{
	    		neste_alarm_time=0;
	    		neste_alarm_min=0;
	    		
	    	}else//asr har startet, maghrib blir neste alarm
	    	{
	    		neste_alarm_time=tidMaghribT;
	    		neste_alarm_min=tidMaghribM;
	    	}

    	}
	    else if(naaTime<=tidMaghribT&&naaTime>tidAsrT)//time er mellom asr og maghrib time
    	{

	    	if((naaTime==tidMaghribT&&naaMin<tidMaghribM)||naaTime<tidMaghribT)//venter til maghrib
    		{
    			neste_alarm_time=tidMaghribT;
    			neste_alarm_min=tidMaghribM;
    		}else if(naaTime!=tidMaghribT||naaMin<tidMaghribM)
	    	{
	    		
	    		neste_alarm_time=0;
	    		neste_alarm_min=0;
	    		
	    	}else//maghrib har startet, isha blir neste alarm
	    	{
	    		neste_alarm_time=tidIshaT;
	    		neste_alarm_min=tidIshaM;
	    	}

    	}
	    else if(naaTime<tidMaghribT||naaTime>tidIshaT)//time er etter isha time
    	{
    		// Past the isha hour tomorrow's fajr is next, marked with the 1:1 sentinel.
    		if(naaTime>=tidIshaT)
    		{
    			Log.v("tid", "listview: "+neste_alarm_time+":"+neste_alarm_min);
    			neste_alarm_time=1;
    			neste_alarm_min=1;
    		}
    		else
    		{
    			neste_alarm_time=0;
    			neste_alarm_min=0;
    		}
    	}
	    else if((naaTime!=tidIshaT||naaMin>=tidIshaM)&&naaTime>=tidIshaT)//time er lik isha time
    	{

	    	// At the isha hour with its minute reached, the 1:1 sentinel is used.
	    	if(naaTime==tidIshaT&&naaMin>=tidIshaM)//Isha er funnet
    		{
    			neste_alarm_time=1;//1 betyr at det skal settes alarm pa ifm initBonnetider
    			neste_alarm_min=1;
    		}
	    	else 
	    	{
	    		neste_alarm_time=0;
	    		neste_alarm_min=0;
	    		
	    	}

    	}
    	else//venter til isha
    	{
    		neste_alarm_time=tidIshaT;
    		neste_alarm_min=tidIshaM;
    		
    	}
	    						

	    }
	    else if(naaTime==tidFajrT&&naaMin<tidFajrM || naaTime<tidFajrT)//venter til fajr
	    {
	    	neste_alarm_time=tidFajrT;
	    	neste_alarm_min=tidFajrM;
	    	
	    }
	    else if((naaTime==tidFajrT&&naaMin>=tidFajrM))//start Duhr timer
	    {
	    	neste_alarm_time=tidDuhrT;
	    	neste_alarm_min=tidDuhrM;
	    		
	    }else
	    {
	    	
	    	neste_alarm_time=0;
	    	neste_alarm_min=0;

	    }
		
		//-----------
		//		

		// Lager en intensjon. Intension - Tilegge alarmer. For å lede appen mot
		// reciever. Starter "myalarmservice", og gå til denne klassen
		Intent intentToFire = new Intent(this, MyAlarmService.class);

		// lager en pendingintent. Å sende en intent til reciver. Kjører
		// MyAlarmService
		PendingIntent pendingIntent = PendingIntent.getService(this, 0,intentToFire, PendingIntent.FLAG_IMMUTABLE);

		// alarmmanager blir kalt. Neste alarm blir satt i alarmManager
		AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);// alarm

		// Starts from the current date and time. Only the fields set below are changed.
		Calendar tidInMillis = Calendar.getInstance();// kalendarklassen og
		// dagens dato +
		// klokkeslett
		
		//-------------------
		//Stiller alarmtiden 
		//Hvis dagen for Isha har skiftet, må alarmen settes til isha dagen etter
		
		if (neste_alarm_time==1&&neste_alarm_min==1) {// hvis siste alarm er på full

			// The 1:1 sentinel stands for tomorrow's fajr: the date moves one day ahead.
			tidInMillis.add(Calendar.DATE, 1);//gå til neste dag
			neste_alarm_time=Integer.parseInt(fajrImorgen.substring(0, 2).trim());
			neste_alarm_min=Integer.parseInt(fajrImorgen.substring(3, 5 ).trim());
			tidInMillis.set(Calendar.HOUR_OF_DAY, neste_alarm_time);// sette dagens dato, men med klokkeslett fra tabell.
			tidInMillis.set(Calendar.MINUTE, neste_alarm_min);// sette dagens dato, men med klokkeslett fra tabell.
			
			tidInMillis.set(Calendar.SECOND, 0);
			tidInMillis.set(Calendar.MILLISECOND, 0);
			// og til neste alarm settes

		} else {

			// The trigger stays on today's date. A 0:0 result gives today's 00:00.
			tidInMillis.set(Calendar.HOUR_OF_DAY, neste_alarm_time);// sette dagens dato, men med klokkeslett fra tabell.
			tidInMillis.set(Calendar.MINUTE, neste_alarm_min);// sette dagens dato, men med klokkeslett fra tabell.
			
			tidInMillis.set(Calendar.SECOND, 0);
			tidInMillis.set(Calendar.MILLISECOND, 0);

			// og til neste alarm settes

		}

		// set() cancels any earlier alarm for an equal PendingIntent (same service intent, request
		// code 0), so only one alarm is ever pending.
		alarmManager.set(AlarmManager.RTC_WAKEUP,tidInMillis.getTimeInMillis(), pendingIntent);

		Log.v("tid","CityListView - Neste alarm: "+neste_alarm_time+":"+neste_alarm_min);

	}

	
	//Lagre til fil om byer
	public void writeFile(int valg) 
	{
		try 
		{
			Log.v("tid","CityListView - writeFile: valg: "+valg);
			// MODE_PRIVATE replaces the file, so it only ever holds the latest choice.
			FileOutputStream fout = openFileOutput("city.txt", MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fout);

			// Code 8, and any value outside 0–9, falls through to the final else and saves Moss.
			if(valg==0)
			{

				Toast.makeText(getApplicationContext(),"This application will show prayertimes for Oslo.",Toast.LENGTH_LONG).show();
				checked = new String("Oslo");
				osw.write(checked);

			}
			else	if(valg==1)
			{
				Toast.makeText(getApplicationContext(), "This application will show prayertimes for Stavanger.",Toast.LENGTH_LONG).show();
				checked = new String("Stavanger");
				osw.write(checked);
			}
			else if(valg==2)
			{
				Toast.makeText(getApplicationContext(), "This application will show prayertimes for Sandnes.",Toast.LENGTH_LONG).show();
				checked = new String("Sandnes");
				osw.write(checked);
			}
			else if(valg==3)
			{
				Toast.makeText(getApplicationContext(), "This application will show prayertimes for Asker.",Toast.LENGTH_LONG).show();
				checked = new String("Asker");
				osw.write(checked);
			}
			else if(valg==4)
			{
				Toast.makeText(getApplicationContext(), "This application will show prayertimes for Bergen.",Toast.LENGTH_LONG).show();
				checked = new String("Bergen");
				osw.write(checked);
			}
			else if(valg==5)
			{
				Toast.makeText(getApplicationContext(), "This application will show prayertimes for Drammen.",Toast.LENGTH_LONG).show();
				checked = new String("Drammen");
				osw.write(checked);
			}
			else if(valg==6)
			{
				Toast.makeText(getApplicationContext(), "This application will show prayertimes for Kristiansand.",Toast.LENGTH_LONG).show();
				// The saved token is "Ksand", not the list label. readFile matches the same token,
				// so both must change together.
				checked = new String("Ksand");
				osw.write(checked);
			}
			else if(valg==7)
			{
				Toast.makeText(getApplicationContext(), "This application will show prayertimes for Trondheim.",Toast.LENGTH_LONG).show();
				checked = new String("Trondheim");
				osw.write(checked);
			}
			else if(valg==9)
			{
				Toast.makeText(getApplicationContext(), "This application will show prayertimes for Gjovik.",Toast.LENGTH_LONG).show();
				checked = new String("Gjovik");
				osw.write(checked);
			}
			else 
			{
				Toast.makeText(getApplicationContext(), "This application will show prayertimes for Moss.",Toast.LENGTH_LONG).show();
				checked = new String("Moss");
				osw.write(checked);
			}
			
			
			// An IOException is caught and ignored, so callers get no failure signal.
			osw.flush();
			osw.close();

		} 
		catch (IOException e) 
		{

		}

	}
	
	//les fra fil om byer
	public int readFile() throws IOException 
	{

		// Only the first line is read, with whitespace trimmed. An empty file or unknown text
		// returns 0 (Oslo).
		String innleseText = new String("");
		int city=0;

		try 
		{

			FileInputStream fin = openFileInput("city.txt");
			InputStreamReader isr = new InputStreamReader(fin);
			BufferedReader bfr = new BufferedReader(isr);

			innleseText = bfr.readLine();
			
			if (innleseText != null) {

				Log.v("tid", "city: " + innleseText);

				if (innleseText.trim().equals("Oslo")) {
					city=0;
				} else if (innleseText.trim().equals("Stavanger")) {
					city=1;
				} else if (innleseText.trim().equals("Sandnes")) {
					city=2;
				} else if (innleseText.trim().equals("Asker")) {
					city=3;
				} else if (innleseText.trim().equals("Bergen")) {
					city=4;
				} else if (innleseText.trim().equals("Drammen")) {
					city=5;
				} else if (innleseText.trim().equals("Ksand")) {
					city=6;
				} else if (innleseText.trim().equals("Trondheim")) {
					city=7;
				} else if (innleseText.trim().equals("Moss")) {
					city=8;
				} else if (innleseText.trim().equals("Gjovik")) {
					city=9;
				}

			}

			fin.close();

		}

		catch (FileNotFoundException e) 
		{
			// When the file is missing, Oslo is written as the default (with its toast) and 0 is
			// returned.
			writeFile(0);// lager fil
			e.printStackTrace();
		}

		return city;
	}

	/**
	 * Back closes this screen and opens the settings screen.
	 */
	public void onBackPressed() 
	{

		finish();
		Intent intent = new Intent(this, settings.class);
		startActivity(intent);
		

	}

	
}
