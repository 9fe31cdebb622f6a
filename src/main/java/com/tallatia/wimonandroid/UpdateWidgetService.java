/*
 * Refreshes home-screen widgets with today's prayer times. onStartCommand first cancels the timer
 * through ryddOPP, then handleCommand runs once per widget id in the intent. For each id it builds
 * new RemoteViews, calls setTime to fill the city, weekday and date fields, and calls utskrift.
 * utskrift fetches JSON through getAPI, parses it into the time fields with finnTid, and picks
 * text sizes from the screen's diagonal and pixel size before the views are pushed with
 * updateAppWidget. On API 26 and up, the service briefly enters the foreground with a notification
 * on channel "my_channel_01" and then leaves it again.
 */
package com.tallatia.wimonandroid;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.Timer;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateWidgetService extends Service {
	
	/**
	 * Replaced with a fresh instance for each widget id in handleCommand and filled by utskrift,
	 * so utskrift must run after it is created.
	 */
	RemoteViews remoteViews;			//Oppdaterer widget
    AppWidgetManager appWidgetManager;	//Bruker appWidgetManager til å oppdatere widget
    int [] appWidgetIds;				//Array med widget ider
    
    private static final int NOTIF_ID = 0;
    
	/**
	 * Cancelled in ryddOPP and onDestroy; a cancelled java.util.Timer cannot accept new tasks.
	 */
	private Timer timer = new Timer(); // Timer
	
	String readString;					//Leser fra fil
	/**
	 * Reset to 0 by sjekk before every widget pass.
	 */
	int status = 0;						//Status for om displayet er avslaatt eller paa
	felles fellesObj = new felles();
	/**
	 * Both strings are rebuilt on each utskrift call; overskrift holds the labels and tider the
	 * matching times, line for line.
	 */
	String tider;
	String overskrift;
	/**
	 * Set by getAPI and parsed by finnTid; it holds the raw JSON text from the last fetch.
	 */
	String resultAPI = new String(""); 	//Resultat fra API (JSon)
	String fajr = new String("");		//Dagens bønnetider (fajr)
    /**
     * Filled from the JSON key "fajr_endtime", not a key named sunrise.
     */
    String sunrise = new String(""); 	//Dagens bønnetider (sunrise)
    String zuhr = new String(""); 		//Dagens bønntider (zuhr)
    /**
     * Filled from the JSON key "shadow_2x"; zuhr comes from "duhr" and magribh from "maghrib".
     */
    String asr = new String(""); 		//Dagens bønntider (asr)
    String magribh = new String(""); 	//Dagens bønnetider (magribh)
    String isha = new String(""); 		//Dagens bønnetider (isha)
    /**
     * by, dagNavn, day and month are set by setTime and read by utskrift when it builds the date
     * line.
     */
    String by;							//by
    String dagNavn;						//Dagen som står på skjermen
    private Context c;					//Context
    int dayName;						//Dag i uken
    int day;							//Dagens dato
    int month;							//Aktuell måned
    
    @Override
    public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}
    
    /**
     * On create
     * Oppretter notification channel og starter/stopper forgrunnstjenesten
     */
	@Override
	public void onCreate() {
		Log.v("wim","UpdateWidgetService - onCreate");
		super.onCreate();
		c = this.getApplicationContext();
		
		 if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			    Log.v("wim","UpdateWidgetService - onCreate - storre enn 26 API LEVEL");

			    // The channel id must match the one used by the builder in onStartCommand. The low
			    // importance keeps the foreground notification quiet.
			    NotificationChannel chan = new NotificationChannel("my_channel_01","Channel human readable title", NotificationManager.IMPORTANCE_LOW);
			    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			    manager.createNotificationChannel(chan);
			    
			    Notification notification = new NotificationCompat.Builder(this, "my_channel_01")
			            .setContentTitle("")
			            .setAutoCancel (true)			    
			            .setOngoing(false)
			            .setContentText("")
			            .build();
			    
			    Log.v("wim","UpdateWidgetService - onCreate - kjører wimOnANdroid: " + bakgrunn.isActivityVisible());
			    
			    // Only when the app's activity reports visible does the service enter the
			    // foreground with the empty notification and then cancel id 1. Otherwise it calls
			    // stopForeground(true) to leave the foreground state.
			    if(bakgrunn.isActivityVisible()) {
				    Log.v("wim","UpdateWidgetService - onCreate - startForeground");
		            startForeground(1, notification);
		            
		            Log.v("wim","UpdateWidgetService - onCreate - Cancel notification");
				    // Targets id 1, the same id passed to startForeground just above.
				    cancelNotification(getApplicationContext(), 1);
			    } else {	
			    	Log.v("wim","UpdateWidgetService - onCreate - stopForeground");
			    	stopForeground(true);
			    }
		 }
		
	}
	
	/**
	 * ryddOpp - 
	 * Stops the timer
	 */
	public void ryddOPP() {
		Log.v("wim","UpdateWidgetService - ryddOPP");
		// Besides cancelling the timer, this calls the superclass onDestroy directly, even though
		// the service keeps running.
		super.onDestroy();
		
		// Runs at the start of every onStartCommand, before the widgets are redrawn.
		timer.cancel();				//Stopper Timer
	}
	
	/*
     * onDestroy
     * Stopper timer og kaller onCreate på nytt
     */
	@Override
	public void onDestroy() {
	    Log.v("wim","UpdateWidgetService - onDestroy");
		super.onDestroy();
		
		timer.cancel();				//Stopper Timer
		
		Log.v("wim","UpdateWidgetService - onDestroy" + " - restarter");
		// onCreate is called directly, so the channel and foreground setup run again on this same
		// instance. No new service is created by the system here.
		onCreate();					//Restarter updateWidgetService
		
	}
	
	/**
	 * Static helper that removes a posted notification by id. This class calls it with id 1 from
	 * onCreate and handleCommand.
	 */
	public static void cancelNotification(Context ctx, int notifyId) {
	    String ns = Context.NOTIFICATION_SERVICE;
	    Log.v("wim","UpdateWidgetService - cancelNotification: " + ctx + " - " + notifyId);
	    NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
	    nMgr.cancel(notifyId);
	}
	
	/**
	 * Legacy start callback. An exception from handleCommand is printed and swallowed, so a failed
	 * fetch or parse ends the widget loop early without stopping the service.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
	   Log.v("wim","UpdateWidgetService - onstart-" + intent);
	   try {
		   handleCommand(intent);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	 }
	
	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v("wim","UpdateWidgetService - onstartCommand");
        // The timer is cancelled before any redraw work begins.
        ryddOPP();
		try {
			handleCommand(intent);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.v("wim","UpdateWidgetService - onstartCommand"  + " - After handleCommand()");
		
		 // A service started with startForegroundService must call startForeground. This path does
		 // so with a titled notification, then cancels id 1 and drops foreground state right away.
		 if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
	            
			 	Notification.Builder builder = new Notification.Builder(this, "my_channel_01")
		            .setContentTitle(getString(R.string.app_name))
		            .setContentText("")
		            .setAutoCancel (true);
	            
            	Log.v("wim","UpdateWidgetService - onstartCommand"  + "  - StartForeground");
		        startForeground(1, builder.build());
	            
	            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	        	manager.cancel(1);
	        	stopForeground(true);
	            
	        } else {
	        	Log.v("wim","UpdateWidgetService - onstartCommand"  + " - stopForeground");
	            stopForeground(true);
	        }
		
        // START_STICKY lets the system recreate the service after it is killed. It may then call
        // onStartCommand with a null intent, which handleCommand only logs.
        return START_STICKY;
    }
	
	public void handleCommand(Intent intent) throws InterruptedException, ExecutionException, JSONException {
		
		Log.v("wim","UpdateWidgetService - handleCommand");
		// A local manager is used here; it shadows the field of the same name.
		final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this.getApplicationContext());
	       
		 if (intent != null) {
		      // Widget ids come from the standard EXTRA_APPWIDGET_IDS extra. When it is missing or
		      // empty, nothing is drawn.
		      int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
		     
	    	  if (appWidgetIds != null ) { 
	    		
	    		if (appWidgetIds.length > 0) {
			
				    // getAPI runs inside this loop, so three widget ids mean three separate
				    // blocking fetches. An exception on one id skips all later ids.
				    for (int widgetId : appWidgetIds) {
				    	
			            remoteViews = new RemoteViews(this.getPackageName(), R.layout.widget);
						
						// setTime must run before utskrift, since utskrift reads by, dagNavn, day
						// and month when it builds the date text.
						sjekk();
				        setTime(); 	
				        
				        utskrift();					//Håndterer utskrift til widget displayet
				        
				        //////////////////////////////
				        
				        Log.v("wim","UpdateWidgetService - handleCommand: cancelNotification");
				        cancelNotification(this.getApplicationContext(), 1);
				        
				        //////////////////////////////		

				        Log.v("wim","UpdateWidgetService - handleCommand: upDateAppWidget 1");
	                    // Pushes the fully built views to this widget id; the update is repeated
	                    // just below with the same views.
	                    appWidgetManager.updateAppWidget(widgetId, remoteViews);
				        
				        //////////////////////////////

				        Log.v("wim","UpdateWidgetService - handleCommand: upDateAppWidget 2");
	                    appWidgetManager.updateAppWidget(widgetId , remoteViews);
				        
				    }
	    		}
			} 
		 } else {
		      Log.v("wim","UpdateWidgetService - handleCommand: ELSE");
		      
		    }
	}	
	
	////////////////////////////////////////////////////////////////////////
	//
	//	Metode for å motta broadcast
	//
	////////////////////////////////////////////////////////////////////////
	
	public void onReceive(Context context, Intent intent) {
		
		// Only logs; it is not one of Service's lifecycle callbacks.
		Log.v("wim","UpdateWidgetService - onReceive()");
				
	}
	
	/**
	*  sjekk
	* Nullstiller status for displayet
	*/	
	public void sjekk() {

		Log.v("wim","UpdateWidgetService - sjekk()");

		// Only resets the field; nothing else changes.
		status = 0;
		
	}	
	
	////////////////////////////////////////////////////////////////////////
	//
	//	Metode for å skrive til fil
	//
	////////////////////////////////////////////////////////////////////////
		
	/**
	 * WriteCityFile
	 * Skriver byen til city.txt
	 */	 
	public void writeCityFile() {
		
		   try {
		     // MODE_PRIVATE replaces any existing city.txt with the fixed text "Oslo". A write
		     // error is logged and otherwise ignored.
		     OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("city.txt", MODE_PRIVATE));
		     outputStreamWriter.write("Oslo");
		     outputStreamWriter.close();
		   }
		   catch (IOException e) {
		        Log.e("Exception", "File write failed: " + e.toString());
		   } 
	}
	
	/**
	*  getHour
	*
	* @return time
	*/
	public static int getHour(){
	    // Uses the 24-hour field in the default time zone, so 2:30 pm returns 14.
	    Calendar na = Calendar.getInstance();
	    int hour = na.get(Calendar.HOUR_OF_DAY);
	    return hour;    
	}
	   
	/**
	*  getMinutes
	*
	* @return minutes
	*/
	public static int getMinutes(){
	    // Returns the minute within the hour, from 0 to 59, in the default time zone.
	    Calendar n = Calendar.getInstance();
	    int minutes = n.get(Calendar.MINUTE);
	    return minutes; 
	}
	
    /**
     * getAPI
     * Henter aktuell bønnetid og legger det i resultAPI!!!
     * 
     */
	public void getAPI() throws ExecutionException, InterruptedException {
		
		Log.v("wim","UpdateWidgetService - getAPI()");

	    // get() blocks the calling thread until the task finishes; when called from
	    // onStartCommand, that is the main thread. Interruption or a failure inside the task
	    // reaches the caller as an exception.
	    resultAPI = new MyAsyncTasks().execute().get();
	    
		Log.v("wim","Update - getAPI(): " + resultAPI);
	    
	}
	
	/**
	*  finnTid
	* Henter bønnetidene fra JSON-strengen og legger dem i feltene
	* @param response
	*/
	
	public void finnTid(String response) throws JSONException {
		
		Log.v("wim","UpdateWidgetService - finnTid()");

        // A non-JSON response or a missing key throws JSONException. The fields are assigned in
        // order, so if "isha" is missing, fajr through magribh are already overwritten while isha
        // keeps its old value.
        JSONObject reader = new JSONObject(response);
        fajr = reader.getString("fajr");
        sunrise = reader.getString("fajr_endtime");
        zuhr = reader.getString("duhr");
        asr = reader.getString("shadow_2x");
        magribh = reader.getString("maghrib");
        isha = reader.getString("isha");

        Log.v("wim","UpdateWidgetService - finnTid()" + " - Slutt " + fajr + "-" + sunrise + "-" + zuhr + "-" + asr + "-" +  magribh + "-" + isha);

	  }
	
	   
	/**
	 * utskrift
	 * Hovedmodulen for utskrift til skjerm
	 * @throws JSONException 
	 * 
	 */	
	public void utskrift() throws ExecutionException, InterruptedException, JSONException {
		
		Log.v("wim","UpdateWidgetService - utskrift()");

		String datoDag = new String(" ");
		
		getAPI();
		
		finnTid(resultAPI);		// Finner bønnetider
		
		////////////////////////////
		
		tider = " " + fajr +"\n " + sunrise +"\n " + zuhr + "\n " + asr + "\n " + magribh+ "\n " + isha + "\n\n";
		// The six labels line up with the six times in tider; the trailing blank lines pad both
		// columns equally.
		overskrift = " Fajr\n Sunrise\n Dhur\n Asr\n Magribh\n Isha\n\n";
		
		// widget118 shows the labels, widget119 the city and date, and widget120 the times.
		remoteViews.setTextColor(R.id.widget118, Color.WHITE);
		remoteViews.setTextColor(R.id.widget119, Color.WHITE);
		remoteViews.setTextColor(R.id.widget120, Color.WHITE);

		/** Finner skjermstørrelse i tommer
		 * 
		 */
		DisplayMetrics dm = new DisplayMetrics();    
	    ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
	    // Gives the diagonal in inches from pixels divided by dots per inch. For example,
	    // 1080x2340 at 400 dpi gives 2.7 and 5.85, so sqrt(7.29 + 34.22) ≈ 6.44.
	    double sizeScreen =  Math.sqrt(
	    		Math.pow(dm.widthPixels/dm.xdpi, 2) + Math.pow(dm.heightPixels/dm.ydpi, 2));

	    /////////
	    
	    Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
	    DisplayMetrics outMetrics = new DisplayMetrics();

	    display.getMetrics(outMetrics);

	    int width = outMetrics.widthPixels;
	    int height = outMetrics.heightPixels;
	    
	    Log.v("wim","UpdateWidgetService - utskrift()" + "width: " + width + "- height: " + height + " - Screen: " + sizeScreen);

		// Text sizes are chosen first by diagonal band: 4.0–4.9, 4.9–5.0, 5.0–6.0, 6.0–8.0 and 8.0
		// up. Diagonals under 4.0 fall through to the pixel-only checks further down.
		if(sizeScreen >= 4.0 && sizeScreen < 4.9) {
			
			if(height >= 1500) {
				// Only very tall, wide panels in this band get 13/14; other heights of 1500 and
				// above get 12.
				if(width >= 1300 && height >= 2700) {
				datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
		    		remoteViews.setFloat(R.id.widget119, "setTextSize", 13);
		    		remoteViews.setFloat(R.id.widget118, "setTextSize", 14);
		    		remoteViews.setFloat(R.id.widget120, "setTextSize", 14);
				} else {
				datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
				
					remoteViews.setFloat(R.id.widget119, "setTextSize", 12);
		    		remoteViews.setFloat(R.id.widget118, "setTextSize", 12);
		    		remoteViews.setFloat(R.id.widget120, "setTextSize", 12);
				}
			} else if (height > 700 && height < 1500) {
				if(width >= 999) {
					datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
				
					remoteViews.setFloat(R.id.widget119, "setTextSize", 12);
			    	remoteViews.setFloat(R.id.widget118, "setTextSize", 12);
			    	remoteViews.setFloat(R.id.widget120, "setTextSize", 12);
				} else {
				datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
				
					remoteViews.setFloat(R.id.widget119, "setTextSize", 12);
			    	remoteViews.setFloat(R.id.widget118, "setTextSize", 12);
			    	remoteViews.setFloat(R.id.widget120, "setTextSize", 12);
				}
			}else {
					datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();		
					
					remoteViews.setFloat(R.id.widget119, "setTextSize", 12);
	    			remoteViews.setFloat(R.id.widget118, "setTextSize", 13);
	    			remoteViews.setFloat(R.id.widget120, "setTextSize", 13);
			}
		}
	    
	    
		else if(sizeScreen >= 4.9 && sizeScreen < 5.0) {
			datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
			
			// Text size 14 needs both conditions; for example, 1080x1700 qualifies, while
			// 1000x1920 gets 12 because the width must exceed 1000.
			if(height >= 1700 && width > 1000) {
				remoteViews.setFloat(R.id.widget119, "setTextSize", 14);
	    		remoteViews.setFloat(R.id.widget118, "setTextSize", 14);
	    		remoteViews.setFloat(R.id.widget120, "setTextSize", 14);
			} else { 
				remoteViews.setFloat(R.id.widget119, "setTextSize", 12);
	    		remoteViews.setFloat(R.id.widget118, "setTextSize", 12);
	    		remoteViews.setFloat(R.id.widget120, "setTextSize", 12);
			}
		}
		
		
		else if(sizeScreen >= 5.0 && sizeScreen < 6.0) {
			datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
			
			// The checks run widest first. A 1080x1920 screen fails width > 1400, then matches the
			// second check with size 13.
			if(height >= 1800 && width > 1400) {
				// The extra leading newline pushes the date block down one line on the widest
				// screens of this band.
				datoDag = "\n" + datoDag;
			
				remoteViews.setFloat(R.id.widget119, "setTextSize", 14);
	    		remoteViews.setFloat(R.id.widget118, "setTextSize", 14);
	    		remoteViews.setFloat(R.id.widget120, "setTextSize", 14);
			} else if(height >= 1800 && width > 1000) {
				remoteViews.setFloat(R.id.widget119, "setTextSize", 13);
	    		remoteViews.setFloat(R.id.widget118, "setTextSize", 13);
	    		remoteViews.setFloat(R.id.widget120, "setTextSize", 13);
			} else if(height >= 1700 && height <= 1799){
				remoteViews.setFloat(R.id.widget119, "setTextSize", 12);
	    		remoteViews.setFloat(R.id.widget118, "setTextSize", 12);
	    		remoteViews.setFloat(R.id.widget120, "setTextSize", 12);
			} else {
				remoteViews.setFloat(R.id.widget119, "setTextSize", 11);
	    		remoteViews.setFloat(R.id.widget118, "setTextSize", 11);
	    		remoteViews.setFloat(R.id.widget120, "setTextSize", 11);
			}
		}
		
		else if(sizeScreen >= 6.0 && sizeScreen < 8.0) {
			
			// Each branch writes its own log line, which shows which layout was chosen.
			if(height >= 2700 && width >= 1350) {
			Log.v("wim","UpdateWidgetService - utskrift() første");
				
				// Adds a leading line break before the city on the largest panels of this band.
				datoDag = "\n " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
			
				remoteViews.setFloat(R.id.widget119, "setTextSize", 14);
	    		remoteViews.setFloat(R.id.widget118, "setTextSize", 14);
	    		remoteViews.setFloat(R.id.widget120, "setTextSize", 14);
	    		
			} else if(height >= 2094 && width <= 1081) {
				
				Log.v("wim","UpdateWidgetService - utskrift() andre");
				
				// Diagonals above 6.4 and below 6.6 reach the final else, which uses size 12 with
				// the spaced date text.
				if(sizeScreen >= 6.6) {
					Log.v("wim","UpdateWidgetService - utskrift() storre enn 6.6" + "\n" + by + "\n" + dagNavn);
					datoDag = by + "\n" + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();
					// Here the labels lose their leading spaces to match the unspaced date text,
					// while tider keeps its spaces.
					overskrift = "Fajr\nSunrise\nDhur\nAsr\nMagribh\nIsha\n\n";
						
					remoteViews.setFloat(R.id.widget119, "setTextSize", 13);
		    		remoteViews.setFloat(R.id.widget118, "setTextSize", 13);
		    		remoteViews.setFloat(R.id.widget120, "setTextSize", 13);
					
				} else if (sizeScreen <= 6.4) {
					Log.v("wim","BackupWorker - utskrift() mindre enn 6.4");
					datoDag = by + "\n" + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();
					overskrift = "Fajr\nSunrise\nDhur\nAsr\nMagribh\nIsha\n\n";
						
					remoteViews.setFloat(R.id.widget119, "setTextSize", 14);
		    		remoteViews.setFloat(R.id.widget118, "setTextSize", 14);
		    		remoteViews.setFloat(R.id.widget120, "setTextSize", 14);
			
				} else {
				Log.v("wim","BackupWorker - utskrift() MINDRE enn 6.6");
				datoDag = by + "\n" + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();
				overskrift = "Fajr\nSunrise\nDhur\nAsr\nMagribh\nIsha\n\n";
				datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
			
				remoteViews.setFloat(R.id.widget119, "setTextSize", 12);
	    		remoteViews.setFloat(R.id.widget118, "setTextSize", 12);
	    		remoteViews.setFloat(R.id.widget120, "setTextSize", 12);
	
				} 
					
				// Runs after the choice above and overrides it. The 6.44-inch 1080x2340 example
				// first gets size 12 from the else branch, then gets the unspaced texts and size
				// 12 here. A 6.7-inch screen 2400 high first gets 13, which this block lowers to
				// 12.
				if(height >= 2300) {	
					Log.v("wim","UpdateWidgetService - utskrift() større enn 2300");
					datoDag = by + "\n" + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();
					overskrift = "Fajr\nSunrise\nDhur\nAsr\nMagribh\nIsha\n\n";
						
					remoteViews.setFloat(R.id.widget119, "setTextSize", 12);
		    		remoteViews.setFloat(R.id.widget118, "setTextSize", 12);
		    		remoteViews.setFloat(R.id.widget120, "setTextSize", 12);
					
				}	
				} else {  
						Log.v("wim","UpdateWidgetService - utskrift()tredje");	
							datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
						
							remoteViews.setFloat(R.id.widget119, "setTextSize", 13);
				    		remoteViews.setFloat(R.id.widget118, "setTextSize", 13);
				    		remoteViews.setFloat(R.id.widget120, "setTextSize", 13);
						}
		}
	    
		else if(sizeScreen >= 8.0) {
				
			datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();
		
			remoteViews.setFloat(R.id.widget119, "setTextSize", 15);
    		remoteViews.setFloat(R.id.widget118, "setTextSize", 15);
    		remoteViews.setFloat(R.id.widget120, "setTextSize", 15);
		}
		
		//////////////////////////////
		
		else if(height >= 700 && width < 600) {
		datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
			
			remoteViews.setFloat(R.id.widget119, "setTextSize", 14);
    		remoteViews.setFloat(R.id.widget118, "setTextSize", 14);
    		remoteViews.setFloat(R.id.widget120, "setTextSize", 14);
		} else {
		datoDag = " " + by +"\n " + dagNavn + " " + day + "." + month + "." + wimOnAndroid.getYear();	
			remoteViews.setFloat(R.id.widget119, "setTextSize", 9);
    		remoteViews.setFloat(R.id.widget118, "setTextSize", 9);
    		remoteViews.setFloat(R.id.widget120, "setTextSize", 9);
		}


		/////////////////////
		
		remoteViews.setTextViewText(R.id.widget118, overskrift);
		// Each of the three views gets its text in one step, after every size has been set.
		remoteViews.setTextViewText(R.id.widget119, datoDag);
		remoteViews.setTextViewText(R.id.widget120, tider);
		
		}
	
	
	
	
	/////////////////////////

	/** Setter dag, dato, måned og by
	 */
	
	public void setTime() {
		
		Log.v("wim","UpdateWidgetService - setTime()");
		
		dayName = wimOnAndroid.getDayName();
		day = wimOnAndroid.getDay();
		month = wimOnAndroid.getMonth();

		// The values 1 to 7 map Sunday to Saturday, the same numbering as Calendar.DAY_OF_WEEK.
		// Any other value leaves dagNavn unchanged, and on the first call that makes the date line
		// read "null". The city prefix is then set to a fixed Oslo label.
		switch(dayName) {
		
				case 1: dagNavn = new String("Søndag");break;
				case 2: dagNavn = new String("Mandag");break;
				case 3: dagNavn = new String("Tirsdag");break;
				case 4: dagNavn = new String("Onsdag");break;
				case 5: dagNavn = new String("Torsdag");break;
				case 6: dagNavn = new String("Fredag");break;
				case 7: dagNavn = new String("Lørdag");break;
		      
		}
		
		by = "Bønnetider for Oslo: ";
		
	}
}
