/*
 * Preference that stores a theme name as a persisted string and, whenever its row is bound, draws
 * seven color swatches under the summary: background, foreground and the first five contrail
 * colors of the theme Config currently holds. onBindView keeps the bound row in mView and
 * setPreviewColor edits that row, so no preview is drawn before a view exists. setValue writes a
 * new string and calls notifyChanged only when it differs from the stored one.
 */
package com.zalnovan.minimalplanes.android.preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badlogic.gdx.graphics.Color;
import com.zalnovan.minimalplanes.android.R;
import com.zalnovan.minimalplanes.resources.ColorThemes;
import com.zalnovan.minimalplanes.resources.Config;

import java.util.List;

public class MThemePreference extends Preference implements IMPreference {

	private static final String androidns = "http://schemas.android.com/apk/res/android";
		
	private MPreferenceAttrs minimalAttrs;

	private View mView;
	private String mDefault;
	private String mValue;
	private float mDensity;
	
	public MThemePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Raw android:defaultValue string, null when the attribute is absent; used as the fallback
		// for the first persisted read.
		mDefault = attrs.getAttributeValue(androidns, "defaultValue");
		minimalAttrs = MPreference.handle(this, attrs);
		
		mValue = getPersistedString(mDefault);
		
		// Pixels per dp, used to scale the preview padding and bitmap size.
		mDensity = getContext().getResources().getDisplayMetrics().density;
	}
	
	public MPreferenceAttrs getMinimalAttrs() {
		return minimalAttrs;
	}
	
	public void setValue(String value) {
		// TextUtils.equals treats two nulls as equal, so setting the same value twice neither
		// persists nor notifies.
		final boolean change = !TextUtils.equals(mValue, value);
		if (change) {
			mValue = value;
			persistString(value);
			if (change) {
				notifyChanged();
			}
		}
	}
	
	public String getValue() {
		return mValue;
	}
	
	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {

		// Restoring falls back to the value read in the constructor; otherwise the declared
		// default is cast to String and goes through setValue, which persists it.
		setValue(restoreValue ? getPersistedString(mValue) : (String)defaultValue);
	}
	
	private void setPreviewColor() {
	    if (mView != null) {
	        LayoutInflater li = LayoutInflater.from(getContext());

	        TextView summary = (TextView) mView.findViewById(android.R.id.summary);
	        // The preview is added as a sibling of the summary, so this relies on the summary's
	        // parent being a RelativeLayout; any other parent type makes the cast throw.
	        RelativeLayout rlparent = (RelativeLayout)summary.getParent();
	        if (rlparent != null) {
	        	List<Color> contrail = ColorThemes.getTheme(Config.getColorTheme()).getContrailList();
	        	// Each libGDX color string is RRGGBBAA hex; the first six digits keep red, green
	        	// and blue and drop alpha. The contrail list must hold at least five colors.
	        	int[] colors = {
	        			android.graphics.Color.parseColor("#" + Config.getBackgroundColor().toString().substring(0, 6)),
	        			android.graphics.Color.parseColor("#" + Config.getForegroundColor().toString().substring(0, 6)),
	        			android.graphics.Color.parseColor("#" + contrail.get(0).toString().substring(0, 6)),
	        			android.graphics.Color.parseColor("#" + contrail.get(1).toString().substring(0, 6)),
	        			android.graphics.Color.parseColor("#" + contrail.get(2).toString().substring(0, 6)),
	        			android.graphics.Color.parseColor("#" + contrail.get(3).toString().substring(0, 6)),
	        			android.graphics.Color.parseColor("#" + contrail.get(4).toString().substring(0, 6))
	        	};
	            // Every child after the title and summary is removed before inflating, so repeated
	            // binds do not stack up copies of the preview.
	            int cnt = rlparent.getChildCount();
	            if (cnt > 2) {
	                rlparent.removeViews(2, cnt-2);
	            }
	            li.inflate(R.layout.themepreview, rlparent);
	            LinearLayout cg = (LinearLayout)mView.findViewById(R.id.theme_preview);
	            RelativeLayout.LayoutParams lp
	                    = (RelativeLayout.LayoutParams)cg.getLayoutParams();
	            // These rules place the strip under the summary and stretch it across the full row
	            // width.
	            lp.addRule(RelativeLayout.BELOW, android.R.id.summary);
	            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	            cg.setLayoutParams(lp);
	            // Top padding is 8 dp, so 16 px at density 2; the sides and bottom follow the
	            // summary's padding.
	            cg.setPadding(summary.getPaddingLeft(), (int)(8 * mDensity), summary.getCompoundPaddingRight(), summary.getPaddingBottom());

	    		FrameLayout fl = (FrameLayout)mView.findViewById(R.id.fl_color_background);
	    		fl.setBackgroundColor(colors[0]);

	    		fl = (FrameLayout)mView.findViewById(R.id.fl_color_foreground);
	    		fl.setBackgroundColor(colors[1]);

	    		fl = (FrameLayout)mView.findViewById(R.id.fl_color_contrail1);
	    		fl.setBackgroundColor(colors[2]);

	    		fl = (FrameLayout)mView.findViewById(R.id.fl_color_contrail2);
	    		fl.setBackgroundColor(colors[3]);

	    		fl = (FrameLayout)mView.findViewById(R.id.fl_color_contrail3);
	    		fl.setBackgroundColor(colors[4]);

	    		fl = (FrameLayout)mView.findViewById(R.id.fl_color_contrail4);
	    		fl.setBackgroundColor(colors[5]);

	    		fl = (FrameLayout)mView.findViewById(R.id.fl_color_contrail5);
	    		fl.setBackgroundColor(colors[6]);
	        }
	    }	    
	}
	
	private Bitmap getPreviewBitmap() {	
		// Swatch height of 11 dp; at density 1 the bitmap is 165 by 11 px, fifteen swatch heights
		// wide.
		int d = (int) (11 * mDensity);
		
    	List<Color> contrail = ColorThemes.getTheme(Config.getColorTheme()).getContrailList();
    	
		int[] colors = {
			android.graphics.Color.parseColor("#" + Config.getBackgroundColor().toString().substring(0, 6)),
			android.graphics.Color.parseColor("#" + Config.getForegroundColor().toString().substring(0, 6)),
			android.graphics.Color.parseColor("#" + contrail.get(0).toString().substring(0, 6)),
			android.graphics.Color.parseColor("#" + contrail.get(1).toString().substring(0, 6)),
			android.graphics.Color.parseColor("#" + contrail.get(2).toString().substring(0, 6)),
			android.graphics.Color.parseColor("#" + contrail.get(3).toString().substring(0, 6)),
			android.graphics.Color.parseColor("#" + contrail.get(4).toString().substring(0, 6)),
		};

		Bitmap preview = Bitmap.createBitmap(d*15, d, Bitmap.Config.ARGB_8888);		
		
		int w = preview.getWidth();
		int h = preview.getHeight();		
		int swatch = colors[0];
		
		// each pixel column takes the color of the band it falls into
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				// Columns are offset by 4 px and mapped to one of seven bands. With w 165, x 100
				// gives fx 96/161 ≈ 0.596, times 7 is 4.17, so index 4, the third contrail color;
				// x below 4 gives a small negative value that truncates to 0, and the last column
				// stays below 7.
				float fx = (x-4) / (float)(w-4);
				int c_i = (int)(fx * colors.length);
				int color = colors[c_i];
				preview.setPixel(x, y, color);
			}
		}
		
		return preview;
	}
	
	@Override
	protected void onBindView(View view) {
	    super.onBindView(view);
	    mView = view;
	    setPreviewColor();
	}
}
