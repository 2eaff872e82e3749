package com.zalnovan.minimalplanes.util;

/**
 * Utility class
 * Small math helpers for paths and drawing
 */
public class MathUtils
{
	/**
	 * When min is greater than max, min wins: clamp(5, 10, 0) gives 10.
	 */
	public static int clamp(int value, int min, int max)
	{
		return Math.max(min, Math.min(max, value));
	}

	public static float clamp(float value, float min, float max)
	{
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * The magnitude of value, negative when positive is false.
	 */
	public static float setSign(float value, boolean positive)
	{
		return positive ? Math.abs(value) : -Math.abs(value);
	}

	/**
	 * The angle in degrees of the direction from the previous point (x2, y2) to the current
	 * point (x1, y1); 0 is travel to the right, 90 travel up.
	 */
	public static float calculateAngle(float x1, float y1, float x2, float y2)
	{
		// Ranges from -180 to 180; a step down and to the right, from (0, 0) to (1, -1), gives
		// -45.
		return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
	}
}
