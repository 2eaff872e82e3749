package com.zalnovan.minimalplanes.util;

import java.util.Random;

/**
 * Utility class
 * Random values for paths, planes and colors
 */
public class RandomGenerator
{
	/**
	 * One shared, unseeded generator, so runs differ.
	 */
	private static final Random random = new Random();

	/**
	 * A random int from min, included, to max, excluded.
	 */
	public static int randomInt(int min, int max)
	{
		// max must be greater than min, otherwise nextInt throws IllegalArgumentException.
		return min + random.nextInt(max - min);
	}

	public static float randomFloat(float min, float max)
	{
		return min + random.nextFloat() * (max - min);
	}

	public static boolean randomBoolean()
	{
		return random.nextBoolean();
	}
}
