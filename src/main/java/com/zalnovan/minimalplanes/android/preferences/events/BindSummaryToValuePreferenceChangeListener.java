package com.zalnovan.minimalplanes.android.preferences.events;

import android.preference.ListPreference;
import android.preference.Preference;

/**
 * Shows the new value as the preference's summary (for a ListPreference, the entry for that
 * value) and accepts the change.
 */
public class BindSummaryToValuePreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        // A null value throws here.
        String stringValue = value.toString();
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int index = listPreference.findIndexOfValue(stringValue);
            // A value that is not among the entries clears the summary.
            preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
        } else {
            preference.setSummary(stringValue);
        }
        return true;
    }
}
