/*
 * Covers the venue detail screen and the screens it opens. It tests collecting and uncollecting
 * through the share popup, and map navigation that either asks for the map app or hands a route to
 * it. It also tests the business-permit image viewer, taps made before the venue has loaded, and
 * the report form's five-picture limit. Most tests open the detail through Venues.openVenueDetail.
 * One builds the activity itself so it can tap before loading ends. collected counts the backend's
 * stored collection records for the user and the venue.
 */
package com.lordeto.wogen.venues;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.NavigationTool;
import com.lordeto.wogen.support.Gallery;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MapNavigationActivity;
import com.lordeto.wogen.ui.activity.ReportActivity;
import com.lordeto.wogen.ui.activity.VenueBusinessPermitsActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.fragment.VenueBusinessPermitsFragment;
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VenueDetailTest {

    @Test
    public void detailShowsTheVenueAndCollectingIsStored() {
        // The logged-in user's id is what collected matches records against.
        int userId = TestBackend.login("13900000101").id;
        VenueDetailActivity activity = Venues.openVenueDetail();

        Venues.fragment(activity, VenueDetailFragment.class).showBottomShare();
        // The same popup item collects the first time and uncollects the second, so the count goes
        // from 1 to 0.
        Venues.clickInPopup(R.id.ll_pop_share_six);
        Ui.awaitToast("收藏成功");
        assertEquals(1, collected(userId));

        // The share menu now offers to take it back, and doing so removes it.
        Venues.fragment(activity, VenueDetailFragment.class).showBottomShare();
        Venues.clickInPopup(R.id.ll_pop_share_six);
        Ui.awaitToast("取消收藏成功");
        assertEquals(0, collected(userId));
    }

    @Test
    public void mapNavigationOpensTheInstalledMapAppOrAsksToInstallIt() {
        TestBackend.start();
        VenueDetailActivity detail = Venues.openVenueDetail();
        // Tapping the address starts the map screen, which is built from the captured intent.
        detail.findViewById(R.id.ll_fwzvd_club_address).performClick();
        Intent mapIntent = shadowOf(detail).getNextStartedActivity();
        MapNavigationActivity map = Robolectric.buildActivity(MapNavigationActivity.class, mapIntent).setup().get();

        map.findViewById(R.id.bt_view_route).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Without that package the choice only produces this toast and starts nothing.
        assertEquals("请先安装高德地图", ShadowToast.getTextOfLatestToast());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = NavigationTool.PACKAGE_NAME_GAODE_MAP;
        // Registering the package with the shadow package manager makes the same choice start the
        // map app.
        shadowOf(map.getPackageManager()).installPackage(gaode);
        map.findViewById(R.id.bt_view_route).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent route = shadowOf(map).getNextStartedActivity();
        // The route is handed over as an amapuri URI whose dlat query parameter carries the venue
        // latitude.
        assertEquals("amapuri", route.getData().getScheme());
        assertEquals("39.9612", route.getData().getQueryParameter("dlat"));
    }

    @Test
    public void theBusinessPermitsScreenShowsTheVenuesLicence() {
        TestBackend.start();
        VenueDetailActivity detail = Venues.openVenueDetail();
        detail.findViewById(R.id.ll_fwzt_business_permits).performClick();

        Intent next = shadowOf(detail).getNextStartedActivity();
        // The permit image path is the backend base URL plus files/venue3.png.
        assertEquals(TestBackend.start().baseUrl() + "files/venue3.png", next.getStringExtra(VenueBusinessPermitsFragment.IMAGE_PATH));
        VenueBusinessPermitsActivity permits = Robolectric.buildActivity(VenueBusinessPermitsActivity.class, next).setup().get();
        assertNotNull(Ui.findText(permits.getWindow().getDecorView(), "营业许可证"));
        ImageView licence = permits.findViewById(R.id.iv_big);
        // The vsl_image view stays hidden on this screen.
        assertEquals(View.GONE, permits.findViewById(R.id.vsl_image).getVisibility());
        // The image loads asynchronously, so the wait ends when the view holds a bitmap.
        Ui.idleUntil(() -> licence.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void phoneAndMoreTappedBeforeTheVenueHasLoadedDoNothing() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VenueDetailActivity.class)
                .putExtra(VenueDetailFragment.VENUEID_DATA, Venues.VENUE);
        // Built directly, without waiting for the venue's data, so the taps below happen before it
        // loads.
        VenueDetailActivity detail = Robolectric.buildActivity(VenueDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.tv_fwzvd_club_phone).performClick();
        Venues.fragment(detail, VenueDetailFragment.class).showBottomShare();
        // Neither the phone tap nor the share menu may open anything before the data arrives.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertNull(Ui.latestPopup());

        // The chained requests still land and fill the screen.
        TextView name = detail.findViewById(R.id.tv_fwzvd_club_name);
        // The wait ends only once the venue name has been filled in.
        Ui.idleUntil(() -> "朝阳真人CS基地".equals(name.getText().toString()));
    }

    /** The user's stored collections of the venue (content type 8). */
    private static int collected(int userId) {
        int n = 0;
        // A record counts only when its user, its associated venue and its content type all match.
        for (JsonObject c : TestBackend.store().list("collections")) {
            if (c.get("userId").getAsInt() == userId && c.get("associatedId").getAsInt() == Venues.VENUE
                    && c.get("contentType").getAsInt() == 8) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void aReportKeepsAtMostFivePicturesWhenMoreArePickedWhileUploading() throws Exception {
        TestBackend.login("13900000111");
        // Six pictures are registered so the two picks together exceed the five allowed.
        for (String name : new String[]{"r1.jpg", "r2.jpg", "r3.jpg", "r4.jpg", "r5.jpg", "r6.jpg"}) {
            Gallery.put(name, 40, 30);
        }
        VenueDetailActivity detail = Venues.openVenueDetail();
        Venues.fragment(detail, VenueDetailFragment.class).showBottomShare();
        // The seventh share item opens the report screen.
        Venues.clickInPopup(R.id.ll_pop_share_seven);
        ReportActivity report = Ui.openNextStartedActivity(detail, ReportActivity.class);
        RecyclerView pictures = report.findViewById(R.id.rv_pic);

        // Item 0 is the upload tile, opened once for each batch of three.
        Ui.laidOutItemView(pictures, 0).findViewById(R.id.ll_upload_image).performClick();
        Gallery.pick(report, "r1.jpg", "r2.jpg", "r3.jpg");
        // Reopened at once, while those three still upload.
        Ui.laidOutItemView(pictures, 0).findViewById(R.id.ll_upload_image).performClick();
        Gallery.pick(report, "r4.jpg", "r5.jpg", "r6.jpg");

        Ui.awaitToast("最多上传5张图片");
        // Five kept pictures plus one add tile make six items; the sixth pick is dropped.
        assertEquals(5 + 1, pictures.getAdapter().getItemCount());
    }
}
