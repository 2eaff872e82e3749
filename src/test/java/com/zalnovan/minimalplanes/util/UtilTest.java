/*
 * Checks the bounds of RandomGenerator and the angle and sign helpers of MathUtils with fixed
 * numbers.
 */
package com.zalnovan.minimalplanes.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilTest {

    @Test
    public void randomIntNeverReturnsItsUpperBound() {
        boolean[] seen = new boolean[3];
        // 1000 draws from 0 to 3 must hit each of 0, 1 and 2; a 3 would fall outside the array.
        // With a range of one, randomInt(5, 6) can only return 5.
        for (int i = 0; i < 1000; i++)
            seen[RandomGenerator.randomInt(0, 3)] = true;
        assertTrue(seen[0] && seen[1] && seen[2]);
        assertEquals(5, RandomGenerator.randomInt(5, 6));
    }

    @Test
    public void angleFollowsTheTravelDirectionAndSignIsSet() {
        // The angle is taken from the previous point (x2, y2) to the current one: moving right
        // gives 0, up gives 90, left gives 180, and right and down gives -45, since atan2 returns
        // angles from -180 to 180.
        assertEquals(0f, MathUtils.calculateAngle(10, 5, 0, 5), 0.001f);
        assertEquals(90f, MathUtils.calculateAngle(0, 10, 0, 0), 0.001f);
        assertEquals(180f, MathUtils.calculateAngle(0, 5, 10, 5), 0.001f);
        assertEquals(-45f, MathUtils.calculateAngle(1, -1, 0, 0), 0.001f);

        assertEquals(-3f, MathUtils.setSign(3f, false), 0f);
        assertEquals(3f, MathUtils.setSign(-3f, true), 0f);
        assertEquals(-3f, MathUtils.setSign(-3f, false), 0f);
    }
}
