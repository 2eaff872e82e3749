/*
 * Catalogues preset colour themes and resolves an integer theme setting to one of them. Each
 * preset is built from its own new Color objects with five contrail colours, and the THEMES array
 * fixes which index selects which preset. CUSTOM sits outside that array and is reached only
 * through index -1. Its colours start equal to DEFAULT's but are separate objects, so edits to it
 * leave DEFAULT untouched. getTheme is the lookup, and getThemes exposes the array for listing the
 * choices.
 */
package com.zalnovan.minimalplanes.resources;

import com.badlogic.gdx.graphics.Color;
import com.zalnovan.minimalplanes.util.MathUtils;

public class ColorThemes {


    /**
     * Component values match ColorTheme's BACKGROUND, FOREGROUND and CONTRAIL constants; channels
     * are floats in 0..1 and alpha is 1, so every colour in this class is fully opaque.
     */
    public static final ColorTheme DEFAULT = new ColorTheme(new Color(0.114f, 0.118f, 0.137f, 1.0f), new Color(0.910f, 0.902f, 0.906f, 1.0f), new Color[] {
            new Color(0.522f, 0.776f, 0.000f, 1.0f),
            new Color(0.120f, 0.753f, 0.914f, 1.0f),
            new Color(0.992f, 0.855f, 0.160f, 1.0f),
            new Color(0.408f, 0.439f, 0.447f, 1.0f),
            new Color(0.914f, 0.216f, 0.120f, 1.0f)
    });


    /**
     * Starts with DEFAULT's values in new Color instances; Config's colour setters replace its
     * background and foreground and overwrite its contrail entries, so at run time it holds
     * whatever was last set there rather than these literals.
     */
    public static final ColorTheme CUSTOM = new ColorTheme(new Color(0.114f, 0.118f, 0.137f, 1.0f), new Color(0.910f, 0.902f, 0.906f, 1.0f), new Color[] {
            new Color(0.522f, 0.776f, 0.000f, 1.0f),
            new Color(0.120f, 0.753f, 0.914f, 1.0f),
            new Color(0.992f, 0.855f, 0.160f, 1.0f),
            new Color(0.408f, 0.439f, 0.447f, 1.0f),
            new Color(0.914f, 0.216f, 0.120f, 1.0f)
    });


    /**
     * Keeps DEFAULT's foreground, but the background has a little more red and less blue, and the
     * five contrail colours are a different set.
     */
    public static final ColorTheme SHIFTED = new ColorTheme(new Color(0.137f, 0.114f, 0.129f, 1.0f), new Color(0.910f, 0.902f, 0.906f, 1.0f), new Color[] {
            new Color(0.560f, 0.020f, 0.910f, 1.0f),
            new Color(0.020f, 0.960f, 0.270f, 1.0f),
            new Color(0.010f, 0.730f, 0.560f, 1.0f),
            new Color(0.510f, 0.370f, 0.230f, 1.0f),
            new Color(0.400f, 0.380f, 0.420f, 1.0f)
    });


    /**
     * Light background with a dark foreground, the reverse of DEFAULT's arrangement; its contrail
     * list repeats two colours, so only three distinct contrail colours appear.
     */
    public static final ColorTheme FIRENZE = new ColorTheme(new Color(1.000f, 0.925f, 0.820f, 1.0f), new Color(0.149f, 0.188f, 0.169f, 1.0f), new Color[] {
            new Color(0.714f, 0.286f, 0.149f, 1.0f),
            new Color(0.714f, 0.286f, 0.149f, 1.0f),
            new Color(0.557f, 0.157f, 0.000f, 1.0f),
            new Color(0.557f, 0.157f, 0.000f, 1.0f),
            new Color(1.000f, 0.784f, 0.467f, 1.0f)
    });


    public static final ColorTheme GETTYSBURG = new ColorTheme(new Color(0.086f, 0.090f, 0.114f, 1.0f), new Color(0.949f, 0.922f, 0.780f, 1.0f), new Color[] {
            new Color(0.588f, 0.176f, 0.243f, 1.0f),
            new Color(0.372f, 0.082f, 0.133f, 1.0f),
            new Color(0.204f, 0.533f, 0.600f, 1.0f),
            new Color(0.878f, 0.898f, 0.898f, 1.0f),
            new Color(0.592f, 0.612f, 0.612f, 1.0f)
    });


    /**
     * Another light-background theme; its contrail colours run from blue through green, yellow and
     * orange to red.
     */
    public static final ColorTheme SUMMER = new ColorTheme(new Color(0.933f, 0.933f, 0.933f, 1.0f), new Color(0.204f, 0.212f, 0.259f, 1.0f), new Color[] {
            new Color(0.153f, 0.675f, 0.890f, 1.0f),
            new Color(0.698f, 0.851f, 0.137f, 1.0f),
            new Color(0.988f, 0.757f, 0.020f, 1.0f),
            new Color(1.000f, 0.596f, 0.114f, 1.0f),
            new Color(0.980f, 0.216f, 0.212f, 1.0f)
    });


    public static final ColorTheme VINTAGE = new ColorTheme(new Color(0.133f, 0.094f, 0.086f, 1.0f), new Color(0.961f, 0.835f, 0.651f, 1.0f), new Color[] {
            new Color(0.929f, 0.812f, 0.424f, 1.0f),
            new Color(0.925f, 0.353f, 0.294f, 1.0f),
            new Color(0.459f, 0.682f, 0.522f, 1.0f),
            new Color(0.882f, 0.373f, 0.078f, 1.0f),
            new Color(0.459f, 0.659f, 0.682f, 1.0f)
    });


    /**
     * Dark grey background with light grey foreground, a lower-contrast pair than DEFAULT's; the
     * last contrail is the only orange among blues and pale tones.
     */
    public static final ColorTheme ASPIRIN_C = new ColorTheme(new Color(0.176f, 0.180f, 0.176f, 1.0f), new Color(0.827f, 0.824f, 0.827f, 1.0f), new Color[] {
            new Color(0.133f, 0.325f, 0.471f, 1.0f),
            new Color(0.086f, 0.584f, 0.639f, 1.0f),
            new Color(0.675f, 0.941f, 0.949f, 1.0f),
            new Color(0.953f, 1.000f, 0.886f, 1.0f),
            new Color(0.922f, 0.498f, 0.000f, 1.0f)
    });


    public static final ColorTheme CHERRY_CHEESECAKE = new ColorTheme(new Color(0.886f, 0.859f, 0.800f, 1.0f), new Color(0.137f, 0.098f, 0.059f, 1.0f), new Color[] {
            new Color(0.725f, 0.071f, 0.106f, 1.0f),
            new Color(0.298f, 0.106f, 0.106f, 1.0f),
            new Color(0.965f, 0.894f, 0.592f, 1.0f),
            new Color(0.988f, 0.980f, 0.882f, 1.0f),
            new Color(0.741f, 0.553f, 0.275f, 1.0f)
    });


    /**
     * Near-black background (0.078, 0.075, 0.078) and near-white foreground (0.995 per channel);
     * SAFFRON_UMBRELLA, VINTAGE_CARD, LONDON_UNDERGROUND, ORANGE_CRUSH, CRYING_IN_THE_RAIN,
     * RETRO_VINTAGE and CLEAN_MODERN reuse exactly this pair and differ only in their contrails.
     */
    public static final ColorTheme FLAT = new ColorTheme(new Color(0.078f, 0.075f, 0.078f, 1.0f), new Color(0.995f, 0.995f, 0.995f, 1.0f), new Color[] {
            new Color(0.173f, 0.243f, 0.314f, 1.0f),
            new Color(0.906f, 0.298f, 0.235f, 1.0f),
            new Color(0.925f, 0.941f, 0.945f, 1.0f),
            new Color(0.204f, 0.596f, 0.859f, 1.0f),
            new Color(0.161f, 0.502f, 0.725f, 1.0f)
    });


    public static final ColorTheme GARDEN_SWIMMING_POOL = new ColorTheme(new Color(0.953f, 0.961f, 0.937f, 1.0f), new Color(0.122f, 0.173f, 0.184f, 1.0f), new Color[] {
            new Color(0.588f, 0.792f, 0.176f, 1.0f),
            new Color(0.710f, 0.902f, 0.333f, 1.0f),
            new Color(0.929f, 0.969f, 0.949f, 1.0f),
            new Color(0.294f, 0.710f, 0.757f, 1.0f),
            new Color(0.498f, 0.776f, 0.737f, 1.0f)
    });


    /**
     * The last contrail colour (0.192, 0.082, 0.169) is close to the background (0.114, 0.063,
     * 0.106), so trails in that colour stand out little against it.
     */
    public static final ColorTheme PURPLE_DRESS = new ColorTheme(new Color(0.114f, 0.063f, 0.106f, 1.0f), new Color(0.945f, 0.929f, 0.894f, 1.0f), new Color[] {
            new Color(0.976f, 0.894f, 0.678f, 1.0f),
            new Color(0.902f, 0.690f, 0.596f, 1.0f),
            new Color(0.800f, 0.267f, 0.322f, 1.0f),
            new Color(0.447f, 0.192f, 0.278f, 1.0f),
            new Color(0.192f, 0.082f, 0.169f, 1.0f)
    });


    public static final ColorTheme CIRCUS = new ColorTheme(new Color(0.933f, 0.961f, 0.898f, 1.0f), new Color(0.318f, 0.118f, 0.122f, 1.0f), new Color[] {
            new Color(0.180f, 0.035f, 0.153f, 1.0f),
            new Color(0.851f, 0.000f, 0.000f, 1.0f),
            new Color(1.000f, 0.176f, 0.000f, 1.0f),
            new Color(1.000f, 0.549f, 0.000f, 1.0f),
            new Color(0.016f, 0.459f, 0.435f, 1.0f)
    });


    public static final ColorTheme SAFFRON_UMBRELLA = new ColorTheme(new Color(0.078f, 0.075f, 0.078f, 1.0f), new Color(0.995f, 0.995f, 0.995f, 1.0f), new Color[] {
            new Color(0.141f, 0.133f, 0.122f, 1.0f),
            new Color(0.212f, 0.247f, 0.271f, 1.0f),
            new Color(0.294f, 0.373f, 0.427f, 1.0f),
            new Color(0.369f, 0.486f, 0.533f, 1.0f),
            new Color(0.996f, 0.706f, 0.110f, 1.0f)
    });


    public static final ColorTheme VINTAGE_CARD = new ColorTheme(new Color(0.078f, 0.075f, 0.078f, 1.0f), new Color(0.995f, 0.995f, 0.995f, 1.0f), new Color[] {
            new Color(0.361f, 0.294f, 0.318f, 1.0f),
            new Color(0.549f, 0.745f, 0.698f, 1.0f),
            new Color(0.949f, 0.922f, 0.749f, 1.0f),
            new Color(0.953f, 0.710f, 0.384f, 1.0f),
            new Color(0.941f, 0.376f, 0.376f, 1.0f)
    });


    public static final ColorTheme LONDON_UNDERGROUND = new ColorTheme(new Color(0.078f, 0.075f, 0.078f, 1.0f), new Color(0.995f, 0.995f, 0.995f, 1.0f), new Color[] {
            new Color(0.890f, 0.796f, 0.675f, 1.0f),
            new Color(0.612f, 0.600f, 0.522f, 1.0f),
            new Color(0.769f, 0.427f, 0.231f, 1.0f),
            new Color(0.471f, 0.533f, 0.502f, 1.0f),
            new Color(0.196f, 0.275f, 0.329f, 1.0f)
    });


    /**
     * All five contrails are oranges whose green channel rises step by step from 0.329 to 0.510,
     * so trails in this theme differ only slightly in shade.
     */
    public static final ColorTheme ORANGE_CRUSH = new ColorTheme(new Color(0.078f, 0.075f, 0.078f, 1.0f), new Color(0.995f, 0.995f, 0.995f, 1.0f), new Color[] {
            new Color(0.937f, 0.329f, 0.067f, 1.0f),
            new Color(0.980f, 0.357f, 0.059f, 1.0f),
            new Color(1.000f, 0.396f, 0.090f, 1.0f),
            new Color(1.000f, 0.427f, 0.122f, 1.0f),
            new Color(1.000f, 0.510f, 0.180f, 1.0f)
    });


    public static final ColorTheme CRYING_IN_THE_RAIN = new ColorTheme(new Color(0.078f, 0.075f, 0.078f, 1.0f), new Color(0.995f, 0.995f, 0.995f, 1.0f), new Color[] {
            new Color(0.188f, 0.173f, 0.161f, 1.0f),
            new Color(0.820f, 0.820f, 0.737f, 1.0f),
            new Color(0.655f, 0.769f, 0.733f, 1.0f),
            new Color(0.424f, 0.549f, 0.518f, 1.0f),
            new Color(0.275f, 0.412f, 0.392f, 1.0f)
    });


    public static final ColorTheme RETRO_VINTAGE = new ColorTheme(new Color(0.078f, 0.075f, 0.078f, 1.0f), new Color(0.995f, 0.995f, 0.995f, 1.0f), new Color[] {
            new Color(0.322f, 0.275f, 0.337f, 1.0f),
            new Color(0.812f, 0.278f, 0.278f, 1.0f),
            new Color(0.918f, 0.478f, 0.345f, 1.0f),
            new Color(0.894f, 0.863f, 0.796f, 1.0f),
            new Color(0.651f, 0.769f, 0.737f, 1.0f)
    });


    /**
     * Uses the same near-black and near-white pair as FLAT, but with background and foreground
     * exchanged, which gives a white background.
     */
    public static final ColorTheme FOR_BIANCA = new ColorTheme(new Color(0.995f, 0.995f, 0.995f, 1.0f), new Color(0.078f, 0.075f, 0.078f, 1.0f), new Color[] {
            new Color(1.000f, 0.463f, 0.369f, 1.0f),
            new Color(0.761f, 0.682f, 0.545f, 1.0f),
            new Color(0.988f, 0.812f, 0.396f, 1.0f),
            new Color(1.000f, 0.898f, 0.776f, 1.0f),
            new Color(0.718f, 0.741f, 0.769f, 1.0f)
    });


    public static final ColorTheme CLEAN_MODERN = new ColorTheme(new Color(0.078f, 0.075f, 0.078f, 1.0f), new Color(0.995f, 0.995f, 0.995f, 1.0f), new Color[] {
            new Color(0.153f, 0.184f, 0.196f, 1.0f),
            new Color(0.616f, 0.741f, 0.776f, 1.0f),
            new Color(1.000f, 1.000f, 1.000f, 1.0f),
            new Color(1.000f, 0.239f, 0.180f, 1.0f),
            new Color(0.855f, 0.918f, 0.937f, 1.0f)
    });


    /**
     * Returns DEFAULT whatever Config's colour theme is set to; resolving the configured theme
     * goes through getTheme instead.
     */
    public static ColorTheme getColor() {
        return DEFAULT;
    }


    /**
     * The index order here is what a stored theme number means: 0 is DEFAULT, 5 is VINTAGE and 19
     * is CLEAN_MODERN, so reordering entries changes which theme a saved index selects. This field
     * must stay below the constants it lists, because Java rejects forward references to them in
     * this static initializer.
     */
    private static final ColorTheme[] THEMES = new ColorTheme[] {
            DEFAULT, SHIFTED, FIRENZE, GETTYSBURG, SUMMER, VINTAGE, ASPIRIN_C, CHERRY_CHEESECAKE,
            FLAT, GARDEN_SWIMMING_POOL, PURPLE_DRESS, CIRCUS, SAFFRON_UMBRELLA, VINTAGE_CARD,
            LONDON_UNDERGROUND, ORANGE_CRUSH, CRYING_IN_THE_RAIN, RETRO_VINTAGE, FOR_BIANCA,
            CLEAN_MODERN
    };


    /**
     * -1 maps to CUSTOM. Any other value is passed through MathUtils.clamp with bounds 0 and
     * THEMES.length - 1 (19) before indexing, so 4 selects SUMMER, for example. Values below -1
     * also go to the clamp and do not select CUSTOM.
     */
    public static ColorTheme getTheme(final int colorTheme) {
        return colorTheme == -1 ? CUSTOM : THEMES[MathUtils.clamp(colorTheme, 0, THEMES.length - 1)];
    }


    /**
     * Hands back the array itself rather than a copy, so replacing an element through it changes
     * what getTheme returns for that index.
     */
    public static ColorTheme[] getThemes() { return THEMES; }


}
