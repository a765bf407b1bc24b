// Stand-in for AndEngine's Engine, without GL: it holds the managers and the scene, runs the
// update handlers and the scene about sixty times a second on the main thread, and turns touches
// on the render surface into camera coordinates for the scene.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener, Runnable {
	private static final long UPDATE_INTERVAL_MS = 1000 / 60;

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final SoundManager mSoundManager;
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	/**
	 * Updates run on the main looper in this stub, unlike AndEngine, which runs them on its own
	 * update thread, so a test advances them by idling the looper.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastUpdateMillis;

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
		this.mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public SoundManager getSoundManager() {
		if (this.mSoundManager == null) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return this.mSoundManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void start() {
		this.mHandler.removeCallbacks(this);
		this.mLastUpdateMillis = SystemClock.uptimeMillis();
		this.mHandler.postDelayed(this, UPDATE_INTERVAL_MS);
	}

	public void stop() {
		this.mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.mLastUpdateMillis) / 1000f;
		this.mLastUpdateMillis = now;
		for (final IUpdateHandler updateHandler : this.mUpdateHandlers) {
			updateHandler.onUpdate(secondsElapsed);
		}
		// The scene is updated with no null check in this stub, unlike AndEngine, which skips it
		// while no scene is set.
		this.mScene.onUpdate(secondsElapsed);
		this.mHandler.postDelayed(this, UPDATE_INTERVAL_MS);
	}

	/** Stretches the view onto the camera, with y growing upward from the camera's bottom. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final float x = this.mCamera.getXMin() + pMotionEvent.getX() * this.mCamera.getWidth() / pView.getWidth();
		final float y = this.mCamera.getYMin() + this.mCamera.getHeight()
				- pMotionEvent.getY() * this.mCamera.getHeight() / pView.getHeight();
		return this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
	}
}
