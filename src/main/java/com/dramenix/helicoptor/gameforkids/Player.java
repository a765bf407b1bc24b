package com.dramenix.helicoptor.gameforkids;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * An animated sprite of the scene: the buttons, the tyres and the excavators are each one, with
 * their touch handling given by MainActivity.
 */
public class Player extends AnimatedSprite {
	/**
	 * Adds nothing to AnimatedSprite: position, tile region and buffer manager pass straight
	 * through, so all touch and animation behaviour comes from the base class.
	 */
	public Player(final float pX, final float pY,
			final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}
}
