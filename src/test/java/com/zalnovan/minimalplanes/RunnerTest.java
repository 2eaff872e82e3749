package com.zalnovan.minimalplanes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.zalnovan.minimalplanes.plane.Plane;
import com.zalnovan.minimalplanes.resources.Config;

import org.junit.Before;
import org.junit.Test;

public class RunnerTest {

    private Runner runner;
    private MainScreen screen;

    @Before
    public void createRunner() throws Exception {
        GdxTestHost.start();
        runner = new Runner();
        runner.create();
        screen = (MainScreen) runner.getScreen();
    }

    @Test
    public void planesFlyAlongTheirPathsWithContrailsAndSprites() {
        assertEquals(Config.getNumberOfPlanes(), screen.pl.length);
        Vector2[][] paths = new Vector2[screen.pl.length][];
        int[] indices = new int[screen.pl.length];
        for (int i = 0; i < screen.pl.length; i++) {
            paths[i] = screen.pl[i].getPath();
            indices[i] = screen.pl[i].getPathIndex();
        }

        // Ten frames of 0.1 s each give one second of simulated time.
        for (int frame = 0; frame < 10; frame++)
            runner.render();

        for (int i = 0; i < screen.pl.length; i++) {
            Plane plane = screen.pl[i];
            // A plane has moved if its index along the path grew, or if it passed the end and was
            // given a new path, which is a different array instance.
            assertTrue(plane.getPath() != paths[i] || plane.getPathIndex() > indices[i]);
        }
        // Contrails are drawn by the ShapeRenderer, sprites by the SpriteBatch.
        assertTrue(GdxTestHost.glCalls.get("glDrawArrays") > 0);
        assertTrue(GdxTestHost.glCalls.get("glDrawElements") > 0);
    }

    @Test
    public void offsetMovesTheCamera() {
        runner.setOffset(0.5f, 0.3f);
        runner.render();
        // An x offset of 0.5 puts the camera at half the viewport width; for example, a 480-wide
        // viewport gives x = 240.
        assertEquals(0.5f * screen.camera.viewportWidth, screen.camera.position.x, 0.001f);
    }

    @Test
    public void turningTheScreenDrawsWithTheNewView() {
        // Both the host's reported size and the resize call change, so the view stays consistent
        // whichever of the two the screen reads.
        GdxTestHost.width = 800;
        GdxTestHost.height = 480;
        runner.resize(800, 480);
        runner.render();
        assertEquals(800f, screen.camera.viewportWidth, 0f);
        // After the render, the sprite batch and the shape renderer must both use the camera's
        // combined matrix, exactly.
        assertArrayEquals(screen.camera.combined.val, screen.batch.getProjectionMatrix().val, 0f);
        assertArrayEquals(screen.camera.combined.val, screen.shapeRenderer.getProjectionMatrix().val, 0f);
    }
}
