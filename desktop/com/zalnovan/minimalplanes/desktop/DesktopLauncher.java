/*
 * Stand-in for the Android wallpaper host's GL surface: runs the wallpaper in a portrait desktop
 * window. An optional argument, an x offset from 0 to 1, stands in for the home screen's page offset.
 */
package com.zalnovan.minimalplanes.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.zalnovan.minimalplanes.Runner;

public class DesktopLauncher {

	public static void main(final String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Planes");
		// Portrait 480x800, the same screen size GdxTestHost gives the tests.
		config.setWindowedMode(480, 800);
		config.disableAudio(true);
		new Lwjgl3Application(new Runner() {
			@Override
			public void create() {
				super.create();
				// The optional argument is parsed as a float, so an argument that is not a number
				// stops startup with a NumberFormatException.
				if (args.length > 0)
					setOffset(Float.parseFloat(args[0]), 0);
			}
		}, config);
	}
}
