/*
 * Starts the game on one MainScreen and forwards each horizontal offset to it.
 */
package com.zalnovan.minimalplanes;

import com.badlogic.gdx.Game;

/**
 *  Passes offset data on to the <code>MainScreen</code>.
 */
public class Runner extends Game {
	
	private MainScreen mainScreen;

	@Override
	public void create () {
		mainScreen = new MainScreen();
		this.setScreen(mainScreen);
	}
	
	/**
	 * Requires create to have run first, since mainScreen is null until then; yOffset goes unused.
	 */
	public void setOffset(float xOffset, float yOffset){
		mainScreen.xOffset = xOffset;
	}
}
