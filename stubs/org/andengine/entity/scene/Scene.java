// Stand-in for AndEngine's Scene: holds the background and the sprites, passes the engine's
// updates to the sprites and a touch to the registered areas that contain it, last registered
// first, until one takes it.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene implements IUpdateHandler {
	private final List<Sprite> mChildren = new ArrayList<Sprite>();
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private SpriteBackground mBackground;

	public SpriteBackground getBackground() {
		return this.mBackground;
	}

	public void setBackground(final SpriteBackground pBackground) {
		this.mBackground = pBackground;
	}

	public void attachChild(final Sprite pSprite) {
		this.mChildren.add(pSprite);
	}

	public List<Sprite> getTouchAreas() {
		return this.mTouchAreas;
	}

	public void registerTouchArea(final Sprite pSprite) {
		this.mTouchAreas.add(pSprite);
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			if (this.mTouchAreas.get(i).onSceneTouch(pSceneTouchEvent)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (final Sprite child : this.mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
