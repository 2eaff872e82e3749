package com.zalnovan.minimalplanes.android.preferences.events;

import com.zalnovan.minimalplanes.resources.Config;

import net.margaritov.preference.colorpicker.ColorPickerPreference;

/** Contains a listener for all of the accent colors.
 * Keeps track of the color's index so it can save to the right place
 */
public class AccentColorPickerPreferenceChangeListener extends ThemeColorPickerPreferenceChangeListener {
    private int index;
    public AccentColorPickerPreferenceChangeListener(int i){
        index = i;
    }
    @Override
	public void onPreferenceChange(ColorPickerPreference preference, int value) {
        Config.setContrailColor(index, value);
        super.onPreferenceChange(preference, value);
    }
}
