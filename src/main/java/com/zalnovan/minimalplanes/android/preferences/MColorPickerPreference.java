/*
 * Wraps the color picker preference so it also carries the advanced and pro flags read from its
 * XML attributes, exposed through getMinimalAttrs.
 */
package com.zalnovan.minimalplanes.android.preferences;

import android.content.Context;
import android.util.AttributeSet;

import net.margaritov.preference.colorpicker.ColorPickerPreference;

public class MColorPickerPreference extends ColorPickerPreference implements IMPreference {

	private MPreferenceAttrs minimalAttrs;
		
	public MColorPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		minimalAttrs = MPreference.handle(this, attrs);
	}
		
	public MPreferenceAttrs getMinimalAttrs() {
		return minimalAttrs;
	}
}
