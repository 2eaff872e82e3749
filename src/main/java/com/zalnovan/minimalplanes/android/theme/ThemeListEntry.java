/*
 * Holds one theme row's display data: its id, its name, and its background, foreground and
 * contrail colors as packed ints.
 */
package com.zalnovan.minimalplanes.android.theme;

public class ThemeListEntry {

    private int themeId;
    private String theme;
    private int background;
    private int foreground;
    private int[] contrail;

    public ThemeListEntry(int themeId, String theme, int background, int foreground, int[] contrail) {
        this.themeId = themeId;
        this.theme = theme;
        this.background = background;
        this.foreground = foreground;
        // The array is kept as passed, so later changes by the caller show through.
        this.contrail = contrail;
    }

    public String getTheme() {
        return theme;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getForeground() {
        return foreground;
    }

    public void setForeground(int foreground) {
        this.foreground = foreground;
    }

    public int getContrail(int i){
        // There is no bounds check; an index past the array length throws.
        return contrail[i];
    }

    public int getThemeId() {
        return themeId;
    }
}
