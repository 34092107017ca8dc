package com.welvetra.mall.members;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds and taps what a user sees by its text, for this package's tests. */
final class Screens {
    private Screens() {
    }

    /** The first visible text view under root showing exactly this text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user does (the caller settles): the nearest view holding it that reacts to a tap. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no \"" + text + "\" on the screen", view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("\"" + text + "\" does not react to a tap", view.performClick());
    }

    /** Taps the view with the given id in the same item as the text, e.g. the icon over a label. */
    static void tap(View root, String text, int id) {
        View view = find(root, text);
        assertTrue("no \"" + text + "\" on the screen", view != null);
        while (view.findViewById(id) == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("nothing to tap by \"" + text + "\"", view.findViewById(id).performClick());
    }
}
