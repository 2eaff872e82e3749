package com.zalnovan.minimalplanes.android.preferences.events;

import com.badlogic.gdx.Gdx;
import com.zalnovan.minimalplanes.android.Settings;
import com.zalnovan.minimalplanes.android.preferences.MColorPickerPreference;
import com.zalnovan.minimalplanes.resources.Config;

import java.util.List;

import net.margaritov.preference.colorpicker.ColorPickerPreference;

/**
 * Part of the ColorPickerPreferenceChangeListener family.
 * Updates the Contrail, Foreground, and Background of the Settings and config settings.
 * Also updates the list preference to be CUSTOM.
 */
public abstract class ThemeColorPickerPreferenceChangeListener extends ColorPickerPreferenceChangeListener {

    /**
     * Copies every color preference into Config, then marks the theme as custom (-1) unless it
     * already is.
     */
    @Override
    public void onPreferenceChange(final ColorPickerPreference preference, final int value) {
        // This reads all preferences, not just the one that changed, so Config always matches the
        // pickers as a whole.
        setContrailCustomColor(Settings.backgroundColor, Settings.foregroundColor, Settings.accentColor);

        Gdx.app.log("ThemeColorPickerPreferenceChangeListener", "Preference Changed - Key: " + preference.getKey() + "\t Value: " + value);

        //This only needs to happen if the current theme is NOT a custom theme
        if (Config.getColorTheme() != -1) {
            Gdx.app.log("ThemeColorPickerPreferenceChangeListener", "Setting Color Theme to Custom");
            Config.setColorTheme(-1);
            Settings.colorList.setValue("-1");
            // Setting the value alone fires no listener, so it is called by hand to update the
            // list summary.
            Settings.colorList.getOnPreferenceChangeListener().onPreferenceChange(Settings.colorList, Settings.colorList.getValue());
        }
    }


    /**
     * Accent preferences map to contrail indices by their position in the list.
     */
    private static void setContrailCustomColor(MColorPickerPreference bgColorPref, MColorPickerPreference fgColorPref, List<MColorPickerPreference> aColorPrefList) {
        for (int i = 0; i < aColorPrefList.size(); i++)
            Config.setContrailColor(i, aColorPrefList.get(i).getValue());

        Config.setForegroundColor(fgColorPref.getValue());
        Config.setBackgroundColor(bgColorPref.getValue());
    }

}
