// Stand-in for AndEngine's AnimatedSprite: steps through its region's tiles, one each frame
// duration, as the engine's updates advance time, and loops.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private long mFrameDurationMillis;
	private float mFrameMillisElapsed;
	private boolean mAnimationRunning;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public void animate(final long pFrameDurationEach) {
		this.mFrameDurationMillis = pFrameDurationEach;
		this.mFrameMillisElapsed = 0;
		this.mAnimationRunning = true;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.mFrameMillisElapsed += pSecondsElapsed * 1000;
			final int frames = (int) (this.mFrameMillisElapsed / this.mFrameDurationMillis);
			this.mFrameMillisElapsed -= frames * this.mFrameDurationMillis;
			this.mCurrentTileIndex = (this.mCurrentTileIndex + frames) % this.mTileCount;
		}
	}
}
