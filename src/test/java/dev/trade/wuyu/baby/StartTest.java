/*
 * Robolectric checks the app as the manifest publishes it: the launch intent opens MyActive with
 * its six buttons in order. Exactly one service answers the wallpaper interface, and its meta-data
 * names MyActive as the settings screen and carries the description string; that service creates
 * an engine. A second check confirms that every id in R's nested classes resolves to a packaged
 * resource of the same type and name.
 */
package dev.trade.wuyu.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.service.wallpaper.WallpaperService;
import android.widget.Button;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as the host starts it: the launcher's screen and the wallpaper picker's service. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void launcherOpensTheMenuAndTheWallpaperIsFound() throws Exception {
		PackageManager pm = context.getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MyActive.class.getName(), launch.getComponent().getClassName());
		MyActive menu = Robolectric.buildActivity(MyActive.class, launch).setup().get();
		List<String> labels = new ArrayList<String>();
		for (Button button : Screens.views(menu, Button.class)) {
			labels.add(button.getText().toString());
		}
		assertEquals(Arrays.asList("Delay", "Pictures", "Picture size", "Rotate", "OK", "Cancel"), labels);

		List<ResolveInfo> services = pm.queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
		assertEquals(1, services.size());
		assertEquals(LivePaperMainApp.class.getName(), services.get(0).serviceInfo.name);
		// WallpaperInfo parses the service's wallpaper meta-data, which is why GET_META_DATA is
		// requested above.
		WallpaperInfo info = new WallpaperInfo(context, services.get(0));
		assertEquals(MyActive.class.getName(), info.getSettingsActivity());
		assertEquals(context.getString(R.string.description), info.loadDescription(pm).toString());
		// The service class is loaded by the name found in the manifest, so this proves the
		// manifest entry itself is instantiable.
		Class<?> service = Class.forName(services.get(0).serviceInfo.name);
		assertNotNull(Robolectric.setupService(service.asSubclass(WallpaperService.class))
				.onCreateEngine());
	}

	@Test
	public void packagedResourcesHaveTheIdsOfR() throws Exception {
		Resources res = context.getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				String name = type.getSimpleName() + "/" + field.getName();
				// Maps each id back to type/entry and expects it to match the R nested class and
				// field name, e.g. "string/description".
				assertEquals(name, res.getResourceTypeName(field.getInt(null)) + "/"
						+ res.getResourceEntryName(field.getInt(null)));
			}
		}
	}
}
