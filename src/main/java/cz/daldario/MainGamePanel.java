/*
 * Drives a touch-controlled sprite animation on a SurfaceView, run by a MainThread loop that is
 * started and stopped with the surface. Static MainActivity fields carry the shared state: render
 * advances the frame counter postupka while konec is 0, and update reads that counter to bounce
 * the Droid off the view edges, swap its image and set level at fixed counter values, and jump to
 * a random level block when one ends. onTouchEvent drags the Droid, plays a level's sound while
 * zvuk is 0, and closes the activity on a press near the bottom. The fields droid and thread are
 * set at construction only by the one-argument constructor; the other leaves them null.
 */
package cz.daldario;

import static cz.daldario.MainActivity.konec;
import static cz.daldario.MainActivity.level;
import static cz.daldario.MainActivity.postupka;
import static cz.daldario.MainActivity.zmena;
import static cz.daldario.MainActivity.zvuk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.ads.AdView;

import cz.daldario.model.Droid;

import java.util.Random;

/**
 * Registers itself as the callback of its own SurfaceHolder, so surface creation and destruction
 * start and stop the loop. Apart from the Droid, all game state lives in MainActivity's static
 * fields, which both the frame methods and the touch handler read and write.
 */
public class MainGamePanel extends SurfaceView implements
        SurfaceHolder.Callback {

    private static final String TAG = MainGamePanel.class.getSimpleName();   
    /**
     * Created unstarted in the constructor and swapped for a fresh one by surfaceCreated when
     * needed. surfaceDestroyed, render (when konec is 1) and a press in the bottom band all stop
     * it through setRunning(false).
     */
    private MainThread thread;
    /**
     * Replaced with a new Droid at every image milestone in update. x, y, the touched flag and the
     * speed are passed on to the new object, and any reference to the old one held elsewhere goes
     * stale after the next swap.
     */
    private Droid droid;  
    /**
     * Block number from 1 to 31 last drawn by update for a jump; it picks which case of the switch
     * in update sets postupka.
     */
    public int random;
	/**
	 * The player for the most recent sound, released once that sound is over. playAudio
	 * reassigns it on every call.
	 */
	MediaPlayer mediaPlayer;
    private Canvas canvas;
    private Bitmap mBitmap;
    private AdView adView;
    
    /**
     * Sets up what the surface callbacks and frame methods use. The Droid starts at (50, 50) with
     * level 1's first image, and the thread is created here but not started, so the first
     * surfaceCreated finds it in state NEW and starts it as is.
     */
    public MainGamePanel(Context context) {
        super(context);
        // přidání rozhraní pro zachycení událostí na povrchu
        getHolder().addCallback(this);
        // vytvoření hlavní postavy
        droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_1), 50, 50);
        // vytvoření vlákna smyčky hry
        // (surfaceHolder) a (MainGamePanel). Poslednímu budou předávány zprávy
        thread = new MainThread(getHolder(), this);  
        setFocusable(true);
    }
    /**
     * Layout inflation calls this signature, but it only calls the superclass: no callback is
     * registered and droid and thread stay null. surfaceCreated, onTouchEvent and update
     * dereference both, so they need the one-argument constructor.
     */
    public MainGamePanel(Context context, AttributeSet att) {
        super(context, att);
    }   
    /**
     * Size changes need no handling here because update and onTouchEvent read getWidth and
     * getHeight afresh on every call.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
    }
    /**
     * Starts the loop only once a surface exists, and pairs each start with the stop and join in
     * surfaceDestroyed.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A Java Thread can be started only once, so a surface that comes back gets a new thread.
        if (thread.getState() != Thread.State.NEW) {
            thread = new MainThread(getHolder(), this);
        }
        thread.setRunning(true);
        thread.start();
    }
    /**
     * The surface must not be touched after this callback returns, so the method does not return
     * until the loop thread has ended; that is what the join below guarantees.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "Surface is being destroyed");
        // Ends the run loop after its current frame, whatever konec is.
        thread.setRunning(false);
        // Keeps joining until one join completes. An interrupt is swallowed and the join is
        // retried, so the calling thread waits for the loop however often it is interrupted.
        boolean retry = true;
        while(retry) {
        try {
            // Blocks until the run loop exits.
            thread.join();
            retry = false;
        } catch (InterruptedException e) {
        }
        }
        
        Log.d(TAG, "Thread was shut down cleanly");
    }
 
    
    /**
     * Returns true for every event, so the view keeps getting the move and up events that follow a
     * down. getAction is compared unmasked, so the pointer codes a second finger produces match
     * none of the three branches.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
         
        // Down is the only branch that can start a sound or end the game; it runs for every press,
        // wherever it lands.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
        	// Passes the press position to the Droid; the move and up branches below act only
        	// while droid.isTouched() is true afterwards. It runs before the exit test, so a press
        	// in the bottom band also reaches the Droid.
        	droid.handleActionDown((int)event.getX(), (int)event.getY());
        	// zvuk 0 means no sound has been started since update or the completion listener last
        	// cleared it. playAudio sets it to 1 at once, so a second press before the next update
        	// plays nothing.
        	if(zvuk == 0){	
               // Chooses the sound by the level update last set. Example: while level is 9 a press
               // passes sanitka, while it is 7 it passes policie. A level outside 1 to 31 matches
               // no case, so nothing plays and zvuk stays 0.
               switch(level){
               case 1: playAudio("troubeni");break;
               case 2: playAudio("vrcenistrong"); break;
               case 3: playAudio("vrceni"); break;
               case 4: playAudio("vrcenistrong"); break;
               case 5: playAudio("vrcenistrong"); break;
               case 6: playAudio("hasici"); break;
               case 7: playAudio("policie"); break;
               case 8: playAudio("vrcenistrong"); break;
               case 9: playAudio("sanitka"); break;
               case 10: playAudio("formule"); break;
               case 11: playAudio("vrcenistrong"); break;
               case 12: playAudio("vrceni"); break;
               case 13: playAudio("troubeni"); break;
               case 14: playAudio("troubeni"); break;
               case 15: playAudio("vrcenistrong"); break;
               case 16: playAudio("vrcenistrong"); break;
               case 17: playAudio("formule"); break;
               case 18: playAudio("formule"); break;
               case 19: playAudio("vrcenistrong"); break;
               case 20: playAudio("vrcenistrong"); break;
               case 21: playAudio("vrceni"); break;
               case 22: playAudio("vrceni"); break;
               case 23: playAudio("vrcenistrong"); break;
               case 24: playAudio("vrcenistrong"); break;
               case 25: playAudio("vrcenistrong"); break;
               case 26: playAudio("vrcenistrong"); break;
               case 27: playAudio("vrcenistrong"); break;
               case 28: playAudio("vrcenistrong"); break;
               case 29: playAudio("vrcenistrong"); break;
               case 30: playAudio("vrcenistrong"); break;
               case 31: playAudio("vrcenistrong"); break;
               }
        	}
        	// Bottom band of 50 pixels ends the game: in a 1280-pixel-high view, any press with y
        	// above 1230 stops the loop and finishes the activity. The sound chosen above has
        	// already been started by then.
        	if(event.getY() > getHeight() -50) {
                // Stops the loop here rather than waiting for surfaceDestroyed; the cast below
                // needs the view's context to be an Activity, otherwise it throws
                // ClassCastException.
                thread.setRunning(false);
                ((Activity)getContext()).finish();
            } else {
                Log.d(TAG, "Coords: x=" + event.getX() + ",y=" + event.getY());
            }
        }
        // Moves the held Droid's centre to the finger each move event. Nothing clamps the
        // position, and update only reverses direction at the edges, so a drag can leave the
        // sprite partly outside the view.
        if(event.getAction() == MotionEvent.ACTION_MOVE) {
        	if(droid.isTouched()) {
        		droid.setX((int)event.getX());
        		droid.setY((int)event.getY());
        	}
        }
        // Ends the grab so later moves no longer drag it. update copies the touched flag onto
        // every new Droid, so a grab also survives an image swap in the middle of a drag.
        if(event.getAction() == MotionEvent.ACTION_UP) {
        	if(droid.isTouched()) {
        		droid.setTouched(false);
        	}
        }
        return true;
    }
    /**
     * Per-frame draw. konec 1 stops the loop and draws nothing. konec 0 advances postupka and
     * repaints, and leaves running as it is, so a stop asked for elsewhere holds. Any other value
     * does neither.
     */
    public void render(Canvas canvas) { 
    	
    	if(konec==1){
    	thread.setRunning(false);
    	}
    	if(konec==0){
    	// The only increment of postupka in this class; each render with konec 0 adds exactly one,
    	// so about 50 rendered frames separate consecutive image swaps in update.
    	postupka++;
    	// Fills the whole canvas before drawing, so the Droid's previous position leaves no trail.
    	canvas.drawColor(Color.BLACK);
    	droid.draw(canvas);
        } 
    }
    

	/**
	 * Runs the per-frame logic in three stages: edge bounce on the current Droid, the milestone
	 * ladder and jump that may replace it and move postupka, then the hand-over of state and the
	 * Droid's own step. Milestones compare postupka for equality only, so a counter value that is
	 * never seen by update never fires.
	 */
	public void update() {
    	
        // x and y are treated as the bitmap's centre: the right edge is x plus half the width.
        // Example: a 100-pixel-wide bitmap in a 720-pixel view turns back once x reaches 670 while
        // moving right.
        if (droid.getSpeed().getxDirection() == 1 && droid.getX() + droid.getBitmap().getWidth()/2 >= getWidth()) {            
            droid.getSpeed().toggleXDirection();
        }
        // Left edge mirror: with the same 100-pixel bitmap, a left-moving Droid turns at x <= 50.
        // Each test also checks the direction, so a Droid already heading back inward is not
        // flipped again while it is still past the edge.
        if (droid.getSpeed().getxDirection() == -1 && droid.getX() - droid.getBitmap().getWidth()/2 <= 0) {             
            droid.getSpeed().toggleXDirection();
        }
        // The vertical pair works the same way with the bitmap height and getHeight; the bottom
        // test uses the full view height, not the 50-pixel exit band of onTouchEvent.
        if (droid.getSpeed().getyDirection() == 1 && droid.getY() + droid.getBitmap().getHeight()/2 >= getHeight()) {             
            droid.getSpeed().toggleYDirection();
        }
        // Example: with a 60-pixel-high bitmap, an upward-moving Droid turns back at y <= 30.
        if (droid.getSpeed().getyDirection() == -1 && droid.getY() - droid.getBitmap().getHeight()/2 <= 0) {             
            droid.getSpeed().toggleYDirection();
        }
        
        // Milestone ladder. Each level owns a block of milestones about 50 frames apart that
        // alternate between two images, giving a two-frame animation. Each swap builds a new Droid
        // at the current x and y, and it takes over the old one's touched flag and speed below the
        // ladder. The last milestone of a block sets zmena instead of level, and
        // that triggers the jump below in the same call, so the counter never runs from one block
        // into the next. The first milestone of every block must equal that level's case in the
        // switch further down.
        Droid predchozi = droid;
        // Milestone 1 starts level 1's block and is the target of the jump's case 1. Unlike every
        // other block start it sets no level, so after a jump here level keeps the previous
        // block's number until 50 sets it to 1, and a press in between plays that older block's
        // sound.
        if (postupka == 1) {    
            // aktualizace vlastností droidu 
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_1), droid.getX(), droid.getY());
        }
        // Level 1 alternates its two images every 50 frames, except that no milestone sits at 200,
        // so the image from 150 stays on screen for 100 frames until 250.
        if (postupka == 50) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_1_2), droid.getX(), droid.getY());
            level = 1;
        }
        if (postupka == 100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_1), droid.getX(), droid.getY());
            level = 1;
        }
        if (postupka == 150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_1_2), droid.getX(), droid.getY());
            level = 1;
        }
        if (postupka == 250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_1), droid.getX(), droid.getY());
            level = 1;
        }
        if (postupka == 300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_1_2), droid.getX(), droid.getY());
            level = 1;
        }
        if (postupka == 350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_1), droid.getX(), droid.getY());
            level = 1;
        }
        if (postupka == 400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_1_2), droid.getX(), droid.getY());
            level = 1;
        } 
        // 450 ends level 1's block after 449 frames from milestone 1. The jump rewrites postupka
        // in this same call, so counting never carries on to 451 and beyond.
        if (postupka == 450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_1), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 1
        // Level 2 runs 500 to 850. Counting from level 1 never reaches 500, since 450 jumps away
        // first, so case 2 is the only way in; the same holds for every later block. A press here
        // passes vrcenistrong.
        if (postupka == 500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_2), droid.getX(), droid.getY());
            level = 2;
        }
        if (postupka == 550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_2_2), droid.getX(), droid.getY());
            level = 2;
        }
        if (postupka == 600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_2), droid.getX(), droid.getY());
            level = 2;
        }
        if (postupka == 650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_2_2), droid.getX(), droid.getY());
            level = 2;
        }
        if (postupka == 700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_2), droid.getX(), droid.getY());
            level = 2;
        }
        if (postupka == 750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_2_2), droid.getX(), droid.getY());
            level = 2;
        }
        if (postupka == 800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_2), droid.getX(), droid.getY());
            level = 2;
        }
        if (postupka == 850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_2_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 2
        // Level 3 runs 1000 to 1350, starting 150 above level 2's end at 850; nothing fires
        // between them. A press passes vrceni.
        if (postupka == 1000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_4), droid.getX(), droid.getY());
            level = 3;
        }
        if (postupka == 1050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_4_2), droid.getX(), droid.getY());
            level = 3;
        }
        if (postupka == 1100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_4), droid.getX(), droid.getY());
            level = 3;
        }
        if (postupka == 1150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_4_2), droid.getX(), droid.getY());
            level = 3;
        }
        if (postupka == 1200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_4), droid.getX(), droid.getY());
            level = 3;
        }
        if (postupka == 1250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_4_2), droid.getX(), droid.getY());
            level = 3;
        }
        if (postupka == 1300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_4), droid.getX(), droid.getY());
            level = 3;
        }
        if (postupka == 1350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_4_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 3
        // Level 4 runs 1500 to 1850. Every milestone but the last re-sets level to 4, so level is
        // right from whichever milestone of the block fires first.
        if (postupka == 1500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_5), droid.getX(), droid.getY());
            level = 4;
        }
        if (postupka == 1550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_5_2), droid.getX(), droid.getY());
            level = 4;
        }
        if (postupka == 1600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_5), droid.getX(), droid.getY());
            level = 4;
        }
        if (postupka == 1650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_5_2), droid.getX(), droid.getY());
            level = 4;
        }
        if (postupka == 1700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_5), droid.getX(), droid.getY());
            level = 4;
        }
        if (postupka == 1750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_5_2), droid.getX(), droid.getY());
            level = 4;
        }
        if (postupka == 1800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_5), droid.getX(), droid.getY());
            level = 4;
        }
        if (postupka == 1850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_5_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 4
        // Level 5 runs 1900 to 2250, starting 50 after level 4's end; from here on every block
        // starts exactly 50 after the previous one ends.
        if (postupka == 1900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.truck), droid.getX(), droid.getY());
            level = 5;
        }
        if (postupka == 1950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.truck_2), droid.getX(), droid.getY());
            level = 5;
        }
        if (postupka == 2000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.truck), droid.getX(), droid.getY());
            level = 5;
        }
        if (postupka == 2050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.truck_2), droid.getX(), droid.getY());
            level = 5;
        }
        if (postupka == 2100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.truck), droid.getX(), droid.getY());
            level = 5;
        }
        if (postupka == 2150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.truck_2), droid.getX(), droid.getY());
            level = 5;
        }
        if (postupka == 2200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.truck), droid.getX(), droid.getY());
            level = 5;
        }
        if (postupka == 2250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.truck_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 5
        // Level 6 runs 2300 to 2700 and spans 400 frames instead of 350, because it has no
        // milestone at 2550. A press passes hasici.
        if (postupka == 2300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.hasici), droid.getX(), droid.getY());
            level = 6;
        }
        if (postupka == 2350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.hasici_2), droid.getX(), droid.getY());
            level = 6;
        }
        if (postupka == 2400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.hasici), droid.getX(), droid.getY());
            level = 6;
        }
        if (postupka == 2450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.hasici_2), droid.getX(), droid.getY());
            level = 6;
        }
        if (postupka == 2500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.hasici), droid.getX(), droid.getY());
            level = 6;
        }
        // With 2550 absent, the image set at 2500 stays for 100 frames until this swap at 2600.
        if (postupka == 2600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.hasici_2), droid.getX(), droid.getY());
            level = 6;
        }
        if (postupka == 2650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.hasici), droid.getX(), droid.getY());
            level = 6;
        }
        if (postupka == 2700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.hasici_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 6
        // Level 7 runs 2750 to 3100; its later start, 450 above case 6, follows from level 6's
        // longer span. A press passes policie.
        if (postupka == 2750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.policie), droid.getX(), droid.getY());
            level = 7;
        }
        if (postupka == 2800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.policie_2), droid.getX(), droid.getY());
            level = 7;
        }
        if (postupka == 2850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.policie), droid.getX(), droid.getY());
            level = 7;
        }
        if (postupka == 2900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.policie_2), droid.getX(), droid.getY());
            level = 7;
        }
        if (postupka == 2950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.policie), droid.getX(), droid.getY());
            level = 7;
        }
        if (postupka == 3000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.policie_2), droid.getX(), droid.getY());
            level = 7;
        }
        if (postupka == 3050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.policie), droid.getX(), droid.getY());
            level = 7;
        }
        if (postupka == 3100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.policie_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 7
        // Level 8 runs 3150 to 3500. From here to level 20 each block spans 350 frames, eight
        // milestones 50 apart.
        if (postupka == 3150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus), droid.getX(), droid.getY());
            level = 8;
        }
        if (postupka == 3200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus_2), droid.getX(), droid.getY());
            level = 8;
        }
        if (postupka == 3250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus), droid.getX(), droid.getY());
            level = 8;
        }
        if (postupka == 3300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus_2), droid.getX(), droid.getY());
            level = 8;
        }
        if (postupka == 3350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus), droid.getX(), droid.getY());
            level = 8;
        }
        if (postupka == 3400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus_2), droid.getX(), droid.getY());
            level = 8;
        }
        if (postupka == 3450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus), droid.getX(), droid.getY());
            level = 8;
        }
        if (postupka == 3500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 8
        // Level 9 runs 3550 to 3900, reached by the jump's case 9 with the same value. A press
        // passes sanitka.
        if (postupka == 3550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sanitka), droid.getX(), droid.getY());
            level = 9;
        }
        if (postupka == 3600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sanitka_2), droid.getX(), droid.getY());
            level = 9;
        }
        if (postupka == 3650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sanitka), droid.getX(), droid.getY());
            level = 9;
        }
        if (postupka == 3700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sanitka_2), droid.getX(), droid.getY());
            level = 9;
        }
        if (postupka == 3750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sanitka), droid.getX(), droid.getY());
            level = 9;
        }
        if (postupka == 3800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sanitka_2), droid.getX(), droid.getY());
            level = 9;
        }
        if (postupka == 3850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sanitka), droid.getX(), droid.getY());
            level = 9;
        }
        if (postupka == 3900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sanitka_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 9
        // Level 10 runs 3950 to 4300. A press passes formule; playAudio loads the same resource
        // for formule and zrychleni.
        if (postupka == 3950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_6_2), droid.getX(), droid.getY());
            level = 10;
        }
        if (postupka == 4000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_6_2_2), droid.getX(), droid.getY());
            level = 10;
        }
        if (postupka == 4050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_6_2), droid.getX(), droid.getY());
            level = 10;
        }
        if (postupka == 4100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_6_2_2), droid.getX(), droid.getY());
            level = 10;
        }
        if (postupka == 4150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_6_2), droid.getX(), droid.getY());
            level = 10;
        }
        if (postupka == 4200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_6_2_2), droid.getX(), droid.getY());
            level = 10;
        }
        if (postupka == 4250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_6_2), droid.getX(), droid.getY());
            level = 10;
        }
        if (postupka == 4300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.droid_6_2_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 10
        // Level 11 runs 4350 to 4700. Every swap decodes its bitmap from resources again, so a
        // block costs eight decodes in about 400 frames.
        if (postupka == 4350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra), droid.getX(), droid.getY());
            level = 11;
        }
        if (postupka == 4400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra2), droid.getX(), droid.getY());
            level = 11;
        }
        if (postupka == 4450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra), droid.getX(), droid.getY());
            level = 11;
        }
        if (postupka == 4500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra2), droid.getX(), droid.getY());
            level = 11;
        }
        if (postupka == 4550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra), droid.getX(), droid.getY());
            level = 11;
        }
        if (postupka == 4600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra2), droid.getX(), droid.getY());
            level = 11;
        }
        if (postupka == 4650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra), droid.getX(), droid.getY());
            level = 11;
        }
        if (postupka == 4700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 11
        // Level 12 runs 4750 to 5100. Its sound name vrceni loads the vrcenistrong resource in
        // playAudio.
        if (postupka == 4750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.superb), droid.getX(), droid.getY());
            level = 12;
        }
        if (postupka == 4800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.superb2), droid.getX(), droid.getY());
            level = 12;
        }
        if (postupka == 4850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.superb), droid.getX(), droid.getY());
            level = 12;
        }
        if (postupka == 4900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.superb2), droid.getX(), droid.getY());
            level = 12;
        }
        if (postupka == 4950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.superb), droid.getX(), droid.getY());
            level = 12;
        }
        if (postupka == 5000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.superb2), droid.getX(), droid.getY());
            level = 12;
        }
        if (postupka == 5050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.superb), droid.getX(), droid.getY());
            level = 12;
        }
        if (postupka == 5100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.superb2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 12
        // Level 13 runs 5150 to 5500; it and level 14 pass troubeni, the same sound as level 1.
        if (postupka == 5150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.smart), droid.getX(), droid.getY());
            level = 13;
        }
        if (postupka == 5200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.smart2), droid.getX(), droid.getY());
            level = 13;
        }
        if (postupka == 5250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.smart), droid.getX(), droid.getY());
            level = 13;
        }
        if (postupka == 5300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.smart2), droid.getX(), droid.getY());
            level = 13;
        }
        if (postupka == 5350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.smart), droid.getX(), droid.getY());
            level = 13;
        }
        if (postupka == 5400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.smart2), droid.getX(), droid.getY());
            level = 13;
        }
        if (postupka == 5450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.smart), droid.getX(), droid.getY());
            level = 13;
        }
        if (postupka == 5500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.smart2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 13
        // Level 14 runs 5550 to 5900. The new Droid is built at the old one's x and y, so after a
        // jump the sprite continues from where it was rather than returning to (50, 50).
        if (postupka == 5550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.buggy), droid.getX(), droid.getY());
            level = 14;
        }
        if (postupka == 5600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.buggy_2), droid.getX(), droid.getY());
            level = 14;
        }
        if (postupka == 5650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.buggy), droid.getX(), droid.getY());
            level = 14;
        }
        if (postupka == 5700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.buggy_2), droid.getX(), droid.getY());
            level = 14;
        }
        if (postupka == 5750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.buggy), droid.getX(), droid.getY());
            level = 14;
        }
        if (postupka == 5800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.buggy_2), droid.getX(), droid.getY());
            level = 14;
        }
        if (postupka == 5850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.buggy), droid.getX(), droid.getY());
            level = 14;
        }
        if (postupka == 5900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.buggy_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 14
        // Level 15 runs 5950 to 6300; it and level 16 pass vrcenistrong.
        if (postupka == 5950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.popelari), droid.getX(), droid.getY());
            level = 15;
        }
        if (postupka == 6000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.popelari_2), droid.getX(), droid.getY());
            level = 15;
        }
        if (postupka == 6050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.popelari), droid.getX(), droid.getY());
            level = 15;
        }
        if (postupka == 6100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.popelari_2), droid.getX(), droid.getY());
            level = 15;
        }
        if (postupka == 6150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.popelari), droid.getX(), droid.getY());
            level = 15;
        }
        if (postupka == 6200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.popelari_2), droid.getX(), droid.getY());
            level = 15;
        }
        if (postupka == 6250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.popelari), droid.getX(), droid.getY());
            level = 15;
        }
        if (postupka == 6300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.popelari_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 15
        // Level 16 runs 6350 to 6700, case 16 of the jump.
        if (postupka == 6350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra_2), droid.getX(), droid.getY());
            level = 16;
        }
        if (postupka == 6400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra2_2), droid.getX(), droid.getY());
            level = 16;
        }
        if (postupka == 6450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra_2), droid.getX(), droid.getY());
            level = 16;
        }
        if (postupka == 6500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra2_2), droid.getX(), droid.getY());
            level = 16;
        }
        if (postupka == 6550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra_2), droid.getX(), droid.getY());
            level = 16;
        }
        if (postupka == 6600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra2_2), droid.getX(), droid.getY());
            level = 16;
        }
        if (postupka == 6650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra_2), droid.getX(), droid.getY());
            level = 16;
        }
        if (postupka == 6700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tatra2_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 16
        // Level 17 runs 6750 to 7100; it and level 18 pass formule.
        if (postupka == 6750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.lamborgini1), droid.getX(), droid.getY());
            level = 17;
        }
        if (postupka == 6800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.lamborgini2), droid.getX(), droid.getY());
            level = 17;
        }
        if (postupka == 6850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.lamborgini1), droid.getX(), droid.getY());
            level = 17;
        }
        if (postupka == 6900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.lamborgini2), droid.getX(), droid.getY());
            level = 17;
        }
        if (postupka == 6950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.lamborgini1), droid.getX(), droid.getY());
            level = 17;
        }
        if (postupka == 7000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.lamborgini2), droid.getX(), droid.getY());
            level = 17;
        }
        if (postupka == 7050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.lamborgini1), droid.getX(), droid.getY());
            level = 17;
        }
        if (postupka == 7100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.lamborgini2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 17
        // Level 18 runs 7150 to 7500, case 18 of the jump.
        if (postupka == 7150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.ferrari1), droid.getX(), droid.getY());
            level = 18;
        }
        if (postupka == 7200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.ferrari2), droid.getX(), droid.getY());
            level = 18;
        }
        if (postupka == 7250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.ferrari1), droid.getX(), droid.getY());
            level = 18;
        }
        if (postupka == 7300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.ferrari2), droid.getX(), droid.getY());
            level = 18;
        }
        if (postupka == 7350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.ferrari1), droid.getX(), droid.getY());
            level = 18;
        }
        if (postupka == 7400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.ferrari2), droid.getX(), droid.getY());
            level = 18;
        }
        if (postupka == 7450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.ferrari1), droid.getX(), droid.getY());
            level = 18;
        }
        if (postupka == 7500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.ferrari2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 18
        // Level 19 runs 7550 to 7900; it and level 20 pass vrcenistrong.
        if (postupka == 7550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus2), droid.getX(), droid.getY());
            level = 19;
        }
        if (postupka == 7600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus2_2), droid.getX(), droid.getY());
            level = 19;
        }
        if (postupka == 7650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus2), droid.getX(), droid.getY());
            level = 19;
        }
        if (postupka == 7700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus2_2), droid.getX(), droid.getY());
            level = 19;
        }
        if (postupka == 7750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus2), droid.getX(), droid.getY());
            level = 19;
        }
        if (postupka == 7800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus2_2), droid.getX(), droid.getY());
            level = 19;
        }
        if (postupka == 7850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus2), droid.getX(), droid.getY());
            level = 19;
        }
        if (postupka == 7900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.autobus2_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 19
        // Level 20 runs 7950 to 8300, the last 350-frame block before level 21.
        if (postupka == 7950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.valec1), droid.getX(), droid.getY());
            level = 20;
        }
        if (postupka == 8000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.valec2), droid.getX(), droid.getY());
            level = 20;
        }
        if (postupka == 8050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.valec1), droid.getX(), droid.getY());
            level = 20;
        }
        if (postupka == 8100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.valec2), droid.getX(), droid.getY());
            level = 20;
        }
        if (postupka == 8150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.valec1), droid.getX(), droid.getY());
            level = 20;
        }
        if (postupka == 8200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.valec2), droid.getX(), droid.getY());
            level = 20;
        }
        if (postupka == 8250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.valec1), droid.getX(), droid.getY());
            level = 20;
        }
        if (postupka == 8300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.valec2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 20
        // Level 21 runs 8350 to 8750 and spans 400 frames because it has no milestone at 8500;
        // that is why case 22 is 8800 and not 8750. A press passes vrceni.
        if (postupka == 8350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.favorit1), droid.getX(), droid.getY());
            level = 21;
        }
        if (postupka == 8400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.favorit2), droid.getX(), droid.getY());
            level = 21;
        }
        if (postupka == 8450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.favorit1), droid.getX(), droid.getY());
            level = 21;
        }
        // With 8500 absent, the image set at 8450 stays for 100 frames until this swap at 8550.
        if (postupka == 8550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.favorit2), droid.getX(), droid.getY());
            level = 21;
        }
        if (postupka == 8600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.favorit1), droid.getX(), droid.getY());
            level = 21;
        }
        if (postupka == 8650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.favorit2), droid.getX(), droid.getY());
            level = 21;
        }
        if (postupka == 8700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.favorit1), droid.getX(), droid.getY());
            level = 21;
        }
        if (postupka == 8750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.favorit2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 21
        // Level 22 runs 8800 to 9150 and also passes vrceni.
        if (postupka == 8800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.passat1), droid.getX(), droid.getY());
            level = 22;
        }
        if (postupka == 8850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.passat2), droid.getX(), droid.getY());
            level = 22;
        }
        if (postupka == 8900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.passat1), droid.getX(), droid.getY());
            level = 22;
        }
        if (postupka == 8950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.passat2), droid.getX(), droid.getY());
            level = 22;
        }
        if (postupka == 9000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.passat1), droid.getX(), droid.getY());
            level = 22;
        }
        if (postupka == 9050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.passat2), droid.getX(), droid.getY());
            level = 22;
        }
        if (postupka == 9100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.passat1), droid.getX(), droid.getY());
            level = 22;
        }
        if (postupka == 9150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.passat2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 22
        // Level 23 runs 9200 to 9550; from here through level 31 every press passes vrcenistrong.
        if (postupka == 9200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tank1), droid.getX(), droid.getY());
            level = 23;
        }
        if (postupka == 9250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tank2), droid.getX(), droid.getY());
            level = 23;
        }
        if (postupka == 9300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tank1), droid.getX(), droid.getY());
            level = 23;
        }
        if (postupka == 9350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tank2), droid.getX(), droid.getY());
            level = 23;
        }
        if (postupka == 9400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tank1), droid.getX(), droid.getY());
            level = 23;
        }
        if (postupka == 9450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tank2), droid.getX(), droid.getY());
            level = 23;
        }
        if (postupka == 9500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tank1), droid.getX(), droid.getY());
            level = 23;
        }
        if (postupka == 9550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.tank2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 23
        // Level 24 runs 9600 to 9950, case 24 of the jump.
        if (postupka == 9600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.obrneny1), droid.getX(), droid.getY());
            level = 24;
        }
        if (postupka == 9650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.obrneny2), droid.getX(), droid.getY());
            level = 24;
        }
        if (postupka == 9700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.obrneny1), droid.getX(), droid.getY());
            level = 24;
        }
        if (postupka == 9750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.obrneny2), droid.getX(), droid.getY());
            level = 24;
        }
        if (postupka == 9800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.obrneny1), droid.getX(), droid.getY());
            level = 24;
        }
        if (postupka == 9850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.obrneny2), droid.getX(), droid.getY());
            level = 24;
        }
        if (postupka == 9900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.obrneny1), droid.getX(), droid.getY());
            level = 24;
        }
        if (postupka == 9950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.obrneny2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 24
        // Level 25 runs 10000 to 10350, case 25 of the jump.
        if (postupka == 10000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.golem1), droid.getX(), droid.getY());
            level = 25;
        }
        if (postupka == 10050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.golem2), droid.getX(), droid.getY());
            level = 25;
        }
        if (postupka == 10100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.golem1), droid.getX(), droid.getY());
            level = 25;
        }
        if (postupka == 10150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.golem2), droid.getX(), droid.getY());
            level = 25;
        }
        if (postupka == 10200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.golem1), droid.getX(), droid.getY());
            level = 25;
        }
        if (postupka == 10250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.golem2), droid.getX(), droid.getY());
            level = 25;
        }
        if (postupka == 10300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.golem1), droid.getX(), droid.getY());
            level = 25;
        }
        if (postupka == 10350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.golem2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 25
        // Level 26 runs 10400 to 10750. It and the five blocks after it keep the same 350-frame
        // layout.
        if (postupka == 10400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam1), droid.getX(), droid.getY());
            level = 26;
        }
        if (postupka == 10450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam1_2), droid.getX(), droid.getY());
            level = 26;
        }
        if (postupka == 10500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam1), droid.getX(), droid.getY());
            level = 26;
        }
        if (postupka == 10550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam1_2), droid.getX(), droid.getY());
            level = 26;
        }
        if (postupka == 10600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam1), droid.getX(), droid.getY());
            level = 26;
        }
        if (postupka == 10650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam1_2), droid.getX(), droid.getY());
            level = 26;
        }
        if (postupka == 10700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam1), droid.getX(), droid.getY());
            level = 26;
        }
        if (postupka == 10750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam1_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 26  
        // Level 27 runs 10800 to 11150, case 27 of the jump.
        if (postupka == 10800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam2), droid.getX(), droid.getY());
            level = 27;
        }
        if (postupka == 10850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam2_2), droid.getX(), droid.getY());
            level = 27;
        }
        if (postupka == 10900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam2), droid.getX(), droid.getY());
            level = 27;
        }
        if (postupka == 10950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam2_2), droid.getX(), droid.getY());
            level = 27;
        }
        if (postupka == 11000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam2), droid.getX(), droid.getY());
            level = 27;
        }
        if (postupka == 11050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam2_2), droid.getX(), droid.getY());
            level = 27;
        }
        if (postupka == 11100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam2), droid.getX(), droid.getY());
            level = 27;
        }
        if (postupka == 11150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam2_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 27 
        // Level 28 runs 11200 to 11550, case 28 of the jump.
        if (postupka == 11200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam3), droid.getX(), droid.getY());
            level = 28;
        }
        if (postupka == 11250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam3_2), droid.getX(), droid.getY());
            level = 28;
        }
        if (postupka == 11300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam3), droid.getX(), droid.getY());
            level = 28;
        }
        if (postupka == 11350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam3_2), droid.getX(), droid.getY());
            level = 28;
        }
        if (postupka == 11400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam3), droid.getX(), droid.getY());
            level = 28;
        }
        if (postupka == 11450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam3_2), droid.getX(), droid.getY());
            level = 28;
        }
        if (postupka == 11500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam3), droid.getX(), droid.getY());
            level = 28;
        }
        if (postupka == 11550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam3_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 28 
        // Level 29 runs 11600 to 11950, case 29 of the jump.
        if (postupka == 11600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam4), droid.getX(), droid.getY());
            level = 29;
        }
        if (postupka == 11650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam4_2), droid.getX(), droid.getY());
            level = 29;
        }
        if (postupka == 11700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam4), droid.getX(), droid.getY());
            level = 29;
        }
        if (postupka == 11750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam4_2), droid.getX(), droid.getY());
            level = 29;
        }
        if (postupka == 11800) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam4), droid.getX(), droid.getY());
            level = 29;
        }
        if (postupka == 11850) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam4_2), droid.getX(), droid.getY());
            level = 29;
        }
        if (postupka == 11900) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam4), droid.getX(), droid.getY());
            level = 29;
        }
        if (postupka == 11950) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam4_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 29
        // Level 30 runs 12000 to 12350, case 30 of the jump.
        if (postupka == 12000) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam5), droid.getX(), droid.getY());
            level = 30;
        }
        if (postupka == 12050) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam5_2), droid.getX(), droid.getY());
            level = 30;
        }
        if (postupka == 12100) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam5), droid.getX(), droid.getY());
            level = 30;
        }
        if (postupka == 12150) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam5_2), droid.getX(), droid.getY());
            level = 30;
        }
        if (postupka == 12200) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam5), droid.getX(), droid.getY());
            level = 30;
        }
        if (postupka == 12250) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam5_2), droid.getX(), droid.getY());
            level = 30;
        }
        if (postupka == 12300) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam5), droid.getX(), droid.getY());
            level = 30;
        }
        if (postupka == 12350) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam5_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 30
        // Level 31 runs 12400 to 12750 and is the last block, reached by case 31.
        if (postupka == 12400) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam6), droid.getX(), droid.getY());
            level = 31;
        }
        if (postupka == 12450) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam6_2), droid.getX(), droid.getY());
            level = 31;
        }
        if (postupka == 12500) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam6), droid.getX(), droid.getY());
            level = 31;
        }
        if (postupka == 12550) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam6_2), droid.getX(), droid.getY());
            level = 31;
        }
        if (postupka == 12600) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam6), droid.getX(), droid.getY());
            level = 31;
        }
        if (postupka == 12650) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam6_2), droid.getX(), droid.getY());
            level = 31;
        }
        if (postupka == 12700) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam6), droid.getX(), droid.getY());
            level = 31;
        }
        // 12750 is the highest milestone. Like every block end it jumps, so postupka cannot climb
        // past it by counting.
        if (postupka == 12750) {    
            // aktualizace vlastností droidu
            droid = new Droid(BitmapFactory.decodeResource(getResources(), R.drawable.sbabam6_2), droid.getX(), droid.getY());
            zmena = 1;
        }//////                 31 
        // Within this class only a block's last milestone sets zmena to 1, and it is cleared after
        // the jump, so one block end causes exactly one jump.
        if (zmena==1){
        // nextInt(31) returns 0 to 30, so random is 1 to 31, one value per case, and the block
        // just finished can be drawn again. Example: nextInt giving 6 makes random 7 and postupka
        // 2750.
        random = (new Random().nextInt(31)) + 1;
        
        // The ladder has already run for this call, so the new value's own milestone can fire only
        // on a later update that still sees it unchanged.
        switch(random){
        // Case 1 goes to 1, not a multiple of 50, because level 1's block begins there; that
        // milestone leaves level untouched.
        case 1: postupka = 1;break;
        case 2: postupka = 500;break;
        case 3: postupka = 1000;break;
        case 4: postupka = 1500;break;
        // Case 5 is only 400 above case 4, because level 4 ends at 1850 and level 5 can begin 50
        // later.
        case 5: postupka = 1900;break;
        case 6: postupka = 2300;break;
        case 7: postupka = 2750;break;
        case 8: postupka = 3150;break;
        case 9: postupka = 3550;break;
        case 10: postupka = 3950;break;
        case 11: postupka = 4350;break;
        case 12: postupka = 4750;break;
        case 13: postupka = 5150;break;
        case 14: postupka = 5550;break;
        case 15: postupka = 5950;break;
        case 16: postupka = 6350;break;
        case 17: postupka = 6750;break;
        case 18: postupka = 7150;break;
        case 19: postupka = 7550;break;
        case 20: postupka = 7950;break;
        case 21: postupka = 8350;break;
        // Case 22 is 450 above case 21 because level 21's block runs 50 frames longer, to 8750.
        case 22: postupka = 8800;break;
        case 23: postupka = 9200;break;
        case 24: postupka = 9600;break;
        case 25: postupka = 10000;break;
        case 26: postupka = 10400; break;
        case 27: postupka = 10800; break;
        case 28: postupka = 11200;break;
        case 29: postupka = 11600;break;
        case 30: postupka = 12000;break;
        case 31: postupka = 12400;break;
        }
        // Cleared so the next update does not jump again; left at 1, every call would pick a new
        // block.
        zmena = 0;
        }
        // Cleared on every call, not only when a sound finishes, so the gate in onTouchEvent only
        // holds back presses that arrive before the next update. A sound already playing is not
        // stopped by a later one.
        zvuk = 0;
        // Hands state to whatever Droid the ladder left. When no milestone matched, predchozi is
        // the same object and these two calls set its own values back.
        droid.setTouched(predchozi.isTouched());
        // Gives the new Droid the old speed, including any direction flips the edge tests made in
        // this call, so a swap does not change the motion.
        droid.setSpeed(predchozi.getSpeed());
        // Steps the Droid only after the hand-over, so this frame's movement uses the carried-over
        // speed rather than whatever speed a freshly built Droid starts with.
        droid.update();
      
    }
    /**
     * Plays a one-shot sound chosen by name and holds zvuk at 1 until it completes. The troubeni
     * player is created first and is kept when no later test matches, so an unrecognised name
     * plays troubeni; when one matches, it is released. The names tested are all distinct, so at
     * most one later branch replaces it.
     */
    public void playAudio(String sound) {
        try {
        	// Set before any player is created, so a press handled meanwhile already sees the gate
        	// closed.
        	zvuk = 1;
        	// MediaPlayer.create returns null when it cannot prepare the resource; the release
        	// test below allows for that.
        	MediaPlayer troubeni = mediaPlayer = MediaPlayer.create(getContext(), R.raw.troubeni);
        	// Names are compared with ==. This matches for the calls in onTouchEvent because each
        	// passes a string literal, and equal literals are one interned object; a name built at
        	// run time matches nothing and keeps the default player.
        	if(sound=="troubeni")
        	mediaPlayer = MediaPlayer.create(getContext(), R.raw.troubeni);
        	if(sound=="hasici")
        	mediaPlayer = MediaPlayer.create(getContext(), R.raw.hasici);
        	if(sound=="pipani3")
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.pipani3);
        	// vrceni loads the vrcenistrong resource, and vrcenistrong loads vrceni_tezke, so for
        	// these two the name passed and the resource played differ.
        	if(sound=="vrceni")
        	mediaPlayer = MediaPlayer.create(getContext(), R.raw.vrcenistrong);
        	if(sound=="vrcenistrong")
        	mediaPlayer = MediaPlayer.create(getContext(), R.raw.vrceni_tezke);
        	if(sound=="policie")
        	mediaPlayer = MediaPlayer.create(getContext(), R.raw.policie);
        	// zrychleni and formule both load the formule resource.
        	if(sound=="zrychleni")
        	mediaPlayer = MediaPlayer.create(getContext(), R.raw.formule);
        	if(sound=="formule")
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.formule);
        	if(sound=="dvere")
        	mediaPlayer = MediaPlayer.create(getContext(), R.raw.dvereautobus);
            if(sound=="sanitka")
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.sanitka);
            // Frees the default player once a later branch replaced it. For troubeni a second
            // player was created, so the first is still released; a null default is skipped.
            if(troubeni != null && troubeni != mediaPlayer)
            troubeni.release();
            // If the selected create returned null, this call throws and the catch below logs it;
            // zvuk then stays 1 until update clears it.
            mediaPlayer.setLooping(false);
            Log.e("beep","started0");
            // The listener is attached after start. Each player's own listener frees that player,
            // so players dropped from the field by later calls are still released when they
            // finish.
            mediaPlayer.start();
            // The completion callback reopens the gate for the next press and frees the player.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                public void onCompletion(MediaPlayer player) {
                	zvuk = 0;
                	// Releases the player that finished rather than the field, which a later
                	// playAudio may already have pointed at a newer player.
                	player.release();
                }
            });
        } catch (Exception e) {
            // Any exception from creating or playing a sound is logged and swallowed, so a sound
            // failure never reaches the touch handler.
            Log.e("beep", "error: " + e.getMessage(), e);
        }
    }
    
}
