/*
 * Shows one month's table in a grid of 32 cells. onCreate first gets an index from city.txt
 * through readBy(), then a number from maned.txt through readFile(), and passes that number to
 * text(). text() uses the field by to choose one of ten sources and the month number to pick a
 * String array from it. It then blanks the trailing entries the month lacks and writes entries 0
 * to 31 into cells txt1 to txt32, with every semicolon widened to two spaces. Both files are
 * opened with openFileInput, and each read falls back to a default when its file can't be opened.
 */
package com.tallatia.wimonandroid;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class maaned extends Activity 
{
	/**
	 * City index from readBy(), 0 to 9; text() fills its table for each of them, Oslo's from felles.
	 */
	int by	 = 0;
	/**
	 * Month number handed to text(). readFile() overwrites it, but when maned.txt can't be opened
	 * it keeps its current value, 2 on first run, so February's table is shown.
	 */
	int maaned = 2;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        
        Log.v( "by", "maaned - onCreate()" );
        
        /* Finn by */
        by = readBy();
        
        /* Finn maaned */
        readFile();
        
        // text() reads the field by directly, so readBy() has to run before this call; the month
        // comes in as the argument, taken from the value readFile() just stored.
        text( maaned );
	}
	
	/**
	 * Reads up to 10 chars from maned.txt and parses them into maaned. An IOException, including a
	 * missing file, is printed and leaves maaned unchanged.
	 */
	public void readFile()
	{
		Log.v( "by", "maaned - readFile - start" );
		// try-with-resources closes the file stream even when read() throws, and on the normal
		// path as well.
		try (FileInputStream fis = openFileInput( "maned.txt" ))
		{
			 InputStreamReader isr = new InputStreamReader( fis );
			 // One read() may fill fewer than 10 slots, and any slot it doesn't fill stays '\0'.
			 char[] inputBuffer = new char[10];
			 isr.read( inputBuffer ); /* read array of char input buffer  */

			 // trim() removes every char at or below ' ', so the '\0' padding goes along with
			 // spaces and newlines. A file holding "11\n" gives "11\n" plus seven '\0', which
			 // trims to "11", and maaned becomes 11.
			 maaned = Integer.parseInt( ( new String(inputBuffer) ).trim() );
			
			 Log.v( "by", "maaned - readFile - maaned: " +
					 maaned );
		} 
		catch (IOException e) 
		{
			 e.printStackTrace();
		}
	}
	
	/**
	 * Maps the name stored in city.txt to an index from 0 to 9 by exact, case-sensitive comparison
	 * after trimming. For example, "Bergen" gives 4 and "Ksand" gives 6. Any other name, and any
	 * IOException, gives 0.
	 */
	public int readBy()
	{
		Log.v( "by", "maaned - readBy - start" );
		try (FileInputStream fis = openFileInput( "city.txt" ))
		{
			 InputStreamReader isr = new InputStreamReader( fis );
			 // Only the first 10 chars are read. The longest name compared below, "Stavanger" or
			 // "Trondheim", has 9, so each of them fits whole.
			 char[] inputBuffer = new char[10];
			 isr.read( inputBuffer ); /* read array of char input buffer  */

			 // As in readFile(), trim() also strips the '\0' left in unfilled slots, which
			 // equals() would otherwise count as part of the name.
			 String byString = new String( inputBuffer );
			 if ( byString.trim().equals("Oslo") )
				 return 0;
			 else if ( byString.trim().equals("Stavanger") )
				 return 1;
			 else if ( byString.trim().equals("Sandnes") )
				 return 2;
			 else if ( byString.trim().equals("Asker") )
				 return 3; 
			 else if ( byString.trim().equals("Bergen") )
				 return 4;
			 else if ( byString.trim().equals("Drammen") )
				 return 5;
			 else if ( byString.trim().equals("Ksand") )
				 return 6;
			 else if ( byString.trim().equals("Trondheim") )
				 return 7;
			 else if ( byString.trim().equals("Moss") )
				 return 8;
			 else if ( byString.trim().equals("Gjovik") )
				 return 9;
			 else
			 {
				 // An empty or unrecognised name ends up here and is treated the same as "Oslo",
				 // index 0.
				 Log.v( "by", "WimOnAndroid - readFile() - else" );
				 byString = new String("Oslo");
				 return 0;
			 }
		} 
		catch (IOException e) 
		{
			 e.printStackTrace();
			 Log.v( "by", "maaned - readFile - By: " + 0 );
			 return 0;
		}	
	
	}

	/**
	 * Rebuilds the whole screen on each call. It styles the 32 cells, picks the array for the
	 * field by and the given month, blanks the days the month lacks and writes the entries into
	 * the cells. Cell n shows file[n-1] with each ";" replaced by two spaces, so "a;b" appears as
	 * "a  b". file[0] gets its own padding, and the last cell gets no trailing tabs.
	 */
	public void text( int maned )
	{
		 // setContentView has to come before the findViewById calls, because those search the view
		 // set here and would otherwise find nothing.
		 setContentView( R.layout.table );
		 
		 // Cells txt1 to txt32 are all set to black text at size 16. They are held as v1_1 to
		 // v4_5, grouped nine, nine, nine and five, and show file[0] to file[31] in that order.
		 TextView v1_1 = findViewById( R.id.txt1		);
		 (v1_1).setTextColor( Color.BLACK ); (v1_1).setTextSize( 16 );
		 TextView v1_2 = findViewById( R.id.txt2		);
		 (v1_2).setTextColor( Color.BLACK ); (v1_2).setTextSize( 16 );
		 TextView v1_3 = findViewById( R.id.txt3		);
		 (v1_3).setTextColor( Color.BLACK ); (v1_3).setTextSize( 16 );
		 TextView v1_4 = findViewById( R.id.txt4		);
		 (v1_4).setTextColor( Color.BLACK ); (v1_4).setTextSize( 16 );
		 TextView v1_5 = findViewById( R.id.txt5		);
		 (v1_5).setTextColor( Color.BLACK ); (v1_5).setTextSize( 16 );
		 TextView v1_6 = findViewById( R.id.txt6		);
		 (v1_6).setTextColor( Color.BLACK ); (v1_6).setTextSize( 16 );
		 TextView v1_7 = findViewById( R.id.txt7		);
		 (v1_7).setTextColor( Color.BLACK ); (v1_7).setTextSize( 16 );
		 TextView v1_8 = findViewById( R.id.txt8		);
		 (v1_8).setTextColor( Color.BLACK ); (v1_8).setTextSize( 16 );
		 TextView v1_9 = findViewById( R.id.txt9		);
		 (v1_9).setTextColor( Color.BLACK ); (v1_9).setTextSize( 16 );
		 
    	 TextView v2_1 = findViewById( R.id.txt10		);
		 (v2_1).setTextColor( Color.BLACK ); (v2_1).setTextSize( 16 );
		 TextView v2_2 = findViewById( R.id.txt11		);
		 (v2_2).setTextColor( Color.BLACK ); (v2_2).setTextSize( 16 );
		 TextView v2_3 = findViewById( R.id.txt12		);
		 (v2_3).setTextColor( Color.BLACK ); (v2_3).setTextSize( 16 );
		 TextView v2_4 = findViewById( R.id.txt13		);
		 (v2_4).setTextColor( Color.BLACK ); (v2_4).setTextSize( 16 );
		 TextView v2_5 = findViewById( R.id.txt14		);
		 (v2_5).setTextColor( Color.BLACK ); (v2_5).setTextSize( 16 );
		 TextView v2_6 = findViewById( R.id.txt15		);
		 (v2_6).setTextColor( Color.BLACK ); (v2_6).setTextSize( 16 );
		 TextView v2_7 = findViewById( R.id.txt16		);
		 (v2_7).setTextColor( Color.BLACK ); (v2_7).setTextSize( 16 );
		 TextView v2_8 = findViewById( R.id.txt17		);
		 (v2_8).setTextColor( Color.BLACK ); (v2_8).setTextSize( 16 );
		 TextView v2_9 = findViewById( R.id.txt18		);
		 (v2_9).setTextColor( Color.BLACK ); (v2_9).setTextSize( 16 );
		 
    	 TextView v3_1 = findViewById( R.id.txt19		);
		 (v3_1).setTextColor( Color.BLACK ); (v3_1).setTextSize( 16 );
		 TextView v3_2 = findViewById( R.id.txt20		);
		 (v3_2).setTextColor( Color.BLACK ); (v3_2).setTextSize( 16 );
		 TextView v3_3 = findViewById( R.id.txt21		);
		 (v3_3).setTextColor( Color.BLACK ); (v3_3).setTextSize( 16 );
		 TextView v3_4 = findViewById( R.id.txt22		);
		 (v3_4).setTextColor( Color.BLACK ); (v3_4).setTextSize( 16 );
		 TextView v3_5 = findViewById( R.id.txt23		);
		 (v3_5).setTextColor( Color.BLACK ); (v3_5).setTextSize( 16 );
		 TextView v3_6 = findViewById( R.id.txt24		);
		 (v3_6).setTextColor( Color.BLACK ); (v3_6).setTextSize( 16 );
		 TextView v3_7 = findViewById( R.id.txt25		);
		 (v3_7).setTextColor( Color.BLACK ); (v3_7).setTextSize( 16 );
		 TextView v3_8 = findViewById( R.id.txt26		);
		 (v3_8).setTextColor( Color.BLACK ); (v3_8).setTextSize( 16 );
		 TextView v3_9 = findViewById( R.id.txt27		);
		 (v3_9).setTextColor( Color.BLACK ); (v3_9).setTextSize( 16 );

		 TextView v4_1 = findViewById( R.id.txt28		);
		 (v4_1).setTextColor( Color.BLACK ); (v4_1).setTextSize( 16 );
		 TextView v4_2 = findViewById( R.id.txt29		);
		 (v4_2).setTextColor( Color.BLACK ); (v4_2).setTextSize( 16 );
		 TextView v4_3 = findViewById( R.id.txt30		);
		 (v4_3).setTextColor( Color.BLACK ); (v4_3).setTextSize( 16 );
		 TextView v4_4 = findViewById( R.id.txt31		);
		 (v4_4).setTextColor( Color.BLACK ); (v4_4).setTextSize( 16 );
		 TextView v4_5 = findViewById( R.id.txt32		);
		 (v4_5).setTextColor( Color.BLACK ); (v4_5).setTextSize( 16 );
		 
		 // Each branch below replaces this array with the one its source returns. readBy() returns
		 // only 0 to 9, so when called from onCreate exactly one branch runs.
		 String[] file = new String[300];
		 // 0 keeps all 32 entries, 1 blanks file[31], and 2 blanks file[29] to file[31].
		 int lengthCode = 0;
		 // Branch 0 reads from felles, whose methods for months 5, 10 and 12 are named mai, okt
		 // and des, unlike may, oct and dec in the other nine sources.
		 if ( by == 0 ) /* Oslo */
		 {
			 // Months 4, 6, 9 and 11 set lengthCode to 1 and month 2 sets it to 2; every other
			 // month and the default leave it at 0.
			 switch( maned )
			 {
			 	case  1: file = felles.jan(); break;
			 	case  2: file = felles.feb(); lengthCode=2; break;
			 	case  3: file = felles.mar(); break;
			 	case  4: file = felles.apr(); lengthCode=1; break;
			 	case  5: file = felles.mai(); break;
			 	case  6: file = felles.jun(); lengthCode=1; break;
			 	case  7: file = felles.jul(); break;
			 	case  8: file = felles.aug(); break;
			 	case  9: file = felles.sep(); lengthCode=1; break;
			 	case 10: file = felles.okt(); break;
			 	case 11: file = felles.nov(); lengthCode=1; break;
			 	case 12: file = felles.des(); break;
				default: file = felles.feb(); break;
			 }
		 }
		 else if ( by == 1 ) /* Stavanger */
		 {
			 Log.v( "wim", "Stavanger - timetable" ); 
			 // Every city's switch sets lengthCode the same way. A change to one month's code has to be
			 // made in all ten.
			 switch( maned )
			 {
			 	case  1: file = stavanger.jan(); break;
			 	case  2: file = stavanger.feb(); lengthCode=2; break;
			 	case  3: file = stavanger.mar(); break;
			 	case  4: file = stavanger.apr(); lengthCode=1; break;
			 	case  5: file = stavanger.may(); break;
			 	case  6: file = stavanger.jun(); lengthCode=1; break;
			 	case  7: file = stavanger.jul(); break;
			 	case  8: file = stavanger.aug(); break;
			 	case  9: file = stavanger.sep(); lengthCode=1; break;
			 	case 10: file = stavanger.oct(); break;
			 	case 11: file = stavanger.nov(); lengthCode=1; break;
			 	case 12: file = stavanger.dec(); break;
				// A month outside 1 to 12 shows February's table but leaves lengthCode at 0, so days 29
				// to 31 keep their entries.
				default: file = stavanger.feb(); break;				 
			 }
		 }
		 else if ( by == 2 ) /* Sandnes */
		 {
			 Log.v( "wim", "Sandnes - timetable" ); 
			 switch( maned )
			 {
			 	case  1: file = sandnes.jan(); break;
			 	case  2: file = sandnes.feb(); lengthCode=2; break;
			 	case  3: file = sandnes.mar(); break;
			 	case  4: file = sandnes.apr(); lengthCode=1; break;
			 	case  5: file = sandnes.may(); break;
			 	case  6: file = sandnes.jun(); lengthCode=1; break;
			 	case  7: file = sandnes.jul(); break;
			 	case  8: file = sandnes.aug(); break;
			 	case  9: file = sandnes.sep(); lengthCode=1; break;
			 	case 10: file = sandnes.oct(); break;
			 	case 11: file = sandnes.nov(); lengthCode=1; break;
			 	case 12: file = sandnes.dec(); break;
				default: file = sandnes.feb(); break;				 
			 }
		 }
		 else if ( by == 3 ) /* Asker */
		 {
			 Log.v( "wim", "Asker - timetable" ); 			 
			 switch( maned )
			 {
			 	case  1: file = asker.jan(); break;
			 	case  2: file = asker.feb(); lengthCode=2; break;
			 	case  3: file = asker.mar(); break;
			 	case  4: file = asker.apr(); lengthCode=1; break;
			 	case  5: file = asker.may(); break;
			 	case  6: file = asker.jun(); lengthCode=1; break;
			 	case  7: file = asker.jul(); break;
			 	case  8: file = asker.aug(); break;
			 	case  9: file = asker.sep(); lengthCode=1; break;
			 	case 10: file = asker.oct(); break;
			 	case 11: file = asker.nov(); lengthCode=1; break;
			 	case 12: file = asker.dec(); break;
				default: file = asker.feb(); break;				 
			 }
		 } 
		 else if ( by == 4 ) /* Bergen */
		 {
			 Log.v( "wim", "Bergen - timetable" ); 			 
			 switch( maned )
			 {
			 	case  1: file = bergen.jan(); break;
			 	case  2: file = bergen.feb(); lengthCode=2; break;
			 	case  3: file = bergen.mar(); break;
			 	case  4: file = bergen.apr(); lengthCode=1; break;
			 	case  5: file = bergen.may(); break;
			 	case  6: file = bergen.jun(); lengthCode=1; break;
			 	case  7: file = bergen.jul(); break;
			 	case  8: file = bergen.aug(); break;
			 	case  9: file = bergen.sep(); lengthCode=1; break;
			 	case 10: file = bergen.oct(); break;
			 	case 11: file = bergen.nov(); lengthCode=1; break;
			 	case 12: file = bergen.dec(); break;
				default: file = bergen.feb(); break;				 
			 }
		 } 
		 else if ( by == 5 ) /* Drammen */
		 {
			 Log.v( "wim", "Drammen - timetable" ); 			 
			 switch( maned )
			 {
			 	case  1: file = drammen.jan(); break;
			 	case  2: file = drammen.feb(); lengthCode=2; break;
			 	case  3: file = drammen.mar(); break;
			 	case  4: file = drammen.apr(); lengthCode=1; break;
			 	case  5: file = drammen.may(); break;
			 	case  6: file = drammen.jun(); lengthCode=1; break;
			 	case  7: file = drammen.jul(); break;
			 	case  8: file = drammen.aug(); break;
			 	case  9: file = drammen.sep(); lengthCode=1; break;
			 	case 10: file = drammen.oct(); break;
			 	case 11: file = drammen.nov(); lengthCode=1; break;
			 	case 12: file = drammen.dec(); break;
				default: file = drammen.feb(); break;				 
			 }
		 } 
		 else if ( by == 6 ) /* Kristiansand */
		 {
			 // Index 6 comes from the name "Ksand" in readBy() and reads its tables from
			 // kristiansand.
			 Log.v( "wim", "Ksand - timetable" ); 			 			 			 
			 switch( maned )
			 {
			 	case  1: file = kristiansand.jan(); break;
			 	case  2: file = kristiansand.feb(); lengthCode=2; break;
			 	case  3: file = kristiansand.mar(); break;
			 	case  4: file = kristiansand.apr(); lengthCode=1; break;
			 	case  5: file = kristiansand.may(); break;
			 	case  6: file = kristiansand.jun(); lengthCode=1; break;
			 	case  7: file = kristiansand.jul(); break;
			 	case  8: file = kristiansand.aug(); break;
			 	case  9: file = kristiansand.sep(); lengthCode=1; break;
			 	case 10: file = kristiansand.oct(); break;
			 	case 11: file = kristiansand.nov(); lengthCode=1; break;
			 	case 12: file = kristiansand.dec(); break;
				default: file = kristiansand.feb(); break;				 
			 }
		 } 
		 else if ( by == 7 ) /* Trondheim */
		 {
			 Log.v( "wim", "trondheim - timetable" ); 			 			 			 			 
			 switch( maned )
			 {
			 	case  1: file = trondheim.jan(); break;
			 	case  2: file = trondheim.feb(); lengthCode=2; break;
			 	case  3: file = trondheim.mar(); break;
			 	case  4: file = trondheim.apr(); lengthCode=1; break;
			 	case  5: file = trondheim.may(); break;
			 	case  6: file = trondheim.jun(); lengthCode=1; break;
			 	case  7: file = trondheim.jul(); break;
			 	case  8: file = trondheim.aug(); break;
			 	case  9: file = trondheim.sep(); lengthCode=1; break;
			 	case 10: file = trondheim.oct(); break;
			 	case 11: file = trondheim.nov(); lengthCode=1; break;
			 	case 12: file = trondheim.dec(); break;
				default: file = trondheim.feb(); break;				 
			 }
		 } 
		 else if ( by == 8 ) /* Moss */
		 {
			 Log.v( "wim", "Moss - timetable" ); 			 			 			 			 
			 switch( maned )
			 {
			 	case  1: file = moss.jan(); break;
			 	case  2: file = moss.feb(); lengthCode=2; break;
			 	case  3: file = moss.mar(); break;
			 	case  4: file = moss.apr(); lengthCode=1; break;
			 	case  5: file = moss.may(); break;
			 	case  6: file = moss.jun(); lengthCode=1; break;
			 	case  7: file = moss.jul(); break;
			 	case  8: file = moss.aug(); break;
			 	case  9: file = moss.sep(); lengthCode=1; break;
			 	case 10: file = moss.oct(); break;
			 	case 11: file = moss.nov(); lengthCode=1; break;
			 	case 12: file = moss.dec(); break;
				default: file = moss.feb(); break;				 
			 }
		 } 
		 else if ( by == 9 ) /* Gj\u00f8vik */
		 {
			 Log.v( "wim", "Gjøvik - timetable" ); 			 			 			 			 
			 switch( maned )
			 {
			 	case  1: file = gjovik.jan(); break;
			 	case  2: file = gjovik.feb(); lengthCode=2; break;
			 	case  3: file = gjovik.mar(); break;
			 	case  4: file = gjovik.apr(); lengthCode=1; break;
			 	case  5: file = gjovik.may(); break;
			 	case  6: file = gjovik.jun(); lengthCode=1; break;
			 	case  7: file = gjovik.jul(); break;
			 	case  8: file = gjovik.aug(); break;
			 	case  9: file = gjovik.sep(); lengthCode=1; break;
			 	case 10: file = gjovik.oct(); break;
			 	case 11: file = gjovik.nov(); lengthCode=1; break;
			 	case 12: file = gjovik.dec(); break;
				default: file = gjovik.feb(); break;				 
			 }
		 }
		 else 
			 lengthCode = 0;
		 
		 /* Blank out the days the month does not have */
		 if ( lengthCode !=0 ) {
			if( lengthCode==1 )
				file[31] = new String(" ");
			else if( lengthCode==2 ) {
				// February blanks three entries, leaving file[1] to file[28] visible.
				file[29] = new String(" ");
				file[30] = new String(" ");
				file[31] = new String(" ");
			}
		 }

		 (v1_1).setText( "\t\t" +file[0].replaceAll(";",	"  ") +		"\t\t\t\t" );
		 (v1_2).setText( "\t\t\t"+file[1].replaceAll(";", "  ") + 		"\t\t" );
		 (v1_3).setText( "\t\t\t"+file[2].replaceAll(";", "  ") + 		"\t\t" );
		 (v1_4).setText( "\t\t\t"+file[3].replaceAll(";", "  ") + 		"\t\t" );
		 (v1_5).setText( "\t\t\t"+file[4].replaceAll(";", "  ") + 		"\t\t" );
		 (v1_6).setText( "\t\t\t"+file[5].replaceAll(";", "  ") + 		"\t\t" );
		 (v1_7).setText( "\t\t\t"+file[6].replaceAll(";", "  ") + 		"\t\t" );
		 (v1_8).setText( "\t\t\t"+file[7].replaceAll(";", "  ") + 		"\t\t" );
		 (v1_9).setText( "\t\t\t"+file[8].replaceAll(";", "  ") + 		"\t\t" );
		 
		 (v2_1).setText( "\t\t\t"+file[9].replaceAll(";",	"  ") + 		"\t\t" );
		 (v2_2).setText( "\t\t\t"+file[10].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v2_3).setText( "\t\t\t"+file[11].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v2_4).setText( "\t\t\t"+file[12].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v2_5).setText( "\t\t\t"+file[13].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v2_6).setText( "\t\t\t"+file[14].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v2_7).setText( "\t\t\t"+file[15].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v2_8).setText( "\t\t\t"+file[16].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v2_9).setText( "\t\t\t"+file[17].replaceAll(";", 	"  ") + 		"\t\t" );
		 
		 (v3_1).setText( "\t\t\t"+file[18].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v3_2).setText( "\t\t\t"+file[19].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v3_3).setText( "\t\t\t"+file[20].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v3_4).setText( "\t\t\t"+file[21].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v3_5).setText( "\t\t\t"+file[22].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v3_6).setText( "\t\t\t"+file[23].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v3_7).setText( "\t\t\t"+file[24].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v3_8).setText( "\t\t\t"+file[25].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v3_9).setText( "\t\t\t"+file[26].replaceAll(";", 	"  ") + 		"\t\t" );

		 (v4_1).setText( "\t\t\t"+file[27].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v4_2).setText( "\t\t\t"+file[28].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v4_3).setText( "\t\t\t"+file[29].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v4_4).setText( "\t\t\t"+file[30].replaceAll(";", 	"  ") + 		"\t\t" );
		 (v4_5).setText( "\t\t\t"+file[31].replaceAll(";", 	"  ") );
	}
}
