package com.zalnovan.minimalplanes.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.zalnovan.minimalplanes.GdxTestHost;
import com.zalnovan.minimalplanes.android.preferences.SeekBarPreference;
import com.zalnovan.minimalplanes.android.theme.ThemeListActivity;
import com.zalnovan.minimalplanes.android.utils.ColorUtils;
import com.zalnovan.minimalplanes.resources.ColorThemes;
import com.zalnovan.minimalplanes.resources.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Settings settings;
    private SharedPreferences prefs;

    @Before
    public void openSettings() throws Exception {
        Gdx.app = GdxTestHost.app();
        // setupActivity runs onCreate, which also fills the static picker fields of Settings that
        // later assertions read.
        settings = Robolectric.setupActivity(Settings.class);
        // This is the same name Settings passes to setSharedPreferencesName, so it reads the
        // values that the preferences persist.
        prefs = settings.getSharedPreferences("preferences", 0);
    }

    /**
     * Finds the preference's index in the list adapter by identity, and fails the test with the
     * key when it is absent.
     */
    private int position(String key) {
        ListAdapter adapter = settings.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++)
            if (adapter.getItem(i) == settings.findPreference(key))
                return i;
        throw new AssertionError(key);
    }

    /** The preference's row, bound as the settings list shows it. */
    private View row(String key) {
        ListView list = settings.getListView();
        // With a null convertView, a new row is built and bound on each call.
        return list.getAdapter().getView(position(key), null, list);
    }

    private void click(String key) {
        // Goes through the list's item-click path, as a tap would, so the preference's own click
        // handling runs, such as opening a dialog or flipping a switch.
        settings.getListView().performItemClick(row(key), position(key), position(key));
    }

    @Test
    public void changingAPreferenceStoresItAndUpdatesConfig() {
        click("direction_list");
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the third entry, whose stored value the assertions expect to be "2".
        shadowOf(list).clickOnItem(2);
        // The list posts its dismissal to the dialog's window, which Robolectric doesn't attach.
        list.dismiss();
        // Runs the work posted to the main looper, so the choice is stored before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", prefs.getString("direction_list", null));
        assertEquals(2, Config.getDirection());

        SeekBarPreference speed = (SeekBarPreference) settings.findPreference("speed_seek_bar");
        // Called directly with fromUser true, as a drag would be; 150 hundredths gives a speed of
        // 1.5.
        speed.onProgressChanged((SeekBar) ((ViewGroup) row("speed_seek_bar")).getChildAt(1), 150, true);
        assertEquals(150, prefs.getInt("speed_seek_bar", 0));
        assertEquals(1.5f, Config.getSpeed(), 0f);

        // Cleared first, so the last assertion shows that flipping the switch set the flag.
        Config.setCfgChanged(false);
        click("contrail_switch");
        // The default of true makes this pass only if false was actually written.
        assertFalse(prefs.getBoolean("contrail_switch", true));
        assertFalse(Config.isContrailEnabled());
        assertTrue(Config.isCfgChanged());
    }

    /** Opens the background colour picker, types the text and presses OK. */
    private AlertDialog typeBackgroundColor(String text) {
        click("background_color");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
        // Idling the looper lets work posted by the OK click finish before the caller checks the
        // result.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void pickingAColorMakesTheThemeCustom() {
        int theme = Config.getColorTheme();
        Color background = Config.getBackgroundColor();
        int stored = prefs.getInt("background_color", 0);
        // With empty text the dialog still closes, but the theme, the background color and the
        // stored int all stay as they were.
        assertFalse(typeBackgroundColor("").isShowing());
        assertEquals(theme, Config.getColorTheme());
        assertEquals(background, Config.getBackgroundColor());
        assertEquals(stored, prefs.getInt("background_color", 0));

        // A valid hex color switches to the custom theme: index -1 in Config, stored as the string
        // "-1".
        typeBackgroundColor("#336699");

        assertEquals(-1, Config.getColorTheme());
        assertEquals(Color.valueOf("336699"), Config.getBackgroundColor());
        assertEquals("-1", prefs.getString("pref_theme_list", null));
        // The stored int carries full alpha, 0xFF336699.
        assertEquals(0xFF336699, prefs.getInt("background_color", 0));
    }

    @Test
    public void themePreviewShowsTheCurrentThemesColors() {
        // 2 is FIRENZE's index, as ConfigTest also shows. The row's seven swatches must match the
        // current background, the current foreground and FIRENZE's five contrail colors, in that
        // order.
        Config.setColorTheme(2);
        View row = row("pref_theme_list");
        int[] ids = {R.id.fl_color_background, R.id.fl_color_foreground, R.id.fl_color_contrail1,
                R.id.fl_color_contrail2, R.id.fl_color_contrail3, R.id.fl_color_contrail4, R.id.fl_color_contrail5};
        Color[] colors = {Config.getBackgroundColor(), Config.getForegroundColor(),
                ColorThemes.FIRENZE.getContrailList().get(0), ColorThemes.FIRENZE.getContrailList().get(1),
                ColorThemes.FIRENZE.getContrailList().get(2), ColorThemes.FIRENZE.getContrailList().get(3),
                ColorThemes.FIRENZE.getContrailList().get(4)};
        for (int i = 0; i < ids.length; i++)
            assertEquals(ColorUtils.parseColor(colors[i]), ((ColorDrawable) row.findViewById(ids[i]).getBackground()).getColor());
    }

    @Test
    public void tappingAThemeCardAppliesItAndCloses() {
        ThemeListActivity themes = Robolectric.setupActivity(ThemeListActivity.class);
        ListView cards = themes.findViewById(R.id.rv);
        assertEquals(ColorThemes.getThemes().length, cards.getAdapter().getCount());
        // Card 19 is Clean Modern, the theme that ConfigTest's lookup of index 25 lands on.
        View card = cards.getAdapter().getView(19, null, cards);
        assertEquals("Clean Modern", ((TextView) card.findViewById(R.id.tv_theme)).getText().toString());
        assertEquals(ColorUtils.parseColor(ColorThemes.CLEAN_MODERN.getContrailList().get(4)),
                ((ColorDrawable) card.findViewById(R.id.fl_color_contrail5).getBackground()).getColor());

        // The tap must store the theme id, update Config, the background picker and the list
        // summary, and close the theme list.
        card.findViewById(R.id.cv).performClick();

        assertEquals(19, Config.getColorTheme());
        assertEquals("19", prefs.getString("pref_theme_list", null));
        assertEquals(ColorUtils.parseColor(ColorThemes.CLEAN_MODERN.getBackground()), Settings.backgroundColor.getValue());
        assertEquals("Clean Modern", Settings.colorList.getSummary().toString());
        assertTrue(themes.isFinishing());
    }

    @Test
    public void listenersFallBackWhenAValueDoesNotParse() {
        // "4" is accepted and shown as UFO. Unparseable values fall back to 0 for the sprite, the
        // plane count and the theme, and the theme fallback also resets the pickers to DEFAULT's
        // colors.
        Preference sprite = settings.findPreference("sprite_list");
        assertTrue(sprite.getOnPreferenceChangeListener().onPreferenceChange(sprite, "4"));
        assertEquals("UFO", sprite.getSummary().toString());
        sprite.getOnPreferenceChangeListener().onPreferenceChange(sprite, "not a number");
        assertEquals(0, Config.getSprite());

        Preference planes = settings.findPreference("planes_seek_bar");
        planes.getOnPreferenceChangeListener().onPreferenceChange(planes, "x");
        assertEquals(0, Config.getNumberOfPlanes());

        // Set to a nonzero theme first, so the fallback to 0 is visible.
        Config.setColorTheme(5);
        Settings.colorList.getOnPreferenceChangeListener().onPreferenceChange(Settings.colorList, "bad");
        assertEquals(0, Config.getColorTheme());
        assertEquals(ColorUtils.parseColor(ColorThemes.DEFAULT.getForeground()), Settings.foregroundColor.getValue());
    }
}
