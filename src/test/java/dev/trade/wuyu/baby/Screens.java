/*
 * Helpers that open screens through Robolectric, walk their view trees and press buttons found by
 * their text.
 */
package dev.trade.wuyu.baby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Opens screens as the host does, and finds and clicks the views that they build in code. */
final class Screens {

	/**
	 * setup() runs create, start and resume, so views built in onCreate exist when it returns.
	 */
	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** The class name of the screen that this one started, or null. */
	static String started(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	static <T extends View> List<T> views(Activity activity, Class<T> type) {
		return views(activity.getWindow().getDecorView(), type);
	}

	/**
	 * Depth-first with the root before its children, in child order, so get(0) is the first match
	 * in layout order.
	 */
	static <T extends View> List<T> views(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				found.addAll(views(group.getChildAt(i), type));
			}
		}
		return found;
	}

	static void click(Activity activity, String label) {
		for (Button button : views(activity, Button.class)) {
			// contentEquals compares the label with the button's CharSequence text; the first
			// match is clicked, and no match throws AssertionError.
			if (label.contentEquals(button.getText())) {
				button.performClick();
				return;
			}
		}
		throw new AssertionError("no button " + label);
	}
}
