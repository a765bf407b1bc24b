/*
 * Drives MainActivity under Robolectric in landscape. Each test builds a fresh, resumed activity,
 * touches the render surface at camera coordinates, and advances the main looper's clock so that
 * engine updates and delayed ad work run. It then checks the result through Android shadows and
 * the activity's fields: sounds are counted by the asset path they were loaded under, sprites are
 * checked for visibility and animation state, and the ads for whether the interstitial is loaded.
 * Touches reach the engine through the surface's touch listener; the engine maps them back to
 * scene coordinates and offers them to the scene's touch areas.
 */
package com.dramenix.helicoptor.gameforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MainActivityTest {
	private MainActivity activity;
	private ViewGroup root;

	@Before
	public void start() {
		// setup() takes the activity through create, start, resume and visible, so the scene is
		// built and the engine's update loop is already posted when a test begins.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The first child of the content frame is the layout the activity set; the tests expect
		// the render surface at its index 0 and the banner at index 1.
		root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Sends one touch to the render surface at a place given in camera coordinates. */
	private boolean touch(int action, float x, float y) {
		View surface = root.getChildAt(0);
		// The engine maps view x back to xMin + x, and view y to yMin + H - (H - y) = yMin + y, so
		// with a camera at the origin the touch lands where asked; y = 0 becomes the surface's
		// bottom edge. The result is true only if some touch area took the event.
		return surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
				x * surface.getWidth() / MainActivity.CAMERA_WIDTH,
				(MainActivity.CAMERA_HEIGHT - y) * surface.getHeight() / MainActivity.CAMERA_HEIGHT, 0));
	}

	private void tap(float x, float y) {
		// Each phase must be taken by a touch area, else the tap fails; handlers that act on
		// release see the up last.
		assertTrue(touch(MotionEvent.ACTION_DOWN, x, y));
		assertTrue(touch(MotionEvent.ACTION_MOVE, x, y));
		assertTrue(touch(MotionEvent.ACTION_UP, x, y));
	}

	private void idle(long millis) {
		// Robolectric's paused looper runs each task that falls due within this span; the engine
		// reposts itself every 16 ms, so 100 ms gives about six updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private ShadowSoundPool sounds() {
		// SoundManager is a SoundPool, so its shadow records every play under the path each sound
		// was loaded from.
		return shadowOf(activity.getSoundManager());
	}

	private int timesPlayed(String path) {
		return sounds().getPathPlaybacks(path).size();
	}

	/**
	 * Checks the count field against number, from 1 to 4, and that only the matching one of the
	 * four sprites is visible.
	 */
	private void assertOnlyExcavatorVisible(int number) {
		assertEquals(number, activity.excavatorcount);
		Player[] excavators = { activity.ecavator1, activity.ecavator2, activity.ecavator3, activity.ecavator4 };
		for (int i = 0; i < excavators.length; i++) {
			assertEquals("excavator " + (i + 1), i + 1 == number, excavators[i].isVisible());
		}
	}

	@Test
	public void startBuildsTheSceneUnderTheBanner() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertTrue(root.getChildAt(0) instanceof RenderSurfaceView);
		assertSame(activity.adView, root.getChildAt(1));
		// The banner sits at the root's bottom-left corner and is narrower than the root.
		assertEquals(0, activity.adView.getLeft());
		assertEquals(root.getHeight(), activity.adView.getBottom());
		assertTrue(activity.adView.getWidth() < root.getWidth());

		Scene scene = activity.getEngine().getScene();
		assertNotNull(scene.getBackground());
		assertEquals(7, scene.getTouchAreas().size());
		assertOnlyExcavatorVisible(1);
		// The middle tyre lies over the excavator; neither takes touches.
		assertFalse(touch(MotionEvent.ACTION_DOWN, 341, 160));

		// FPSLogger logs under this tag only after a full second of updates, so 1.5 s leaves room
		// for its first line.
		idle(1500);
		assertFalse(ShadowLog.getLogsForTag("AndEngine").isEmpty());
	}

	@Test
	public void bannerLoadsForTheEmulator() {
		assertEquals("ca-app-pub-0000000000000000/0000000001", activity.adView.getAdUnitId());
		assertSame(AdSize.BANNER, activity.adView.getAdSize());
		assertTrue(activity.adView.getAdRequest().getTestDevices().contains(AdRequest.DEVICE_ID_EMULATOR));
	}

	@Test
	public void interstitialShowsAfterFiveSecondsAndAnotherIsRequested() {
		InterstitialAd first = activity.interstitial;
		assertTrue(first.isLoaded());
		idle(4000);
		assertTrue(first.isLoaded());
		// The interstitial is shown between four and five seconds in: show() marks it not loaded,
		// and the fresh one asked for loads at once.
		idle(1000);
		assertFalse(first.isLoaded());
		assertNotSame(first, activity.interstitial);
		assertTrue(activity.interstitial.isLoaded());
	}

	@Test
	public void hornAndStartEngineEachPlayTheirSound() {
		tap(420, 425);
		assertEquals(1, timesPlayed("snd/horn.wav"));
		assertEquals(0, timesPlayed("snd/startengine.ogg"));
		// Clearing the record lets the second tap's counts stand alone.
		sounds().clearPlayed();
		tap(70, 390);
		assertEquals(1, timesPlayed("snd/startengine.ogg"));
		assertEquals(0, timesPlayed("snd/horn.wav"));
	}

	@Test
	public void raceTurnsTheTyresAndBrakeStopsThem() {
		Player[] tyres = { activity.tyreforward, activity.tyrebackward, activity.middletyre };
		tap(650, 360);
		assertEquals(1, timesPlayed("snd/race.ogg"));
		// About six updates at 16 ms each move every tyre off its first tile.
		idle(100);
		for (Player tyre : tyres) {
			assertTrue(tyre.isAnimationRunning());
			assertNotEquals(0, tyre.getCurrentTileIndex());
		}

		tap(540, 410);
		assertEquals(1, timesPlayed("snd/brake.wav"));
		// The tiles are read right after the brake, so any update that still advanced them would
		// change them within the next 100 ms.
		int[] stoppedAt = new int[tyres.length];
		for (int i = 0; i < tyres.length; i++) {
			stoppedAt[i] = tyres[i].getCurrentTileIndex();
		}
		idle(100);
		for (int i = 0; i < tyres.length; i++) {
			assertFalse(tyres[i].isAnimationRunning());
			assertEquals(stoppedAt[i], tyres[i].getCurrentTileIndex());
		}
	}

	@Test
	public void vibrateRunsForAShortTimeAndFlipsStatus() {
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// Pressing alone neither vibrates nor flips status; both happen on release.
		assertTrue(touch(MotionEvent.ACTION_DOWN, 760, 320));
		assertFalse(shadowOf(vibrator).isVibrating());
		assertFalse(activity.status);
		assertTrue(touch(MotionEvent.ACTION_UP, 760, 320));
		assertEquals(300, shadowOf(vibrator).getMilliseconds());
		assertTrue(activity.status);
		// A second tap flips status back, so the touch toggles it rather than setting it.
		tap(760, 320);
		assertFalse(activity.status);
	}

	@Test
	public void arrowsStepThroughTheFourExcavatorsOnRelease() {
		// The left arrow at the first excavator leaves it there, so the count does not go below 1.
		tap(110, 120);
		assertOnlyExcavatorVisible(1);
		// A press alone does not step; the change comes on release.
		touch(MotionEvent.ACTION_DOWN, 590, 120);
		assertOnlyExcavatorVisible(1);
		tap(590, 120);
		assertOnlyExcavatorVisible(2);
		// From 2, three more taps reach 4 and not 5, so the count stops at the last excavator.
		tap(590, 120);
		tap(590, 120);
		tap(590, 120);
		assertOnlyExcavatorVisible(4);
		tap(110, 120);
		assertOnlyExcavatorVisible(3);
	}

	@Test
	public void backShowsTheInterstitialThenAsksBeforeExiting() {
		InterstitialAd loaded = activity.interstitial;
		// Back shows the loaded interstitial, which spends it, asks for a fresh one and opens the
		// exit dialog.
		activity.onBackPressed();
		assertFalse(loaded.isLoaded());
		assertTrue(activity.interstitial.isLoaded());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Really Exit?", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// idle(0) runs what the click posted to the main looper before isFinishing is checked.
		idle(0);
		assertFalse(activity.isFinishing());

		// The dialog is opened again on each back press.
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(activity.isFinishing());
	}
}
