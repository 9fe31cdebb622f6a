package com.tallatia.wimonandroid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Hands a new e-mail to the mail app and closes.
 */
public class SendEmailActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
		finish();
	}
}
