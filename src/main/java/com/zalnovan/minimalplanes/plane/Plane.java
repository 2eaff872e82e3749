/*
 * Tracks one plane as a point array plus a fractional position along it, which update advances
 * each frame and the getters read back as clamped integer indices. Once the position passes the
 * array's end, update rewinds it and swaps in a new random path and contrail color from
 * PathFactory, keeping the same contrail length and width.
 */
package com.zalnovan.minimalplanes.plane;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.zalnovan.minimalplanes.util.MathUtils;

/**
 * Represents a model of a single Plane.
 */
public class Plane {
    private Vector2[] path;
    private final float contrailWidth;
    private final float speed;
    /**
     * Kept as a float so that small per-frame steps add up; getPathIndex truncates it to an index.
     */
    private float pathPosition;
    private Color contrailColor;
    private int contrailLength;
    /**
     * Zero until setScale is called, so getContrailWidth returns zero before then.
     */
    private float scale;

    public Plane(float speed, Vector2[] path, Color contrailColor, int contrailLength, float contrailWidth) {
        this.speed = speed;
        this.path = path;
        this.contrailColor = contrailColor;
        this.contrailLength = contrailLength;
        this.contrailWidth = contrailWidth;
        this.pathPosition = 0f;
    }

    /**
     * @return the current position of the plane.
     */
    public Vector2 getPosition() {
        // Clamping keeps the index valid, since update lets the position reach path.length before
        // rewinding.
        return path[MathUtils.clamp(getPathIndex(), 0, path.length-1)];
    }

    public Vector2 getPreviousPosition() {
        // At index 0 this returns the same point as getPosition.
        return path[MathUtils.clamp(getPathIndex() - 1, 0, path.length-1)];
    }

    public Vector2[] getPath() {
        return path;
    }

    public int getPathIndex() {
        return (int) pathPosition;
    }

    public Color getContrailColor() {
        return contrailColor;
    }

    public Color getContrailColor(float alpha) {
        alpha = MathUtils.clamp(alpha, 0f, 1f);
        // Works on a copy so that the shared color's alpha stays unchanged.
        Color tmp = getContrailColor().cpy();
        tmp.a = alpha;
        return tmp;
    }

    /**
     * Update the plane state.
     *
     * @param deltaTime delta time.
     * @param width canvas width.
     * @param height canvas height.
     */
    public void update(float deltaTime, float width, float height) {
        // For example, a speed of 20 and a deltaTime of 0.016 add 0.32, so the index moves on
        // about every third frame.
        pathPosition += speed * deltaTime;

        if(pathPosition > path.length) {
            pathPosition = 0;
            contrailColor = PathFactory.getRandomContrailColor();
            path = PathFactory.createRandomPlanePath(width, height, contrailLength);
        }
    }

    public int getContrailLength() {
        return contrailLength;
    }

    public float getContrailWidth() {
        return contrailWidth * getScale();
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPathPosition(int index) {
        this.pathPosition = MathUtils.clamp(index, 0, path.length-1);
    }

    @Override
    public String toString() {
        return "Plane{" +
                "path.length=" + path.length +
                ", contrailWidth=" + contrailWidth +
                ", speed=" + speed +
                ", pathPosition=" + pathPosition +
                ", contrailColor=" + contrailColor +
                ", contrailLength=" + contrailLength +
                ", scale=" + scale +
                '}';
    }
}
