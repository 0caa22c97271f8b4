/*
 * Checks that the venue comment screen's bad-review label counts and filters comments. The test
 * opens the screen for Venues.VENUE and waits for the label to show a count of 1 and for the
 * comment list to have an adapter. It then taps the label and waits for the list to hold that
 * single comment.
 */
package com.lordeto.wogen.venues;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.VenueConmentInfo;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.VenueUserCommentActivity;
import com.lordeto.wogen.ui.fragment.VenueUserCommentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VenueCommentsTest {

    @Test
    public void theBadReviewLabelCountsAndShowsOnlyBadReviews() {
        // Only the backend is started; reading comments needs no login.
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VenueUserCommentActivity.class)
                .putExtra(VenueUserCommentFragment.VENUEID_DATA, Venues.VENUE);
        VenueUserCommentActivity activity = Robolectric.buildActivity(VenueUserCommentActivity.class, intent).setup().get();
        View screen = Venues.fragment(activity, VenueUserCommentFragment.class).getView();
        RecyclerView labels = screen.findViewById(R.id.rv_fuc_label);
        RecyclerView comments = screen.findViewById(R.id.rv_fuc_comment_bottom);
        // The seed venue has one bad review (2 stars) among its comments.
        Ui.idleUntil(() -> "差评(1)".equals(((TextView) Ui.boundItemView(labels, 2)
                .findViewById(R.id.tv_item_uct_label)).getText().toString()) && comments.getAdapter() != null);

        // Label index 2 is the bad-review label whose count was just awaited.
        Ui.boundItemView(labels, 2).findViewById(R.id.tv_item_uct_label).performClick();
        @SuppressWarnings("unchecked")
        List<VenueConmentInfo.Rows> shown = ((BaseQuickAdapter) comments.getAdapter()).getData();
        Ui.idleUntil(() -> shown.size() == 1);
        // The one remaining comment must be the seed venue's bad review.
        assertEquals("周末人太多。", shown.get(0).getContent());
    }
}
