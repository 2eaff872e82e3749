/*
 * List preference that also carries the advanced and pro flags parsed from its XML attributes when
 * it is inflated.
 */
package com.zalnovan.minimalplanes.android.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

public class MListPreference extends ListPreference  implements IMPreference {

	private MPreferenceAttrs minimalAttrs;
	
	public MListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		minimalAttrs = MPreference.handle(this, attrs);
	}
	
	public MPreferenceAttrs getMinimalAttrs() {
		return minimalAttrs;
	}
	
	/**
	 * Only delegates, so the dialog is built exactly as ListPreference builds it.
	 */
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		super.onPrepareDialogBuilder(builder);
	}

}
