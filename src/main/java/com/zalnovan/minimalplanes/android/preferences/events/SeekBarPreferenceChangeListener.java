/*
 * Adapts a seek bar change to an int callback, calling the abstract hook before the superclass
 * handler, whose result is returned.
 */
package com.zalnovan.minimalplanes.android.preferences.events;

import android.preference.Preference;

import com.badlogic.gdx.Gdx;
import com.zalnovan.minimalplanes.android.preferences.SeekBarPreference;

public abstract class SeekBarPreferenceChangeListener extends BindSummaryToValuePreferenceChangeListener {

    public abstract void onPreferenceChange(final SeekBarPreference preference, final int value);

    @Override
    public boolean onPreferenceChange(Preference preference, final Object value) {
        String stringValue = value.toString();
        int intValue = 0;
        try{
            intValue = Integer.parseInt(stringValue);
        }
        catch(Exception e){
            // A non-numeric value is only logged; the hook still runs, with 0.
            Gdx.app.log("SeekBarPreferenceChangeListener", "EXCEPTION");
        }
        // The cast throws ClassCastException if this listener is attached to any other preference
        // type.
        onPreferenceChange((SeekBarPreference) preference, intValue);
        return super.onPreferenceChange(preference, value);
    }
}
