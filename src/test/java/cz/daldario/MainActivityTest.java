/*
 * Runs the real MainActivity through Robolectric, so that onResume sets a MainGamePanel as the
 * content. panel() finds that panel, and callbacks() takes the SurfaceHolder.Callback it
 * registered on Robolectric's fake holder. Robolectric provides no real surface, so the tests call
 * surfaceCreated and surfaceDestroyed by hand. TestPanel.gameThread finds a live MainThread among
 * all threads, and stopLoop ends any loop left running so that it does not draw into the next
 * test.
 */
package cz.daldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Start, exit and leaving the screen, as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        TestPanel.resetGame();
        // setup runs create, start and resume, so onResume has already set konec to 0 and
        // installed the panel.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stopLoop() throws InterruptedException {
        MainThread thread = TestPanel.gameThread();
        if (thread != null) {
            MainActivity.konec = 1;
            // The loop calls render only when lockCanvas gives a canvas, so render is called here
            // directly, with konec at 1, to end the loop either way.
            panel().render(null);
            TestPanel.assertEnds(thread);
        }
    }

    private MainGamePanel panel() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        return (MainGamePanel) content.getChildAt(0);
    }

    private SurfaceHolder.Callback callbacks(MainGamePanel panel) {
        // iterator().next() takes the first callback registered on the holder.
        return shadowOf(panel).getFakeSurfaceHolder().getCallbacks().iterator().next();
    }

    private void press(MainGamePanel panel, float y) {
        panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
    }

    @Test
    public void startsFullScreenWithThePanelAndItsLoop() {
        int flags = controller.get().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        MainGamePanel panel = panel();
        // The loop starts here, because nothing else calls surfaceCreated in Robolectric.
        callbacks(panel).surfaceCreated(null);
        assertNotNull(TestPanel.gameThread());
    }

    @Test
    public void aPressOnTheBottomStripExits() throws InterruptedException {
        MainGamePanel panel = panel();
        callbacks(panel).surfaceCreated(null);
        MainThread thread = TestPanel.gameThread();
        // The two presses below measure from the bottom, so the panel must be laid out taller than
        // 100 px.
        assertTrue(panel.getHeight() > 100);

        // 60 px above the bottom is outside the exit strip, so the activity goes on and so does
        // the loop.
        press(panel, panel.getHeight() - 60);
        assertFalse(controller.get().isFinishing());
        assertTrue(thread.isAlive());

        // 10 px above the bottom is inside the strip: the activity finishes and the loop must end
        // by itself.
        press(panel, panel.getHeight() - 10);
        assertTrue(controller.get().isFinishing());
        TestPanel.assertEnds(thread);
        callbacks(panel).surfaceDestroyed(null);
    }

    @Test
    public void anExitTapIsNotUndoneByTheFrameBeingDrawn() throws InterruptedException {
        // A frame limit of Integer.MAX_VALUE means the holder never sets konec, so only the tap
        // can end this loop.
        TestPanel panel = new TestPanel(controller.get(), 320, 470, Integer.MAX_VALUE);
        panel.surfaceCreated(panel.getHolder());
        Thread loop = panel.getHolder().loop();
        // the tap lands while the loop waits to draw a frame that it has locked
        synchronized (panel.getHolder()) {
            // BLOCKED means the loop holds a canvas and waits for the monitor.
            while (loop.getState() != Thread.State.BLOCKED) {
                Thread.yield();
            }
            press(panel, 465);
        }
        // Once the monitor is released, the locked frame renders, and the loop must still end.
        TestPanel.assertEnds(loop);
        panel.surfaceDestroyed(panel.getHolder());
    }

    @Test
    public void theSurfaceGoingWhilePlayingEndsTheLoopAndItsReturnStartsANewOne()
            throws InterruptedException {
        SurfaceHolder.Callback callbacks = callbacks(panel());
        callbacks.surfaceCreated(null);
        MainThread first = TestPanel.gameThread();

        // konec is 0: the activity is still in front
        Thread destroying = new Thread(() -> callbacks.surfaceDestroyed(null));
        destroying.start();
        destroying.join(10000);
        assertFalse("surfaceDestroyed still waits for the loop", destroying.isAlive());
        assertFalse(first.isAlive());

        // The same callback has to start a fresh loop on the new surface.
        callbacks.surfaceCreated(null);
        assertNotNull(TestPanel.gameThread());
    }

    @Test
    public void leavingEndsTheLoopAndComingBackMakesANewPanel() throws InterruptedException {
        MainGamePanel panel = panel();
        callbacks(panel).surfaceCreated(null);
        MainThread thread = TestPanel.gameThread();

        // pause runs onPause, which sets konec to 1.
        controller.pause();
        assertEquals(1, MainActivity.konec);
        // This render stands in for the loop's next frame, which ends the loop.
        panel.render(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        TestPanel.assertEnds(thread);
        callbacks(panel).surfaceDestroyed(null);

        // resume runs onResume again, which resets konec and installs a new panel.
        controller.resume();
        assertNotSame(panel, panel());
        assertEquals(0, MainActivity.konec);
    }
}
