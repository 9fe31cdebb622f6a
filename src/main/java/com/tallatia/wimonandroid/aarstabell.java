/*
 * Shows the twelve month names as a single-choice list. Tapping a month saves its number (1–12) to
 * the private file maned.txt and replaces this screen with the maaned activity. On creation, the
 * city name saved in city.txt is mapped to an index 0–9 and kept in by, falling back to 0. Back
 * replaces this screen with wimOnAndroid.
 */
package com.tallatia.wimonandroid;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class aarstabell extends ListActivity 
{
	/**
	 * List order matters: a row's position plus one equals the month number saved on a tap, e.g.
	 * Mars at position 2 saves 3.
	 */
	static final String[] choice = new String[] {
	    "Januar", "Februar", "Mars", "April", "Mai", "Juni", "Juli", "August", "September",
	    "Oktober", "November", "Desember"
	  };
	String checked = new String ("checked");
	/**
	 * Index of the saved city from readFile; it is 0 when the file is missing or holds an unknown
	 * name.
	 */
	int by = 0;

	// Opprette en ArrayAdapterklasse for å lagre listen til objektet
	// Spesifisere hvilken layout som skal gjelde over hvert element
	@Override
	public void onCreate (Bundle instans)
	{
		super.onCreate (instans);
		by = readFile ();
        setListAdapter(new ArrayAdapter<String>(this, 
                android.R.layout.simple_list_item_checked, choice));
        
        ListView lv = getListView();
        lv.setTextFilterEnabled (true);
        lv.setChoiceMode (ListView.CHOICE_MODE_SINGLE);
        // Starts with no row checked, so no month appears chosen on entry.
        lv.setItemChecked (0, false);
        // Opaque blue in the centre fading to transparent at both ends, drawn 2 pixels high by the
        // next line.
        lv.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {0,0xFF0000FF, 0}));
        lv.setDividerHeight(2);


       	lv.setOnItemClickListener ( new AdapterView.OnItemClickListener ()
       	{
       		@Override
       		public void onItemClick (AdapterView<?> parent, View view, int position, long id)
       		{
       			// Finne teksten til elementet som ble valgt
	        	TextView selection = (TextView) view;
	        	
	        	// The row text comes from choice, so exactly one branch matches. Each branch
	        	// writes the month number before launching the month screen, so the file already
	        	// holds the choice.
	        	if (selection.getText().equals("Januar"))
	        	{
	        		writeFile (1);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("Februar"))
	        	{
	        		writeFile (2);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("Mars"))
	        	{
	        		writeFile (3);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("April"))
	        	{
	        		writeFile (4);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("Mai"))
	        	{
	        		writeFile (5);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("Juni"))
	        	{
	        		writeFile (6);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("Juli"))
	        	{
	        		writeFile (7);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("August"))
	        	{
	        		writeFile (8);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("September"))
	        	{
	        		writeFile (9);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("Oktober"))
	        	{
	        		writeFile (10);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("November"))
	        	{
	        		writeFile (11);
	        		visMaaned ();
	        	}
	        	if (selection.getText().equals("Desember"))
	        	{
	        		writeFile (12);
	        		visMaaned ();
	        	}

       		}
       	});

	
	}
	
	// visMaaned
	// Vis maaneden som er valgt
	public void visMaaned ()
	{
		// finish() only marks this activity to close. The method continues and starts maaned, so
		// the list is not left on the back stack.
		finish();
		Intent intent = new Intent(this, maaned.class);
        startActivity(intent);
	}
	
	// writeFile (int valg)
	// Skrive valgt maaned til fil
	public void writeFile (int valg)
	{
		Log.v ("by", "aarstabell - writeFile() - valg: " + valg);
		FileOutputStream fos = null;
		// An IOException is swallowed and the file stays as it was; the caller still opens the
		// month screen.
		try
		{
			// MODE_PRIVATE replaces any earlier content, so the file holds only the latest month
			// as decimal text, e.g. "11" for November.
			fos = openFileOutput ("maned.txt", Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter (fos);
			osw.write (valg + "");
			osw.flush ();
			osw.close ();
		}
		catch (IOException ioe)
		{
		}
	}
	
	// readFile ()
	// Lese valgt by fra fil, returnerer byens indeks
	public int readFile ()
	{
		String verdi = "";
		Log.v ("by", "aarstabell - readFile - start");
		try (FileInputStream openFileInput = openFileInput ("city.txt"))
		{
			InputStreamReader isr = new InputStreamReader (openFileInput);
			// At most 10 chars are read, and unfilled slots stay '\0'. trim() removes those along
			// with whitespace, so "Moss" still compares equal.
			char[] charBuff = new char[10];
			isr.read(charBuff);
			verdi = new String (charBuff);

			// Fixed city order maps names to indexes 0–9, e.g. "Bergen" gives 4.
			if ((verdi.trim ()).equals("Oslo"))
			{
				return 0;
			}
			if ((verdi.trim ()).equals("Stavanger"))
			{
				return 1;
			}
			if ((verdi.trim ()).equals("Sandnes"))
			{
				return 2;
			}
			if ((verdi.trim ()).equals("Asker"))
			{
				return 3;
			}
			if ((verdi.trim ()).equals("Bergen"))
			{
				return 4;
			}
			if ((verdi.trim ()).equals("Drammen"))
			{
				return 5;
			}
			if ((verdi.trim ()).equals("Ksand"))
			{
				return 6;
			}
			if ((verdi.trim ()).equals("Trondheim"))
			{
				return 7;
			}
			if ((verdi.trim ()).equals("Moss"))
			{
				return 8;
			}
			if ((verdi.trim ()).equals("Gjovik"))
			{
				return 9;
			}
			else
			{
				// Any unmatched content, including an empty file, falls back to index 0 (Oslo).
				Log.v ("by", "WimOnAndroid - readFile() - else");
				verdi = "Oslo"; // default
				return 0;
			}
		}
		catch (IOException ioe)
		{
			// A missing file or read error also yields 0.
			ioe.printStackTrace();
			Log.v ("by", "aarstabell - readFile - status: " + 0);
			return 0; // default
		}
	}
	
	// Ved backTaste - Tilbake til hovedscreenet
	@Override
	public void onBackPressed () 
	{
		// Overrides the default back navigation: this screen closes and the main screen is started
		// anew.
		finish();
		Intent intent = new Intent(this, wimOnAndroid.class);
        startActivity(intent);
	}
}
