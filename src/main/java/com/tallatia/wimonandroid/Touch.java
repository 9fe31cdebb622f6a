/*
 * Shows the calendar image drawn through a matrix that a pinch-zoom detector updates. Every touch
 * on the activity goes to the detector. Each scale step multiplies the matrix around the fingers'
 * focus point and sets it on the view again.
 */
package com.tallatia.wimonandroid;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows the Ramadan calendar; two fingers pinch it smaller or spread it larger.
 */
public class Touch extends Activity {
	ImageView kalender;
	Matrix matrix = new Matrix();
	ScaleGestureDetector zoom;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		kalender = new ImageView(this);
		kalender.setImageResource(R.drawable.kalender);
		// With the MATRIX scale type the view draws the image through the image matrix; other
		// scale types ignore it.
		kalender.setScaleType(ImageView.ScaleType.MATRIX);
		kalender.setImageMatrix(matrix);
		setContentView(kalender);

		zoom = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// postScale compounds with earlier steps, so a factor of 1.1 applied twice gives
				// 1.21.
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
						detector.getFocusX(), detector.getFocusY());
				// The same matrix is set again after each change so that the view picks up the new
				// scale.
				kalender.setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return zoom.onTouchEvent(event);
	}
}
