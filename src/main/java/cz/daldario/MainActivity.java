package cz.daldario;

import android.app.Activity;

/**
 * Launcher activity. It shows the game panel full screen (the manifest's theme) and holds the
 * game state that MainGamePanel reads and writes.
 */
public class MainActivity extends Activity {

    public static int konec, level, postupka, zmena, zvuk;

    /**
     * Every return to the front shows a new panel, whose loop starts when its surface is created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        konec = 0;
        setContentView(new MainGamePanel(this));
    }

    /**
     * konec 1 makes the next render end the loop, so surfaceDestroyed can join the thread.
     */
    @Override
    protected void onPause() {
        super.onPause();
        konec = 1;
    }
}
