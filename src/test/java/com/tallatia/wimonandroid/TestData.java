package com.tallatia.wimonandroid;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's private files, and its timetables read straight from the table classes.
 */
public final class TestData {
    /** The table classes by city code; Oslo's tables are felles'. */
    static final String[] TABLES = {"felles", "stavanger", "sandnes", "asker", "bergen", "drammen",
            "kristiansand", "trondheim", "moss", "gjovik"};

    private TestData() {
    }

    static void write(String file, String text) throws IOException {
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(file, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String read(String file) throws IOException {
        try (FileInputStream in = RuntimeEnvironment.getApplication().openFileInput(file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String[] month(int city, int month) throws Exception {
        String[] names = city == 0
                ? new String[] {"jan", "feb", "mar", "apr", "mai", "jun", "jul", "aug", "sep", "okt", "nov", "des"}
                : new String[] {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};
        return (String[]) Class.forName("com.tallatia.wimonandroid." + TABLES[city])
                .getMethod(names[month - 1]).invoke(null);
    }

    /** The day's times as the 36-character row " HH:MM HH:MM ...", or null where the table has none. */
    static String row(int city, LocalDate date) throws Exception {
        String line = month(city, date.getMonthValue())[date.getDayOfMonth()];
        return line == null ? null : " " + line.substring(3).replace(';', ' ');
    }

    /** Fajr, duhr, asr, maghrib and isha of a city's table row for the date. */
    static LocalTime[] tablePrayers(int city, LocalDate date) throws Exception {
        String row = row(city, date);
        return new LocalTime[] {LocalTime.parse(row.substring(1, 6)), LocalTime.parse(row.substring(13, 18)),
                LocalTime.parse(row.substring(19, 24)), LocalTime.parse(row.substring(25, 30)),
                LocalTime.parse(row.substring(31, 36))};
    }
}
