/*
 * Shows the iftari layout. On Back, it closes itself and starts the wimOnAndroid screen anew
 * instead of returning through the back stack.
 */
package com.tallatia.wimonandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class iftari extends Activity
{
	@Override
	public void onCreate (Bundle instans)
	{
		super.onCreate (instans);
		setContentView (R.layout.iftari);
	}

	@Override
	public void onBackPressed () 
	   {
		   Log.v ("Arm", "iftari - onBackPressed -  background");
		   finish();
		   Intent intent = new Intent(this, wimOnAndroid.class);
	       startActivity(intent);
	   }
}
