/*
 * Drives NumbersActivity under Robolectric to check how a row tap handles audio focus and the
 * MediaPlayer it creates. Each test starts the activity, registers the clips so players can be
 * created, and taps rows through the list. It then inspects the shadow audio manager and the
 * recorded players' states. Focus changes are delivered by calling the listener from the last
 * focus request directly, and main-looper time is advanced so that completion runs.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListView;

import com.devstudios.learnspanishfromenglish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.List;

/** The playback rules that every screen shares, on the Numbers screen. */
@RunWith(RobolectricTestRunner.class)
public class AudioFocusTest {

    private ActivityController<NumbersActivity> controller;
    private ListView list;
    private ShadowAudioManager audio;
    private List<MediaPlayer> players;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(NumbersActivity.class).setup();
        NumbersActivity activity = controller.get();
        list = activity.findViewById(R.id.Listview1);
        audio = shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
        // Players join this list in creation order, so index 0 is the first tap's player and index
        // 2 the third.
        players = Clips.register(activity, R.raw.a1, R.raw.a2);
    }

    private void tap(int row) {
        list.performItemClick(null, row, row);
    }

    private void idleFor(int ms) {
        // Advances the main looper's clock, running anything due within ms, such as a clip's
        // completion after Clips.DURATION_MS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private State state(int player) {
        return shadowOf(players.get(player)).getState();
    }

    private AudioManager.OnAudioFocusChangeListener focusListener() {
        return audio.getLastAudioFocusRequest().listener;
    }

    @Test
    public void refusedFocusPlaysNothing() {
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        tap(2);
        // The request is still made, and must ask for transient focus, even though the refusal
        // leaves no player created.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, audio.getLastAudioFocusRequest().durationHint);
        assertTrue(players.isEmpty());
    }

    @Test
    public void completionFreesThePlayerAndGivesFocusBack() {
        tap(2);
        assertNull(audio.getLastAbandonedAudioFocusListener());
        idleFor(Clips.DURATION_MS);
        assertEquals(State.END, state(0));
        // Focus must be given back with the same listener that requested it.
        assertSame(focusListener(), audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void transientLossPausesAndRewindsAndRegainPlaysAgain() {
        tap(2);
        idleFor(300);
        focusListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // idleFor(0) runs tasks already posted to the main looper, so any work the listener posts
        // has happened before the checks.
        idleFor(0);
        assertEquals(State.PAUSED, state(0));
        assertEquals(0, players.get(0).getCurrentPosition());
        focusListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(State.STARTED, state(0));
    }

    @Test
    public void nextTapPermanentLossAndStopFreeThePlayer() {
        tap(2);
        tap(3);
        // A second tap ends the first player before the new one is started.
        assertEquals(State.END, state(0));
        assertEquals(State.STARTED, state(1));

        focusListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(State.END, state(1));
        assertSame(focusListener(), audio.getLastAbandonedAudioFocusListener());

        // A third player, index 2, is created; leaving the screen through pause and stop must end
        // it too.
        tap(2);
        controller.pause().stop();
        assertEquals(State.END, state(2));
    }
}
