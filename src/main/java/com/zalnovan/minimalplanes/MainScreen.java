package com.zalnovan.minimalplanes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.zalnovan.minimalplanes.plane.Plane;
import com.zalnovan.minimalplanes.plane.PlaneFactory;
import com.zalnovan.minimalplanes.plane.PlaneRenderer;
import com.zalnovan.minimalplanes.resources.Config;
import com.zalnovan.minimalplanes.resources.Gfx;
import com.zalnovan.minimalplanes.util.PreferenceLoader;

public class MainScreen implements Screen{

	ShapeRenderer shapeRenderer;
	SpriteBatch batch;
	Camera camera;
	// Full-screen mode: -1.0f. Otherwise, 0.0f to 1.0f.
	float xOffset = -1.0f;

	Plane pl[];

	public MainScreen(){
		PreferenceLoader.LoadPreferences();
		initializeCamera();
	}

	/**
	 * Returns the size of the camera needed, given a width and height.
	 * Uses a fixed viewport size of 800 for the longest edge.
	 * @param width the width of the parent container
	 * @param height the height of the parent container
	 * @return the size of the camera (float[2] containing {width, height})
	 */
	private static float[] getCameraSize(float width, float height){
		// The longer edge is always 800 units and the other keeps the aspect ratio, e.g. 1920x1080
		// gives 800x450.
		return width > height ? new float[]{800, 800/width*height} : new float[]{800/height*width,800};
	}

	private void initialize(){
		Gdx.app.log("MainScreen", "Initializing...");

		PlaneRenderer.sprite = Gfx.createSprite(Config.getSprite());
		PlaneRenderer.color = Config.getForegroundColor();
		PlaneRenderer.isContrailEnabled = Config.isContrailEnabled();
		PlaneRenderer.isPlaneEnabled = Config.isPlaneEnabled();
		// Rebuilding the array replaces every plane, so earlier positions are discarded whenever
		// this runs.
		pl = new Plane[Config.getNumberOfPlanes()];
		for(int i = 0; i < pl.length; i++)
			pl[i] = PlaneFactory.createRandomPlane(camera.viewportWidth, camera.viewportHeight);
	}

	@Override
	public void show() {
		batch = new SpriteBatch();
		// The projection is taken from the camera current at show time; resize pushes a rebuilt
		// camera to the renderers again.
		batch.setProjectionMatrix(camera.combined);
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(camera.combined);
		initialize();
	}

	@Override
	public void render(float delta) {
		update(delta);

		camera.update();

		Gdx.gl.glClearColor(Config.getBackgroundColor().r, Config.getBackgroundColor().g, Config.getBackgroundColor().b, Config.getBackgroundColor().a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Set up alpha blending
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		shapeRenderer.begin(ShapeType.Filled);
		PlaneRenderer.drawShapes(pl, shapeRenderer);
		shapeRenderer.end();

		// Blending is enabled again for the sprite pass and turned off after it.
		Gdx.gl.glEnable(GL20.GL_BLEND);
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		batch.begin();
		PlaneRenderer.drawSprites(pl, batch);
		batch.end();

		Gdx.gl.glDisable(GL20.GL_BLEND);
	}

	private void update(float delta){
		// In offset mode the camera centre moves to xOffset times the viewport width, e.g. 0.5 on
		// an 800-wide view gives x=400.
		if(xOffset != -1.0f){
			camera.position.set(xOffset*camera.viewportWidth, camera.viewportHeight/2, 0);
			camera.update();
			// Both renderers copy the matrix, so they must be refreshed after every camera move or
			// they draw with the old view.
			shapeRenderer.setProjectionMatrix(camera.combined);
			batch.setProjectionMatrix(camera.combined);
		}
		// Planes move within the current viewport size, so a resize changes their bounds on the
		// next frame.
		for(Plane p : pl)
			p.update(delta, camera.viewportWidth, camera.viewportHeight);
	}

	@Override
	public void resize(int width, int height) {
		initializeCamera();
		batch.setProjectionMatrix(camera.combined);
		shapeRenderer.setProjectionMatrix(camera.combined);
	}

	private void initializeCamera(){
		float size[] = getCameraSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		camera = new OrthographicCamera(size[0], size[1]);
		camera.position.set(camera.viewportWidth/2, camera.viewportHeight/2, 0);
		camera.update();
	}

	@Override
	public void hide() {
		batch.dispose();
		shapeRenderer.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// The planes are rebuilt only when the config flag is set, and the flag is then cleared so
		// later resumes keep the existing planes.
		if(Config.isCfgChanged()){
			initialize();
			Config.setCfgChanged(false);
		}
	}

	@Override
	public void dispose() {
	}

	public void setSprite(int sprite){
		PlaneRenderer.sprite = Gfx.createSprite(sprite);
	}

}
