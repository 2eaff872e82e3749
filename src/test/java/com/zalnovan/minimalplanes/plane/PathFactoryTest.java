package com.zalnovan.minimalplanes.plane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.zalnovan.minimalplanes.GdxTestHost;
import com.zalnovan.minimalplanes.resources.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PathFactoryTest {

    private static final float WIDTH = 480, HEIGHT = 800;

    @Before
    public void logToTheConsole() throws Exception {
        Gdx.app = GdxTestHost.app();
    }

    @After
    public void resetDirection() {
        Config.setDirection(0);
    }

    @Test
    public void pathsStartOffTheCanvasAndEndPastItsFarSide() {
        // The first and last points show the four directions: 0 runs from x below 0 to x past the
        // width, 1 the reverse, 2 from y below 0 to y past the height, and 3 the reverse.
        for (int direction = 0; direction < 4; direction++) {
            Config.setDirection(direction);
            Vector2[] path = PathFactory.createRandomPlanePath(WIDTH, HEIGHT, 100);
            Vector2 first = path[0], last = path[path.length - 1];
            String where = "direction " + direction + ": " + first + " -> " + last;
            if (direction == 0)
                assertTrue(where, first.x < 0 && last.x > WIDTH);
            else if (direction == 1)
                assertTrue(where, first.x > WIDTH && last.x < 0);
            else if (direction == 2)
                assertTrue(where, first.y < 0 && last.y > HEIGHT);
            else
                assertTrue(where, first.y > HEIGHT && last.y < 0);
        }
    }

    @Test
    public void aPlaneGetsANewPathOncePastTheEndOfItsOldOne() {
        Plane plane = PlaneFactory.createRandomPlane(WIDTH, HEIGHT);
        Vector2[] oldPath = plane.getPath();
        // With the plane on the last point, one update of 1 s takes it past the end of the path.
        plane.setPathPosition(oldPath.length - 1);
        plane.update(1f, WIDTH, HEIGHT);
        assertNotSame(oldPath, plane.getPath());
        // A replacement path starts again at index 0.
        assertEquals(0, plane.getPathIndex());
    }
}
