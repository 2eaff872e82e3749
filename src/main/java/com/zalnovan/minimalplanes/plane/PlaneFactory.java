package com.zalnovan.minimalplanes.plane;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.zalnovan.minimalplanes.resources.Config;
import com.zalnovan.minimalplanes.util.RandomGenerator;

/**
 * Factory class for creating random Planes.
 *
 * @see Plane
 */
public class PlaneFactory {

    /**
     * Create a random plane, tailored for the LibGDX's orthographic camera.
     * @param width canvas width.
     * @param height canvas height.
     *
     * @see PlaneFactory
     */
    public static Plane createRandomPlane(float width, float height) {
        // Config contrail length multiplies the random 75 to 200 range, and the result is
        // truncated to int.
        int contrailLength = (int) (PathFactory.createRandomContrailLength() * Config.getContrailLength());
        float speed = createRandomPlaneSpeed();
        // The path is padded by contrailLength, so it must be built after the length is known.
        Vector2[] path = PathFactory.createRandomPlanePath(width, height, contrailLength);
        Color contrailColor = PathFactory.getRandomContrailColor();
        float contrailWidth = PathFactory.createRandomContrailWidth() * Config.getContrailWidth();

        Plane plane = new Plane(speed, path, contrailColor, contrailLength, contrailWidth);
        // Scale is set separately from the constructor. Until it is set, getScale returns 0.
        plane.setScale(createRandomPlaneScale());
        // Starting at a random index spreads planes across their paths instead of all entering at
        // once.
        plane.setPathPosition(RandomGenerator.randomInt(0, path.length-1));
        return plane;
    }

    private static float createRandomPlaneScale() {
        return RandomGenerator.randomFloat(0.75f, 1.5f) * Config.getScale();
    }

    private static float createRandomPlaneSpeed() {
        return RandomGenerator.randomFloat(15f, 30f);
    }
}
