/*
 * Robolectric tests of the main screen's menu items and buttons, each followed into the screen it
 * opens. next takes the intent the screen started, checks its target class, and builds that
 * activity from the same intent, as the system would. The tests cover the Friday prayer view, the
 * compass driven by simulated sensors, the live TV links, the settings list, the sehri and iftari
 * screens, pinch zoom on the Ramadan calendar, the contact e-mail, and the helper services.
 */
package com.tallatia.wimonandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    Application app;

    @Before
    public void setUp() throws Exception {
        ApiStub.start();
        app = RuntimeEnvironment.getApplication();
    }

    static wimOnAndroid mainScreen() {
        return Robolectric.buildActivity(wimOnAndroid.class).setup().get();
    }

    /** The activity that the screen started, created and shown as the host does. */
    static <T extends Activity> T next(Activity screen, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next start
        // in order.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String firstText(Activity screen) {
        // Reads the first child of the content frame, then that layout's first TextView, which is
        // the screen's heading.
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) ((ViewGroup) root).getChildAt(0)).getText().toString();
    }

    @Test
    public void fridayPrayerMenuShowsJummahAndBackGivesAFreshMainScreen() {
        wimOnAndroid screen = mainScreen();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.menu2));
        assertEquals("Fredagsbønn", firstText(screen));

        // Back closes the screen and starts a fresh main screen instead of returning to an old
        // one.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        next(screen, wimOnAndroid.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compassMenuOpensTheCompassWhichTurnsWithTheHeading() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors must be registered before the main screen opens the compass, so that Compas
        // finds them when it starts.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        wimOnAndroid screen = mainScreen();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.menu3));
        assertTrue(screen.isFinishing());
        Compas compass = next(screen, Compas.class);

        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Kalibrer", info.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button, "Kalibrer", opens a video page through ACTION_VIEW.
        info.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent video = shadowOf(compass).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("http://www.youtube.com/watch?v=sP3d00Hr14o", video.getDataString());

        // Gravity lies along z, so the phone is flat; a field along +y must then give heading 0,
        // and the later field along +x must give -π/2.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 9.81f}).build());
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, new float[] {0, 20, -40}).build());
        assertEquals(0, compass.azimut, 0.01);
        // The view is drawn before and after the turn, to prove that the drawing follows the
        // heading; NATIVE graphics mode makes the pixels real, so sameAs can tell the two apart.
        Bitmap north = draw(compass.mCustomDrawableView);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, new float[] {20, 0, -40}).build());
        assertEquals(-Math.PI / 2, compass.azimut, 0.01);
        assertFalse(north.sameAs(draw(compass.mCustomDrawableView)));
    }

    static Bitmap draw(View view) {
        // createBitmap needs a view that has been laid out with a nonzero width and height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void tvMenuOpensTheLivePagesWithAToast() {
        wimOnAndroid screen = mainScreen();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.menu4));
        // The Mekka button shows the loading toast and opens its page; the Medina button opens its
        // own.
        screen.findViewById(R.id.Mekka).performClick();
        assertEquals("Loading will take 15-20 seconds...", ShadowToast.getTextOfLatestToast());
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://makkahlive.net/makkahlive.aspx", page.getDataString());
        screen.findViewById(R.id.Medina).performClick();
        assertEquals("http://www.islamicchannel.in/medina-live-online-247/",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void settingsMenuListsAlarmWhichOpensAlarmListView() {
        wimOnAndroid screen = mainScreen();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.menu5));
        settings list = next(screen, settings.class);
        ListView view = list.getListView();
        // populateItems creates the adapter's rows so that row 0 can be read and clicked.
        shadowOf(view).populateItems();
        assertEquals("Alarm", view.getAdapter().getItem(0));
        shadowOf(view).performItemClick(0);
        next(list, AlarmListView.class);
    }

    @Test
    public void sehriAndIftariButtonsOpenTheirScreensAndBackReturns() {
        wimOnAndroid screen = mainScreen();
        screen.findViewById(R.id.buttonSehri).performClick();
        sehri sehriScreen = next(screen, sehri.class);
        assertEquals("Sehri", firstText(sehriScreen));
        sehriScreen.onBackPressed();
        next(sehriScreen, wimOnAndroid.class);

        screen.findViewById(R.id.buttonIftari).performClick();
        iftari iftariScreen = next(screen, iftari.class);
        assertEquals("Iftari", firstText(iftariScreen));
        iftariScreen.onBackPressed();
        next(iftariScreen, wimOnAndroid.class);
    }

    @Test
    public void ramadanCalendarZoomsWithTwoFingers() {
        wimOnAndroid screen = mainScreen();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.menu6));
        assertEquals("Zoom in to enlarge the calender", ShadowToast.getTextOfLatestToast());
        Touch calendar = next(screen, Touch.class);

        // All events share one down time; the second argument is each event's offset in
        // milliseconds.
        long start = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(touch(start, 0, MotionEvent.ACTION_DOWN, 100));
        // The pointer index goes in the action's index bits, which start at bit 8, so this is the
        // second finger going down.
        calendar.dispatchTouchEvent(touch(start, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 100, 220));
        // The fingers move apart, with the span going from 120 to 200 to 280 pixels, so the
        // detector reports a scale above 1.
        calendar.dispatchTouchEvent(touch(start, 20, MotionEvent.ACTION_MOVE, 60, 260));
        calendar.dispatchTouchEvent(touch(start, 30, MotionEvent.ACTION_MOVE, 20, 300));
        float larger = scale(calendar.kalender.getImageMatrix());
        assertTrue("spread: " + larger, larger > 1.2f);

        // The span shrinks back through 200 to 120, so the scale must fall well below its spread
        // value.
        calendar.dispatchTouchEvent(touch(start, 40, MotionEvent.ACTION_MOVE, 60, 260));
        calendar.dispatchTouchEvent(touch(start, 50, MotionEvent.ACTION_MOVE, 100, 220));
        float smaller = scale(calendar.kalender.getImageMatrix());
        assertTrue("pinch: " + smaller, smaller < larger / 1.2f);
        // The pinch must shrink the image, not collapse its scale to zero.
        assertNotEquals(0, smaller);
    }

    static float scale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // postScale scales both axes by the same factor, so the X scale stands for the whole zoom.
        return values[Matrix.MSCALE_X];
    }

    /** A touch event with one finger per x, all at y 200. */
    static MotionEvent touch(long downTime, long after, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // One pointer per x, with x and y precision 1 and zero for meta state, buttons, device,
        // edge flags, source and flags.
        return MotionEvent.obtain(downTime, downTime + after, action, xs.length, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void contactHandsAnEmailToTheMailApp() {
        wimOnAndroid screen = mainScreen();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.menu7));
        SendEmailActivity email = next(screen, SendEmailActivity.class);
        // SendEmailActivity starts the mailto intent itself and then finishes.
        Intent mail = shadowOf(email).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertTrue(email.isFinishing());
    }

    @Test
    public void helperServicesRunAsStarted() {
        // BackupService only has to run through create and a start without throwing.
        Robolectric.buildService(BackupService.class).create().startCommand(0, 1);
        HelpService help = Robolectric.buildService(HelpService.class).create().get();
        // HelpService goes to the foreground with notification id 1 on the channel my_channel_01,
        // and the notification has a small icon.
        assertEquals(1, shadowOf(help).getLastForegroundNotificationId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("my_channel_01"));
        assertNotNull(shadowOf(help).getLastForegroundNotification().getSmallIcon());
        AlarmHjelp hjelp = Robolectric.buildActivity(AlarmHjelp.class).setup().get();
        // restart on AlarmHjelp must stop MyAlarmService.
        hjelp.restart();
        assertEquals(MyAlarmService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
