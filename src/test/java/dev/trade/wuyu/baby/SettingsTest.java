/*
 * Robolectric checks the settings menu's routes and the screens that store the delay, rotation and
 * picture size in the "LivePaperMainApp" preferences. Each check opens a fresh screen, drives it
 * by button labels through Screens, and reads the saved strings and the latest toast. Rejected
 * input must leave the preferences untouched and the screen open. OK saves and finishes, while
 * Cancel starts the menu again.
 */
package dev.trade.wuyu.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Display;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings menu and the screens that save the delay, the rotation and the picture size. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences("LivePaperMainApp", Context.MODE_PRIVATE);

	@Test
	public void menuOpensEachScreenAndCloses() {
		// Each pair is a button label and the class it should start; OK and Cancel start nothing,
		// but every button finishes the menu.
		String[][] routes = { { "Delay", FrequencySelectActive.class.getName() },
				{ "Pictures", PicSelectActive.class.getName() },
				{ "Picture size", ResolutionActive.class.getName() },
				{ "Rotate", PicRotatetActive.class.getName() }, { "OK", null }, { "Cancel", null } };
		for (String[] route : routes) {
			MyActive menu = Screens.open(MyActive.class);
			Screens.click(menu, route[0]);
			assertEquals(route[0], route[1], Screens.started(menu));
			assertTrue(route[0], menu.isFinishing());
		}
	}

	@Test
	public void delayScreenSavesOnlyDigits() {
		FrequencySelectActive screen = Screens.open(FrequencySelectActive.class);
		EditText field = Screens.views(screen, EditText.class).get(0);
		assertEquals("500", field.getText().toString());

		// Blank input gets the "must be filled" toast, while "-5" and "2147483648" (one past
		// Integer.MAX_VALUE) get the "must be digits" one.
		field.setText("  ");
		Screens.click(screen, "OK");
		assertEquals("必须填写(must be digital)", ShadowToast.getTextOfLatestToast());
		for (String wrong : new String[] { "-5", "2147483648" }) {
			field.setText(wrong);
			Screens.click(screen, "OK");
			assertEquals(wrong, "填写的必须是数字(must be digital)", ShadowToast.getTextOfLatestToast());
		}
		assertFalse(prefs.contains("frequency"));
		assertFalse(screen.isFinishing());

		// Surrounding spaces are dropped before saving, so " 750 " is stored as "750".
		field.setText(" 750 ");
		Screens.click(screen, "OK");
		assertEquals("750", prefs.getString("frequency", null));
		assertTrue(screen.isFinishing());
		// OK closes without starting the menu, unlike Cancel.
		assertNull(Screens.started(screen));

		screen = Screens.open(FrequencySelectActive.class);
		Screens.click(screen, "Cancel");
		assertEquals(MyActive.class.getName(), Screens.started(screen));
	}

	@Test
	public void rotationScreenSavesTheCheckedTurn() {
		// The first entry is the value expected in "rotate", and the rest are buttons pressed in
		// order. "180°" stores -180, and a later press replaces an earlier one. With no press, OK
		// stores 0. A final "default" press stores 0 and closes the screen by itself, so no OK
		// follows.
		String[][] cases = { { "90", "90°" }, { "-90", "-90°" }, { "-180", "180°" }, { "360", "360°" },
				{ "-90", "90°", "-90°" }, { "0" }, { "0", "90°", "default" } };
		for (String[] turn : cases) {
			PicRotatetActive screen = Screens.open(PicRotatetActive.class);
			// Written after the screen opens, so the checked value can only have come from the
			// presses.
			prefs.edit().putString("rotate", "x").commit();
			for (int i = 1; i < turn.length; i++) {
				Screens.click(screen, turn[i]);
			}
			if (!"default".equals(turn[turn.length - 1])) {
				Screens.click(screen, "OK");
			}
			assertEquals(turn[0], prefs.getString("rotate", null));
			assertTrue(screen.isFinishing());
		}
		PicRotatetActive screen = Screens.open(PicRotatetActive.class);
		Screens.click(screen, "Cancel");
		assertEquals(MyActive.class.getName(), Screens.started(screen));
	}

	@Test
	public void sizeScreenStartsAtTheSavedOrDisplaySizeAndSavesDigits() {
		// With no saved size, the fields start at the display's width and height.
		ResolutionActive screen = Screens.open(ResolutionActive.class);
		Display display = screen.getWindowManager().getDefaultDisplay();
		List<EditText> fields = Screens.views(screen, EditText.class);
		assertEquals("" + display.getWidth(), fields.get(0).getText().toString());
		assertEquals("" + display.getHeight(), fields.get(1).getText().toString());

		fields.get(0).setText("");
		Screens.click(screen, "OK");
		assertEquals("分辨率必须填写(must be digital)", ShadowToast.getTextOfLatestToast());
		fields.get(0).setText("320");
		// "24O" ends in a letter O, and "2147483648" overflows int; both are rejected as not
		// digits.
		for (String wrong : new String[] { "24O", "2147483648" }) {
			fields.get(1).setText(wrong);
			Screens.click(screen, "OK");
			assertEquals(wrong, "分辨率填写的必须是数字(must be digital)", ShadowToast.getTextOfLatestToast());
		}
		assertFalse(prefs.contains("resolutionWidth") || prefs.contains("resolutionHeight"));
		assertFalse(screen.isFinishing());

		fields.get(1).setText(" 240 ");
		Screens.click(screen, "OK");
		assertEquals("320", prefs.getString("resolutionWidth", null));
		assertEquals("240", prefs.getString("resolutionHeight", null));
		assertTrue(screen.isFinishing());

		// Reopening shows the saved 320×240 instead of the display size.
		screen = Screens.open(ResolutionActive.class);
		assertEquals("320", Screens.views(screen, EditText.class).get(0).getText().toString());
		assertEquals("240", Screens.views(screen, EditText.class).get(1).getText().toString());
		Screens.click(screen, "Cancel");
		assertEquals(MyActive.class.getName(), Screens.started(screen));
	}
}
