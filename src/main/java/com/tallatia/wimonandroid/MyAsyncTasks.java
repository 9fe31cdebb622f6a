package com.tallatia.wimonandroid;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches the day's prayer times from the API. The result is the body of the answer, a JSON
 * object, or "" when the fetch fails. The address comes from the system property wim.api.
 */
public class MyAsyncTasks extends AsyncTask<String, Void, String> {

	@Override
	protected String doInBackground(String... params) {
		String api = System.getProperty("wim.api", "http://localhost:8080/");
		try (InputStream in = new URL(api).openStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} catch (Exception e) {
			Log.v("api", "MyAsyncTasks - " + api + ": " + e);
			return "";
		}
	}
}
