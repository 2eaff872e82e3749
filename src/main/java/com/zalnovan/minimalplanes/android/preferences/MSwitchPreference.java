/*
 * Switch preference that also stores the advanced and pro flags read from its XML attributes,
 * available through getMinimalAttrs after construction.
 */
package com.zalnovan.minimalplanes.android.preferences;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;

public class MSwitchPreference extends SwitchPreference  implements IMPreference {

	MPreferenceAttrs minimalAttrs;
	
	public MSwitchPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		minimalAttrs = MPreference.handle(this, attrs);
	}

	public MPreferenceAttrs getMinimalAttrs() {
		return minimalAttrs;
	}
}
