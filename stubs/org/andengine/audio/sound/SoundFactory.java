// Stand-in for AndEngine's SoundFactory: fails when the asset is missing, else loads the sound
// into the pool under the asset's path, which is how the host's SoundPool knows it.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public final class SoundFactory {
	private SoundFactory() {
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Sound(pSoundManager, pSoundManager.load(pAssetPath, 1));
	}
}
