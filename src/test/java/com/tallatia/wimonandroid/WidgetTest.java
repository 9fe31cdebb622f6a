/*
 * Robolectric tests of the home-screen widget: placing it, BackupWorker filling its texts, a tap
 * refreshing it through UpdateWidgetService, and the text size and indentation chosen by screen
 * size. WidgetHost is installed as the AppWidgetManager shadow so that provider-wide updates reach
 * the placed widget. Each test starts ApiStub, places a widget through androidx.startup so
 * WorkManager initialises as the manifest registers it, then polls until the times view is filled.
 * Expected texts are built from ApiStub.times() and today's date. endProcess clears the static
 * singletons so the next test initialises them again.
 */
package com.tallatia.wimonandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetHost.class)
public class WidgetTest {
    /**
     * Indexed by getDayOfWeek().getValue() - 1, since Monday is 1 and Sunday is 7.
     */
    static final String[] DAYS = {"Mandag", "Tirsdag", "Onsdag", "Torsdag", "Fredag", "Lørdag", "Søndag"};
    Application app;
    AppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        ApiStub.start();
        app = RuntimeEnvironment.getApplication();
        widgets = AppWidgetManager.getInstance(app);
    }

    static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /**
     * Each of the six API fields gets a leading space and a trailing newline, with one extra
     * newline at the end. They come in the same order as widget118's labels: fajr, sunrise, duhr,
     * asr, maghrib, isha.
     */
    static String times() throws Exception {
        JSONObject api = ApiStub.times();
        return " " + api.getString("fajr") + "\n " + api.getString("fajr_endtime") + "\n " + api.getString("duhr")
                + "\n " + api.getString("shadow_2x") + "\n " + api.getString("maghrib") + "\n " + api.getString("isha")
                + "\n\n";
    }

    /**
     * The indent prefixes both lines, and the date is written as day.month.year without zero
     * padding.
     */
    static String dateLine(String indent) {
        LocalDate today = LocalDate.now();
        return indent + "Bønnetider for Oslo: \n" + indent + DAYS[today.getDayOfWeek().getValue() - 1] + " "
                + today.getDayOfMonth() + "." + today.getMonthValue() + "." + today.getYear();
    }

    /** androidx.startup and WorkManager keep one instance a process; each test starts as a new process. */
    @After
    public void endProcess() throws Exception {
        // These fields are private statics, so they are set to null by reflection; otherwise the
        // next test would get the instances kept from this one.
        Field[] instances = {AppInitializer.class.getDeclaredField("sInstance"),
                WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                WorkManagerImpl.class.getDeclaredField("sDelegatedInstance")};
        for (Field instance : instances) {
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Places a widget as the host does; WorkManager starts as the manifest registers it. */
    int placeWidget() {
        // Creating InitializationProvider under the manifest's authority runs androidx.startup, so
        // WorkManager is ready before the widget is created and updated.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.tallatia.wimonandroid.androidx-startup");
        return shadowOf(widgets).createWidget(wimWidget.class, R.layout.widget);
    }

    /** Lets WorkManager's threads run until the widget shows the times, for at most 30 s. */
    View awaitTimes(int id) throws InterruptedException {
        View view = shadowOf(widgets).getViewFor(id);
        // Polls every 100 ms, at most 300 times. The view is fetched again on each pass because an
        // update replaces it. If widget120 is still empty after 30 s, the view is returned as is
        // and the caller's assertions fail.
        for (int i = 0; i < 300 && text(view, R.id.widget120).isEmpty(); i++) {
            Thread.sleep(100);
            // Idling the main looper delivers work that the worker threads posted to it.
            shadowOf(Looper.getMainLooper()).idle();
            view = shadowOf(widgets).getViewFor(id);
        }
        return view;
    }

    // The placed widget gets the hourly BackupWorker, whose first run writes the texts.
    @Test
    public void placedWidgetIsFilledByBackupWorker() throws Exception {
        int id = placeWidget();
        View view = awaitTimes(id);
        assertEquals(" Fajr\n Sunrise\n Dhur\n Asr\n Magribh\n Isha\n\n", text(view, R.id.widget118));
        assertEquals(dateLine(" "), text(view, R.id.widget119));
        assertEquals(times(), text(view, R.id.widget120));

        // A further update keeps the one hourly work.
        new wimWidget().onUpdate(app, widgets, new int[] {id});
        // Exactly one work entry carries the tag, so onUpdate for the same id does not enqueue a
        // second one.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(BackupWorker.class.getName()).get().size());
    }

    // A tap on the widget starts UpdateWidgetService for the widget ids.
    @Test
    public void tapOnWidgetRefreshesItThroughUpdateWidgetService() throws Exception {
        int id = placeWidget();
        awaitTimes(id);
        // The three texts are blanked first, so the later assertions can only pass if the service
        // wrote them again.
        RemoteViews blank = new RemoteViews(app.getPackageName(), R.layout.widget);
        for (int text : new int[] {R.id.widget118, R.id.widget119, R.id.widget120}) {
            blank.setTextViewText(text, "");
        }
        widgets.updateAppWidget(id, blank);
        View view = shadowOf(widgets).getViewFor(id);
        view.findViewById(R.id.widget116).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateWidgetService.class.getName(), started.getComponent().getClassName());

        // The started intent is passed on unchanged, so the service receives the widget ids the
        // tap sent.
        Robolectric.buildService(UpdateWidgetService.class, started).create().startCommand(0, 1);
        view = shadowOf(widgets).getViewFor(id);
        assertEquals(" Fajr\n Sunrise\n Dhur\n Asr\n Magribh\n Isha\n\n", text(view, R.id.widget118));
        assertEquals(dateLine(" "), text(view, R.id.widget119));
        assertEquals(times(), text(view, R.id.widget120));
    }

    /** The default small screen (under 4 inches, under 700 px high) takes size 9 and indented text. */
    @Test
    public void smallScreenGetsSmallIndentedText() throws Exception {
        View view = awaitTimes(placeWidget());
        assertEquals(dateLine(" "), text(view, R.id.widget119));
        // Size 9 in scaled pixels is 9 times scaledDensity, and the 0.01 tolerance absorbs float
        // rounding.
        assertEquals(9 * app.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) view.findViewById(R.id.widget120)).getTextSize(), 0.01);
    }

    /** A tall, narrow 6.6-inch screen takes size 15 and text without the leading spaces. */
    @Test
    @Config(qualifiers = "w360dp-h1000dp-xxhdpi")
    public void tallScreenGetsLargeUnindentedText() throws Exception {
        // These qualifiers give a tall, narrow screen, so the date line and the labels lose their
        // leading spaces and the text size becomes 15.
        View view = awaitTimes(placeWidget());
        assertEquals(dateLine(""), text(view, R.id.widget119));
        assertEquals("Fajr\nSunrise\nDhur\nAsr\nMagribh\nIsha\n\n", text(view, R.id.widget118));
        assertEquals(15 * app.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) view.findViewById(R.id.widget120)).getTextSize(), 0.01);
    }
}
