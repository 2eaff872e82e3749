package com.zalnovan.minimalplanes.android.utils;

import android.content.Context;

public class ResourceUtils {

    /**
     * @param context - context whose package holds the resource
     * @param name - name of a string resource, e.g. "pref_entry_theme_2"
     * @return - the id of that string resource, 0 if there is none
     */
    public static int getResourceIdByString(Context context, String name) {
        // The resource is looked up by name at run time, so renaming it is not caught at compile
        // time.
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
