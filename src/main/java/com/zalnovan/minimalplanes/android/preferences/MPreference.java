/*
 * Plain persisted string preference, plus the shared parsing of the custom advanced and pro flags
 * that the wrapper classes call from their constructors; getAttrs lets code read those flags from
 * any Preference without knowing its concrete type.
 */
package com.zalnovan.minimalplanes.android.preferences;

import android.content.Context;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;

public class MPreference extends Preference implements IMPreference {

	private static final String customns = "http://schemas.android.com/apk/res-auto";
	
	private String mValue;
	private MPreferenceAttrs minimalAttrs;
	
	public MPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		minimalAttrs = MPreference.handle(this, attrs);
		
		// Forced persistent so the string is stored under the key; an absent value reads back as
		// empty.
		setPersistent(true);
		mValue = getPersistedString("");
	}

	public static MPreferenceAttrs handle(Preference preference, AttributeSet attrs) {
		MPreferenceAttrs minimalAttrs = new MPreferenceAttrs();
		
		// Both flags come from the app namespace and default to false when the attribute is
		// missing; category is left null.
		boolean advancedFeature = attrs.getAttributeBooleanValue(customns, "advancedFeature", false);
		minimalAttrs.setAdvancedFeature(advancedFeature);
		
		boolean proVersion = attrs.getAttributeBooleanValue(customns, "proFeature", false);
		minimalAttrs.setProFeature(proVersion);
		
		return minimalAttrs;
	}
	
	public static MPreferenceAttrs getAttrs(Preference preference) {
		// Null for preferences that do not implement the interface.
		return !(preference instanceof IMPreference) ? null : ((IMPreference)preference).getMinimalAttrs();
	}
	
	public MPreferenceAttrs getMinimalAttrs() {
		return minimalAttrs;
	}
	
	public void setValue(String value) {
		final boolean change = !TextUtils.equals(mValue, value);
		if (change) {
			mValue = value;
			persistString(value);
			if (change) {
				notifyChanged();
			}
		}
	}
	
	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		if (restoreValue) {
            mValue = shouldPersist() ? getPersistedString("") : "";
        } else {
            mValue = "";
        }
	}
	
	public String getValue() {
		return mValue;
	}
}
