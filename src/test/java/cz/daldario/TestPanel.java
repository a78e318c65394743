package cz.daldario;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowSurfaceView;

/**
 * A game panel of a given size whose holder gives a canvas on a bitmap, as a screen does on a
 * device. After a number of posted frames the holder sets konec, as leaving the screen does.
 */
class TestPanel extends MainGamePanel {

    private Frames frames;

    TestPanel(Context context, int width, int height, int frameLimit) {
        super(context);
        layout(0, 0, width, height);
        frames.screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frames.limit = frameLimit;
    }

    // Called by the super constructor, before this class's fields are set.
    @Override
    public Frames getHolder() {
        if (frames == null) {
            frames = new Frames();
        }
        return frames;
    }

    static class Frames extends ShadowSurfaceView.FakeSurfaceHolder {
        Bitmap screen;
        int limit;
        /** The sprite on each posted frame, as found by {@link #sprite}. */
        final List<int[]> posted = new ArrayList<>();
        private final CountDownLatch started = new CountDownLatch(1);
        private volatile Thread loop;

        @Override
        public Canvas lockCanvas() {
            loop = Thread.currentThread();
            started.countDown();
            if (posted.size() >= limit) {
                MainActivity.konec = 1;
            }
            return new Canvas(screen);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            posted.add(sprite(screen));
        }

        /** The thread that draws, once it has asked for its first frame. */
        Thread loop() throws InterruptedException {
            started.await(10, TimeUnit.SECONDS);
            return loop;
        }
    }

    /** Renders one frame onto a new bitmap and finds the sprite on it. */
    int[] draw() {
        Bitmap screen = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        render(new Canvas(screen));
        return sprite(screen);
    }

    /** The colour and the centre x, y of what is not black on the screen. */
    static int[] sprite(Bitmap screen) {
        int w = screen.getWidth();
        int h = screen.getHeight();
        int[] pixels = new int[w * h];
        screen.getPixels(pixels, 0, w, 0, 0, w, h);
        int colour = 0, left = w, right = -1, top = h, bottom = -1;
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] != Color.BLACK && pixels[i] != 0) {
                colour = pixels[i];
                left = Math.min(left, i % w);
                right = Math.max(right, i % w);
                top = Math.min(top, i / w);
                bottom = Math.max(bottom, i / w);
            }
        }
        return new int[] {colour, (left + right + 1) / 2, (top + bottom + 1) / 2};
    }

    static void resetGame() {
        MainActivity.konec = MainActivity.level = MainActivity.postupka = 0;
        MainActivity.zmena = MainActivity.zvuk = 0;
    }

    static MainThread gameThread() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof MainThread && thread.isAlive()) {
                return (MainThread) thread;
            }
        }
        return null;
    }

    static void assertEnds(Thread thread) throws InterruptedException {
        thread.join(10000);
        assertFalse("the game loop is still running", thread.isAlive());
    }
}
