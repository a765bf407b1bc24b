// Stand-in for AndEngine's Sprite, without drawing: x,y is its centre, y grows upward, and its
// scale is taken about the centre.
package org.andengine.entity.sprite;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite implements IUpdateHandler {
	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;
	private float mScale = 1;
	private boolean mVisible = true;

	/**
	 * The region is ignored here, unlike AndEngine, which draws the sprite from it; the other
	 * constructor reads only its tile size.
	 */
	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public Sprite(final float pX, final float pY, final TiledTextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	/** Hands a touch inside this sprite to onAreaTouched, in local coordinates from its bottom-left corner. */
	public boolean onSceneTouch(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX() - this.mX;
		final float y = pSceneTouchEvent.getY() - this.mY;
		return Math.abs(x) <= this.mWidth * this.mScale / 2 && Math.abs(y) <= this.mHeight * this.mScale / 2
				&& this.onAreaTouched(pSceneTouchEvent, x / this.mScale + this.mWidth / 2, y / this.mScale + this.mHeight / 2);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}
}
