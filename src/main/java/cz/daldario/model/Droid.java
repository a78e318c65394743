package cz.daldario.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The sprite. x and y are the centre of its bitmap.
 */
public class Droid {

    private Bitmap bitmap;
    private int x;
    private int y;
    // held by a finger
    private boolean touched;
    private Speed speed = new Speed();

    public Droid(Bitmap bitmap, int x, int y) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public boolean isTouched() {
        return touched;
    }

    public void setTouched(boolean touched) {
        this.touched = touched;
    }

    public Speed getSpeed() {
        return speed;
    }

    public void setSpeed(Speed speed) {
        this.speed = speed;
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, x - (bitmap.getWidth() / 2), y - (bitmap.getHeight() / 2), null);
    }

    /**
     * Moves the sprite by its speed, unless a finger holds it.
     */
    public void update() {
        if (!touched) {
            x += speed.getXv() * speed.getxDirection();
            y += speed.getYv() * speed.getyDirection();
        }
    }

    /**
     * Picks the sprite up when the press lands on its bitmap, and lets it go otherwise.
     */
    public void handleActionDown(int eventX, int eventY) {
        touched = eventX >= x - bitmap.getWidth() / 2 && eventX <= x + bitmap.getWidth() / 2
                && eventY >= y - bitmap.getHeight() / 2 && eventY <= y + bitmap.getHeight() / 2;
    }
}
