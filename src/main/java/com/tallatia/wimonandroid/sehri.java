/*
 * Shows the sehri layout. Pressing back closes this screen and starts wimOnAndroid, instead of
 * returning to whatever screen was there before.
 */
package com.tallatia.wimonandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class sehri extends Activity 
{
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView( R.layout.sehri );
    }
	
	@Override
	public void onBackPressed()
	{
		 Log.v( "Arm", "sehri - onBackPressed -  background" );
		 finish();
		 startActivity( new Intent( this, wimOnAndroid.class ) );
	}
}
