/*
 * Passes a change on an MPreference to the abstract hook as the value's text, unparsed, then runs
 * the superclass handler and returns its result; the hook always runs before the superclass.
 */
package com.zalnovan.minimalplanes.android.preferences.events;

import android.preference.Preference;

import com.zalnovan.minimalplanes.android.preferences.MPreference;

public abstract class MinimalPreferenceChangeListener extends BindSummaryToValuePreferenceChangeListener {

    public abstract void onPreferenceChange(final MPreference preference, final String value);

    @Override
    public boolean onPreferenceChange(Preference preference, final Object value) {
        String stringValue = value.toString();

        onPreferenceChange((MPreference) preference, stringValue);
        return super.onPreferenceChange(preference, value);
    }
}
