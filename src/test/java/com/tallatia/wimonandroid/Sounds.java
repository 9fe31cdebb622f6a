package com.tallatia.wimonandroid;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Lets Robolectric's MediaPlayer take the app's raw sounds, and tells which of them play.
 */
public final class Sounds {
    private static final List<MediaPlayer> players = new ArrayList<>();

    private Sounds() {
    }

    public static void record() {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** The raw resource ids of the sounds playing now, in the order they were made. */
    public static List<Integer> playing() {
        List<Integer> ids = new ArrayList<>();
        for (MediaPlayer player : players) {
            if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                ids.add(shadowOf(player).getSourceResId());
            }
        }
        return ids;
    }

    public static void clear() {
        players.clear();
    }
}
