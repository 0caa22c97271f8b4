/*
 * Robolectric tests of the personal tab hosted in a test activity, once logged in and once logged
 * out. Logged in, the tab shows the logged-in layout at once, and a pull to refresh fills the
 * name, id and counts from the user info the test set. Logged out, the tab shows zeros, and each
 * entry that needs an account sends the user to the login screen.
 */
package com.lordeto.wogen.profile;

import android.content.Intent;
import android.view.View;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.PersonalFansListActivity;
import com.lordeto.wogen.ui.fragment.PersonalFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {

    @Before
    public void setUp() {
        // The backend is started before each test; the logged-out test never logs in after it.
        TestBackend.start();
    }

    @Test
    public void pullingTheTabShowsTheUsersNameLevelAndCountsFromTheStandIn() {
        User me = TestBackend.login("13900000101");
        me.info.addProperty("nickname", "山野");
        me.info.addProperty("fanNum", 3);
        me.info.addProperty("praiseNum", 12345);
        // The profile values are set before the fragment is hosted, so the refresh reads them from
        // the backend.
        PersonalFragment tab = Ui.hostFragment(new PersonalFragment());
        View root = tab.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rtl_login_layout).getVisibility());
        for (int id : new int[]{R.id.iv_personal_unlogin_user_avatar, R.id.tv_personal_unlogin_hint,
                R.id.rtl_personal_unlogin_hint_layout}) {
            // isShown is false when a view or any of its parents is hidden, so these logged-out
            // views fail the check even if their own visibility is set.
            assertFalse(root.findViewById(id).isShown());
        }

        ((SmartRefreshLayout) root.findViewById(R.id.smartrefreshlayout_personal)).autoRefresh();
        Ui.idleUntil(() -> "山野".equals(Ui.text(root, R.id.tv_personal_user_name)));

        // The id is shown with the prefix ID:U.
        assertEquals("ID:U" + me.id, Ui.text(root, R.id.tv_personal_user_id));
        assertEquals("3", Ui.text(root, R.id.tv_personal_fans_number));
        // A like count of 12345 is shown in units of ten thousand with one decimal: 1.2345 becomes
        // 1.2w.
        assertEquals("1.2w", Ui.text(root, R.id.tv_personal_get_like_number));
        // No follows are seeded for this user, so the attention count stays 0.
        assertEquals("0", Ui.text(root, R.id.tv_personal_attention_number));
        // The fan count opens the fans list.
        Ui.click(root.findViewById(R.id.tv_personal_fans_number));
        assertEquals(PersonalFansListActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutTheTabShowsZerosAndAsksToLogIn() {
        PersonalFragment tab = Ui.hostFragment(new PersonalFragment());
        View root = tab.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rtl_unlogin_layout).getVisibility());
        assertFalse(root.findViewById(R.id.tv_personal_user_name).isShown());
        assertFalse(root.findViewById(R.id.tv_personal_user_id).isShown());
        // The counts read 0 when logged out, even though their views are not hidden the way the
        // name and id are.
        assertEquals("0", Ui.text(root, R.id.tv_personal_fans_number));

        Ui.click(root.findViewById(R.id.ll_personal_my_collect));
        Intent login = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Collections, opened while logged out, start the login screen with type_data 2.
        assertEquals(2, login.getIntExtra("type_data", 0));

        Ui.click(root.findViewById(R.id.rtl_unlogin_layout));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // Opening login from the logged-out header also finishes the activity that hosts the tab.
        assertTrue(tab.getActivity().isFinishing());
    }
}
