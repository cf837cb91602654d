/*
 * Robolectric checks the picture-choosing screen and the wallpaper engine's drawing, reading and
 * writing the same "LivePaperMainApp" preferences the app uses. For the engine, a proxy
 * SurfaceHolder hands out a fresh W×H bitmap on every lockCanvas and keeps it in frames, so each
 * drawn frame can be inspected afterwards. Time is advanced only by idling the main looper, which
 * makes the delay between frames exact. Pictures are recognised by comparing pixels with the
 * top-left pixel of the drawables b1 to b37.
 */
package dev.trade.wuyu.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The picture list, and the live wallpaper drawing the chosen pictures on a host's surface. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest {

	/**
	 * The surface size given to the engine; the corner checks at W-1, H-1 depend on it.
	 */
	private static final int W = 60, H = 100;

	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = context.getSharedPreferences("LivePaperMainApp", Context.MODE_PRIVATE);
	/**
	 * Filled in lockCanvas order, so frame n of the run is at index n-1.
	 */
	private final List<Bitmap> frames = new ArrayList<Bitmap>();

	/**
	 * Decodes the named drawable and returns its top-left pixel, which serves as the picture's
	 * fingerprint in every colour check.
	 */
	private int colour(String picture) {
		Resources res = context.getResources();
		return BitmapFactory.decodeResource(res, res.getIdentifier(picture, "drawable", context.getPackageName()))
				.getPixel(0, 0);
	}

	@Test
	public void pictureListShowsEveryIconAndSavesTheCheckedOnes() {
		PicSelectActive screen = Screens.open(PicSelectActive.class);
		ListView list = Screens.views(screen, ListView.class).get(0);
		// One row per drawable, b1 to b37, in that order.
		assertEquals(37, list.getAdapter().getCount());
		for (int i = 0; i < 37; i++) {
			View row = list.getAdapter().getView(i, null, list);
			ImageView icon = Screens.views(row, ImageView.class).get(0);
			assertEquals(colour("b" + (i + 1)), ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));
			assertEquals(1, Screens.views(row, CheckBox.class).size());
		}
		// Checking rows 1 and 3 (b2 and b4), then scrolling to the end and back, proves the checks
		// survive row views being rebuilt; unchecking b2 afterwards leaves only b4 to be saved.
		Screens.views(list.getChildAt(1), CheckBox.class).get(0).setChecked(true);
		Screens.views(list.getChildAt(3), CheckBox.class).get(0).setChecked(true);
		list.setSelection(36);
		ShadowLooper.idleMainLooper();
		assertEquals(36, list.getLastVisiblePosition());
		list.setSelection(0);
		ShadowLooper.idleMainLooper();
		CheckBox shown = Screens.views(list.getChildAt(1), CheckBox.class).get(0);
		assertTrue(shown.isChecked());
		shown.setChecked(false);
		Screens.click(screen, "OK");
		assertEquals("b4", prefs.getString("pics", null));
		assertTrue(screen.isFinishing());

		// With "b1" saved beforehand and nothing checked, both OK and Select all are expected to
		// overwrite it with an empty string.
		for (String button : new String[] { "OK", "Select all" }) {
			prefs.edit().putString("pics", "b1").commit();
			screen = Screens.open(PicSelectActive.class);
			Screens.click(screen, button);
			assertEquals(button, "", prefs.getString("pics", null));
		}
		screen = Screens.open(PicSelectActive.class);
		Screens.click(screen, "Cancel");
		assertEquals(MyActive.class.getName(), Screens.started(screen));
	}

	/** Starts the manifest's wallpaper service and shows its engine on a surface, as the host does. */
	private LivePaperMainApp.CubeEngine showWallpaper() {
		LivePaperMainApp service = Robolectric.setupService(LivePaperMainApp.class);
		// Every holder call other than lockCanvas returns null, so a holder method with a
		// primitive result would fail on unboxing; the engine may call only methods with object or
		// void results.
		final SurfaceHolder surface = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
					if (method.getName().equals("lockCanvas")) {
						frames.add(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
						return new Canvas(frames.get(frames.size() - 1));
					}
					return null;
				});
		// Overriding getSurfaceHolder lets the engine draw onto the proxy without a real host
		// surface being attached.
		LivePaperMainApp.CubeEngine engine = service.new CubeEngine() {
			@Override
			public SurfaceHolder getSurfaceHolder() {
				return surface;
			}
		};
		// Becoming visible draws the first frame at once, with no idling, which frame(1) relies
		// on.
		engine.onVisibilityChanged(true);
		return engine;
	}

	private void idle(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	/**
	 * Fails unless exactly framesDrawn frames exist, then returns the last one.
	 */
	private Bitmap frame(int framesDrawn) {
		assertEquals(framesDrawn, frames.size());
		return frames.get(framesDrawn - 1);
	}

	@Test
	public void wallpaperShowsAllPicturesInTurnFillingTheSurface() {
		LivePaperMainApp.CubeEngine engine = showWallpaper();
		// 38 rounds cover all 37 pictures and the wrap back to the start: for i = 38, (37 % 37) +
		// 1 gives b1.
		for (int i = 1; i <= 38; i++) {
			Bitmap frame = frame(i);
			int expected = colour("b" + ((i - 1) % 37 + 1));
			assertEquals(expected, frame.getPixel(0, 0));
			assertEquals(expected, frame.getPixel(W - 1, H - 1));
			// 1999 ms draws nothing and the next 1 ms draws the next frame, so the default delay
			// is 2000 ms.
			idle(1999);
			assertEquals(i, frames.size());
			idle(1);
		}
		engine.onVisibilityChanged(false);
		idle(10000);
		// 39 because the loop's last idle(1) drew frame 39; after hiding, 10 s of idling adds
		// none.
		assertEquals(39, frames.size());
	}

	@Test
	public void wallpaperFollowsTheSettings() {
		prefs.edit().putString("pics", "b3,b7").putString("frequency", "300")
				.putString("resolutionWidth", "40").putString("resolutionHeight", "20").commit();
		showWallpaper();
		Bitmap frame = frame(1);
		// A 40×20 picture fills only the top-left corner; pixels outside it keep the transparent 0
		// of a new bitmap.
		assertEquals(colour("b3"), frame.getPixel(39, 19));
		assertEquals(0, frame.getPixel(40, 0));
		assertEquals(0, frame.getPixel(0, 20));
		idle(300);
		assertEquals(colour("b7"), frame(2).getPixel(0, 0));

		PicRotatetActive screen = Screens.open(PicRotatetActive.class);
		Screens.click(screen, "90°");
		Screens.click(screen, "OK");
		idle(300);
		frame = frame(3);
		// After 90°, frame 3 (b3 again, cycling b3, b7, b3) is drawn 20 wide and 40 high.
		assertEquals(colour("b3"), frame.getPixel(19, 39));
		assertEquals(0, frame.getPixel(20, 0));

		prefs.edit().putString("resolutionWidth", "0").commit();
		idle(300);
		assertEquals(colour("b7"), frame(4).getPixel(0, 0));
	}
}
