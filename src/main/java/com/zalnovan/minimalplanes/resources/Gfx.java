/*
 * Resolves sprite images as libGDX internal file handles and turns them into 25 by 25 sprites,
 * chosen by handle, by position in SPRITE_FILES, or at random. The handles are created in static
 * initializers, so Gfx must not be used before Gdx.files is set. Each sprite gets its own newly
 * loaded Texture.
 */
package com.zalnovan.minimalplanes.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.zalnovan.minimalplanes.util.RandomGenerator;

public class Gfx {


    public static final FileHandle PLANE = getFile("plane.png");
    public static final FileHandle UFO = getFile("ufo.png");
    public static final FileHandle HELICOPTER = getFile("helicopter.png");
    public static final FileHandle ROCKET = getFile("rocket.png");
    public static final FileHandle FIRECRACKER = getFile("firecracker.png");
    public static final FileHandle DART = getFile("dart.png");
    public static final FileHandle CLOUD = getFile("cloud.png");
    public static final FileHandle MISSILE = getFile("missile.png");
    public static final FileHandle ZEPPELIN = getFile("zeppelin.png");
    public static final FileHandle SUPERMAN = getFile("superman.png");
    public static final FileHandle ANDROID = getFile("android.png");
    public static final FileHandle ROBOT = getFile("robot.png");


    /**
     * The order here, not the declaration order above, defines sprite indexes: 0 is PLANE, 4 is
     * UFO and 11 is ROBOT.
     */
    private static final FileHandle SPRITE_FILES[] = new FileHandle[] {
            PLANE, ZEPPELIN, ROCKET, MISSILE, UFO, SUPERMAN,
            HELICOPTER, DART, CLOUD, FIRECRACKER, ANDROID, ROBOT
    };


    private static FileHandle getFile(final String filename) {
        return Gdx.files.internal(filename);
    }


    public static Sprite createRandomSprite() {
        // The index comes straight from RandomGenerator.randomInt(0, 12), so that call must return
        // values below 12 or the array access throws.
        return createSprite(SPRITE_FILES[RandomGenerator.randomInt(0, SPRITE_FILES.length)]);
    }


    public static Sprite createPlaneSprite() {
        return createSprite(PLANE);
    }


    public static Sprite createSprite(final FileHandle spriteFile) {
        // Loading a Texture needs the libGDX GL context and allocates GPU memory that nothing here
        // disposes, so whoever keeps the sprite owns the texture.
        final Sprite sprite = new Sprite(new Texture(spriteFile));
        sprite.setSize(25.0f, 25.0f);
        return sprite;
    }


    public static Sprite createSprite(final int spriteIndex) {
        // spriteIndex must be 0..11; any other value throws ArrayIndexOutOfBoundsException.
        final Sprite sprite = new Sprite(new Texture(SPRITE_FILES[spriteIndex]));
        sprite.setSize(25.0f, 25.0f);
        return sprite;
    }


}
