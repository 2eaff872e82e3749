/*
 * Stand-in for the colour picker preference library, which no package registry serves: only the
 * members that the project calls. It keeps a persisted int colour, shown as a swatch; a click opens
 * a dialog where the user types the colour as #RRGGBB.
 */
package net.margaritov.preference.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class ColorPickerPreference extends Preference {

    private int mValue = Color.BLACK;

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Stores the colour and refreshes the swatch, without calling the change listener.
     */
    public void setValue(int color, boolean persist) {
        mValue = color;
        if (persist)
            persistInt(color);
        notifyChanged();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return Color.parseColor(a.getString(index));
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        setValue(restoreValue ? getPersistedInt(mValue) : (Integer) defaultValue, !restoreValue);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ViewGroup frame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        frame.setVisibility(View.VISIBLE);
        frame.removeAllViews();
        View swatch = new View(getContext());
        swatch.setBackgroundColor(mValue);
        int size = (int) (32 * getContext().getResources().getDisplayMetrics().density);
        frame.addView(swatch, size, size);
    }

    /**
     * A colour that parses is stored, then handed to the change listener; other text changes
     * nothing.
     */
    @Override
    protected void onClick() {
        final EditText input = new EditText(getContext());
        input.setId(android.R.id.edit);
        input.setText(String.format("#%06X", 0xFFFFFF & mValue));
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int color;
                        try {
                            color = Color.parseColor(input.getText().toString().trim());
                        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                            return;
                        }
                        setValue(color, true);
                        callChangeListener(color);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
