// Stand-in for AndEngine's TiledTextureRegion: an image cut into columns x rows tiles of one size.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion {
	private final float mTileWidth;
	private final float mTileHeight;
	private final int mTileCount;

	public TiledTextureRegion(final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		this.mTileWidth = (float) pWidth / pTileColumns;
		this.mTileHeight = (float) pHeight / pTileRows;
		this.mTileCount = pTileColumns * pTileRows;
	}

	public float getWidth() {
		return this.mTileWidth;
	}

	public float getHeight() {
		return this.mTileHeight;
	}

	public int getTileCount() {
		return this.mTileCount;
	}
}
