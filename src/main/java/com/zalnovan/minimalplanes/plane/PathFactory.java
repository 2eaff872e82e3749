package com.zalnovan.minimalplanes.plane;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Vector2;
import com.zalnovan.minimalplanes.resources.ColorThemes;
import com.zalnovan.minimalplanes.resources.Config;
import com.zalnovan.minimalplanes.util.MathUtils;
import com.zalnovan.minimalplanes.util.RandomGenerator;

import java.util.LinkedList;
import java.util.List;

/**
 * Factory class for creating random plane paths and related configuration values.
 *
 * @see Plane
 * @see PlaneFactory
 * @see PathFactory#createRandomPlanePath(float, float, int)
 */
public class PathFactory {

    /**
     * Create a random plane path.
     * <p>
     * Plane path is a collection of points which if rendered would form a
     * regular plane path which originates from one side of the canvas
     * and ends up on the other side of the canvas.
     *
     * @param width - canvas width
     * @param height - canvas height
     *
     * @return - random plane path
     *
     * @see PlaneFactory#createRandomPlane(float, float)
     */
    protected static Vector2[] createRandomPlanePath(float width, float height, int contrailLength) {
        // The start point is added twice so the spline has a control point before the first real
        // segment and the path begins exactly at start.
        List<Vector2> data = new LinkedList<Vector2>();

        Vector2 start = createRandomStartingPosition(width, height);
        data.add(start);
        data.add(start);

        // Flipped at the top of each loop pass, so successive points bend to alternate sides of
        // the travel line and form a wave.
        boolean negative = RandomGenerator.randomBoolean(); //need to alternate
        //calculate absolute boundaries
        float left = getLeftBoundary(width);
        float right = getRightBoundary(width);
        float top = getTopBoundary(height);
        float bottom = getBottomBoundary(height);

        // Directions 0 and 1 move along x; 2 and 3 move along y. Directions 1 and 3 run backwards,
        // so the step distance is negated.
        boolean horizontal = Config.getDirection() <= 1;
        float x = start.x;
        float y = start.y;
        do {
            if(!negative)
                negative = true;
            else
                negative = false;
            // The step along the travel axis is scaled by width even for vertical paths, and the
            // sideways offset is always scaled by height.
            float slopeDistance = createRandomSlopeDistance() * width;
            float slopeInclination = createRandomSlopeInclination(negative) * height;
            if(Config.getDirection() == 1 || Config.getDirection() == 3)
                slopeDistance *= -1;

            if(horizontal) {
                x += slopeDistance;
                y += slopeInclination;
            } else {
                y += slopeDistance;
                x += slopeInclination;
            }

            // Each pass adds one inflection point. The loop stops as soon as the travel coordinate
            // leaves the boundary band, so the last point is always off canvas.
            data.add(new Vector2(x,y));
        } while ((!horizontal || !(x > right || x < left)) && (horizontal || !(y > bottom || y < top)));
        //Comparison of floats in method above might be a bit careless, but that's negligible for our purposes.
        data.add(new Vector2(x, y));


        // The final point was added twice, mirroring the doubled start, so the spline reaches it
        // instead of stopping one segment short.
        Vector2[] path = data.toArray(new Vector2[data.size()]);

        // Between 500 and 750 sampled points, before the speed adjustment in generateSlopePoints.
        return generateSlopePoints(path, RandomGenerator.randomInt(PathConfig.getMinPathPoints(),
                PathConfig.getMaxPathPoints()), contrailLength);
    }

    private static float getLeftBoundary(float width) {
        // The left and right boundaries reach half a canvas width past each side, plus one scaled
        // sprite, so horizontal paths start and end out of view.
        return -width / 2 - Config.getSpriteSize() * Config.getScale();
    }

    private static float getRightBoundary(float width) {
        return 3f / 2 * width + Config.getSpriteSize() * Config.getScale();
    }

    private static float getTopBoundary(float height) {
        // One scaled sprite above the canvas; the bottom boundary sits the same margin below it.
        return -Config.getSpriteSize() * Config.getScale();
    }

    private static float getBottomBoundary(float height) {
        return height + Config.getSpriteSize() * Config.getScale();
    }

    private static Vector2 createRandomStartingPosition(float width, float height) {
        Vector2 pos = new Vector2();
        float startX, startY;

        //to bleed off the canvas to avoid weird apearance on the edges
        if(Config.getDirection() == 0) {
            startX = getLeftBoundary(width);
            startY = RandomGenerator.randomFloat(0, height);
        } else if(Config.getDirection() == 1) {
            startX = getRightBoundary(width);
            startY = RandomGenerator.randomFloat(0, height);
        } else if(Config.getDirection() == 2) {
            startY = getTopBoundary(height);
            startX = RandomGenerator.randomFloat(getLeftBoundary(width), getRightBoundary(width));
        } else {
            startY = getBottomBoundary(height);
            startX = RandomGenerator.randomFloat(getLeftBoundary(width), getRightBoundary(width));
        }

        pos.set(startX, startY);
        return pos;
    }

    /**
     * Samples the spline evenly into pathPoints points, then repeats the last point
     * contrailLength times.
     */
    private static Vector2[] generateSlopePoints(Vector2[] inflectionPoints, int pathPoints, int contrailLength) {
        //calculate number of points
        pathPoints = (int) (pathPoints * (1f/ Config.getSpeed()));
        Vector2[] slopePoints = new Vector2[pathPoints + contrailLength];
        // Non-continuous Catmull-Rom only interpolates between the second and second-to-last
        // control points, which is why both ends are duplicated.
        CatmullRomSpline<Vector2> spline = new CatmullRomSpline<Vector2>(inflectionPoints, false);
        int i;
        //calculate points
        for(i=0; i<pathPoints; i++) {
            slopePoints[i] = new Vector2();
            // Dividing by pathPoints-1 makes the last sample land at t=1. If pathPoints is 1
            // this divides by zero and gives NaN.
            spline.valueAt(slopePoints[i], ((float)i)/(pathPoints-1));
        }
        //add contrailLength points of same position at the end to keep plane staying
        // at a place after drawing on canvas while contrail is still disappearing.
        for(; i<pathPoints + contrailLength; i++)
            slopePoints[i] = slopePoints[i-1];

        return slopePoints;
    }

    private static float createRandomSlopeDistance() {
        return RandomGenerator.randomFloat(PathConfig.getMinSlopeDistance(),
                PathConfig.getMaxSlopeDistance()) * Config.getTurningPointLength();
    }

    private static float createRandomSlopeInclination(boolean negative){
        // Sign is set from !negative, so negative=true yields a negative inclination.
        return MathUtils.setSign(RandomGenerator.randomFloat(PathConfig.getMinSlopeInclination(),
                PathConfig.getMaxSlopeInclination()), !negative);
    }

    public static int createRandomContrailLength(){
        return RandomGenerator.randomInt(PathConfig.getMinContrailLength(), PathConfig.getMaxContrailLength());
    }

    public static Color getRandomContrailColor() {
        // randomInt is called with size() as the upper bound; the list index must stay below
        // size().
        return ColorThemes.getTheme(Config.getColorTheme()).getContrailList()
                .get(RandomGenerator
                        .randomInt(0, ColorThemes.getTheme(Config.getColorTheme()).getContrailList().size()));
    }

    public static float createRandomContrailWidth(){
        return RandomGenerator.randomFloat(PathConfig.getMinContrailWidth(), PathConfig.getMaxContrailWidth());
    }

    public static class PathConfig {
        private static final int MIN_PATH_POINTS = 500;
        private static final int MAX_PATH_POINTS = 750;
        private static final float MIN_SLOPE_INCLINATION_TO_CANVAS = 0.02f;
        private static final float MAX_SLOPE_INCLINATION_TO_CANVAS = 0.1f;
        private static final float MIN_SLOPE_DISTANCE_TO_CANVAS = 0.21f;
        private static final float MAX_SLOPE_DISTANCE_TO_CANVAS = 0.53f;
        private static final int MIN_CONTRAIL_LENGTH = 75;
        private static final int MAX_CONTRAIL_LENGTH = 200;
        private static final float MIN_CONTRAIL_WIDTH = 1f;
        private static final float MAX_CONTRAIL_WIDTH = 4f;

        private static float getMinSlopeInclination() {
            return MIN_SLOPE_INCLINATION_TO_CANVAS   ;
        }

        private static float getMaxSlopeInclination() {
            return MAX_SLOPE_INCLINATION_TO_CANVAS;
        }

        private static float getMinSlopeDistance() {
            return MIN_SLOPE_DISTANCE_TO_CANVAS   ;
        }

        private static float getMaxSlopeDistance() {
            return MAX_SLOPE_DISTANCE_TO_CANVAS   ;
        }

        private static int getMinContrailLength() {
            return MIN_CONTRAIL_LENGTH;
        }

        private static int getMaxContrailLength() {
            return MAX_CONTRAIL_LENGTH;
        }

        private static float getMinContrailWidth() {
            return MIN_CONTRAIL_WIDTH;
        }

        private static float getMaxContrailWidth() {
            return MAX_CONTRAIL_WIDTH;
        }


        private static int getMinPathPoints() {
            return MIN_PATH_POINTS;
        }

        private static int getMaxPathPoints() {
            return MAX_PATH_POINTS;
        }
    }
}
