/*
 * Applies a chosen color theme: the selected value is parsed as the theme number and stored in
 * Config, and that theme's background, foreground and contrail colors are pushed into the matching
 * color picker preferences held by Settings. It always accepts the change.
 */
package com.zalnovan.minimalplanes.android.preferences.events;

import android.preference.Preference;

import com.badlogic.gdx.graphics.Color;
import com.zalnovan.minimalplanes.android.Settings;
import com.zalnovan.minimalplanes.android.preferences.MColorPickerPreference;
import com.zalnovan.minimalplanes.resources.ColorThemes;
import com.zalnovan.minimalplanes.resources.Config;

import java.util.List;

import net.margaritov.preference.colorpicker.ColorPickerPreference;

/**
 * Applies the selected color theme to the config settings and
 * to the Background, Foreground, and Contrail color preferences.
 */
public class ThemeListPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    /**
     * libGDX Color.toString gives RRGGBBAA hex, and keeping the first six digits drops alpha, so
     * "ff8000ff" becomes "#ff8000", which parses to an opaque int.
     */
    public static int parseColorToInt(Color color) {
        return android.graphics.Color.parseColor("#" + color.toString().substring(0,6));
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String stringValue = newValue.toString();

        int intValue = 0;
        try {
            // Input that cannot be parsed selects theme 0.
            intValue = Integer.parseInt(stringValue);
        }
        catch(Exception e){
            //do nothing
        }

        Config.setColorTheme(intValue);
        ColorPickerPreference bgColorPref = Settings.backgroundColor;
        ColorPickerPreference fgColorPref = Settings.foregroundColor;
        List<MColorPickerPreference> aColorPrefList = Settings.accentColor;

        bgColorPref.setValue(parseColorToInt(ColorThemes.getTheme(intValue).getBackground()), true);
        fgColorPref.setValue(parseColorToInt(ColorThemes.getTheme(intValue).getForeground()), true);

        // A theme with fewer contrail colors than there are accent preferences ends the loop at
        // the first missing index and leaves the later pickers unchanged; a null entry skips only
        // that picker.
        for (int i = 0; i < aColorPrefList.size(); i++){
            try {
                int aColor = parseColorToInt(ColorThemes.getTheme(intValue).getContrailList().get(i));
                aColorPrefList.get(i).setValue(aColor, true);
            }
            catch (ArrayIndexOutOfBoundsException e) { break; }
            catch (IndexOutOfBoundsException e) { break; }
            catch (NullPointerException e) { continue; }
        }
        return true;
    }
}
