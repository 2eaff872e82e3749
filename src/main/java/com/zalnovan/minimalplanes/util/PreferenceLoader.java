/*
 * Reads the libGDX preference store named "preferences" and copies each setting into Config, using
 * a fixed default for any key that is absent. LoadPreferences fetches the store into a static
 * field first, then calls the typed getters, which all read that field. Integer, boolean,
 * percentage-scaled and string-parsed values each have their own getter.
 */
package com.zalnovan.minimalplanes.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.zalnovan.minimalplanes.resources.Config;

/**
 * Utility class
 * Loads and applies user's preferences
 */
public class PreferenceLoader 
{
	/**
	 * Set only by LoadPreferences, so the getters below throw a NullPointerException if called
	 * before it.
	 */
	private static Preferences prefs;
	public static void LoadPreferences()
	{
		Gdx.app.log("PreferenceLoader", "Loading Preferences...");
		prefs = Gdx.app.getPreferences("preferences");
		Config.setDirection(getParsedInt("direction_list", 1));
		Config.setNumberOfPlanes(getInt("planes_seek_bar", 30));
		Config.setSprite(getParsedInt("sprite_list", 1));
		Config.setColorSwap(getBoolean("color_switch", false));
		Config.setContrailAlphaEnabled(getBoolean("contrail_alpha_switch", false));
		Config.setContrailEnabled(getBoolean("contrail_switch", true));
		Config.setSpeed(getScaledFloat("speed_seek_bar", 1.0f));
		Config.setScale(getScaledFloat("scale_seek_bar", 1.0f));
		Config.setPlaneEnabled(getBoolean("plane_switch", true));
		Config.setContrailLength(getScaledFloat("contrail_length_seek_bar", 1.0f));
		Config.setContrailSlimmingEnabled(getBoolean("contrail_slimming_switch", true));
		Config.setColorTheme(getParsedInt("pref_theme_list", 0));
		Config.setTurningPointLength(getScaledFloat("turning_point_length", 1.0f));
		Config.setContrailWidth(getScaledFloat("contrail_width", 1.0f));
		Config.setContrailOffset(getInt("pref_contrail_offset", 1));
	}
	
	/**
	 * The store holds a whole-number percentage, so 150 becomes 1.5f. The default is returned as
	 * is and is not divided by 100.
	 */
	private static float getScaledFloat(String key, float defaultResponse)
	{
		return (prefs.contains(key))
				?
			prefs.getInteger(key) / 100f
				:
			defaultResponse;
	}
	
	private static float getFloat(String key, float defaultResponse)
	{
		return (prefs.contains(key))
				?
			prefs.getFloat(key)
				:
			defaultResponse;
	}
	
	private static int getInt(String key, int defaultResponse)
	{
		return (prefs.contains(key))
				?
			prefs.getInteger(key)
				:
			defaultResponse;
	}
	
	/**
	 * These keys are stored as strings and parsed here. A present but non-numeric value such as
	 * "abc" returns the default instead of throwing.
	 */
	private static int getParsedInt(String key, int defaultResponse)
	{
		if (prefs.contains(key))
		{
			try
			{
				return Integer.parseInt(prefs.getString(key));
			}
			catch (NumberFormatException ex){}
		}

		return defaultResponse;
	}
	
	@SuppressWarnings("unused")
	private static String getString(String key)
	{
		return prefs.getString(key);
	}
	
	private static boolean getBoolean(String key, boolean defaultResponse)
	{
		return (prefs.contains(key))
				?
			prefs.getBoolean(key)
				:
			defaultResponse;
	}
}
