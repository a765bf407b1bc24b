/*
 * Runs a single AndEngine screen showing a toy excavator with on-screen buttons, placed under a
 * banner ad, with interstitial ads shown after a delay and on back press. The base game activity
 * calls onCreateEngineOptions first, then onSetContentView, and then onCreateResources followed by
 * onCreateScene. The region and sound fields filled in onCreateResources are read by onCreateScene
 * and by its touch handlers. Those handlers share mutable fields: excavatorcount chooses which one
 * of the four ecavator sprites is visible, the race button starts the three tyre sprites and the
 * brake button stops them. Each ads() call replaces the interstitial field, and
 * displayInterstitial only shows the current instance once it reports loaded.
 */
package com.dramenix.helicoptor.gameforkids;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MainActivity extends SimpleBaseGameActivity {
	/**
	 * Camera spanning the 800x480 logical scene, passed to the engine options and stretched to the
	 * screen by the fill policy.
	 */
	private Camera mCamera;
	/**
	 * Logical scene size, used for the camera, for the background atlas and sprite, and for the
	 * centering math in onCreateScene.
	 */
	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;
	/**
	 * Each image gets its own atlas sized to that image and one region cut from it at the atlas
	 * origin.
	 */
	private BitmapTextureAtlas backgroundTextureAtlas;
	private TiledTextureRegion backgroundTiledTextureRegion;
	private BitmapTextureAtlas hornTextureAtlas;
	private TiledTextureRegion hornTiledTextureRegion;
	private BitmapTextureAtlas vibrateTextureAtlas;
	private TiledTextureRegion vibrateTiledTextureRegion;
	private BitmapTextureAtlas brakeTextureAtlas;
	private TiledTextureRegion brakeTiledTextureRegion;
	private BitmapTextureAtlas raceTextureAtlas;
	private TiledTextureRegion raceTiledTextureRegion;
	private BitmapTextureAtlas rightarrowTextureAtlas;
	private TiledTextureRegion rightarrowTiledTextureRegion;
	private BitmapTextureAtlas leftarrowTextureAtlas;
	private TiledTextureRegion leftarrowTiledTextureRegion;
	private BitmapTextureAtlas startengineTextureAtlas;
	private TiledTextureRegion startengineTiledTextureRegion;
	/**
	 * Reassigned in onCreateResources to a new 774x233 atlas for each of exac1 to exac4, so it
	 * ends up holding the last one, while each excavator region keeps the atlas it was cut from.
	 */
	private BitmapTextureAtlas excavatorTextureAtlas;
	private TiledTextureRegion excavator1TiledTextureRegion;
	private TiledTextureRegion excavator2TiledTextureRegion;
	private TiledTextureRegion excavator3TiledTextureRegion;
	private TiledTextureRegion excavator4TiledTextureRegion;
	/**
	 * Four sprites at the same position and scale; the arrow handlers keep exactly one of them
	 * visible, picked by excavatorcount.
	 */
	Player ecavator1;
	Player ecavator2;
	Player ecavator3;
	Player ecavator4;
	private BitmapTextureAtlas tyreTextureAtlas;
	private TiledTextureRegion tyreTiledTextureRegion;
	private BitmapTextureAtlas tyreoneTextureAtlas;
	private TiledTextureRegion tyreoneTiledTextureRegion;
	/**
	 * Assigned in onCreateScene and read by the brake and race handlers, which can only fire after
	 * the scene exists.
	 */
	Player tyreforward, tyrebackward, middletyre;
	private Scene mMainScene;
	private Sound hornsound;
	private Sound brakesound;
	private Sound racesound;
	private Sound startenginesound;
	/**
	 * Banner view created and attached in onSetContentView.
	 */
	AdView adView;
	/**
	 * Null until ads() first runs at the end of onSetContentView, and replaced by a fresh instance
	 * on every ads() call.
	 */
	InterstitialAd interstitial;
	boolean status = false;
	/**
	 * One-based index of the visible excavator, kept within 1 to 4 by the arrow handlers; it
	 * starts at 1 to match ecavator1 being the only sprite left visible in onCreateScene.
	 */
	int excavatorcount = 1;

	/**
	 * Overrides the base content view so a FrameLayout stacks the banner over the render surface,
	 * so it must build mRenderSurfaceView and bind the renderer itself; the lint suppression
	 * covers setLayerType, which exists only from API 11.
	 */
	@SuppressLint("NewApi")
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT,
				Gravity.FILL);

		// Wraps its content and is pinned to the bottom-left corner of the frame.
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.LEFT);
		this.adView = new AdView(this);
		this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
		this.adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(View.VISIBLE);
		adView.refreshDrawableState();
		// Registers the emulator as a test device, so runs on the emulator receive test ads.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) 
		.build();
		adView.loadAd(adRequest);
		// GINGERBREAD_MR1 is API 10, so the check admits only API 11 and later, where setLayerType
		// exists; the banner is then drawn with a software layer.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
		// setRenderer binds the engine and this activity as its renderer callbacks; without it the
		// surface would draw nothing.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		// Children added later draw on top, so adding the surface before the banner keeps the
		// banner visible over the game.
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(this.adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
		// Starts the first interstitial load; the handler runs on the UI thread that calls this
		// method, and after 5000 ms it shows that ad if it is loaded and then requests a
		// replacement.
		ads();
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				displayInterstitial();
				ads();
			}
		}, 5000);
		
	}
	
	/**
	 * Requires ads() to have run first; a call before the ad finishes loading does nothing.
	 */
	public void displayInterstitial() {
	      if (interstitial.isLoaded()) {
	        interstitial.show();
	      }
	    }
	/**
	 * Builds a new InterstitialAd each time, dropping any earlier instance even if it was loaded
	 * and never shown; loading is asynchronous, so isLoaded stays false right after this returns.
	 */
	public void ads(){
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	}
	protected void displayadd(){
	}

	/**
	 * Requests fullscreen, a fixed landscape orientation and a fill policy that stretches 800x480
	 * to the whole screen whatever its aspect ratio.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				mCamera);

		// The SoundFactory calls in onCreateResources need the sound manager, which the engine
		// only provides when sound is enabled here.
		engineOptions.getAudioOptions().setNeedsSound(true);

		return engineOptions;
	}

	/**
	 * Each region is created from an asset at atlas position (0,0) as a single 1x1 tile, and each
	 * atlas is then loaded into the texture manager.
	 */
	@Override
	protected void onCreateResources() {
		// bitmap texture region
		this.hornTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),
				100, 100, TextureOptions.DEFAULT);
		this.hornTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.hornTextureAtlas, this, "horn.png",
						0, 0, 1, 1);
		this.hornTextureAtlas.load();
		this.vibrateTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.DEFAULT);
		this.vibrateTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.vibrateTextureAtlas, this,
						"vibrate.png", 0, 0, 1, 1);
		this.vibrateTextureAtlas.load();
		this.raceTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),
				100, 100, TextureOptions.DEFAULT);
		this.raceTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.raceTextureAtlas, this, "race.png",
						0, 0, 1, 1);
		this.raceTextureAtlas.load();
		this.brakeTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.DEFAULT);
		this.brakeTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.brakeTextureAtlas, this,
						"brake.png", 0, 0, 1, 1);
		this.brakeTextureAtlas.load();
		// The atlas matches the camera size, so the 800x480 background fits with no tiling.
		this.backgroundTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.DEFAULT);
		this.backgroundTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.backgroundTextureAtlas, this,
						"bg.png", 0, 0, 1, 1);
		this.backgroundTextureAtlas.load();
		this.leftarrowTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 49, 40, TextureOptions.DEFAULT);
		this.leftarrowTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.leftarrowTextureAtlas, this,
						"leftarrow.png", 0, 0, 1, 1);
		this.leftarrowTextureAtlas.load();
		this.rightarrowTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 49, 40, TextureOptions.DEFAULT);
		this.rightarrowTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.rightarrowTextureAtlas, this,
						"rightarrow.png", 0, 0, 1, 1);
		this.rightarrowTextureAtlas.load();
		this.startengineTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 99, 99, TextureOptions.DEFAULT);
		this.startengineTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.startengineTextureAtlas, this,
						"start.png", 0, 0, 1, 1);
		this.startengineTextureAtlas.load();

		this.excavatorTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 774, 233, TextureOptions.DEFAULT);
		this.excavator1TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.excavatorTextureAtlas, this,
						"exac1.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();

		// A 700x700 atlas split into 7x7 tiles gives 49 frames of 100x100 pixels each; bilinear
		// filtering keeps the tyres smooth once they are scaled down to 0.5 or 0.7.
		this.tyreTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 700, 700,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.tyreTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.tyreTextureAtlas, this, "sheet5.png",
						0, 0, 7, 7);
		this.tyreTextureAtlas.load();

		this.tyreoneTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 700, 700,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.tyreoneTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.tyreoneTextureAtlas, this, "sheet4.png",
						0, 0, 7, 7);
		this.tyreoneTextureAtlas.load();
		
		// A new atlas is made for each excavator image, so each region keeps its own texture.
		this.excavatorTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 774, 233, TextureOptions.DEFAULT);
		this.excavator2TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.excavatorTextureAtlas, this,
						"exac2.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();
		this.excavatorTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 774, 233, TextureOptions.DEFAULT);
		this.excavator3TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.excavatorTextureAtlas, this,
						"exac3.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();
		this.excavatorTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 774, 233, TextureOptions.DEFAULT);
		this.excavator4TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.excavatorTextureAtlas, this,
						"exac4.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();

		// All four sounds load in one try block, so an IOException on one leaves it and every
		// later sound in this block unassigned.
		try {
			this.hornsound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this.getApplicationContext(),
					"snd/horn.wav");
			this.racesound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this.getApplicationContext(),
					"snd/race.ogg");
			this.brakesound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this.getApplicationContext(),
					"snd/brake.wav");
			this.startenginesound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this.getApplicationContext(),
					"snd/startengine.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected Scene onCreateScene() {
		// Logs the frame rate through the engine's update loop.
		mEngine.registerUpdateHandler(new FPSLogger());
		// With the 100x100 horn region, centerx is (800-100)/2 = 350 and centery is (480-100)/2 =
		// 190; later sprites are placed relative to these, so leftarrow lands at (110, 120) and
		// rightarrow at (590, 120).
		final float centerx = (CAMERA_WIDTH - this.hornTiledTextureRegion
				.getWidth()) / 2;
		final float centery = (CAMERA_HEIGHT - this.hornTiledTextureRegion
				.getHeight()) / 2;
		// Background Sprite
		final Sprite bg_sprite = new Sprite(400, 250, CAMERA_WIDTH,
				CAMERA_HEIGHT, this.backgroundTiledTextureRegion,
				this.getVertexBufferObjectManager());

		mMainScene = new Scene();

		SpriteBackground bg = new SpriteBackground(bg_sprite);
		mMainScene.setBackground(bg);

		// Each button acts only on the release event, but returns true for every touch event so
		// the event is treated as handled.
		Player horn = new Player(420, 425, this.hornTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					hornsound.play();
				}
				return true;
			};
		};
		// Stops all three tyre sprites; this can run before race has ever started them.
		Player brake = new Player(540, 410, this.brakeTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					brakesound.play();
					tyreforward.stopAnimation();
					tyrebackward.stopAnimation();
					middletyre.stopAnimation();
				}
				return true;
			};
		};
		// Plays the race sound and starts all three tyre sprites with the same argument, 5, on
		// every release.
		Player race = new Player(650, 360, this.raceTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					racesound.play();
					tyrebackward.animate(5);
					tyreforward.animate(5);
					middletyre.animate(5);
				}
				return true;
			};
		};
		// Vibrating needs the VIBRATE permission.
		Player vibrate = new Player(760, 320, this.vibrateTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
					// Flips the shared flag on every release of the vibrate button, after a 300 ms
					// vibration.
					status = !status;
				}
				return true;
			};
		};
		// Decrements only from 2 or above, so the count never drops below 1, and pressing at 1
		// keeps ecavator1 shown. For example, a count of 3 becomes 2, and only ecavator2 is left
		// visible.
		Player leftarrow = new Player(centerx - 240, centery - 70,
				this.leftarrowTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					// Exactly one of the four following branches matches, so exactly one excavator
					// remains visible.
					if (excavatorcount >= 2) {
						excavatorcount--;
					}
					if (excavatorcount == 1) {
						ecavator1.setVisible(true);
						ecavator2.setVisible(false);
						ecavator3.setVisible(false);
						ecavator4.setVisible(false);
					}
					if (excavatorcount == 2) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(true);
						ecavator3.setVisible(false);
						ecavator4.setVisible(false);
					}
					
					if (excavatorcount == 3) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(false);
						ecavator3.setVisible(true);
						ecavator4.setVisible(false);
					}
					if (excavatorcount == 4) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(false);
						ecavator3.setVisible(false);
						ecavator4.setVisible(true);
					}
				}
				return true;
			};
		};
		// Increments only while the count is 3 or less, so it tops out at 4. For example, 2
		// becomes 3 and shows ecavator3, and pressing at 4 leaves ecavator4 shown.
		Player rightarrow = new Player(centerx + 240, centery - 70,
				this.rightarrowTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					if (excavatorcount <= 3) {
						excavatorcount++;
					}
					if (excavatorcount == 1) {
						ecavator1.setVisible(true);
						ecavator2.setVisible(false);
						ecavator3.setVisible(false);
						ecavator4.setVisible(false);
					}
					if (excavatorcount == 2) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(true);
						ecavator3.setVisible(false);
						ecavator4.setVisible(false);
					}
					
					if (excavatorcount == 3) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(false);
						ecavator3.setVisible(true);
						ecavator4.setVisible(false);
					}
					if (excavatorcount == 4) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(false);
						ecavator3.setVisible(false);
						ecavator4.setVisible(true);
					}
				}
				return true;
			};
		};
		// Only plays a sound, with no change to any sprite state.
		Player startengine = new Player(centerx - 280, centery + 200,
				this.startengineTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					startenginesound.play();
				}
				return true;
			}
		};
		// The front tyre uses the sheet4 region at scale 0.7, while the rear and middle tyres
		// share the sheet5 region at scale 0.5. These sprites are never registered as touch areas,
		// so the scene does not route touches to their handlers.
		tyreforward = new Player(centerx + 220, centery + 110,
				this.tyreoneTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				return true;
			}
		};
		tyreforward.setScale(0.7f);
		tyrebackward = new Player(centerx - 175, centery - 38,
				this.tyreTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				return true;
			}
		};
		tyrebackward.setScale(0.5f);
		middletyre = new Player(centerx - 9, centery - 30,
				this.tyreTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				return true;
			}
		};
		middletyre.setScale(0.5f);
		// All four excavators share one position and a 0.74 scale, so switching visibility swaps
		// one image for another in place.
		ecavator1 = new Player(centerx - 30, centery + 45,
				this.excavator1TiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				return true;
			}
		};
		ecavator1.setScale(0.74f);
		
		ecavator2 = new Player(centerx - 30, centery + 45,
				this.excavator2TiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				return true;
			}
		};
		ecavator2.setScale(0.74f);
		// Only ecavator1 stays visible at start, which matches excavatorcount starting at 1.
		ecavator2.setVisible(false);
		ecavator3 = new Player(centerx - 30, centery + 45,
				this.excavator3TiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				
				return true;
			}
		};
		ecavator3.setScale(0.74f);
		ecavator3.setVisible(false);
		ecavator4 = new Player(centerx - 30, centery + 45,
				this.excavator4TiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				
				return true;
			}
		};
		ecavator4.setScale(0.74f);
		ecavator4.setVisible(false);
		
		
		// Only the seven buttons are registered as touch areas. Children draw in attach order, so
		// the excavators draw over the buttons and the tyres draw over the excavators.
		mMainScene.attachChild(horn);
		mMainScene.registerTouchArea(horn);
		mMainScene.attachChild(race);
		mMainScene.registerTouchArea(race);
		mMainScene.attachChild(brake);
		mMainScene.registerTouchArea(brake);
		mMainScene.attachChild(vibrate);
		mMainScene.registerTouchArea(vibrate);
		mMainScene.attachChild(leftarrow);
		mMainScene.registerTouchArea(leftarrow);
		mMainScene.attachChild(rightarrow);
		mMainScene.registerTouchArea(rightarrow);
		mMainScene.attachChild(startengine);
		mMainScene.registerTouchArea(startengine);

		mMainScene.attachChild(ecavator1);
		mMainScene.attachChild(ecavator2);
		mMainScene.attachChild(ecavator3);
		mMainScene.attachChild(ecavator4);
		mMainScene.attachChild(tyreforward);
		mMainScene.attachChild(tyrebackward);
		mMainScene.attachChild(middletyre);

		return mMainScene;
	}

	/**
	 * Tries to show the current interstitial and queues a new one, then asks for confirmation. The
	 * negative button just dismisses the dialog, and the positive button runs the base back
	 * behaviour.
	 */
	@Override
	public void onBackPressed() {
		displayInterstitial();
		ads();
		new AlertDialog.Builder(this)
				.setTitle("Really Exit?")
				.setMessage("Are you sure you want to exit?")
				.setNegativeButton(android.R.string.no, null)
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								// The qualified super call reaches the base implementation from
								// inside the anonymous listener; calling this override instead
								// would open the dialog again.
								MainActivity.super.onBackPressed();
							}
						}).create().show();
		
		
	}
	

}
