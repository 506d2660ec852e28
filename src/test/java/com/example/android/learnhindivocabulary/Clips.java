package com.example.android.learnhindivocabulary;

import android.content.Context;
import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Test helper: lets the screens' clips be created under Robolectric, and collects the players. */
final class Clips {

    static final int DURATION_MS = 1000;

    private Clips() {
    }

    static DataSource source(Context context, int resId) {
        return DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + resId);
    }

    /** Registers each clip and returns the list that every player created from now on joins. */
    static List<MediaPlayer> register(Context context, int... resIds) {
        for (int resId : resIds) {
            ShadowMediaPlayer.addMediaInfo(source(context, resId), new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
        }
        final List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }
}
