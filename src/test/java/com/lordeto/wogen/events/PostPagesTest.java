/*
 * Checks the album, comment, reply and poster screens that wrap web pages. Each screen builds its
 * page URL from intent extras plus the bar height and the saved token. Each bridge call the page
 * makes, played through Events.call, does one of four things: starts a screen with the right
 * extras, sets the title, loads a javascript: URL back into the page, or hands a share request to
 * the WeChat API. The helpers below read the last loaded URL and the two appended parameters, so
 * the expectations follow the current preferences rather than fixed values.
 */
package com.lordeto.wogen.events;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.MyApplication;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.activity.hybrid.MyAlbumActivity;
import com.lordeto.wogen.ui.activity.hybrid.PosterActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReplyDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ViewCommentsActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A user's album, the comment and reply pages, and the banner's poster page. */
@RunWith(RobolectricTestRunner.class)
public class PostPagesTest {

    /**
     * The last URL given to the page's WebView. javascript: calls the screen makes into the page
     * count too, which lets the tests check them.
     */
    private static String url(Activity screen) {
        return shadowOf(Events.page(screen)).getLastLoadedUrl();
    }

    /** The "height=" and "token=" parameters the pages add (bar height and saved token). */
    private static String height(Activity screen) {
        return "height=" + PreferencesUtil.getInstance().getApbarHeight(screen);
    }

    /**
     * Read after setup, so it is the token saved by the most recent login.
     */
    private static String token(Activity screen) {
        return "token=" + PreferencesUtil.getInstance().getToken(screen);
    }

    @Test
    public void myAlbumOpensItsPostsAndTheirCommentsAndSavesAPicture() {
        User me = TestBackend.login("13900000721");
        // As a user's page (PersonalDetailFragment.toMyAlbum) opens another user's album.
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, new Intent()
                .putExtra("intent_key_page_jump", "#/my_album").putExtra("intent_key_select", 33)).setup().get();
        // The selected user id 33 from intent_key_select becomes userId, placed between height and
        // token.
        assertEquals("https://api.app.example/#/my_album?" + height(album) + "&userId=33&" + token(album), url(album));

        Events.call(album, "toDynamicDetail", "{\"page_url\":\"#/dynamic_detail\",\"id\":\"12\"}");
        Intent post = Ui.nextStartedIntent(album, DynamicDetailActivity.class);
        // The call's page_url and id reach the post screen unchanged as string extras.
        assertEquals("#/dynamic_detail", post.getStringExtra("jumpall_data"));
        assertEquals("12", post.getStringExtra("dynamicid_data"));

        Events.call(album, "toCommonDetail", "{\"total\":\"3\",\"dynamic_id\":\"12\"}");
        Intent comments = Ui.nextStartedIntent(album, ViewCommentsActivity.class);
        ViewCommentsActivity list = Robolectric.buildActivity(ViewCommentsActivity.class, comments).setup().get();
        // The dynamic_id from the toCommonDetail call goes into the comments URL, followed by the
        // logged-in user's id.
        assertEquals("https://api.comments.example/#/comment?" + height(list) + "&dynamic_id=12&userId=" + me.id + "&"
                + token(list), url(list));
        // Back from a post or its comments, the page reloads its list.
        shadowOf(album).receiveResult(comments, Activity.RESULT_OK, null);
        // A result coming back makes the album page reload its list through a javascript: URL.
        assertEquals("javascript:getListArr()", url(album));

        // The picture URL points at the test server through the wogen.api system property. Success
        // shows only as a toast that arrives asynchronously, hence the wait.
        Events.call(album, "downLoad", "{\"myPhoto\":\"" + System.getProperty("wogen.api") + "files/topic1.png\"}");
        Ui.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片成功保存至"));
    }

    @Test
    public void commentPagesCountTheirCommentsAndOpenRepliesAndUsers() {
        User me = TestBackend.login("13900000722");
        // As a guide's page (WarZoneRaiderDetailFragment.toCommonDetail) opens its comments.
        ViewCommentsActivity comments = Robolectric.buildActivity(ViewCommentsActivity.class, new Intent()
                .putExtra("intent_key_select", 8).putExtra("intent_key_type", 1).putExtra("intent_key_detail", 3)).setup().get();
        // With intent_key_type 1, the id 8 from intent_key_select is sent as raiders_id, where the
        // album's comments were sent as dynamic_id.
        assertEquals("https://api.comments.example/#/comment?" + height(comments) + "&raiders_id=8&userId=" + me.id + "&"
                + token(comments), url(comments));
        Events.call(comments, "headerTotal", "{\"total\":3}");
        // The title count set by headerTotal is applied asynchronously, so the test waits for the
        // text.
        Ui.idleUntil(() -> "评论(3)".equals(Ui.text(comments, R.id.tv_back_title)));
        Events.call(comments, "toUserPage", "{\"isActive\":1,\"flag\":1,\"userId\":9}");
        // The numbers in the call arrive as the int extras userid_data and isactive_data.
        Intent user = Ui.nextStartedIntent(comments, PersonalDetailActivity.class);
        assertEquals(9, user.getIntExtra("userid_data", 0));
        assertEquals(1, user.getIntExtra("isactive_data", 0));

        Events.call(comments, "toReplyDetail", "{\"total\":\"2\",\"dynamic_id\":\"8\",\"parentId\":\"5\"}");
        ReplyDetailActivity replies = Ui.openNextStartedActivity(comments, ReplyDetailActivity.class);
        // The string total "2" becomes the int extra intent_key_detail, while dynamic_id and
        // parentId go into the reply page URL.
        assertEquals(2, replies.getIntent().getIntExtra("intent_key_detail", 0));
        assertEquals("https://api.service.example/#/comment_detail?" + height(replies) + "&dynamic_id=8&parentId=5&userId="
                + me.id + "&" + token(replies), url(replies));
        Events.call(replies, "headerTotal", "{\"total\":2}");
        Ui.idleUntil(() -> "回复(2)".equals(Ui.text(replies, R.id.tv_back_title)));
        Events.call(replies, "toUserPage", "{\"isActive\":0,\"flag\":0,\"userId\":" + me.id + "}");
        // flag 0 with the user's own id comes through as flag_data 0. The default -1 makes a
        // missing extra fail.
        assertEquals(0, Ui.nextStartedIntent(replies, PersonalDetailActivity.class).getIntExtra("flag_data", -1));
    }

    @Test
    public void posterPageShowsItsTitleAndPicturesAndSharesItsLinkToWeChat() {
        TestBackend.login("13900000723");
        // What the WeChat app (absent here) is handed.
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // A dynamic proxy takes the place of the app's WeChat API object. It records each sendReq
        // request and returns true from boolean methods and null from the rest.
        MyApplication.mWxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        // As the find tab's banner (FindHotFragment) opens a poster.
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class, new Intent().putExtra("intent_key_detail", 5L)).setup().get();
        // The long image id 5 ends up as imageId, after height and token.
        assertEquals("https://api.app.example/#/rotation_chart?" + height(poster) + "&" + token(poster) + "&imageId=5", url(poster));
        Events.call(poster, "getYourTitle", "{\"title\":\"春季海报\"}");
        Ui.idleUntil(() -> "春季海报".equals(Ui.text(poster, R.id.tv_back_title)));

        // The share icon asks the page to open its share panel, and the dark overlay asks it to
        // close; both go through javascript: URLs.
        Ui.click(poster, R.id.iv_back_to_funtion);
        assertEquals("javascript:openShare()", url(poster));
        Ui.click(poster, R.id.view_black);
        assertEquals("javascript:closeModal()", url(poster));
        // showView puts the overlay back up, so the page's closeModal call can be seen hiding it.
        poster.showView();
        Events.call(poster, "closeModal", "{}");
        assertEquals(View.GONE, poster.findViewById(R.id.view_black).getVisibility());

        Events.call(poster, "shareTeamToWechat", "{}");
        Events.call(poster, "shareTeamToWechatMoments", "{}");
        // The first share goes to a chat and the second to the timeline. The shared link is the
        // poster URL without height and token, and the title is the one the page set earlier.
        assertEquals(2, sent.size());
        assertEquals("https://api.app.example/#/rotation_chart?imageId=5", ((WXWebpageObject) sent.get(0).message.mediaObject).webpageUrl);
        assertEquals("春季海报", sent.get(0).message.title);
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);

        Events.call(poster, "toOpenPic", "{\"imgList\":[\"a.jpg\",\"b.jpg\"],\"srcUrlIndex\":1}");
        Intent big = Ui.nextStartedIntent(poster, ShowBigImageActivity.class);
        // The image list and the selected index reach ShowBigImageActivity unchanged.
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), big.getStringArrayListExtra("data"));
        assertEquals(1, big.getIntExtra("index_data", 0));
    }
}
