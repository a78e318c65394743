/*
 * Presses the real MainActivity's panel at a chosen level and inspects the MediaPlayer it keeps.
 * pressAtLevel sets MainActivity.level, sends ACTION_DOWN and returns panel.mediaPlayer.
 * Robolectric's ShadowMediaPlayer can open sources only when a media info provider is set, so the
 * first test sets one with a 500 ms duration and records every player created. It checks which
 * sound each level plays, allows only one sound between update ticks and expects every player
 * released afterwards. The second test leaves media unavailable and expects no player and no
 * failure.
 */
package cz.daldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A press plays the current level's sound, at most one a tick. */
@RunWith(RobolectricTestRunner.class)
public class TouchSoundTest {

    private MainGamePanel panel;

    @Before
    public void start() {
        TestPanel.resetGame();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        panel = (MainGamePanel) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private MediaPlayer pressAtLevel(int level) {
        MainActivity.level = level;
        panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // When a press plays nothing, this field keeps its earlier value.
        return panel.mediaPlayer;
    }

    @Test
    public void aPressPlaysTheLevelsSoundOnceATick() {
        // the host's part: media that the players can open
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        List<MediaPlayer> created = new ArrayList<>();
        // Collects every player created, including ones the panel no longer holds.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));

        MediaPlayer hasici = pressAtLevel(6);
        assertEquals(R.raw.hasici, shadowOf(hasici).getSourceResId());
        assertTrue(hasici.isPlaying());
        // A second press in the same tick, even at another level, returns the same player.
        assertSame("no second sound before the next tick", hasici, pressAtLevel(3));

        // update starts a new tick, so the next press may play again.
        panel.update();
        MediaPlayer vrceni = pressAtLevel(3);
        assertEquals(R.raw.vrcenistrong, shadowOf(vrceni).getSourceResId());

        panel.update();
        // Level 32 keeps the previous player in the field.
        assertSame("a level outside 1..31 plays nothing", vrceni, pressAtLevel(32));

        // once the sounds are over, no player is left holding the media
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, created.size());
        for (MediaPlayer player : created) {
            // END is the state a player reaches after release.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void withoutMediaThePressPlaysNothingAndTheGameGoesOn() {
        // Without a media provider, the press leaves mediaPlayer null and does not throw, and a
        // later tick plays nothing either.
        assertNull(pressAtLevel(6));
        panel.update();
        assertNull(pressAtLevel(6));
    }
}
