/*
 * A Preference whose row is the usual title and summary view stacked above a SeekBar. The bar's
 * range comes from android:min and android:max in the XML (0 and 100 when absent), and its
 * position comes from the persisted int. onSetInitialValue loads or persists the value, onBindView
 * pushes it onto the bar, and onProgressChanged persists user moves that the change listener
 * accepts.
 */
package com.zalnovan.minimalplanes.android.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A persisted int, set with a seek bar between android:min and android:max, shown under the
 * preference's title and summary.
 */
public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Namespace used to read the android:min and android:max attributes from the attribute set.
	 */
	private static final String androidns = "http://schemas.android.com/apk/res/android";

	private final int mMin;
	private final int mMax;
	private int mValue;

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		mMin = attrs.getAttributeIntValue(androidns, "min", 0);
		mMax = attrs.getAttributeIntValue(androidns, "max", 100);
	}

	public int getValue() {
		return mValue;
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, mMin);
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		// When restoring, the stored int is read with the current mValue as fallback. Otherwise
		// the default is taken and also written, so that later reads find it.
		mValue = restoreValue ? getPersistedInt(mValue) : (Integer) defaultValue;
		if (!restoreValue)
			persistInt(mValue);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(super.onCreateView(parent));
		layout.addView(new SeekBar(getContext()));
		return layout;
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		// Child 1 is the SeekBar that onCreateView adds after the title and summary view at index
		// 0; changing that layout order breaks this cast.
		SeekBar seekBar = (SeekBar) ((ViewGroup) view).getChildAt(1);
		seekBar.setMin(mMin);
		seekBar.setMax(mMax);
		seekBar.setProgress(mValue);
		seekBar.setOnSeekBarChangeListener(this);
	}

	/**
	 * A move by the user is stored only when the change listener accepts it.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Programmatic changes come back with fromUser false and are ignored here; these include
		// the setProgress calls in onBindView and in the rejection branch below. They therefore
		// neither run the listener again nor persist anything.
		if (!fromUser)
			return;
		if (callChangeListener(progress)) {
			mValue = progress;
			persistInt(progress);
		} else {
			// A rejected move snaps the bar back to the last accepted value.
			seekBar.setProgress(mValue);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
