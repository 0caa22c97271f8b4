package com.lordeto.wogen.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Waits for what the app does once the backend stand-in's reply lands on the main looper, and acts on
 * and reads the screens as a person would.
 */
public final class Ui {

    private Ui() {
    }

    /** Idles the main looper until the condition holds (replies come back on OkHttp threads); fails after 5 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached within 5 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    public static TextView findText(View root, String text) {
        return findTextView(root, shown -> shown.getText().toString().contains(text));
    }

    /** The first shown TextView under root whose text is exactly the given text, or null. */
    public static TextView findExactText(View root, String text) {
        return findTextView(root, shown -> text.contentEquals(shown.getText()));
    }

    private static TextView findTextView(View root, Predicate<TextView> matches) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && matches.test((TextView) root)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findTextView(((ViewGroup) root).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the TextView with the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the screen's TextView with the id. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Clicks like a person: ButterKnife takes a click only once the main looper has run after the last one. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with the id under root (looked up once the main looper has run), as click(View) does. */
    public static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the screen's view with the id, as click(View) does. */
    public static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    /** The fragment in a plain activity, as MainActivity shows its tabs. */
    public static <F extends Fragment> F hostFragment(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The item view the list's own adapter makes and binds for the position (a new view, not laid out in the list). */
    @SuppressWarnings("unchecked")
    public static View boundItemView(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Lays the list out on a 1080x1920 screen, scrolled to the position (generated item layouts are
     * screen-high), and returns the item view it shows there, or null.
     */
    public static View laidOutItemView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The popup window the app showed last. */
    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits until the latest toast shows the message; fails with the toasts that were shown. */
    public static void awaitToast(String expected) {
        try {
            idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast '" + expected + "' not shown; last: " + ShadowToast.getTextOfLatestToast()
                    + " of " + ShadowToast.shownToastCount());
        }
    }

    /**
     * The next intent the screen started for an app screen, or null while there is none; intents to
     * no component (the system's own screens, such as overlay settings) are taken and passed over.
     */
    public static Intent nextStartedAppIntent(Activity from) {
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    /** Waits for the screen to start the next app screen, which must be of the class; returns its intent. */
    public static Intent nextStartedIntent(Activity from, Class<?> expected) {
        Intent[] found = new Intent[1];
        idleUntil(() -> (found[0] = nextStartedAppIntent(from)) != null);
        assertEquals(expected.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    /** Waits for the screen to start the next app screen, which must be of the class, and opens it with that intent. */
    public static <T extends Activity> T openNextStartedActivity(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, nextStartedIntent(from, expected)).setup().get();
    }

    /** Runs the action; the status it would end the process with (System.exit), or null if it doesn't. */
    public static Integer exitStatus(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        Integer[] status = new Integer[1];
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            action.run();
        } catch (SecurityException exited) {
            if (status[0] == null) {
                throw exited;
            }
        } finally {
            System.setSecurityManager(before);
        }
        return status[0];
    }
}
