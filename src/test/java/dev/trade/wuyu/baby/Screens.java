package dev.trade.wuyu.baby;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Finds the views that a screen builds in code, in the order they are laid out. */
final class Screens {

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
		for (android.widget.Button button : views(activity.getWindow().getDecorView(), android.widget.Button.class)) {
			if (label.contentEquals(button.getText())) {
				button.performClick();
				return;
			}
		}
		throw new AssertionError("no button " + label);
	}
}
