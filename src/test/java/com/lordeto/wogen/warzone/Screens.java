package com.lordeto.wogen.warzone;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lordeto.wogen.support.Ui;

import static org.robolectric.Shadows.shadowOf;

/** Looks at what the war zone screens show. */
final class Screens {

    private Screens() {
    }

    static View waitFor(View root, String text) {
        Ui.idleUntil(() -> Ui.findExactText(root, text) != null);
        return Ui.findExactText(root, text);
    }

    /**
     * The row of the list that shows the text, scrolled into place (rows are laid out only when
     * they are on screen), or null.
     */
    static View row(RecyclerView list, String text) {
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            if (holder != null && Ui.findExactText(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    static View waitForRow(RecyclerView list, String text) {
        View[] found = new View[1];
        Ui.idleUntil(() -> (found[0] = row(list, text)) != null);
        return found[0];
    }

    /** Whether the list's adapter holds an item with this text (for lists laid out with no room). */
    static boolean lists(RecyclerView list, String text) {
        if (!(list.getAdapter() instanceof BaseQuickAdapter)) {
            return false;
        }
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (new Gson().toJson(item).contains(text)) {
                return true;
            }
        }
        return false;
    }

    static void waitForItem(RecyclerView list, String text) {
        Ui.idleUntil(() -> lists(list, text));
    }

    /** Clicks the view with childId in the list row that shows rowText. */
    static void clickInRow(RecyclerView list, String rowText, int childId) {
        waitForRow(list, rowText).findViewById(childId).performClick();
    }
}
