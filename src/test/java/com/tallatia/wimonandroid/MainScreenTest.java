/*
 * Robolectric tests of the main screen wimOnAndroid against the local API stub. They check the
 * heading and the six time rows for today, the green row and the countdown at a moment inside each
 * period of the day, and the fallback to table 0's row when the API does not answer. KEYS, LABELS
 * and ROWS are parallel: index i gives the API key, the label text, and the label and time view
 * ids of the same row.
 */
package com.tallatia.wimonandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final String[] KEYS = {"fajr", "fajr_endtime", "duhr", "shadow_2x", "maghrib", "isha"};
    static final String[] LABELS = {"Fajr", "Soloppgang", "Duhr", "Asr", "Magribh", "Isha"};
    static final int[][] ROWS = {{R.id.B, R.id.c}, {R.id.F, R.id.G}, {R.id.J, R.id.K},
            {R.id.N, R.id.O}, {R.id.S, R.id.T}, {R.id.W, R.id.X}};
    @Rule
    public TestClock clock = new TestClock();

    @Before
    public void stub() throws Exception {
        ApiStub.start();
    }

    /** The countdown's " 1t 55m 40s" in seconds. */
    static long seconds(TextView timer) {
        // The text is split on runs of t, m, s and spaces: " 1t 55m 40s" gives ["1", "55", "40"],
        // which is 3600 + 3300 + 40 = 6940.
        String[] parts = timer.getText().toString().trim().split("[tms ]+");
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    static String text(wimOnAndroid screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsTheStubsTimesForToday() throws Exception {
        JSONObject api = ApiStub.times();
        wimOnAndroid screen = Robolectric.buildActivity(wimOnAndroid.class).setup().get();

        LocalDate today = LocalDate.now();
        assertEquals("\n\n\nBønnetider for Oslo\n" + today.getDayOfMonth() + "." + today.getMonthValue()
                + "." + today.getYear() + "\n", text(screen, R.id.txtOverskrift));
        for (int i = 0; i < 6; i++) {
            assertEquals(LABELS[i], text(screen, ROWS[i][0]));
            assertEquals(api.getString(KEYS[i]), text(screen, ROWS[i][1]));
        }
        assertTrue(text(screen, R.id.textQue).trim().length() > 0);
    }

    /**
     * For a moment inside each period of the day, the running period's row is green and the
     * countdown runs to the next time (none after isha).
     */
    @Test
    public void greenRowAndCountdownFollowTheClock() throws Exception {
        JSONObject api = ApiStub.times();
        LocalTime[] times = new LocalTime[6];
        for (int i = 0; i < 6; i++) {
            times[i] = LocalTime.parse(api.getString(KEYS[i]));
        }
        // Seven moments: period -1 is the night before fajr, and periods 0 to 5 start at each of
        // the six times.
        for (int period = -1; period < 6; period++) {
            // period -1 is the night before fajr; period i starts at times[i].
            LocalTime start = period < 0 ? LocalTime.of(0, 5) : times[period];
            // The last period ends at 23:59, so its midpoint stays on the same day.
            LocalTime end = period < 5 ? times[period + 1] : LocalTime.of(23, 59);
            // The midpoint is far from both edges: a period from 13:00 to 15:00 is checked at
            // 14:00.
            LocalTime moment = start.plusSeconds(Duration.between(start, end).getSeconds() / 2);
            clock.at(moment);

            wimOnAndroid screen = Robolectric.buildActivity(wimOnAndroid.class).setup().get();
            // Idling runs the posted work that colours the row and fills in the timer.
            shadowOf(Looper.getMainLooper()).idle();

            // Before fajr, the isha row (5) is the green one.
            int green = period < 0 ? 5 : period;
            for (int row = 0; row < 6; row++) {
                View label = screen.findViewById(ROWS[row][0]);
                // Only the green row's label has a ColorDrawable background.
                boolean isGreen = label.getBackground() instanceof ColorDrawable;
                assertEquals("period " + period + " row " + row, row == green, isGreen);
            }
            TextView timer = screen.findViewById(R.id.textTimer);
            if (period == 5) {
                // After isha there is nothing to count down to, so the timer is either gone or
                // empty.
                assertTrue(timer.getVisibility() == View.GONE || timer.getText().length() == 0);
            } else {
                LocalTime target = period < 0 ? times[0] : times[period + 1];
                long expected = Duration.between(LocalTime.now(), target).getSeconds();
                long shown = seconds(timer);
                // Two seconds of slack cover the time that passes between working out the expected
                // value and reading the screen.
                assertTrue("period " + period + ": " + timer.getText() + " for " + expected + " s",
                        Math.abs(shown - expected) <= 2);
                // Advancing the looper by one second must tick the countdown down by exactly one.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals(shown - 1, seconds(timer));
            }
        }
    }

    @Test
    public void withoutTheApiTheScreenShowsOslosTableRow() throws Throwable {
        ApiStub.down(() -> {
            wimOnAndroid screen = Robolectric.buildActivity(wimOnAndroid.class).setup().get();
            // The expected times are the space-separated fields of felles.setBy(0, 0), in row
            // order.
            String[] row = felles.setBy(0, 0).trim().split(" ");
            for (int i = 0; i < ROWS.length; i++) {
                assertEquals(row[i], text(screen, ROWS[i][1]));
            }
        });
    }
}
