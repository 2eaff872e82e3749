/*
 * Bundles a background colour, a foreground colour and a fixed-size list of contrail colours into
 * one theme; background and foreground are replaced through setters, while contrail entries are
 * changed in place through the list.
 */
package com.zalnovan.minimalplanes.resources;

import com.badlogic.gdx.graphics.Color;

import java.util.Arrays;
import java.util.List;

public class ColorTheme {


    public static final Color BACKGROUND = new Color(0.114f, 0.118f, 0.137f, 1.0f);
    public static final Color FOREGROUND = new Color(0.910f, 0.902f, 0.906f, 1.0f);
    public static final Color[] CONTRAIL = new Color[] {
            new Color(0.522f, 0.776f, 0.000f, 1.0f),
            new Color(0.120f, 0.753f, 0.914f, 1.0f),
            new Color(0.992f, 0.855f, 0.160f, 1.0f),
            new Color(0.408f, 0.439f, 0.447f, 1.0f),
            new Color(0.914f, 0.216f, 0.120f, 1.0f)
    };

    /**
     * Built with Arrays.asList, so it is a view over the constructor's array: set writes through
     * to that array, and add or remove throw UnsupportedOperationException.
     */
    private final List<Color> contrailList;
    private Color background;
    private Color foreground;

    public ColorTheme(final Color background, final Color foreground, final Color[] contrail) {
        this.background = background;
        this.foreground = foreground;
        contrailList = Arrays.asList(contrail);
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(final Color background) {
        this.background = background;
    }

    public void setForeground(final Color foreground) { this.foreground = foreground; }

    public Color getForeground() { return foreground; }

    /**
     * Returns the live list rather than a copy, so set calls on it change this theme's contrails.
     */
    public List<Color> getContrailList() {
        return contrailList;
    }


}
