/*
 * Shows the available color themes in a dimmed window that covers part of the screen and holds a
 * scrolling list of cards. It builds one entry per theme, in array order, from the theme's
 * localized name and colors. The entries go into the same list the adapter reads, and the adapter
 * is then told to redraw.
 */
package com.zalnovan.minimalplanes.android.theme;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.zalnovan.minimalplanes.android.R;
import com.zalnovan.minimalplanes.android.utils.ColorUtils;
import com.zalnovan.minimalplanes.android.utils.ResourceUtils;
import com.zalnovan.minimalplanes.resources.ColorTheme;
import com.zalnovan.minimalplanes.resources.ColorThemes;

import java.util.ArrayList;

public class ThemeListActivity extends ActionBarActivity {

    /**
     * Fractions of the display size used for the window: on a 1080 by 1920 screen the window
     * becomes 810 by 1440.
     */
    private static final float WINDOW_SIZE_X = 0.75f;
    private static final float WINDOW_SIZE_Y = 0.75f;

    private static final String RESOURCE_THEME_NAME_KEY = "pref_entry_theme_";

    ArrayList<ThemeListEntry> listItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.alpha = 1.0f;
        // Half-dims whatever lies behind the window; the amount takes effect only because
        // FLAG_DIM_BEHIND is set above.
        params.dimAmount = 0.5f; // 0 - 1.0; no dim - fully dimmed

        getWindow().setAttributes(params);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        getWindow().setLayout((int) (size.x * WINDOW_SIZE_X), (int) (size.y * WINDOW_SIZE_Y));

        getSupportActionBar().hide();
        setContentView(R.layout.activity_theme_list);

        RecyclerView rv= (RecyclerView)findViewById(R.id.rv);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);

        // The adapter keeps this list itself rather than a copy, so entries added below appear
        // once notifyDataSetChanged runs.
        ThemeRVAdapter adapter = new ThemeRVAdapter(ThemeListActivity.this, listItems);
        rv.setAdapter(adapter);

        //Initialize all of the ThemeListEntry objects
        ColorTheme[] themes = ColorThemes.getThemes();
        // Every listed theme must have at least five contrail colors, or get throws.
        for (int i = 0; i < themes.length; i++){
            // Names come from string resources looked up by position, such as pref_entry_theme_2
            // for the third theme.
            int resId = ResourceUtils.getResourceIdByString(ThemeListActivity.this, RESOURCE_THEME_NAME_KEY + i);
            // The array index becomes the theme id that a card click later hands back to Settings.
            listItems.add(new ThemeListEntry(
                i,
                getString(resId),
                ColorUtils.parseColor(themes[i].getBackground()),
                ColorUtils.parseColor(themes[i].getForeground()),
                    new int[]{
                            ColorUtils.parseColor(themes[i].getContrailList().get(0)),
                            ColorUtils.parseColor(themes[i].getContrailList().get(1)),
                            ColorUtils.parseColor(themes[i].getContrailList().get(2)),
                            ColorUtils.parseColor(themes[i].getContrailList().get(3)),
                            ColorUtils.parseColor(themes[i].getContrailList().get(4))
                    }
            ));
        }

        //Update the View
        adapter.notifyDataSetChanged();

    }
}
