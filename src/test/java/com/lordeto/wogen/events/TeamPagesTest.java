/*
 * Drives the team's hybrid screens under Robolectric by calling their page bridge methods through
 * Events.call. After each call it checks which activity starts next, what URL its web view loads,
 * and what result or toast follows. Each test logs in a user by phone number and registers a
 * one-member team for them in the backend store with team(). It then opens
 * WarZoneTeamDetailActivity so that bridge calls on it start the notice and album screens.
 * Expected URLs are rebuilt from the bar height and token that PreferencesUtil holds for the
 * started screen. Taps on the title action tv_back_to_funtion are checked by the javascript: URL
 * they load next.
 */
package com.lordeto.wogen.events;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.vo.AlbumDetailJumpVo;
import com.lordeto.wogen.support.Gallery;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityLeaderboardActivity;
import com.lordeto.wogen.ui.activity.hybrid.AlbumActivity;
import com.lordeto.wogen.ui.activity.hybrid.CreateAnAlbumActivity;
import com.lordeto.wogen.ui.activity.hybrid.NoticeDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.PushNoticeActivity;
import com.lordeto.wogen.ui.activity.hybrid.TeamMonthActivityInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team's notice, album and leaderboard pages open with what their callers pass, and act on the page's calls. */
@RunWith(RobolectricTestRunner.class)
public class TeamPagesTest {

    /** A team in the war-zone stand-in with the user as its captain (logged in afresh with the team). */
    private static int team(User captain) {
        // The id comes from the store's counter for the teams list and is written both into the
        // team row and into the user's teamId.
        int id = TestBackend.store().nextId("teams");
        JsonObject member = new JsonObject();
        member.addProperty("user_id", captain.id);
        // The single member row records this user with user_type 2, the same value the album calls
        // later pass for the same user.
        member.addProperty("user_type", 2);
        JsonObject team = new JsonObject();
        team.addProperty("id", id);
        // The members array is attached first and then fetched back by name to append the member
        // row.
        team.add("members", new JsonArray());
        team.getAsJsonArray("members").add(member);
        TestBackend.store().list("teams").add(team);
        // teamId is set on the user's info before the login below, so that fresh login carries the
        // team.
        captain.info.addProperty("teamId", id);
        TestBackend.login(captain);
        return id;
    }

    /** The team's own page (WarZoneTeamDetailActivity), whose page opens the team's hybrid pages. */
    private static Activity teamPage(User user, int teamId) {
        // setup() takes the activity through create, start and resume, so its web view exists
        // before any bridge call is made on it.
        return Robolectric.buildActivity(WarZoneTeamDetailActivity.class, new Intent()
                .putExtra("userid_data", user.id).putExtra("teamid_data", teamId).putExtra("isjoin_data", 1)).setup().get();
    }

    private static String url(Activity screen) {
        // The last loaded URL also records the javascript: URLs that native buttons load into the
        // page, which is how taps are checked.
        return shadowOf(Events.page(screen)).getLastLoadedUrl();
    }

    /** The "height=" and "token=" parameters the pages add (bar height and saved token). */
    private static String height(Activity screen) {
        // Both helpers read PreferencesUtil for the same screen the URL belongs to, so the
        // assertions follow whatever bar height and token are stored.
        return "height=" + PreferencesUtil.getInstance().getApbarHeight(screen);
    }

    private static String token(Activity screen) {
        // Java string concatenation turns a null token into the text token=null.
        return "token=" + PreferencesUtil.getInstance().getToken(screen);
    }

    @Test
    public void noticePagesLoadTheTeamsNoticeSendItAndClose() {
        User user = TestBackend.login("13900000711");
        int teamId = team(user);
        Activity team = teamPage(user, teamId);

        // toPushNotice carries only the team id, and the edit page query is height, then teamId,
        // then token.
        Events.call(team, "toPushNotice", "{\"teamId\":" + teamId + "}");
        PushNoticeActivity push = Ui.openNextStartedActivity(team, PushNoticeActivity.class);
        assertEquals("https://api.app.example/#/edit_notice?" + height(push) + "&teamId=" + teamId + "&" + token(push), url(push));
        // On the push screen the title action asks the page to publish through pushNotice() rather
        // than finishing.
        Ui.click(push, R.id.tv_back_to_funtion);
        assertEquals("javascript:pushNotice()", url(push));
        // A failed submit only shows the page's message as a toast; a successful one sets
        // RESULT_OK and finishes the screen.
        Events.call(push, "submitFailure", "{\"message\":\"公告内容不能为空\"}");
        assertEquals("公告内容不能为空", ShadowToast.getTextOfLatestToast());
        Events.call(push, "submitSuccess", "{}");
        assertEquals(Activity.RESULT_OK, shadowOf(push).getResultCode());
        assertTrue(push.isFinishing());

        // page_url picks the hash route, and the other keys become query parameters in the order
        // teamId then noticeId, placed between height and token.
        Events.call(team, "toNoticeDetail", "{\"page_url\":\"#/notice_detail\",\"teamId\":" + teamId + ",\"noticeId\":4}");
        NoticeDetailActivity notice = Ui.openNextStartedActivity(team, NoticeDetailActivity.class);
        assertEquals("https://api.app.example/#/notice_detail?" + height(notice) + "&teamId=" + teamId + "&noticeId=4&"
                + token(notice), url(notice));
        Events.call(notice, "goBack", "{}");
        assertTrue(notice.isFinishing());
    }

    @Test
    public void newAlbumPageUploadsTheCoverAndClosesOnceSubmitted() throws IOException {
        User user = TestBackend.login("13900000712");
        int teamId = team(user);
        Activity team = teamPage(user, teamId);
        // The query order user_type, userId, teamId differs from the order of the JSON keys, so
        // the URL is not built in key order.
        Events.call(team, "createTeamAlbum", "{\"page_url\":\"#/create_album\",\"teamId\":" + teamId
                + ",\"user_type\":2,\"userId\":" + user.id + "}");
        CreateAnAlbumActivity create = Ui.openNextStartedActivity(team, CreateAnAlbumActivity.class);
        assertEquals("https://api.app.example/#/create_album?" + height(create) + "&user_type=2&userId=" + user.id
                + "&teamId=" + teamId + "&" + token(create), url(create));

        // Gallery.put supplies a 40 by 30 picture named album.jpg; uploadTeamAlbum opens the
        // picker, and Gallery.pick hands that file back.
        Gallery.put("album.jpg", 40, 30);
        Events.call(create, "uploadTeamAlbum", "{}");
        Gallery.pick(create, "album.jpg");
        // The upload finishes asynchronously, so the test idles until the screen has evaluated
        // some JavaScript before reading it.
        Ui.idleUntil(() -> shadowOf(Events.page(create)).getLastEvaluatedJavascript() != null);
        // The page gets the stand-in's address of the uploaded picture (as a JS string literal).
        String script = shadowOf(Events.page(create)).getLastEvaluatedJavascript().replace("\\/", "/");
        // The wogen.api system property holds the backend base address, so the cover URL must
        // start with that address followed by files/.
        assertTrue(script, script.startsWith("javascript:setUrl(\"" + System.getProperty("wogen.api") + "files/"));
        Ui.click(create, R.id.tv_back_to_funtion);
        // With a cover chosen, the title action submits the form through onSubmit() instead of
        // closing.
        assertEquals("javascript:onSubmit()", url(create));
        Events.call(create, "submitSuccess", "{}");
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());
    }

    @Test
    public void albumOfAMemberUploadsPicturesAndOpensEditing() throws IOException {
        User user = TestBackend.login("13900000713");
        int teamId = team(user);
        Activity team = teamPage(user, teamId);
        // albumId 7 and the user id go into the album page URL after height, and the token comes
        // last.
        Events.call(team, "toAlbumDetail", "{\"page_url\":\"#/album\",\"albumId\":7,\"user_type\":2,\"userId\":" + user.id + "}");
        AlbumActivity album = Ui.openNextStartedActivity(team, AlbumActivity.class);
        assertEquals("https://api.app.example/#/album?" + height(album) + "&user_type=2&userId=" + user.id + "&albumId=7&"
                + token(album), url(album));

        // The captain's edit button has the page edit the album; once the page edits photos it cancels that.
        Ui.click(album, R.id.tv_back_to_funtion);
        // The editAlbum() load is waited for rather than asserted at once, unlike the buttons on
        // the other screens.
        Ui.idleUntil(() -> "javascript:editAlbum()".equals(url(album)));
        Events.call(album, "editPhoto", "{}");
        assertEquals("取消", Ui.text(album, R.id.tv_back_to_funtion));
        Ui.click(album, R.id.tv_back_to_funtion);
        assertEquals("javascript:editPhoto()", url(album));

        Gallery.put("member.jpg", 40, 30);
        // The albumId in the call, 7, is the value the stored image row must carry.
        Events.call(album, "uploadTeamImg", "{\"albumId\":7}");
        Gallery.pick(album, "member.jpg");
        // Loading getList() marks the end of the upload, and only after it is the store inspected.
        Ui.idleUntil(() -> "javascript:getList()".equals(url(album)));
        // The uploaded picture is taken to be the last row of teamAlbumImages.
        JsonObject image = TestBackend.store().list("teamAlbumImages").get(TestBackend.store().list("teamAlbumImages").size() - 1);
        assertEquals(7, image.get("albumId").getAsInt());
        assertEquals(user.id, image.get("userId").getAsInt());

        // Saving the chosen pictures (storage permission given) copies them to the pictures folder.
        shadowOf(album.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // urlList carries the stored address of the uploaded image, one entry, so one saved file
        // is expected.
        Events.call(album, "downloadTeamImg", "{\"urlList\":[\"" + image.get("imageUrl").getAsString() + "\"]}");
        Ui.awaitToast("保存成功");
        // The count of 1 holds only if the public pictures folder held nothing before this
        // download.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);

        // Called on the album screen with albumId, createTeamAlbum starts the creation screen with
        // intent_key_type 2 and an AlbumDetailJumpVo in place of URL parameters.
        Events.call(album, "createTeamAlbum", "{\"page_url\":\"#/edit_album\",\"albumId\":7,\"user_type\":2,\"userId\":" + user.id + "}");
        Intent edit = Ui.nextStartedIntent(album, CreateAnAlbumActivity.class);
        assertEquals(2, edit.getIntExtra("intent_key_type", 0));
        assertEquals(7, (int) ((AlbumDetailJumpVo) edit.getSerializableExtra("intent_key_detail")).getAlbumId());
        // Building the edit intent into a real activity checks that type 2 sets the edit title and
        // loads the edit_album route with albumId 7 in its query.
        Activity editing = Robolectric.buildActivity(CreateAnAlbumActivity.class, edit).setup().get();
        assertEquals("编辑相册", Ui.text(editing, R.id.tv_back_title));
        assertTrue(url(editing), url(editing).contains("#/edit_album?") && url(editing).contains("&albumId=7&"));
    }

    @Test
    public void leaderboardFromTheMonthPageOpensUsersGoesBackAndLogsOutWhenTheSessionEnds() {
        User user = TestBackend.login("13900000714");
        User other = TestBackend.registeredUser("13900000715", "pw123456");
        // The month page is opened directly with team 9 and its route; no team row is stored, so
        // teamId 9 exists only in the URLs.
        Activity month = Robolectric.buildActivity(TeamMonthActivityInfoActivity.class, new Intent()
                .putExtra("intent_key_detail", 9).putExtra("intent_key_page_jump", "#/month")).setup().get();
        Events.call(month, "toTeamUserRank", "{\"page_url\":\"#/user_rank\",\"teamId\":9}");
        ActivityLeaderboardActivity board = Ui.openNextStartedActivity(month, ActivityLeaderboardActivity.class);
        // The leaderboard URL uses a different base address from the team pages, and the test
        // checks it literally.
        assertEquals("https://api.app-service.example/#/user_rank?" + height(board) + "&teamId=9&" + token(board), url(board));

        // Opening the logged-in user's own page passes flag_data 0, while another user's page
        // passes 1 together with that user's id.
        Events.call(board, "toUserPage", "{\"userId\":" + user.id + "}");
        assertEquals(0, Ui.nextStartedIntent(board, PersonalDetailActivity.class).getIntExtra("flag_data", -1));
        Events.call(board, "toUserPage", "{\"userId\":" + other.id + "}");
        Intent page = Ui.nextStartedIntent(board, PersonalDetailActivity.class);
        assertEquals(other.id, page.getIntExtra("userid_data", 0));
        assertEquals(1, page.getIntExtra("flag_data", -1));

        // layout is called with no argument; it starts LoginActivity with type_data 1 and clears
        // the saved token.
        Events.call(board, "layout", null);
        assertEquals(1, Ui.nextStartedIntent(board, LoginActivity.class).getIntExtra("type_data", 0));
        assertNull(PreferencesUtil.getInstance().getToken(board));
        Events.call(board, "goBack", "{}");
        assertTrue(board.isFinishing());
    }

    @Test
    public void anUploadAskedForAnotherAlbumWhileOneRunsKeepsTheRunningOneInItsAlbum() throws IOException {
        User user = TestBackend.login("13900000716");
        team(user);
        // The album screen is built straight from an AlbumDetailJumpVo for album 7 instead of
        // being opened from the team page.
        AlbumDetailJumpVo detail = new AlbumDetailJumpVo();
        detail.setAlbumId(7);
        detail.setUserType(2);
        detail.setUserId(user.id);
        Activity album = Robolectric.buildActivity(AlbumActivity.class, new Intent()
                .putExtra("intent_key_page_jump", "#/album").putExtra("intent_key_detail", detail)).setup().get();
        // Rows already stored are counted so the new image is read at index before, whatever
        // earlier steps added.
        int before = TestBackend.store().list("teamAlbumImages").size();

        Gallery.put("running.jpg", 40, 30);
        Events.call(album, "uploadTeamImg", "{\"albumId\":7}");
        Gallery.pick(album, "running.jpg");
        // A second upload request made while the first is still running only shows the wait toast,
        // so the running upload stays in album 7, not 8.
        Events.call(album, "uploadTeamImg", "{\"albumId\":8}");
        assertEquals("请等待照片上传完成", ShadowToast.getTextOfLatestToast());
        Ui.idleUntil(() -> "javascript:getList()".equals(url(album)));

        JsonObject image = TestBackend.store().list("teamAlbumImages").get(before);
        assertEquals(7, image.get("albumId").getAsInt());
    }
}
