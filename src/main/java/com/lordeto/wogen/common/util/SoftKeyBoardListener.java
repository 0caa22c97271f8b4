/*
 * Each setListener call makes a new instance and hooks a global-layout callback on the activity's
 * decor view. Every layout pass measures the window's visible frame and compares its height with
 * the last height the instance kept. The first pass only records that height as the baseline.
 * Later passes report a large drop or rise to the listener and move the baseline to the new
 * height.
 */
package com.lordeto.wogen.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells an activity when the soft keyboard opens or closes, judged from how much the window's
 * visible frame shrinks: a drop of more than 200 px counts as the keyboard showing.
 */
public class SoftKeyBoardListener {

    private static final int KEYBOARD_MIN_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // Zero means no layout has been seen yet, so the first height is stored and nothing is
            // reported.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // An unchanged height, or a missing listener, returns early and leaves the baseline as
            // it was.
            if (rootViewVisibleHeight == visibleHeight || listener == null) {
                return;
            }
            // The baseline moves only on a change of more than 200 px. For example, 1800 to 1100
            // reports keyBoardShow(700), and 1100 back to 1800 reports keyBoardHide(700). A change
            // of 150 px is ignored and the old baseline stays.
            if (rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The caller keeps no reference to the new instance; the layout callback it registered is
        // what holds it.
        new SoftKeyBoardListener(activity).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
