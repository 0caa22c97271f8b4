package com.lordeto.wogen.messages;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MessageActivity;

import org.robolectric.Robolectric;

/** Opens screens from the message centre and reads lists. */
final class Msg {

    private Msg() {
    }

    /** Opens the message centre, taps the row and opens the screen it starts, which must be the given one. */
    static <A extends Activity> A openFromCentre(int row, Class<A> screen) {
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Ui.click(centre, row);
        return Ui.openNextStartedActivity(centre, screen);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Whether each text is shown under the view (Ui.findText). */
    static boolean shows(View view, String... texts) {
        for (String text : texts) {
            if (Ui.findText(view, text) == null) {
                return false;
            }
        }
        return true;
    }
}
