/*
 * Checks Config's theme lookup, its color swap and its custom colors. Config keeps static state,
 * so the @After resets the swap and the theme to 0. Gdx.app is replaced before each test.
 */
package com.zalnovan.minimalplanes.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.zalnovan.minimalplanes.GdxTestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConfigTest {

    @Before
    public void logToTheConsole() throws Exception {
        Gdx.app = GdxTestHost.app();
    }

    @After
    public void resetTheme() {
        Config.setColorSwap(false);
        Config.setColorTheme(0);
    }

    @Test
    public void themeIndicesMapToCustomOrAreClamped() {
        // -1 selects CUSTOM. Other indices out of range are clamped to the ends: 25 to the last
        // theme, CLEAN_MODERN, and -5 to the first, DEFAULT.
        assertSame(ColorThemes.CUSTOM, ColorThemes.getTheme(-1));
        assertSame(ColorThemes.CLEAN_MODERN, ColorThemes.getTheme(25));
        assertSame(ColorThemes.DEFAULT, ColorThemes.getTheme(-5));
    }

    @Test
    public void colorSwapExchangesBackgroundAndForeground() {
        Config.setColorTheme(2);
        Config.setColorSwap(true);
        assertSame(ColorThemes.FIRENZE.getForeground(), Config.getBackgroundColor());
        assertSame(ColorThemes.FIRENZE.getBackground(), Config.getForegroundColor());
    }

    @Test
    public void customColorsDropTheirAlphaByte() {
        Config.setColorTheme(-1);
        // Ints are ARGB, while Color takes RGBA. 0x80336699 loses its 0x80 alpha and becomes Color
        // 0x336699FF, and 0x00FF8800 becomes 0xFF8800FF, so both end up fully opaque. Index 4 is
        // the fifth contrail.
        Config.setBackgroundColor(0x80336699);
        Config.setContrailColor(4, 0x00FF8800);
        assertEquals(new Color(0x336699FF), Config.getBackgroundColor());
        assertEquals(new Color(0xFF8800FF), ColorThemes.CUSTOM.getContrailList().get(4));
    }
}
