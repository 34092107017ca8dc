package com.welvetra.mall.members;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welvetra.mall.MallTestBase;

/** Finds and taps what a user sees by its text, for this package's tests. */
abstract class Screens extends MallTestBase {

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
