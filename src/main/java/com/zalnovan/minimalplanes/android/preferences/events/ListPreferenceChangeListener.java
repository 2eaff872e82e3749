/*
 * Adapts a list preference change to an int callback: the selected value's text is parsed as a
 * decimal int and passed to the abstract hook, then forwarded to the superclass, whose result is
 * returned.
 */
package com.zalnovan.minimalplanes.android.preferences.events;

import android.preference.ListPreference;
import android.preference.Preference;

public abstract class ListPreferenceChangeListener extends BindSummaryToValuePreferenceChangeListener {

    public abstract void onPreferenceChange(final ListPreference preference, final int value);

    @Override
    public boolean onPreferenceChange(Preference preference, final Object value) {
        String stringValue = value.toString();
        // Any entry that cannot be parsed reaches the hook as 0.
        int intValue = 0;
        try{
            intValue = Integer.parseInt(stringValue);
        }
        catch(Exception e){
            //do nothing
        }
        onPreferenceChange((ListPreference) preference, intValue);
        return super.onPreferenceChange(preference, value);
    }
}
