package cz.daldario.model;

/**
 * Velocity in pixels per tick and direction on each axis. A direction is 1 (right, down) or -1
 * (left, up).
 */
public class Speed {

    private int xv = 1;
    private int yv = 1;
    private int xDirection = 1;
    private int yDirection = 1;

    public int getXv() {
        return xv;
    }

    public int getYv() {
        return yv;
    }

    public int getxDirection() {
        return xDirection;
    }

    public int getyDirection() {
        return yDirection;
    }

    public void toggleXDirection() {
        xDirection = xDirection * -1;
    }

    public void toggleYDirection() {
        yDirection = yDirection * -1;
    }
}
