/*
 * Seek bar preference extended with the advanced and pro flags, parsed once in the constructor and
 * returned unchanged by getMinimalAttrs.
 */
package com.zalnovan.minimalplanes.android.preferences;

import android.content.Context;
import android.util.AttributeSet;

public class MSeekBarPreference extends SeekBarPreference  implements IMPreference {

	private MPreferenceAttrs minimalAttrs;
	
	public MSeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		minimalAttrs = MPreference.handle(this, attrs);
	}
	
	public MPreferenceAttrs getMinimalAttrs() {
		return minimalAttrs;
	}
}
