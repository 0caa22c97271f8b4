package com.lordeto.wogen.common.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Puts the screens' fragments into their containers.
 */
public class ActivityUtil {

    /**
     * Adds the fragment to the container under the tag, unless it is already added (a fragment
     * the FragmentManager restored and the caller found by its tag).
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId, String tag) {
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment, tag);
        transaction.commit();
    }

    /**
     * Replaces whatever the container shows with the fragment.
     */
    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment, tag);
        transaction.commit();
    }

    /**
     * Switches the container from one tab fragment to another: the shown one is hidden and kept,
     * the next one is shown, added first if it is new. The switch takes effect at once, so a
     * repeated switch finds the fragment this one added.
     */
    public static void switchFragmentOnActivity(FragmentManager fragmentManager, Fragment from, Fragment to, int frameId, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(frameId, to, tag);
        }
        transaction.commitNow();
    }
}
