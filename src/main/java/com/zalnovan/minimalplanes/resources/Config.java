/*
 * Holds the rendering settings as static fields shared by the whole process, with getters for
 * readers and setters for whatever edits them. Most setters store the value and then call
 * configChanged, which logs a snapshot and raises cfgChanged so a reader can poll isCfgChanged and
 * later clear it with setCfgChanged(false). Colours are not stored here. The background and
 * foreground getters look up the theme chosen by colorTheme in ColorThemes and apply colorSwap,
 * while the colour setters write into ColorThemes.CUSTOM, which only takes effect while colorTheme
 * is -1.
 */
package com.zalnovan.minimalplanes.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;

public class Config {


    public static boolean IS_PRO_VERSION = false;

    /**
     * Starts false and becomes true at the first setter that goes through configChanged; only
     * setCfgChanged puts it back to false.
     */
    private static boolean cfgChanged = false;
    private static int sprite = 0;
    private static int numberOfPlanes = 10;
    private static boolean contrailEnabled = true;
    /**
     * The default 0 selects DEFAULT through ColorThemes.getTheme. The value is not range-checked
     * on write, so -1 (custom) and out-of-range numbers are resolved each time a colour is read.
     */
    private static int colorTheme = 0;
    private static boolean planeEnabled = true;
    private static float contrailLength = 1.00f;
    private static float scale = 1f;
    private static boolean contrailAlphaEnabled = true;
    private static boolean contrailSlimmingEnabled = true;
    private static float turningPointLength = 1f;
    private static int spriteSize = 25;
    private static int direction = 0;
    private static float speed = 1f;
    private static float contrailWidth = 1f;
    private static boolean colorSwap = false;
    private static int contrailOffset = 5;


    public static int getSpriteSize() {
        return spriteSize;
    }


    public static void setSpriteSize(int spriteSize) {
        Config.spriteSize = spriteSize;
    }


    public static int getNumberOfPlanes() {
        return numberOfPlanes;
    }


    public static void setNumberOfPlanes(int value) {
        numberOfPlanes = value;
        configChanged("Number of Planes", value);
    }


    public static boolean isCfgChanged() {
        return cfgChanged;
    }


    public static void setCfgChanged(final boolean cfgChanged) {
        Config.cfgChanged = cfgChanged;
    }


    public static int getSprite() {

        return sprite;

    }


    public static void setSprite(final int sprite) {
        Config.sprite = sprite;
        configChanged("Sprite", sprite);
    }


    public static Color getBackgroundColor() {
        // With colorSwap set, this returns the theme's foreground as the background, so the two
        // colour getters together exchange the pair. The theme is looked up on every call, so a
        // new colorTheme or an edit to CUSTOM shows up on the next read. The returned Color is the
        // theme's own object, so changing it changes the theme.
        return isColorSwap() ? ColorThemes.getTheme(colorTheme).getForeground() : ColorThemes.getTheme(colorTheme).getBackground();
    }


    public static void setBackgroundColor(int backgroundColor) {
        // Only the low 24 bits are used, as RRGGBB: masking with 0xFFFFFF drops the top byte, and
        // %06X pads to six hex digits for Color.valueOf, which then gives alpha 1. For example,
        // 0xFF336699 becomes "336699", giving red 0.2, green 0.4 and blue 0.6. Only CUSTOM
        // changes, so the result is visible only while colorTheme is -1.
        ColorThemes.CUSTOM.setBackground(Color.valueOf(String.format("%06X", 0xFFFFFF & backgroundColor)));
        configChanged("Background Color", backgroundColor);
    }


    public static Color getForegroundColor() {
        return isColorSwap() ? ColorThemes.getTheme(colorTheme).getBackground() : ColorThemes.getTheme(colorTheme).getForeground();
    }


    public static void setForegroundColor(int foregroundColor) {
        // Uses the same 24-bit hex conversion as setBackgroundColor, applied to CUSTOM's
        // foreground; with colorSwap on, getBackgroundColor returns this colour instead.
        ColorThemes.CUSTOM.setForeground(Color.valueOf(String.format("%06X", 0xFFFFFF & foregroundColor)));
        configChanged("Foreground Color", foregroundColor);
    }


    public static boolean isContrailEnabled() {
        return contrailEnabled;
    }


    public static void setContrailEnabled(final boolean contrailEnabled) {
        Config.contrailEnabled = contrailEnabled;
        configChanged("Contrail enabled", contrailEnabled);
    }


    public static boolean isPlaneEnabled() {
        return planeEnabled;
    }


    public static void setPlaneEnabled(boolean value) {
        planeEnabled = value;
        configChanged("Aircraft enabled", value);
    }


    /**
     * Index of a preset color theme; -1 selects the custom theme.
     */
    public static int getColorTheme() {
        return Config.colorTheme;
    }


    public static void setColorTheme(final int colorTheme) {
        Config.colorTheme = colorTheme;
        configChanged("Color Theme", colorTheme);
    }


    public static void setContrailColor(final int index, final int color) {
        // Overwrites one slot of CUSTOM's five-entry contrail list with the same 24-bit hex
        // conversion. The index must be 0..4, because the list cannot grow and set outside it
        // throws.
        ColorThemes.CUSTOM.getContrailList().set(index, Color.valueOf(String.format("%06X", 0xFFFFFF & color)));
        configChanged("Contrail Color " + index, color);
    }


    public static float getContrailLength() {
        return contrailLength;
    }


    public static void setContrailLength(final float contrailLength) {
        Config.contrailLength = contrailLength;
        configChanged("Contrail length", contrailLength);
    }


    public static float getScale() {
        return scale;
    }


    public static void setScale(float value) {
        scale = value;
        configChanged("Scale", value);
    }


    public static boolean isContrailAlphaEnabled() {
        return contrailAlphaEnabled;
    }


    public static void setContrailAlphaEnabled(boolean contrailAlphaEnabled) {
        Config.contrailAlphaEnabled = contrailAlphaEnabled;
        configChanged("Contrail Blending", contrailAlphaEnabled);
    }


    public static boolean isContrailSlimmingEnabled() {
        return contrailSlimmingEnabled;
    }


    public static void setContrailSlimmingEnabled(boolean contrailSlimmingEnabled) {
        Config.contrailSlimmingEnabled = contrailSlimmingEnabled;
        configChanged("Contrail Slimming", contrailSlimmingEnabled);
    }


    public static float getTurningPointLength() {
        return turningPointLength;
    }


    public static void setTurningPointLength(float turningPointLength) {
        Config.turningPointLength = turningPointLength;
        configChanged("Curve Interval Length", turningPointLength);
    }


    /**
     * This logs a snapshot of every setting and then raises cfgChanged. Setters that do not call
     * it, such as setSpriteSize and setCfgChanged, leave the flag unchanged.
     */
    private static void configChanged(String setting, Object value) {
        // Every getter is called to build this line, so the colour getters resolve the theme here
        // as well. Gdx.app must already be set, so a setter called before the libGDX application
        // exists throws a NullPointerException at this point.
        Gdx.app.log("Config", "Settings Changed: " + setting + " -> " + value.toString() + "\n{" +
                " Turning Point Length: " + getTurningPointLength() +
                " Scale: " + getScale() +
                " Speed: " + getSpeed() +
                " Color Theme: " + getColorTheme() +
                " Background Color: " + getBackgroundColor() +
                " Contrail Length: " + getContrailLength() +
                " Number of Planes: " + getNumberOfPlanes() +
                " Foreground Color: " + getForegroundColor() +
                " Sprite: " + getSprite() +
                " Enable Contrail Alpha: " + isContrailAlphaEnabled() +
                " Display Plane: " + isPlaneEnabled() +
                " Display Contrail: " + isContrailEnabled() +
                " Direction: " + getDirection() +
                " Contrail Width: " + getContrailWidth() +
                " Color Switched: " + isColorSwap() +
                " Enable Contrail Slimming: " + isContrailSlimmingEnabled() +
                " }");
        // The flag is set after logging, so an exception while building the log line leaves it
        // unchanged.
        cfgChanged = true;
    }


    public static int getDirection() {
        return direction;
    }


    public static void setDirection(final int direction) {
        Config.direction = direction;
        configChanged("Direction", direction);
    }


    public static float getSpeed() {
        return speed;
    }


    public static void setSpeed(float speed) {
        Config.speed = speed;
        configChanged("Speed", speed);
    }


    public static float getContrailWidth() {
        return contrailWidth;
    }


    public static void setContrailWidth(final float contrailWidth) {
        Config.contrailWidth = contrailWidth;
        configChanged("Contrail Width", contrailWidth);
    }


    public static boolean isColorSwap() {
        return colorSwap;
    }


    public static void setColorSwap(boolean colorSwap) {
        Config.colorSwap = colorSwap;
        configChanged("Color Swap", colorSwap);
    }


    public static int getContrailOffset() {
        return contrailOffset;
    }


    public static void setContrailOffset(int contrailOffset) {
        Config.contrailOffset = contrailOffset;
        configChanged("Contrail Offset", contrailOffset);
    }


}
