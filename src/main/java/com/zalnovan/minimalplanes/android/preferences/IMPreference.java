/*
 * Lets callers fetch the extra flags attached to any app preference.
 */
package com.zalnovan.minimalplanes.android.preferences;

public interface IMPreference {
	public MPreferenceAttrs getMinimalAttrs();
}
