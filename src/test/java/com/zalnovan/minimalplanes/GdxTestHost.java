package com.zalnovan.minimalplanes;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessNativesLoader;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the wallpaper host in tests: a 480x800 screen unless a test turns it, frames of
 * 0.1 s, preferences in a temporary file, and a GL20 that compiles every shader and counts the
 * calls made to it.
 */
public class GdxTestHost {

    /**
     * Replaced on every app() call, so each test starts with empty preferences.
     */
    public static Preferences prefs;
    public static final Map<String, Integer> glCalls = new HashMap<>();
    public static int width, height;

    /** An Application that logs and hands out the test's preferences. */
    public static Application app() throws Exception {
        // Only the unique name is kept; the file is deleted so the preferences start with no file
        // and no saved values.
        File file = File.createTempFile("preferences", ".xml");
        file.delete();
        prefs = new HeadlessPreferences(new FileHandle(file));
        return stub(Application.class, (name, args) -> {
            if (name.equals("log"))
                System.out.println("[" + args[0] + "] " + args[1]);
            return name.equals("getPreferences") ? prefs : null;
        });
    }

    public static void start() throws Exception {
        // libGDX's native code must be loaded before classes that use it, such as BufferUtils.
        HeadlessNativesLoader.load();
        glCalls.clear();
        width = 480;
        height = 800;
        Gdx.app = app();
        Gdx.files = new HeadlessFiles();
        Gdx.graphics = stub(Graphics.class, (name, args) -> name.equals("getWidth") ? (Object) width
                : name.equals("getHeight") ? (Object) height : name.equals("getDeltaTime") ? (Object) 0.1f : null);
        Gdx.gl = Gdx.gl20 = stub(GL20.class, (name, args) -> {
            glCalls.merge(name, 1, Integer::sum);
            // Reports compile and link success so shaders are accepted; every other parameter
            // query is left at zero.
            if ((name.equals("glGetShaderiv") && (int) args[1] == GL20.GL_COMPILE_STATUS)
                    || (name.equals("glGetProgramiv") && (int) args[1] == GL20.GL_LINK_STATUS))
                ((IntBuffer) args[2]).put(0, 1);
            // glCreate calls return handle 1 because 0 would mean the creation failed. Info logs
            // come back empty instead of null.
            return name.startsWith("glCreate") ? (Object) 1 : name.endsWith("InfoLog") ? "" : null;
        });
    }

    interface Answer {
        Object answer(String name, Object[] args);
    }

    /** An implementation of the interface whose methods give the answer, or zero, false or null. */
    private static <T> T stub(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object result = answer.answer(method.getName(), args);
            Class<?> returns = method.getReturnType();
            // Returning null for a primitive type would throw when the proxy unboxes it. Object
            // and void methods pass the answer through as it is.
            if (result != null || !returns.isPrimitive() || returns == void.class)
                return result;
            // Every other primitive return gets the Integer 0.
            return returns == boolean.class ? (Object) false : returns == float.class ? (Object) 0f
                    : returns == long.class ? (Object) 0L : returns == double.class ? (Object) 0d : (Object) 0;
        }));
    }
}
