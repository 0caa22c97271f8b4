package com.lordeto.wogen.messages;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MessageActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Lets other users act on the stand-in, opens screens from the message centre and reads lists. */
final class Msg {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Msg() {
    }

    /** What the user does on their own phone: one form POST to the stand-in; answers its envelope. */
    static JsonObject call(User user, String path, String... nameValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < nameValues.length; i += 2) {
            form.add(nameValues[i], nameValues[i + 1]);
        }
        Request request = new Request.Builder().url(TestBackend.start().baseUrl() + path.substring(1))
                .header("token", TestBackend.store().newToken(user)).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
