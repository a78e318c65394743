/*
 * Drives a TestPanel directly on the test thread, with no loop thread running: update advances the
 * sprite one tick, and draw renders one frame onto a fresh bitmap and returns the sprite's colour
 * and centre. touch feeds MotionEvents into onTouchEvent the way Android delivers them. The first
 * test follows the sprite bouncing inside a 100 by 100 panel. The second drags the sprite and
 * checks that a press beside it leaves it where it is.
 */
package cz.daldario;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sprite moving, bouncing and being dragged, through the panel as the loop and Android call it. */
@RunWith(RobolectricTestRunner.class)
public class DroidTest {

    private Activity activity;

    @Before
    public void start() {
        // MainActivity's static fields outlive each test in the same JVM, so every test starts
        // from zeros.
        TestPanel.resetGame();
        // A plain Activity gives the panel a Context without running MainActivity.onResume, so no
        // second panel or loop is made.
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    private static int[] centre(int[] sprite) {
        // TestPanel.sprite returns colour, x and y; only the centre is kept.
        return new int[] {sprite[1], sprite[2]};
    }

    private static void touch(MainGamePanel panel, int action, int x, int y) {
        panel.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void movesRightAndDownAndTurnsAtTheEdges() {
        // the sprite starts at 50, 50 and is 64 px wide and high
        TestPanel panel = new TestPanel(activity, 100, 100, 0);
        // minX starts at the panel width, so any later position lowers it.
        int maxX = 0, maxY = 0, minX = 100;
        int[] at = null;
        for (int tick = 0; tick < 60; tick++) {
            panel.update();
            at = centre(panel.draw());
            if (tick == 0) {
                assertTrue(at[0] > 50 && at[1] > 50);
            }
            maxX = Math.max(maxX, at[0]);
            maxY = Math.max(maxY, at[1]);
            if (tick > 20) {
                minX = Math.min(minX, at[0]);
            }
        }
        // The 64 px sprite's right side, maxX + 32, must reach 100 without passing it and come
        // within 5 px of it, so the turn happens at the edge.
        assertTrue(maxX + 32 <= 100 && maxX + 32 > 95);
        assertTrue(maxY + 32 <= 100 && maxY + 32 > 95);
        // The last position lies below both maxima, which shows the sprite turned on both axes.
        assertTrue(at[0] < maxX && at[1] < maxY);
        // the image swap at 50 keeps the direction, so the sprite goes on to the left edge
        assertEquals(32, minX);
    }

    @Test
    public void aPressOnTheSpriteDragsItAndAPressBesideItDoesNot() {
        TestPanel panel = new TestPanel(activity, 320, 470, 0);
        // The sprite sits at 50, 50 and covers 18..82 on each axis, so a press at 70, 40 lands on
        // it and picks it up.
        touch(panel, MotionEvent.ACTION_DOWN, 70, 40);
        // the image swaps while the sprite is held
        MainActivity.postupka = 50;
        panel.update();
        panel.update();
        assertArrayEquals("a held sprite stays", new int[] {50, 50}, centre(panel.draw()));

        touch(panel, MotionEvent.ACTION_MOVE, 200, 300);
        touch(panel, MotionEvent.ACTION_UP, 200, 300);
        assertArrayEquals(new int[] {200, 300}, centre(panel.draw()));
        panel.update();
        int[] dropped = centre(panel.draw());
        assertTrue("a dropped sprite moves again", dropped[0] > 200 && dropped[1] > 300);

        // The dropped sprite sits past 200, 300, so a press at 20, 20 misses it and clears
        // touched. The move that follows must then leave it in place.
        touch(panel, MotionEvent.ACTION_DOWN, 20, 20);
        touch(panel, MotionEvent.ACTION_MOVE, 100, 100);
        assertArrayEquals(dropped, centre(panel.draw()));
    }
}
