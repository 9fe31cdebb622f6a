/*
 * Lists two checkable rows, "Alarm" and "By". Tapping a row closes this screen and opens
 * AlarmListView or CityListView, and back opens wimOnAndroid. The click handler matches on each
 * row's displayed text, so the strings in choice and in the two equals checks must stay identical.
 */
package com.tallatia.wimonandroid;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class settings extends ListActivity
{
	String	checked	= new String("checked");
	static final String[] choice = new String[] {"Alarm", "By"};

	@Override
    public void onCreate(Bundle icicle) 
	{
        super.onCreate(icicle);        
        setListAdapter(new ArrayAdapter<String>( this,
                android.R.layout.simple_list_item_checked, choice));
        ListView lv = getListView();
        lv.setTextFilterEnabled(true);
        // Single-choice mode lets at most one row be checked at a time.
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The first entry starts unchecked each time the screen opens.
        lv.setItemChecked(0,false);
        
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                        int position, long id) {
                	if ( ((TextView) view).getText().equals( "Alarm" ) )
                	{
                		 // finish() removes this screen, so back from AlarmListView won't return
                		 // to it.
                		 finish();
                		 Intent startingIntent =
                			 new Intent( settings.this, AlarmListView.class );
                		 startActivity( startingIntent );
                	}
                	// This is a separate if rather than an else, but the two texts differ, so one
                	// tap matches at most one branch.
                	if ( ((TextView) view).getText().equals( "By" ) )
                	{
                		 finish();
                		 startActivity( new Intent( settings.this, CityListView.class ) );
                	}
                }
            });
	}
	
	@Override
	public void onBackPressed()
	{
		 finish();
		 startActivity( new Intent(this, wimOnAndroid.class) );
	}
    
}
