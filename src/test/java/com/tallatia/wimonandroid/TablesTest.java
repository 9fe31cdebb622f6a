/*
 * Robolectric tests of the timetable screens and their lookups: the main menu's month list and
 * month table, the city list reached from settings, and the day screen with its highlight, timer,
 * alarm and icon menu. They also cover the setBy row lookups and how every screen and the alarm
 * service read city.txt. Tests set state by writing the app's private files through TestData,
 * start activities with Robolectric, and read views by id through text(). Expected rows come from
 * TestData, which reads the same table classes the app does. TestClock moves the default time zone
 * so that "now" falls at a chosen local time.
 */
package com.tallatia.wimonandroid;

import static com.tallatia.wimonandroid.TestData.read;
import static com.tallatia.wimonandroid.TestData.row;
import static com.tallatia.wimonandroid.TestData.tablePrayers;
import static com.tallatia.wimonandroid.TestData.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    /**
     * Used as a rule so that the default time zone changed by at() is restored after each test.
     */
    @Rule
    public TestClock clock = new TestClock();
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * A null expected row means the table has no entry for that day, and the lookup is then
     * required to throw NullPointerException rather than return a value.
     */
    static void assertRow(String expected, Supplier<String> lookup) {
        if (expected == null) {
            assertThrows(NullPointerException.class, lookup::get);
        } else {
            assertEquals(expected, lookup.get());
        }
    }

    // The main menu's year list, and the month of the stored city.
    @Test
    public void monthListOpensTheMonthOfTheStoredCity() throws Exception {
        // The screens read the stored city when they start, so the file is written before the
        // activity is built.
        write("city.txt", "Oslo");
        ApiStub.start();
        wimOnAndroid main = MenusTest.mainScreen();
        android.view.Menu menu = shadowOf(main).getOptionsMenu();
        // Each title is followed by ';', so the expected string pins both the order and the count
        // of the seven menu items.
        String titles = "";
        for (int i = 0; i < menu.size(); i++) {
            titles += menu.getItem(i).getTitle() + ";";
        }
        assertEquals("Bønnetabell;Fredagsbønn;Kompass;Ramadan kalender;Wim TV;Innstillinger;Kontakt oss;", titles);
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu1));
        aarstabell list = MenusTest.next(main, aarstabell.class);
        ListView view = list.getListView();
        // populateItems lays out the adapter's rows as child views, so performItemClick has a row
        // to click.
        shadowOf(view).populateItems();
        assertEquals(12, view.getAdapter().getCount());
        assertEquals("Januar", view.getAdapter().getItem(0));
        assertEquals("Desember", view.getAdapter().getItem(11));

        // Position 3 is the fourth month, April, and the list stores it 1-based, so maned.txt
        // holds "4".
        shadowOf(view).performItemClick(3);
        assertEquals("4", read("maned.txt"));
        maaned april = MenusTest.next(list, maaned.class);
        // Each ';' in a table row becomes two spaces, and the tab padding differs by row: txt1 has
        // two tabs before and four after, while txt31 has three before and two after.
        assertEquals("\t\t" + felles.apr()[0].replaceAll(";", "  ") + "\t\t\t\t",
                text(april, R.id.txt1));
        assertEquals("\t\t\t" + felles.apr()[30].replaceAll(";", "  ") + "\t\t",
                text(april, R.id.txt31));
        // txt32 has no table entry to show, so it holds only three tabs and a space.
        assertEquals("\t\t\t ", text(april, R.id.txt32));

        // Storing Ksand and month 2 checks a table other than Oslo's: txt29 shows
        // kristiansand.feb()[28], and txt30 keeps only its padding.
        write("city.txt", "Ksand");
        write("maned.txt", "2");
        maaned february = Robolectric.buildActivity(maaned.class).setup().get();
        assertEquals("\t\t\t" + kristiansand.feb()[28].replaceAll(";", "  ") + "\t\t",
                text(february, R.id.txt29));
        assertEquals("\t\t\t \t\t", text(february, R.id.txt30));

        // October of a year that no table lists still has a row for the 25th to the 29th.
        write("maned.txt", "10");
        // month 10 is rebuilt for each of these cities, and txt30 must begin with day 29 after the
        // three tabs.
        for (String city : new String[] {"Stavanger", "Sandnes", "Asker", "Bergen", "Trondheim", "Moss"}) {
            write("city.txt", city);
            maaned october = Robolectric.buildActivity(maaned.class).setup().get();
            assertTrue(city, text(october, R.id.txt30).startsWith("\t\t\t29  "));
        }
    }

    // The city list, from settings' "By" row.
    @Test
    public void cityListStoresTheChoiceAndChecksItWhenReopened() throws Exception {
        // Bergen is stored first so the city list can be checked for preselecting it.
        write("city.txt", "Bergen");
        settings choices = Robolectric.buildActivity(settings.class).setup().get();
        shadowOf(choices.getListView()).populateItems();
        // Item 1 of settings is the city row; clicking it finishes settings and starts
        // CityListView.
        shadowOf(choices.getListView()).performItemClick(1);
        assertTrue(choices.isFinishing());
        CityListView screen = MenusTest.next(choices, CityListView.class);
        ListView list = screen.getListView();
        shadowOf(list).populateItems();
        // The list has ten entries, one for each table code, and the checked one must be the
        // stored city.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Bergen", list.getAdapter().getItem(list.getCheckedItemPosition()));

        // Position 4 is shown as Kristiansand but stored as Ksand, and the toast uses the shown
        // name.
        shadowOf(list).performItemClick(4);
        assertEquals("Ksand", read("city.txt"));
        assertEquals("This application will show prayertimes for Kristiansand.", ShadowToast.getTextOfLatestToast());
        // A freshly built list must map the stored Ksand back to its Kristiansand entry to check
        // it.
        ListView again = Robolectric.buildActivity(CityListView.class).setup().get().getListView();
        assertEquals("Kristiansand", again.getAdapter().getItem(again.getCheckedItemPosition()));
    }

    // The day screen from the tables, a launcher entry of its own.
    @Test
    public void dayScreenShowsOslosRowHighlightsThePeriodAndSchedulesTheAlarm() throws Exception {
        // The day screen must be reachable on its own, so the package is queried for a
        // MAIN/LAUNCHER activity named common.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        assertTrue(app.getPackageManager().queryIntentActivities(launcher, 0).stream()
                .anyMatch(entry -> entry.activityInfo.name.equals(common.class.getName())));
        write("city.txt", "Oslo");
        write("alarm.txt", "0");
        // Setting the local time to noon first fixes the date whose Oslo row supplies zuhr and
        // asr.
        clock.at(LocalTime.NOON);
        String today = row(0, LocalDate.now());
        LocalTime[] prayers = tablePrayers(0, LocalDate.now());
        LocalTime zuhr = prayers[1], asr = prayers[2];
        // The clock then moves halfway between zuhr and asr. For example, zuhr 13:00 and asr 15:00
        // are 7200 s apart, so the moment becomes 14:00.
        clock.at(zuhr.plusSeconds(zuhr.until(asr, java.time.temporal.ChronoUnit.SECONDS) / 2));

        common screen = Robolectric.buildActivity(common.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LocalDate date = LocalDate.now();
        assertEquals("\nBønnetider for Oslo\n" + date.getDayOfMonth() + "." + date.getMonthValue() + "."
                + date.getYear() + "\n", text(screen, R.id.txtOverskrift));
        int[] times = {R.id.c, R.id.G, R.id.K, R.id.O, R.id.T, R.id.X};
        for (int i = 0; i < 6; i++) {
            // The row is " HH:MM" repeated six times, so field i spans characters 1+6i to 6+6i.
            // For i=2 that is 13 to 18, the zuhr time.
            assertEquals(today.substring(1 + 6 * i, 6 + 6 * i), text(screen, times[i]));
            // Only the field of the current period, the one that starts at zuhr, gets a
            // ColorDrawable background.
            assertEquals(i == 2, screen.findViewById(times[i]).getBackground() instanceof ColorDrawable);
        }
        assertEquals("\nJummah", text(screen, R.id.AE));
        // The Jummah time must be one of 13:00, 13:30, 14:00, 14:30, 15:00 or 15:30.
        assertTrue(text(screen, R.id.OO).matches("\n1[345]:[03]0"));
        // The countdown reads like "1t 07m 05s", optionally with one leading space.
        assertTrue(text(screen, R.id.textTimer).matches(" ?\\d+t \\d\\dm \\d\\ds"));
        assertTrue(text(screen, R.id.textQue).trim().length() > 0);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The next scheduled alarm's PendingIntent must target MyAlarmService.
        assertEquals(MyAlarmService.class.getName(), shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation)
                .getSavedIntent().getComponent().getClassName());
        // Opening the screen leaves forste.txt holding "1".
        assertEquals("1", read("forste.txt"));

        // Drammen is code 5, so after this setup the static getTider must equal table 5's row for
        // today.
        write("city.txt", "Drammen");
        Robolectric.buildActivity(common.class).setup();
        assertEquals(row(5, LocalDate.now()), common.getTider());
    }

    @Test
    public void dayScreenMenuOpensTheMonthSpinner() throws Exception {
        write("city.txt", "Oslo");
        common screen = Robolectric.buildActivity(common.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog exists yet, so any dialog found later by getLatestDialog comes from the icon
        // menu.
        assertNull(ShadowDialog.getLatestDialog());
        ListView items = openMenu(screen);
        assertEquals(7, items.getAdapter().getCount());
        // Entries 2, 3, 5 and 6 are paired by index with the screens they start, and the menu is
        // opened again before each click.
        int[] entries = {2, 3, 5, 6};
        Class<?>[] screens = {Compas.class, Touch.class, settings.class, SendEmailActivity.class};
        for (int i = 0; i < entries.length; i++) {
            items = openMenu(screen);
            // performItemClick needs a row view, so one is built from the adapter for that
            // position.
            items.performItemClick(items.getAdapter().getView(entries[i], null, items), entries[i], 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        items = openMenu(screen);
        assertEquals("\nB\u00f8nnetabell\n", items.getAdapter().getItem(0).toString());
        View first = items.getAdapter().getView(0, null, items);
        // Index 0 of getCompoundDrawables is the left drawable, which must be set on the first
        // entry.
        assertNotNull(((TextView) first).getCompoundDrawables()[0]);

        // Entry 0 starts no activity; instead a month spinner appears on this same screen.
        items.performItemClick(first, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Spinner spinner = screen.findViewById(R.id.spinner);
        assertNotNull(spinner);
        // Selecting position 11 must show November's table, with txt2 holding felles.nov()[1].
        spinner.setSelection(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\t\t\t\t" + felles.nov()[1].replaceAll(";", "  ") + "\t\t", text(screen, R.id.txt2));
    }

    /** Presses the menu key and gives the list of the icon menu it shows. */
    static ListView openMenu(common screen) {
        // Both the down and the up event of the menu key go through the decor view, as a real key
        // press would.
        View decor = screen.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // The shown dialog is cast to AlertDialog, so any other dialog type fails here with
        // ClassCastException.
        return ((android.app.AlertDialog) menu).getListView();
    }

    /**
     * Fails with ClassCastException if the id is not a TextView, and with NullPointerException if
     * the screen lacks it.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void setByGivesTodaysAndTomorrowsRowOfEveryCity() throws Exception {
        // Codes 0 to 9 each get today's and tomorrow's rows from both felles.setBy and
        // common.setBy, while codes 10 and -1 give empty strings.
        LocalDate today = LocalDate.now();
        for (int city = 0; city < 10; city++) {
            final int code = city;
            assertRow(row(city, today), () -> felles.setBy(code, 0));
            assertRow(row(city, today), () -> common.setBy(code, 0));
            assertRow(row(city, today.plusDays(1)), () -> felles.setBy(code, 1));
            assertRow(row(city, today.plusDays(1)), () -> common.setBy(code, 1));
        }
        assertEquals("", felles.setBy(10, 0));
        assertEquals("", common.setBy(-1, 1));
    }

    @Test
    public void cityFileIsReadAlikeByTheScreensAndServices() throws Exception {
        // The activities and the service are only built, not created, so their read methods are
        // called without their own startup running first.
        common day = Robolectric.buildActivity(common.class).get();
        aarstabell months = Robolectric.buildActivity(aarstabell.class).get();
        maaned table = Robolectric.buildActivity(maaned.class).get();
        CityListView cities = Robolectric.buildActivity(CityListView.class).get();
        MyAlarmService service = Robolectric.buildService(MyAlarmService.class).get();
        String[] stored = {"Oslo", "Stavanger", "Sandnes", "Asker", "Bergen", "Drammen", "Ksand", "Trondheim",
                "Moss", "Gjovik", "Kristiansand", "Tromsø"};
        for (int i = 0; i < stored.length; i++) {
            // Indexes below 10 list the stored names in code order, so each code equals its index.
            // Kristiansand (the shown name, not Ksand), Gjovik's successor entries and any other
            // name read as 0.
            int expected = i < 10 ? i : 0;
            write("city.txt", stored[i]);
            assertEquals(stored[i], expected, day.readFile());
            assertEquals(stored[i], expected, day.readCity());
            assertEquals(stored[i], expected, months.readFile());
            assertEquals(stored[i], expected, table.readBy());
            assertEquals(stored[i], expected, cities.readFile());
            assertEquals(stored[i], expected, service.readCity());
        }
        // With no file, every reader falls back to 0, and afterwards the file exists again holding
        // "Oslo".
        app.deleteFile("city.txt");
        assertEquals(0, day.readFile());
        assertEquals(0, table.readBy());
        assertEquals(0, service.readCity());
        assertEquals("Oslo", read("city.txt"));
    }
}
