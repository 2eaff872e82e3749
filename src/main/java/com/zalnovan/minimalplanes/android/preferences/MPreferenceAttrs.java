/*
 * Mutable holder for one preference's extra data: the two flags set during inflation and a
 * category, which the parsing code does not fill in, so it stays null until setCategory is called.
 */
package com.zalnovan.minimalplanes.android.preferences;

import android.preference.PreferenceCategory;

public class MPreferenceAttrs {
	private PreferenceCategory category;
	private boolean proFeature;
	private boolean advancedFeature;

	public PreferenceCategory getCategory() {
		return category;
	}

	public void setCategory(PreferenceCategory category) {
		this.category = category;
	}

	public boolean isProFeature() {
		return proFeature;
	}

	public void setProFeature(boolean proFeature) {
		this.proFeature = proFeature;
	}

	public boolean isAdvancedFeature() {
		return advancedFeature;
	}

	public void setAdvancedFeature(boolean advancedFeature) {
		this.advancedFeature = advancedFeature;
	}

}
