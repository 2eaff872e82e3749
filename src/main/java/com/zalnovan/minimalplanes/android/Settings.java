/*
 * Builds the settings screen from R.xml.preferences, stored under the "preferences"
 * shared-preferences name, and gives each preference a change listener so that a change also
 * reaches Config. Plain lists, seek bars and switches go through three helpers that wrap a Config
 * setter in a typed listener. The theme list and the seven color pickers get their own listeners
 * and are kept in static fields, so updateColorTheme and those listeners can reach them from
 * outside the activity. The order in onCreate matters: the name must be set and the XML added
 * before findPreference can return anything.
 */
package com.zalnovan.minimalplanes.android;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.SwitchPreference;

import com.zalnovan.minimalplanes.android.preferences.MColorPickerPreference;
import com.zalnovan.minimalplanes.android.preferences.MThemePreference;
import com.zalnovan.minimalplanes.android.preferences.SeekBarPreference;
import com.zalnovan.minimalplanes.android.preferences.events.AccentColorPickerPreferenceChangeListener;
import com.zalnovan.minimalplanes.android.preferences.events.ListPreferenceChangeListener;
import com.zalnovan.minimalplanes.android.preferences.events.SeekBarPreferenceChangeListener;
import com.zalnovan.minimalplanes.android.preferences.events.SwitchPreferenceChangeListener;
import com.zalnovan.minimalplanes.android.preferences.events.ThemeColorPickerPreferenceChangeListener;
import com.zalnovan.minimalplanes.android.preferences.events.ThemeListPreferenceChangeListener;
import com.zalnovan.minimalplanes.resources.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * The wallpaper's settings, opened from the wallpaper picker. They are stored in the
 * "preferences" file that PreferenceLoader reads, and each change is passed on to Config.
 */
public class Settings extends PreferenceActivity {

    /**
     * Static fields filled by the most recent onCreate; they stay null until a Settings activity
     * has been created.
     */
    public static MColorPickerPreference backgroundColor;
    public static MColorPickerPreference foregroundColor;
    /**
     * The five contrail color pickers, in contrail order.
     */
    public static List<MColorPickerPreference> accentColor;
    public static MThemePreference colorList;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before addPreferencesFromResource so that the XML's preferences read and
        // write the "preferences" file and not the default shared preferences.
        getPreferenceManager().setSharedPreferencesName("preferences");
        addPreferencesFromResource(R.xml.preferences);

        onList("direction_list", Config::setDirection);
        onList("sprite_list", Config::setSprite);

        // Seek bars store hundredths, except the number of planes and the contrail offset.
        onSeekBar("planes_seek_bar", Config::setNumberOfPlanes);
        // For example, a stored 150 becomes a speed of 1.5, which SettingsTest checks.
        onSeekBar("speed_seek_bar", value -> Config.setSpeed(value / 100f));
        onSeekBar("scale_seek_bar", value -> Config.setScale(value / 100f));
        onSeekBar("contrail_length_seek_bar", value -> Config.setContrailLength(value / 100f));
        onSeekBar("turning_point_length", value -> Config.setTurningPointLength(value / 100f));
        onSeekBar("contrail_width", value -> Config.setContrailWidth(value / 100f));
        onSeekBar("pref_contrail_offset", Config::setContrailOffset);

        onSwitch("color_switch", Config::setColorSwap);
        onSwitch("contrail_alpha_switch", Config::setContrailAlphaEnabled);
        onSwitch("contrail_switch", Config::setContrailEnabled);
        onSwitch("plane_switch", Config::setPlaneEnabled);
        onSwitch("contrail_slimming_switch", Config::setContrailSlimmingEnabled);

        colorList = (MThemePreference) findPreference("pref_theme_list");
        colorList.setOnPreferenceChangeListener(new ThemeListPreferenceChangeListener());

        backgroundColor = (MColorPickerPreference) findPreference("background_color");
        backgroundColor.setOnPreferenceChangeListener(new ThemeColorPickerPreferenceChangeListener() {});
        foregroundColor = (MColorPickerPreference) findPreference("foreground_color");
        foregroundColor.setOnPreferenceChangeListener(new ThemeColorPickerPreferenceChangeListener() {});
        // A new list on each onCreate: index i holds the picker keyed "contrail_color_" + (i + 1),
        // and its listener gets the same zero-based i.
        accentColor = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MColorPickerPreference contrailColor = (MColorPickerPreference) findPreference("contrail_color_" + (i + 1));
            contrailColor.setOnPreferenceChangeListener(new AccentColorPickerPreferenceChangeListener(i));
            accentColor.add(contrailColor);
        }
    }

    /**
     * Wraps the setter in a ListPreferenceChangeListener, whose callback already receives the
     * value as an int. A key missing from the XML makes findPreference return null, and this call
     * then throws a NullPointerException.
     */
    @SuppressWarnings("deprecation")
    private void onList(String key, final IntConsumer setter) {
        findPreference(key).setOnPreferenceChangeListener(new ListPreferenceChangeListener() {
            @Override
            public void onPreferenceChange(ListPreference preference, int value) {
                setter.accept(value);
            }
        });
    }

    /**
     * Same wrapping for seek bars; the int passes through unscaled, and any scaling is left to the
     * setter given by the caller.
     */
    @SuppressWarnings("deprecation")
    private void onSeekBar(String key, final IntConsumer setter) {
        findPreference(key).setOnPreferenceChangeListener(new SeekBarPreferenceChangeListener() {
            @Override
            public void onPreferenceChange(SeekBarPreference preference, int value) {
                setter.accept(value);
            }
        });
    }

    /**
     * Same wrapping for switches; the boolean is boxed for the Consumer.
     */
    @SuppressWarnings("deprecation")
    private void onSwitch(String key, final Consumer<Boolean> setter) {
        findPreference(key).setOnPreferenceChangeListener(new SwitchPreferenceChangeListener() {
            @Override
            public void onPreferenceChange(SwitchPreference preference, boolean value) {
                setter.accept(value);
            }
        });
    }

    /**
     * Applies a preset theme chosen in the theme list: stores its id, passes it on to Config and
     * the color pickers, and shows its name.
     */
    public static void updateColorTheme(int themeId, String theme) {
        // setValue stores the id as a string but does not call the change listener, so the list's
        // own listener is then invoked by hand with that value; its return value is ignored, and
        // the value stays stored whatever it returns.
        colorList.setValue(String.valueOf(themeId));
        colorList.getOnPreferenceChangeListener().onPreferenceChange(colorList, colorList.getValue());
        // Set after the listener call, so this name replaces any summary that the listener set.
        colorList.setSummary(theme);
    }
}
