/*
 * Runs the real MainThread through a TestPanel whose holder gives it canvases on a bitmap. The
 * holder records the sprite found on each posted frame and sets konec once a frame limit is
 * reached, which ends the loop the way leaving the screen does. runFrames creates the surface,
 * waits for the loop to end and then destroys the surface. The tests then read the posted frames
 * and MainActivity's static counters.
 */
package cz.daldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.BitmapFactory;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game loop, the two-frame animation and the jump between levels. */
@RunWith(RobolectricTestRunner.class)
public class MainThreadTest {

    /** The first milestone of each level's block, level 1 first. */
    private static final List<Integer> FIRST_MILESTONES = Arrays.asList(1, 500, 1000, 1500, 1900,
            2300, 2750, 3150, 3550, 3950, 4350, 4750, 5150, 5550, 5950, 6350, 6750, 7150, 7550,
            7950, 8350, 8800, 9200, 9600, 10000, 10400, 10800, 11200, 11600, 12000, 12400);

    private Activity activity;

    @Before
    public void start() {
        TestPanel.resetGame();
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    /**
     * frames is how many frames get posted before the next lockCanvas sets konec.
     */
    private TestPanel runFrames(int frames) throws InterruptedException {
        TestPanel panel = new TestPanel(activity, 320, 470, frames);
        panel.surfaceCreated(panel.getHolder());
        // Waits up to 10 s for the loop to stop after reaching the limit.
        TestPanel.assertEnds(panel.getHolder().loop());
        panel.surfaceDestroyed(panel.getHolder());
        return panel;
    }

    private int colour(int drawable) {
        // Pixel 32, 32 is the centre of the 64 px image, compared with the colour that sprite()
        // found on a posted frame.
        return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(32, 32);
    }

    @Test
    public void eachFrameCountsAndTheImageSwapsAtMilestone50() throws InterruptedException {
        // posted holds one entry per posted frame, in order, so indices 49 and 50 are the frames
        // on either side of the image swap.
        List<int[]> posted = runFrames(52).getHolder().posted;

        // the frame that finds konec set ends the loop without drawing or counting
        assertEquals(52, MainActivity.postupka);
        assertEquals(colour(R.drawable.droid_1), posted.get(49)[0]);
        assertEquals(colour(R.drawable.droid_1_2), posted.get(50)[0]);
        assertNotEquals(colour(R.drawable.droid_1), colour(R.drawable.droid_1_2));
        // The image swap by itself leaves the level at 1.
        assertEquals(1, MainActivity.level);
    }

    @Test
    public void theLastMilestoneOfABlockJumpsToARandomLevel() throws InterruptedException {
        // One frame from this postupka is enough to reach the jump.
        MainActivity.postupka = 450;
        TestPanel panel = runFrames(1);

        assertEquals(0, MainActivity.zmena);
        // the frame's render counts one past the milestone that the jump set
        assertEquals(FIRST_MILESTONES.get(panel.random - 1) + 1, MainActivity.postupka);
    }
}
