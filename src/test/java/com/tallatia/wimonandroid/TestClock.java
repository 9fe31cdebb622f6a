package com.tallatia.wimonandroid;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.rules.ExternalResource;

/**
 * The app reads the clock through Calendar in the default time zone. at() picks a zone whose local
 * clock reads the given moment now, to the second; the rule puts the old zone back afterwards.
 */
public class TestClock extends ExternalResource {
    private TimeZone saved;

    @Override
    protected void before() {
        saved = TimeZone.getDefault();
    }

    @Override
    protected void after() {
        TimeZone.setDefault(saved);
    }

    public void at(LocalTime moment) {
        int offset = Math.floorMod(moment.toSecondOfDay()
                - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() + 43200, 86400) - 43200;
        TimeZone.setDefault(new SimpleTimeZone(offset * 1000, ZoneOffset.ofTotalSeconds(offset).getId()));
    }
}
