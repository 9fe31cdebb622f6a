/*
 * Robolectric tests for the alarm chain: the alarm setting screen, the two services that work out
 * and schedule the next prayer, the Alarm receiver's sound, vibration and toast, and the boot
 * receiver. setUp starts the local API stub and the ringer in normal mode. Tests fix the time with
 * the clock rule and store settings with TestData.write. Expected values come from the stub's own
 * answer through apiPrayers, or from tablePrayers, and are passed through next, then compared with
 * the soonest alarm that the shadow AlarmManager holds.
 */
package com.tallatia.wimonandroid;

import static com.tallatia.wimonandroid.TestData.read;
import static com.tallatia.wimonandroid.TestData.tablePrayers;
import static com.tallatia.wimonandroid.TestData.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    /**
     * Tests set the time of day through clock.at before they build screens or services.
     */
    @Rule
    public TestClock clock = new TestClock();
    Application app;
    AlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        // Only the first call launches the stub; later calls return the address already stored in
        // wim.api.
        ApiStub.start();
        Sounds.record();
        app = RuntimeEnvironment.getApplication();
        alarms = app.getSystemService(AlarmManager.class);
        // Normal mode is the baseline; the tests that need vibrate or silent set it themselves.
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
    }

    /** Fajr, duhr, asr, maghrib and isha as the API gives them. */
    static LocalTime[] apiPrayers() throws Exception {
        JSONObject api = ApiStub.times();
        LocalTime[] times = new LocalTime[5];
        // The shadow_2x key supplies the asr time; fajr_endtime is left out because it is not one
        // of the alarm times.
        String[] keys = {"fajr", "duhr", "shadow_2x", "maghrib", "isha"};
        for (int i = 0; i < 5; i++) {
            times[i] = LocalTime.parse(api.getString(keys[i]));
        }
        return times;
    }

    /** The first of the day's times later than this minute, or tomorrow's Oslo fajr after isha. */
    static ZonedDateTime next(LocalTime[] times) throws Exception {
        // Seconds and nanos are cut so the result matches alarms set on whole minutes; 12:30:20
        // becomes 12:30:00.
        ZonedDateTime now = ZonedDateTime.now().withSecond(0).withNano(0);
        for (LocalTime time : times) {
            // The check is strictly after, so a prayer in the current minute is not the next one:
            // at 13:15 with duhr at 13:15, the next time is asr.
            if (time.isAfter(now.toLocalTime())) {
                return now.with(time);
            }
        }
        LocalDate tomorrow = now.toLocalDate().plusDays(1);
        // After the day's last time, the answer is tomorrow's first time from table 0, even when
        // the times came from the API.
        return now.plusDays(1).with(tablePrayers(0, tomorrow)[0]);
    }

    /** Moments in the night before fajr, between duhr and asr, and after isha. */
    static LocalTime[] moments(LocalTime[] times) {
        // These three moments fall in different branches of next: the answer is fajr today, asr
        // today, and tomorrow's fajr after isha.
        return new LocalTime[] {times[0].minusMinutes(30), times[1].plusMinutes(10), times[4].plusMinutes(5)};
    }

    void clearAlarms() {
        // Cancelling each scheduled PendingIntent empties the queue, so trigger sees only the
        // alarm set by the code under test.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(alarm.operation);
        }
    }

    /**
     * Asserts that the soonest scheduled alarm targets the given class and returns its time in
     * epoch millis; with no alarm scheduled, alarm is null and this throws.
     */
    long trigger(Class<?> target) {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(target.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        return alarm.triggerAtTime;
    }

    // Innstillinger > Alarm.
    @Test
    public void alarmListViewStoresTheModeAndSchedulesMyAlarmService() throws Exception {
        // The stored "1" must preselect row 1 of the list.
        write("alarm.txt", "1");
        AlarmListView screen = Robolectric.buildActivity(AlarmListView.class).setup().get();
        ListView list = screen.getListView();
        assertEquals(1, list.getCheckedItemPosition());

        // Row 0 stores "0" and schedules MyAlarmService for the next API prayer.
        shadowOf(list).performItemClick(0);
        assertEquals("0", read("alarm.txt"));
        assertEquals(next(apiPrayers()).toInstant().toEpochMilli(), trigger(MyAlarmService.class));

        // Row 2 stores "2", stops AlarmService, closes the screen, and leaves no alarm, so the one
        // from row 0 is gone.
        shadowOf(list).performItemClick(2);
        assertEquals("2", read("alarm.txt"));
        assertEquals(AlarmService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        assertTrue(screen.isFinishing());
    }

    /** With no answer from the API nothing is saved as on, and AlarmService takes Oslo's table. */
    @Test
    public void withoutTheApiNoAlarmIsClaimedAndAlarmServiceUsesTheTable() throws Throwable {
        write("alarm.txt", "2");
        // Inside this block, wim.api points at a free local port with no server; the stub address
        // is restored afterwards.
        ApiStub.down(() -> {
            AlarmListView screen = Robolectric.buildActivity(AlarmListView.class).setup().get();
            shadowOf(screen.getListView()).performItemClick(0);
            // A failed fetch leaves the stored mode at "2" and shows no toast.
            assertEquals("2", read("alarm.txt"));
            assertNull(ShadowToast.getTextOfLatestToast());

            AlarmService service = Robolectric.buildService(AlarmService.class).create().get();
            // hent is called directly, and the test reads its result from alarmH and alarmM.
            service.hent();
            ZonedDateTime expected = next(tablePrayers(0, LocalDate.now()));
            assertEquals(expected.getHour(), service.alarmH);
            assertEquals(expected.getMinute(), service.alarmM);
        });
    }

    @Test
    public void alarmListViewSchedulesTheNextApiPrayer() throws Exception {
        LocalTime[] times = apiPrayers();
        for (LocalTime moment : moments(times)) {
            // The 20 seconds inside the minute check that the result is still rounded to the whole
            // minute, as in next.
            clock.at(moment.withSecond(20));
            clearAlarms();
            // setAlarm runs on a freshly set up screen after the queue has been cleared.
            Robolectric.buildActivity(AlarmListView.class).setup().get().setAlarm();
            assertEquals("at " + moment, next(times).toInstant().toEpochMilli(), trigger(MyAlarmService.class));
        }
    }

    // MyAlarmService as its alarm starts it, for the stored city.
    @Test
    public void myAlarmServiceAlertsInAPrayerMinuteAndSchedulesTheNext() throws Exception {
        write("city.txt", "Bergen");
        write("alarm.txt", "0");
        write("forste.txt", "1");
        clock.at(LocalTime.NOON);
        LocalTime zuhr = tablePrayers(4, LocalDate.now())[1];
        // Twenty seconds into duhr's minute is inside the prayer minute, so the service must
        // alert.
        clock.at(zuhr.withSecond(20));

        // Start id 1 runs the service the way its alarm would start it.
        Robolectric.buildService(MyAlarmService.class).create().startCommand(0, 1);
        // Mode "0" plays the door sound once, vibrates and shows the prayer toast.
        assertEquals(Collections.singletonList(R.raw.door), Sounds.playing());
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertEquals("Tid for bønn...", ShadowToast.getTextOfLatestToast());
        assertEquals(next(tablePrayers(4, LocalDate.now())).toInstant().toEpochMilli(),
                trigger(MyAlarmService.class));

        ShadowToast.reset();
        Sounds.clear();
        // Two minutes after duhr is outside the prayer minute: no sound and no toast, yet the next
        // alarm is still scheduled.
        clock.at(zuhr.plusMinutes(2).withSecond(20));
        clearAlarms();
        Robolectric.buildService(MyAlarmService.class).create().startCommand(0, 1);
        assertEquals(Collections.emptyList(), Sounds.playing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(next(tablePrayers(4, LocalDate.now())).toInstant().toEpochMilli(),
                trigger(MyAlarmService.class));

        // The running service, started by its alarm in silent mode, still sets the next one.
        ServiceController<MyAlarmService> running = Robolectric.buildService(MyAlarmService.class).create();
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        clock.at(zuhr.withSecond(20));
        clearAlarms();
        // A second start of an already created service (start id 2) in silent mode must still
        // schedule the next alarm.
        running.startCommand(0, 2);
        assertEquals(next(tablePrayers(4, LocalDate.now())).toInstant().toEpochMilli(),
                trigger(MyAlarmService.class));
    }

    @Test
    public void myAlarmServiceSchedulesTheNextTablePrayer() throws Exception {
        // Oslo goes with table 0, the same table next uses for tomorrow's fajr, so the after-isha
        // moment also matches.
        write("city.txt", "Oslo");
        clock.at(LocalTime.NOON);
        LocalTime[] times = tablePrayers(0, LocalDate.now());
        for (LocalTime moment : moments(times)) {
            clock.at(moment.withSecond(20));
            clearAlarms();
            // Creating the service alone must schedule the alarm; no start command is sent.
            Robolectric.buildService(MyAlarmService.class).create();
            assertEquals("at " + moment, next(tablePrayers(0, LocalDate.now())).toInstant().toEpochMilli(),
                    trigger(MyAlarmService.class));
        }
    }

    // AlarmService sets the exact alarm for Alarm, which alerts and starts AlarmService again.
    @Test
    public void alarmServiceSchedulesAlarmWhichPlaysAndRestartsTheService() throws Exception {
        write("alarm.txt", "1");
        // With mode "1", AlarmService schedules the Alarm receiver rather than MyAlarmService.
        Robolectric.buildService(AlarmService.class).create().startCommand(0, 1);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(next(apiPrayers()).toInstant().toEpochMilli(), trigger(Alarm.class));

        // fireAlarm sends the pending broadcast; idling the main looper lets Alarm run, play and
        // show its toast.
        shadowOf(alarms).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(R.raw.azan), Sounds.playing());
        assertEquals("Tid for salah...", ShadowToast.getTextOfLatestToast());
        // After it alerts, Alarm starts AlarmService again, which keeps the chain going to the
        // next prayer.
        assertEquals(AlarmService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void alarmServiceSchedulesTheNextApiPrayer() throws Exception {
        LocalTime[] times = apiPrayers();
        for (LocalTime moment : moments(times)) {
            clock.at(moment.withSecond(20));
            AlarmService service = Robolectric.buildService(AlarmService.class).create().get();
            service.hent();
            ZonedDateTime expected = next(times);
            assertEquals("at " + moment, expected.getHour(), service.alarmH);
            assertEquals("at " + moment, expected.getMinute(), service.alarmM);
            // nesteDag must be 1 only when the next time falls tomorrow, which is the case for the
            // after-isha moment.
            assertEquals("at " + moment, expected.toLocalDate().isAfter(LocalDate.now()) ? 1 : 0, service.nesteDag);
        }
    }

    /** Alarm.spillMedia: the sound by alarm.txt in normal mode, vibration and toast by ringer mode. */
    @Test
    public void alarmSoundFollowsTheSettingAndTheRingerMode() throws Exception {
        AudioManager audio = app.getSystemService(AudioManager.class);
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        // In normal mode alarm.txt picks the sound; in vibrate mode there is vibration without
        // sound unless the mode is "2"; in silent mode only the toast remains.
        Object[][] cases = {
            // ringer mode, alarm.txt, sound, vibrates, toast
            {AudioManager.RINGER_MODE_NORMAL, "0", R.raw.door, true, true},
            {AudioManager.RINGER_MODE_NORMAL, "1", R.raw.azan, true, true},
            {AudioManager.RINGER_MODE_NORMAL, "2", null, false, false},
            {AudioManager.RINGER_MODE_VIBRATE, "1", null, true, true},
            {AudioManager.RINGER_MODE_VIBRATE, "2", null, false, false},
            {AudioManager.RINGER_MODE_SILENT, "0", null, false, true},
        };
        for (Object[] c : cases) {
            String name = Arrays.toString(c);
            audio.setRingerMode((Integer) c[0]);
            write("alarm.txt", (String) c[1]);
            Sounds.clear();
            ShadowToast.reset();
            // Each case starts from no sound, no toast and no vibration, so each assertion sees
            // only this case's output.
            vibrator.cancel();

            new Alarm().spillMedia(app);
            // Idling runs any playback or toast that was posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            List<Integer> expected = c[2] == null ? Collections.emptyList() : Collections.singletonList((Integer) c[2]);
            assertEquals(name, expected, Sounds.playing());
            assertEquals(name, c[3], shadowOf(vibrator).isVibrating());
            assertEquals(name, c[4], "Tid for salah...".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    // Restart after boot or update.
    @Test
    public void autoStartStartsAlarmServiceOnBootAndUpdateOnly() {
        // Both actions go out as real broadcasts; idling delivers them, and each must start
        // AlarmService.
        for (String action : new String[] {Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_PACKAGE_REPLACED}) {
            app.sendBroadcast(new Intent(action));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(action, AlarmService.class.getName(),
                    shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
        // Any other action, here a time change, must start no service.
        new AutoStart().onReceive(app, new Intent(Intent.ACTION_TIME_CHANGED));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
