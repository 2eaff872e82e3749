package com.zalnovan.minimalplanes.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.zalnovan.minimalplanes.resources.ColorTheme;
import com.zalnovan.minimalplanes.resources.Config;
import com.zalnovan.minimalplanes.resources.Gfx;
import com.zalnovan.minimalplanes.util.MathUtils;

/**
 * Render utility for Planes.
 */
public class PlaneRenderer {
    public static boolean isPlaneEnabled;
    public static boolean isContrailEnabled;
    public static Color color = ColorTheme.FOREGROUND;
    public static Sprite sprite = Gfx.createPlaneSprite();

    /**
     * Draw multiple Plane shapes on shape renderer.
     * @param planes planes
     * @param shapeRenderer shape renderer
     *
     * @see #drawShapes(Plane, ShapeRenderer)
     */
    public static void drawShapes(Plane[] planes, ShapeRenderer shapeRenderer) {
        for(Plane plane : planes)
            drawShapes(plane, shapeRenderer);
    }

    /**
     * Draw single Plane shape on shape renderer.
     * @param plane Plane
     * @param shapeRenderer shape renderer
     *
     * @see #drawSprites(Plane, Batch)
     */
    public static void drawShapes(Plane plane, ShapeRenderer shapeRenderer) {
        drawContrail(plane, shapeRenderer);
    }

    /**
     * Draw single Plane Sprite on batch.
     * @param plane Plane
     * @param batch batch
     *
     * @see #drawShapes(Plane, ShapeRenderer)
     */
    public static void drawSprites(Plane plane, Batch batch) {
        drawPlane(plane, batch);
    }

    /**
     * Draw multiple Planes Sprites on batch.
     * @param planes Planes
     * @param batch batch
     *
     * @see #drawSprites(Plane, Batch)
     */
    public static void drawSprites(Plane[] planes, Batch batch) {
        for(Plane plane : planes)
            drawPlane(plane, batch);
    }

    private static void drawPlane(Plane plane, Batch batch) {
        if(isPlaneEnabled) {
            float x1 = plane.getPosition().x;
            float y1 = plane.getPosition().y;
            float x2 = plane.getPreviousPosition().x;
            float y2 = plane.getPreviousPosition().y;

            if (Config.getDirection() == 1) {
                // Flipping is applied to the shared static sprite and never reset, so it stays
                // flipped for every later plane.
                Gdx.app.log("PlaneRenderer", "Flipping Sprite...");
                sprite.setFlip(false, true);
            }

            sprite.setOrigin(sprite.getWidth() / 2f, sprite.getHeight() / 2f);
            sprite.setColor(color);

            // The angle comes from the previous point toward the current one, so it follows the
            // travel direction.
            float rotation = MathUtils.calculateAngle(x1, y1, x2, y2);
            sprite.setRotation(rotation);
            // Size is reset on every draw because one sprite is shared by all planes.
            sprite.setSize(Config.getSpriteSize(), Config.getSpriteSize());
            sprite.setScale(plane.getScale());
            sprite.setCenterX(x1);
            sprite.setCenterY(y1);
            sprite.draw(batch);
        }
    }

    /**
     * Calculate and return the index on which to stop path iteration during drawing
     * Plane trail.
     * @param plane Plane object
     * @return bottom boundary for trail path calculation
     *
     * @see #getContrailStartPoint(Plane)
     */
    private static int getContrailEndPoint(Plane plane) {
        // Trail length is divided by speed to match the speed-reduced sample count in PathFactory,
        // so the trail covers a similar span at any speed. The result is clamped at 0.
        return (int) Math.max(getContrailStartPoint(plane) - plane.getContrailLength() / Config.getSpeed(), 0);
    }

    /**
     * Calculate and return the index on which to start path iteration during drawing
     * Plane trail.
     * @param plane Plane object
     * @return upper boundary for trail path calculation
     *
     * @see #getContrailEndPoint(Plane)
     */
    private static int getContrailStartPoint(Plane plane) {
        // The trail starts behind the plane by an offset scaled with the plane's size, so larger
        // planes leave a bigger gap.
        return (int) (plane.getPathIndex() - Config.getContrailOffset() / Config.getSpeed() *
                plane.getScale());
    }

    private static void drawContrail(Plane plane, ShapeRenderer shapeRenderer) {
        if(isContrailEnabled) {
            Vector2[] points = plane.getPath();
            final float circleRadius = plane.getContrailWidth() / 2f;

            int contrailStart = getContrailStartPoint(plane);
            int contrailEnd = getContrailEndPoint(plane);
            int delta = contrailStart - contrailEnd;

            // A negative start means the plane has not yet moved past the offset, so no trail is
            // drawn.
            if (contrailStart >= 0) {
                float alphaStep = 0f;
                if (Config.isContrailAlphaEnabled())
                    alphaStep = 1f / (delta - circleRadius);
                float alphaDecrement = 1;

                float sizeStep = 0f;
                if (Config.isContrailSlimmingEnabled())
                    sizeStep = (1f) / (delta);
                float sizeMultiplier = 1;

                shapeRenderer.setColor(plane.getContrailColor());
                shapeRenderer.circle(points[contrailStart].x, points[contrailStart].y, circleRadius);
                // Walks from the head toward the tail, each line spanning i-1 to i+1, so adjacent
                // segments overlap.
                for (int i = contrailStart - 1; i > contrailEnd; i--) {
                    shapeRenderer.setColor(plane.getContrailColor(alphaDecrement));
                    if (i < contrailStart - circleRadius)
                        alphaDecrement -= alphaStep;
                    // Skips i=0 because points[i-1] would be out of range.
                    if(i != 0) {
                        shapeRenderer.rectLine(points[i - 1], points[i + 1], plane.getContrailWidth() * sizeMultiplier);
                        sizeMultiplier -= sizeStep;
                    }
                }
                // The tail cap uses the final slimmed width so it matches the last segment.
                shapeRenderer.circle(points[contrailEnd].x, points[contrailEnd].y, (circleRadius * sizeMultiplier));
            }
        }
    }
}
