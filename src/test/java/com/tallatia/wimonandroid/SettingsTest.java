package com.tallatia.wimonandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsListsAlarmAndOpensAlarmListView() {
        settings screen = Robolectric.buildActivity(settings.class).setup().get();
        ListView list = screen.getListView();
        shadowOf(list).populateItems();
        assertEquals("Alarm", list.getAdapter().getItem(0));

        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlarmListView.class.getName(), next.getComponent().getClassName());
    }
}
