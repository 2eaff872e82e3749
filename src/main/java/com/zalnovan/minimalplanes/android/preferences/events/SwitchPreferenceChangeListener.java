/*
 * Adapts a switch change to a boolean callback: the value's text becomes true only when it equals
 * "true" ignoring case, then the hook runs before the superclass handler, whose result is
 * returned.
 */
package com.zalnovan.minimalplanes.android.preferences.events;

import android.preference.Preference;
import android.preference.SwitchPreference;

public abstract class SwitchPreferenceChangeListener extends BindSummaryToValuePreferenceChangeListener {

    public abstract void onPreferenceChange(final SwitchPreference preference, final boolean value);

    @Override
    public boolean onPreferenceChange(Preference preference, final Object value) {
        String stringValue = value.toString();
        boolean boolValue = false;
        try{
            // Boolean.parseBoolean never throws, so any other text yields false.
            boolValue = Boolean.parseBoolean(stringValue);
        }
        catch(Exception e){
            //do nothing
        }
        onPreferenceChange((SwitchPreference) preference, boolValue);
        return super.onPreferenceChange(preference, value);
    }
}
