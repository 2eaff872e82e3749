/*
 * Writes values into the host's preferences under the keys Settings uses, loads them with
 * PreferenceLoader and checks what reaches Config, including the results for an unparseable value
 * and for absent ones.
 */
package com.zalnovan.minimalplanes.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.zalnovan.minimalplanes.GdxTestHost;
import com.zalnovan.minimalplanes.resources.Config;

import org.junit.Test;

public class PreferenceLoaderTest {

    @Test
    public void savedSettingsReachConfig() throws Exception {
        Gdx.app = GdxTestHost.app();
        // Seek bars are stored as ints and lists as strings, matching the Android side; 150
        // hundredths becomes a speed of 1.5.
        GdxTestHost.prefs.putInteger("speed_seek_bar", 150);
        GdxTestHost.prefs.putInteger("planes_seek_bar", 7);
        GdxTestHost.prefs.putString("direction_list", "2");
        GdxTestHost.prefs.putString("sprite_list", "not a number");
        GdxTestHost.prefs.putBoolean("plane_switch", false);

        PreferenceLoader.LoadPreferences();

        assertEquals(1.5f, Config.getSpeed(), 0f);
        assertEquals(7, Config.getNumberOfPlanes());
        assertEquals(2, Config.getDirection());
        // The unparseable sprite value ends up as 1.
        assertEquals(1, Config.getSprite());
        assertFalse(Config.isPlaneEnabled());
        // Nothing saved: contrails are drawn.
        assertTrue(Config.isContrailEnabled());
        // No scale is saved, so the scale is 1.
        assertEquals(1f, Config.getScale(), 0f);
    }
}
