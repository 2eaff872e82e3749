package com.zalnovan.minimalplanes.android.utils;

import com.badlogic.gdx.graphics.Color;

public class ColorUtils {

    /**
     *  Convert libGDX color to Android System color
     *
     * @param color - libGDX color
     * @return - Android System color
     */
    public static int parseColor(Color color){
        // libGDX Color.toString() gives eight hex digits RRGGBBAA, so the first six keep red,
        // green and blue and drop alpha.
        return android.graphics.Color.parseColor("#" + color.toString().substring(0, 6));
    }
}
