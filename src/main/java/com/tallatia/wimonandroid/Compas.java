/*
 * Shows a compass screen whose drawing turns with the phone's heading. onCreate sets a custom view
 * as the content, shows an information dialog and looks up the accelerometer and magnetic field
 * sensors. The activity listens to both sensors only between onResume and onPause. Each event
 * stores the latest reading of its type, and once both readings exist they are combined into an
 * azimuth in radians, held in azimut. Every event then asks the view to redraw, and onDraw rotates
 * the canvas by that azimuth before drawing the compass.
 */
package com.tallatia.wimonandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class Compas extends Activity implements SensorEventListener {
	CustomDrawableView mCustomDrawableView; // Lager custom customdrawable
	/**
	 * Stays null until the first successful orientation calculation, so onDraw can draw the
	 * compass unrotated before any sensor data arrives.
	 */
	Float azimut;
	/**
	 * Set again in every onDraw from the current view size, so the compass always centres on the
	 * view.
	 */
	int centerx;
	int centery;


	// Sensorer
	Sensor accelerometer;
	Sensor magnetometer;
	private SensorManager mSensorManager;
	/**
	 * Latest accelerometer and magnetometer values; both must be non-null before a rotation matrix
	 * can be built.
	 */
	float[] mGravity;
	float[] mGeomagnetic;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		mCustomDrawableView = new CustomDrawableView(this);
		setContentView(mCustomDrawableView);

		// sett dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(Compas.this);
		builder.setTitle("Viktig informasjon");
		builder.setMessage("1) Hold mobilen pø avstand fra elektroniske enheter...\n\n2) Kompasset viser riktig iht. til Norge.\n\n3) Kompasset vil vise feil retning hvis telefonen bestør av metall. Metallet vil da forstyrre sensoren i mobilen.\n\n4) Det er viktig at du kallibrerer telefonen din jevnlig ellers vil den vise feil retning.\n");
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface Dialog, int arg1) {

			}
		});

		// The negative button opens an external viewer through a VIEW intent as calibration help;
		// it does not calibrate anything itself.
		builder.setNegativeButton("Kalibrer", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				
				Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=sP3d00Hr14o"));
				startActivity(viewIntent); 

			}
		});

		builder.setIcon(android.R.drawable.ic_dialog_alert);

		// sett dialogen
		builder.show();

		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		magnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		// Both sensors feed the same listener, so onSensorChanged tells them apart by sensor type.
		mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
		mSensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering every sensor for this listener stops updates while the screen is not
		// visible.
		mSensorManager.unregisterListener(this);// unregisters
	}

	// Tingen kalles hver gang en sensor endres (et hendelse(event))
	public void onSensorChanged(SensorEvent event) 
	{

		// Get the angle around the z-axis rotated
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			mGravity = event.values;
		}

		if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			mGeomagnetic = event.values;
		}

		if (mGravity != null && mGeomagnetic != null) {

			float R[] = new float[9];
			float I[] = new float[9];

			// getRotationMatrix returns false when it cannot compute a matrix, and azimut then
			// keeps its previous value.
			if (SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic)) {

				float[] orientation = new float[3];
				SensorManager.getOrientation(R, orientation);

				// Index 0 of the orientation array is the azimuth, the rotation around the z axis
				// in radians.
				azimut = orientation[0];
			}

		}

		// Redraws after every event, even when only one reading changed or no azimuth has been
		// computed yet.
		mCustomDrawableView.invalidate();

	}

	/**
	 * Viktig å implementere onAccuracyChanged. Siden klassen har lest den inn i
	 * implements
	 * **/
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	public class CustomDrawableView extends View

	{ // make a view
		Paint paint = new Paint(); // lager en maler
		Paint redPaint = new Paint();

		public CustomDrawableView(Context context) {
			super(context);

			paint.setColor(Color.GREEN); // Sett malefarge til grønn
			paint.setStyle(Paint.Style.STROKE); // Ingenting inni sirkelen
			paint.setStrokeWidth(2);
			paint.setAntiAlias(true);

			paint.setTextSize(30);

			redPaint.setColor(Color.RED); // malefarge til rød
			redPaint.setTextSize(40);

		}

		protected void onDraw(Canvas canvas) {

			int width = getWidth();
			int height = getHeight();

			centerx = (width / 2);
			centery = (height / 2);

			//Hvis retningen er beregnet fra sensorene
			if (azimut != null) 
			{
				
				// Converts radians to degrees and turns against the heading. For example, an
				// azimut of 1.5708 gives -1.5708 * 360 / 6.28318, about -90, so the canvas turns
				// 90 degrees counter-clockwise about the centre.
				canvas.rotate(-azimut * 360 / (2 * 3.14159f), centerx, centery);// vinkelen retningen
			}

			
			paint.setColor(Color.BLUE);
			canvas.drawLine(centerx, -1000, centerx, 1000, paint); // Nord sør
			canvas.drawLine(-1000, centery, 1000, centery, paint);// vest øst

			canvas.drawText("N", centerx + 15, centery - 220, paint);
			canvas.drawText("S", centerx - 30, centery + 225, paint);

			canvas.drawText("E", centerx + 215, centery - 20, paint);
			canvas.drawText("W", centerx - 227, centery + 35, paint);

			canvas.drawLine(centerx + 80, centery + 180, centerx + 190,centery + 230, redPaint); // rød
			canvas.drawLine(centerx + 80, centery + 180, centerx + 190,centery + 230, redPaint); // rød
			canvas.drawLine(centerx + 80, centery + 180, centerx + 190,centery + 230, redPaint); // rød

			// The circle has a radius of 200, and the N, S, E and W labels sit about 215 to 227
			// pixels from the centre, just outside it.
			canvas.drawCircle(centerx, centery, 200, paint);
			// The bitmap is decoded from resources again on every redraw.
			canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mekkakompass), centerx + 160,centery + 170, redPaint);

		}
	}

	
	public void onBackPressed() {

		finish();
		// Back finishes this screen and starts the wimOnAndroid activity.
		Intent intent = new Intent(this, wimOnAndroid.class);
		startActivity(intent);
		

	}

	
}
