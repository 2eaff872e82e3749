/*
 * Turns a generic preference change into a typed color callback: the new value is parsed as a
 * decimal int and given to the abstract hook, then the superclass handler runs and its result is
 * returned.
 */
package com.zalnovan.minimalplanes.android.preferences.events;

import android.preference.Preference;

import com.badlogic.gdx.Gdx;

import net.margaritov.preference.colorpicker.ColorPickerPreference;

public abstract class ColorPickerPreferenceChangeListener extends BindSummaryToValuePreferenceChangeListener {

    public abstract void onPreferenceChange(final ColorPickerPreference preference, final int value);

    @Override
    public boolean onPreferenceChange(Preference preference, final Object value) {
        Gdx.app.log("ColorPickerPreferenceChangeListener", "Preference Change: newValue " + value);
        String stringValue = value.toString();
        // Stays 0 when the text is not a decimal integer, so the hook then receives 0.
        int intValue = 0;
        try{
            intValue = Integer.parseInt(stringValue);
        }
        catch(Exception e){
            //do nothing
        }
        onPreferenceChange((ColorPickerPreference) preference, intValue);
        return super.onPreferenceChange(preference, value);
    }
}
