package cz.daldario;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Game loop. While running, each frame locks a canvas from the panel's holder, calls update and
 * render once each under the holder's lock, and posts the canvas.
 */
public class MainThread extends Thread {

    private final SurfaceHolder surfaceHolder;
    private final MainGamePanel gamePanel;
    // Set from the UI thread (touch, surface callbacks) and from render on this thread.
    private volatile boolean running;

    public MainThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel) {
        super();
        this.surfaceHolder = surfaceHolder;
        this.gamePanel = gamePanel;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        while (running) {
            // null while there is no surface to draw on: the frame is skipped
            Canvas canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                try {
                    synchronized (surfaceHolder) {
                        gamePanel.update();
                        gamePanel.render(canvas);
                    }
                } finally {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }
}
