/*
 * Renders the launcher activity under Robolectric with native graphics and reports it two ways.
 * The trimmed text of each visible TextView is printed while walking the decor view depth first. A
 * full-window bitmap is written to target/main-screen.png. ApiStub is started before the activity
 * is built, and whatever start() returns is printed first.
 */
package com.tallatia.wimonandroid;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (see README): starts the API stub, opens the launcher screen
 * as the host does, prints the texts it shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMainScreen {

    @Test
    public void show() throws Exception {
        System.out.println("API: " + ApiStub.start());
        wimOnAndroid screen = Robolectric.buildActivity(wimOnAndroid.class).setup().get();
        // Runs the tasks the activity posted to the main looper during setup, so the printed texts
        // and the drawing include their results.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = screen.getWindow().getDecorView();
        print(decor);
        // The bitmap takes the decor view's size after layout; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    static void print(View view) {
        // Visibility is checked only on the TextView itself, so the text of a visible view inside
        // a hidden group is still printed.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
