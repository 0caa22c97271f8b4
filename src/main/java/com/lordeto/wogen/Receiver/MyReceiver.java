/*
 * Turns push-library broadcasts into visible effects. When a notification arrives it refreshes the
 * launcher badge count and, for some message types, refreshes the stored user or team data and
 * shows a system-overlay dialog. When a notification is tapped it opens a screen chosen from the
 * message's group and type. The extra JSON is parsed with Gson into BroadcastReceiverInfo, whose
 * type, group, associate id and is_system value drive each branch. Server work goes through the
 * remote data-source singletons, so dialogs and screen launches happen later, in their callbacks.
 * Four public helpers are shared: one opens activity details, two build overlay dialogs, one
 * submits a team-join verdict.
 */
package com.lordeto.wogen.Receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.Message.BroadcastReceiverInfo;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.GetTheMedalActivity;
import com.lordeto.wogen.ui.activity.MessageSystemAssistantActivity;
import com.lordeto.wogen.ui.activity.MessageSystemContributionActivity;
import com.lordeto.wogen.ui.activity.MessageSystemExperienceActivity;
import com.lordeto.wogen.ui.activity.MessageSystemSystemActivity;
import com.lordeto.wogen.ui.activity.MessageSystemTeamActivity;
import com.lordeto.wogen.ui.activity.MyMedalActivity;
import com.lordeto.wogen.ui.activity.MyRankActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalFansListActivity;
import com.lordeto.wogen.ui.activity.PersonalLikeListActivity;
import com.lordeto.wogen.ui.activity.RankUpdateActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCreatTwoActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.TeamMonthActivityInfoActivity;
import com.lordeto.wogen.ui.activity.hybrid.ViewCommentsActivity;

/**
 * Each branch reads its inputs from the intent extras, from the user stored by PreferencesUtil, or
 * from a server callback result. The dialogs built here belong to no activity, which is why each
 * one is given a system overlay window type further down.
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * onReceive declares locals with this same name in both the arrival and the tap branches, and
     * those locals shadow this field. The helper methods get the parsed message only through their
     * parameters.
     */
    BroadcastReceiverInfo broadcastReceiverInfo;


    /**
     * Dispatches on the intent action. The server calls started here are asynchronous, so most
     * effects of one broadcast (badge, dialogs, navigation) happen after this method has returned.
     * Those later effects use the Context captured from this call.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // All payload values come from these extras under the push library's own key strings: the
        // registration id, the extra JSON and the alert text.
        Bundle bundle = intent.getExtras();

        // The literal sits on the left of equals, so an intent with a null action matches no
        // branch instead of throwing. The four branches exclude each other, and any other action
        // does nothing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            //自定义消息不做处理

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            // Started before the extra is parsed and never awaited. The badge update arrives later
            // in callbackSuccess, independently of the type handling below, with the string result
            // used as the badge number.
            MessageDataSourceRemote.getInstance(context).countNoReadMessage(new BaseLoginCallback<String>() {
                @Override
                public void callbackSuccess(String s) {

                    // The three manufacturer checks are separate ifs, but Build.MANUFACTURER holds
                    // a single value, so at most one block runs. The comparison ignores case, and
                    // devices from other manufacturers get no badge update here.
                    if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
                        //判断是否是华为手机
                        try {
                            //设置未读消息数量
                            Bundle localBundle = new Bundle();
                            //package  包名
                            localBundle.putString("package", "com.lordeto.wogen");
                            //class  第一个界面的名字    开启的类对象
                            localBundle.putString("class", "com.lordeto.wogen.ui.activity.SplashFirstActivity");
                            //未读消息数值
                            localBundle.putInt("badgenumber", Integer.valueOf(s));
                            // The bundle names the package and the launch activity whose icon
                            // carries the badge, and ContentResolver.call hands it to the
                            // launcher's badge provider under the method change_badge. A count
                            // string that is not a decimal integer, such as "" or "3.0", makes
                            // Integer.valueOf throw NumberFormatException before the call. That
                            // exception, and any exception from the provider call, lands in the
                            // catch below.
                            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, localBundle);
                        } catch (Exception localException) {
                            // Only the stack trace is printed. Each manufacturer block has its own
                            // try, so a failure here does not stop the parsing and type handling
                            // that follow.
                            localException.printStackTrace();
                        }
                    }

                    // Sends the same count as a broadcast instead of a provider call; the package
                    // and launch-class extras tell the launcher which icon to badge. For example,
                    // a result of "7" puts badge_count 7, while a non-numeric result throws in
                    // Integer.valueOf and reaches the catch.
                    if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                        try {
                            Intent localIntent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                            //这是包名
                            localIntent.putExtra("badge_count_package_name", "com.lordeto.wogen");
                            //这是开启的类对象名字
                            localIntent.putExtra("badge_count_class_name", "com.lordeto.wogen.ui.activity.SplashFirstActivity");
                            //这是未读消息数量
                            localIntent.putExtra("badge_count", Integer.valueOf(s));
                            // sendBroadcast returns normally even when no launcher listens for
                            // this action, so in practice this try mainly guards the integer parse
                            // above.
                            context.sendBroadcast(localIntent);
                        } catch (Exception localException) {
                            localException.printStackTrace();
                        }
                    }


                    // Third variant: a different broadcast action with its own extra names
                    // (packageName, className, notificationNum), carrying the same package, launch
                    // class and parsed count.
                    if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                        try {
                            Intent localIntent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                            //这是包名
                            localIntent.putExtra("packageName", "com.lordeto.wogen");
                            //这是开启的类对象名字
                            localIntent.putExtra("className", "com.lordeto.wogen.ui.activity.SplashFirstActivity");
                            //这是未读消息数量
                            localIntent.putExtra("notificationNum", Integer.valueOf(s));
                            context.sendBroadcast(localIntent);
                        } catch (Exception localException) {
                            localException.printStackTrace();
                        }
                    }

                }

                // An error from the count request is ignored, so the badge keeps whatever number
                // the launcher last received.
                @Override
                public void callbackFail(String s) {

                }

                // A login timeout is treated the same way: no badge change and no login prompt.
                @Override
                public void onLoginTimeOut() {

                }
            });



            String message = bundle.getString("cn.jpush.android.EXTRA");


            // Gson's fromJson returns null when the extra string is null or empty. A notification
            // without extra JSON therefore reaches the null check below and skips all type
            // handling, while the badge request above still goes ahead.
            BroadcastReceiverInfo broadcastReceiverInfo = GsonUtil.getGsonInstance().
                    fromJson(bundle.getString("cn.jpush.android.EXTRA"), BroadcastReceiverInfo.class);

            // getType returns a boxed Integer, and each == below unboxes it, so the null check
            // must come first to avoid a NullPointerException for payloads with no type. Only
            // types 11, 10, 21, 22, 30, 31, 33, 23 and 13 get handling on arrival. Any other type
            // does nothing here and is handled, if at all, when the notification is tapped.
            if (broadcastReceiverInfo != null && broadcastReceiverInfo.getType() != null) {

                // Fetches the current user from the server and stores it through PreferencesUtil
                // before opening the medal screen, so later reads from storage see the updated
                // user. On failure nothing is stored and no screen opens.
                if (broadcastReceiverInfo.getType() == 11) {

                    // The anonymous callback can capture only final or effectively final locals;
                    // this copy is what callbackSuccess reads for the associate id.
                    final BroadcastReceiverInfo broadcastReceiverInfo1 = broadcastReceiverInfo;
                    UserDataSourceRemote.getInstance(context).getUserInfo(new BaseCallback<UserInfo>() {
                        @Override
                        public void callbackSuccess(UserInfo userInfo) {
                            //保存用户信息
                            PreferencesUtil.getInstance().persistentUserInfo(context, userInfo);

                            Intent getTheMedal = new Intent(context, GetTheMedalActivity.class);
                            Bundle bundle = new Bundle();
                            // The medal screen receives the message's associate id under
                            // medalid_data; no other payload value is passed on.
                            bundle.putInt("medalid_data", broadcastReceiverInfo1.getAssociate_id());
                            getTheMedal.putExtras(bundle);
                            context.startActivity(getTheMedal);

                        }

                        @Override
                        public void callbackFail(String msg) {

                        }
                    });


                } else if (broadcastReceiverInfo.getType() == 10) {

                    // Same refresh-then-store sequence as type 11. Here the fetched user matters
                    // only for storage, and whether a screen opens depends on is_system.
                    final BroadcastReceiverInfo broadcastReceiverInfo1 = broadcastReceiverInfo;
                    UserDataSourceRemote.getInstance(context).getUserInfo(new BaseCallback<UserInfo>() {
                        @Override
                        public void callbackSuccess(UserInfo userInfo) {
                            //保存用户信息
                            PreferencesUtil.getInstance().persistentUserInfo(context, userInfo);

                            // Only an is_system value of 1 opens the rank-update screen. Any other
                            // value just leaves the refreshed user stored.
                            if (broadcastReceiverInfo1.getIs_system() == 1) {

                                Intent intent = new Intent(context, RankUpdateActivity.class);
                                context.startActivity(intent);
                            }
                        }

                        @Override
                        public void callbackFail(String msg) {

                        }
                    });
                } else if (broadcastReceiverInfo.getType() == 21) { //通过所在队伍审核，并自动加入

                    // Uses the user already in storage, not a fresh server copy. With no stored
                    // user, the whole type-21 handling is skipped, including the refresh broadcast
                    // and the dialog.
                    UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(context);
                    if (userInfo != null) {
                        // The new team id is written and persisted before the team request. Code
                        // reading PreferencesUtil therefore sees the new membership even if
                        // getTeamInfo fails. For example, associate id 42 makes getTeamId() return
                        // 42 from then on.
                        userInfo.setTeamId(broadcastReceiverInfo.getAssociate_id());
                        PreferencesUtil.getInstance().persistentUserInfo(context, userInfo);

                        // The team lookup only supplies the name shown in the dialog. If it fails
                        // or the login times out, neither the refresh broadcast nor the dialog is
                        // produced, although the stored team id has already changed.
                        WarZoneDataSourceRemote.getInstance(context).getTeamInfo(broadcastReceiverInfo.getAssociate_id(), new BaseLoginCallback<TeamInfo>() {
                            @Override
                            public void callbackSuccess(TeamInfo result) {

                                // A Handler built with no Looper argument binds to the Looper of
                                // the thread running this code. A delay of 0 queues the Runnable
                                // on that Looper instead of running it inline.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The refresh broadcast goes out before the permission
                                        // check, so listeners for this action update whether or
                                        // not the overlay dialog can be shown.
                                        context.sendBroadcast(new Intent("mybroadcastreceiver_refresh_team"));
                                        // Below API 23 there is no runtime overlay check, so the
                                        // dialog is built directly. From API 23 on,
                                        // Settings.canDrawOverlays must report the permission;
                                        // otherwise no dialog appears and nothing replaces it.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {

                                            // 判断是否授予权限
                                            final Dialog dialog = new Dialog(context);
                                            // Window features must be requested before content is
                                            // set, so this call has to precede setContentView.
                                            // Reversing them makes requestFeature throw.
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setContentView(R.layout.pop_join_team_success);
                                            TextView tv_pop_join_team_success_body = dialog.findViewById(R.id.tv_pop_join_team_success_body);
                                            // The server's team name is spliced into the message;
                                            // string concatenation turns a null name into the text
                                            // "null".
                                            tv_pop_join_team_success_body.setText("加入" + result.getName() + "救援队成功");

                                            // Cancel only closes the dialog; the team id already
                                            // stored above stays in place.
                                            dialog.findViewById(R.id.ll_pop_join_team_success_cancel).setOnClickListener((View v) -> {

                                                dialog.dismiss();
                                            });
                                            // Confirm opens the system-message list and then
                                            // closes the dialog.
                                            dialog.findViewById(R.id.ll_pop_join_team_success_confirm).setOnClickListener((View v) -> {

                                                int userId = PreferencesUtil.getInstance().getUserInfo(context).getId();


                                                Intent sysintent = new Intent(context, MessageSystemSystemActivity.class);
                                                // A receiver's Context is not an Activity, and
                                                // Android refuses to start an activity from such a
                                                // context unless FLAG_ACTIVITY_NEW_TASK is set. The
                                                // launches in the tap branch and in the helpers add
                                                // the same flag.
                                                sysintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                context.startActivity(sysintent);
                                                dialog.dismiss();
                                            });
                                            // Taps outside the dialog do nothing. The buttons
                                            // close it, and so does the back key, because
                                            // cancelable is left at its default.
                                            dialog.setCanceledOnTouchOutside(false);
                                            // A dialog built from a receiver's context has no
                                            // activity window to attach to, so it must be a system
                                            // overlay window. From API 26 apps must use
                                            // TYPE_APPLICATION_OVERLAY, and earlier versions use
                                            // TYPE_PHONE; both rely on the overlay permission
                                            // checked above.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                            } else {
                                                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                                            }

                                            // The width is 67% of the screen width in pixels,
                                            // truncated by the int cast. A 1080-pixel screen gives
                                            // (int) 723.6 = 723; the height wraps the content.
                                            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                            // Copying the current attributes first keeps the
                                            // window type set just above and the dialog's other
                                            // defaults, so only width and height change.
                                            params.copyFrom(dialog.getWindow().getAttributes());
                                            params.width = (int) (screenWidth * 0.67);
                                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                            dialog.getWindow().setAttributes(params);
                                            // The window type has to be in place before show adds
                                            // the window to the screen, which is why this call
                                            // comes last.
                                            dialog.show();
                                        }

                                    }
                                }, 0);


                            }

                            @Override
                            public void callbackFail(String msg) {

                            }

                            @Override
                            public void onLoginTimeOut() {

                            }
                        });

                    }

                } else if (broadcastReceiverInfo.getType() == 22) {//未通过所在队伍审核，无加入队伍

                    // Type 22 needs no server data. The rejection dialog is queued directly under
                    // the same overlay-permission gate as type 21, and the stored user is left
                    // unchanged.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {

                                // 判断是否授予权限
                                final Dialog dialog = new Dialog(context.getApplicationContext());
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.pop_join_team_failure);
                                TextView tv_pop_join_team_success_body = dialog.findViewById(R.id.tv_pop_join_team_success_body);


                                // Only the confirm button gets a listener here, and it just closes
                                // the dialog; no navigation follows.
                                dialog.findViewById(R.id.ll_pop_join_team_failure_confirm).setOnClickListener((View v) -> {


                                    dialog.dismiss();
                                });
                                // The outside-tap, window-type and sizing steps repeat the type-21
                                // dialog. On a 720-pixel screen the width becomes (int) 482.4 =
                                // 482.
                                dialog.setCanceledOnTouchOutside(false);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                } else {
                                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                                }

                                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                params.copyFrom(dialog.getWindow().getAttributes());
                                params.width = (int) (screenWidth * 0.67);
                                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                dialog.getWindow().setAttributes(params);
                                dialog.show();
                            }

                        }
                    }, 0);


                } else if (broadcastReceiverInfo.getType() == 30) { //活动报名成功

                    // Fetches the activity detail only to show its title, passing 0 as the second
                    // argument, as the type 31 and 33 branches also do. Failure or a login timeout
                    // means no dialog.
                    ActivityDataSourceRemote.getInstance(context).getActivityDetail(broadcastReceiverInfo.getAssociate_id(), 0, new BaseLoginCallback<ActivityDetailInfo>() {
                        @Override
                        public void callbackSuccess(ActivityDetailInfo result) {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {

                                        // 判断是否授予权限
                                        final Dialog dialog = new Dialog(context);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.pop_activity_check_success);
                                        TextView tv_pop_activity_check_success_body = dialog.findViewById(R.id.tv_pop_activity_check_success_body);
                                        // The title from the detail is placed into the success
                                        // text; a null title shows as the word "null".
                                        tv_pop_activity_check_success_body.setText("你已成功报名" + result.getTitle() + "活动");
                                        dialog.findViewById(R.id.ll_pop_activity_check_success_cancel).setOnClickListener((View v) -> {

                                            dialog.dismiss();
                                        });
                                        dialog.findViewById(R.id.ll_pop_activity_check_success_confirm).setOnClickListener((View v) -> {
                                            // Confirm goes through jumpToActivityForDialog, which
                                            // picks the official or the ordinary detail screen
                                            // from is_system. The lambda captures the effectively
                                            // final local parsed above.
                                            jumpToActivityForDialog(context, broadcastReceiverInfo);

                                            dialog.dismiss();
                                        });
                                        dialog.setCanceledOnTouchOutside(false);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                        } else {
                                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                                        }

                                        // Same 67% width rule as the other dialogs. For example, a
                                        // 1440-pixel screen gives (int) 964.8 = 964.
                                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                        params.copyFrom(dialog.getWindow().getAttributes());
                                        params.width = (int) (screenWidth * 0.67);
                                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                        dialog.getWindow().setAttributes(params);
                                        dialog.show();
                                    }

                                }
                            }, 0);


                        }

                        @Override
                        public void callbackFail(String msg) {

                        }

                        @Override
                        public void onLoginTimeOut() {

                        }
                    });


                } else if (broadcastReceiverInfo.getType() == 31) { //活动审核未通过报名

                    // Type 31 follows the same fetch-then-dialog flow as type 30, but uses the
                    // failure layout and a message built around the activity title.
                    ActivityDataSourceRemote.getInstance(context).getActivityDetail(broadcastReceiverInfo.getAssociate_id(), 0, new BaseLoginCallback<ActivityDetailInfo>() {
                        @Override
                        public void callbackSuccess(ActivityDetailInfo result) {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {

                                        // 判断是否授予权限
                                        final Dialog dialog = new Dialog(context.getApplicationContext());
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.pop_activity_check_failure);
                                        TextView tv_pop_activity_check_failure_body = dialog.findViewById(R.id.tv_pop_activity_check_failure_body);
                                        tv_pop_activity_check_failure_body.setText("很遗憾，您提交的" + result.getTitle() + "活动报名申请未通过。");
                                        dialog.findViewById(R.id.ll_pop_activity_check_failure_cancel).setOnClickListener((View v) -> {

                                            dialog.dismiss();
                                        });
                                        dialog.findViewById(R.id.ll_pop_activity_check_failure_confirm).setOnClickListener((View v) -> {
                                            // Confirm opens the same activity detail route as in
                                            // type 30, then closes the dialog.
                                            jumpToActivityForDialog(context, broadcastReceiverInfo);

                                            dialog.dismiss();
                                        });
                                        dialog.setCanceledOnTouchOutside(false);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                        } else {
                                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                                        }

                                        // The sizing repeats the other dialogs; a 480-pixel screen
                                        // yields (int) 321.6 = 321.
                                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                        params.copyFrom(dialog.getWindow().getAttributes());
                                        params.width = (int) (screenWidth * 0.67);
                                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                        dialog.getWindow().setAttributes(params);
                                        dialog.show();
                                    }

                                }
                            }, 0);


                        }

                        @Override
                        public void callbackFail(String msg) {

                        }

                        @Override
                        public void onLoginTimeOut() {

                        }
                    });

                } else if (broadcastReceiverInfo.getType() == 33) {//活动即将开始签到提示

                    // Type 33 reuses the failure layout but sets its own heading, body and button
                    // labels, so it overwrites the texts the other type-31 dialog relies on.
                    ActivityDataSourceRemote.getInstance(context).getActivityDetail(broadcastReceiverInfo.getAssociate_id(), 0, new BaseLoginCallback<ActivityDetailInfo>() {
                        @Override
                        public void callbackSuccess(ActivityDetailInfo result) {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {

                                        // 判断是否授予权限
                                        final Dialog dialog = new Dialog(context.getApplicationContext());
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.pop_activity_check_failure);
                                        TextView tv_pop_activity_check_failure_head = dialog.findViewById(R.id.tv_pop_activity_check_failure_head);
                                        // Appending "" turns a null title into the text "null"
                                        // instead of passing null to setText.
                                        tv_pop_activity_check_failure_head.setText(result.getTitle() + "");
                                        TextView tv_pop_activity_check_failure_body = dialog.findViewById(R.id.tv_pop_activity_check_failure_body);
                                        tv_pop_activity_check_failure_body.setText(result.getTitle() + "活动即将开始签到，快来签到吧！");
                                        // findViewById is generic, so assigning the result to
                                        // TextView casts the view. The layout must declare both
                                        // button ids as TextView or a subclass, or a
                                        // ClassCastException is thrown while the dialog is built.
                                        TextView tv_pop_activity_check_failure_cancel = dialog.findViewById(R.id.ll_pop_activity_check_failure_cancel);
                                        tv_pop_activity_check_failure_cancel.setText("知道了");
                                        tv_pop_activity_check_failure_cancel.setOnClickListener((View v) -> {

                                            dialog.dismiss();
                                        });
                                        TextView tv_pop_activity_check_failure_confirm = dialog.findViewById(R.id.ll_pop_activity_check_failure_confirm);
                                        tv_pop_activity_check_failure_confirm.setText("去签到");
                                        tv_pop_activity_check_failure_confirm.setOnClickListener((View v) -> {
                                            // Confirm opens the activity detail through the shared
                                            // helper before the dialog closes.
                                            jumpToActivityForDialog(context, broadcastReceiverInfo);

                                            dialog.dismiss();
                                        });
                                        dialog.setCanceledOnTouchOutside(false);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                        } else {
                                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                                        }

                                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                        params.copyFrom(dialog.getWindow().getAttributes());
                                        params.width = (int) (screenWidth * 0.67);
                                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                        dialog.getWindow().setAttributes(params);
                                        dialog.show();
                                    }

                                }
                            }, 0);


                        }

                        @Override
                        public void callbackFail(String msg) {

                        }

                        @Override
                        public void onLoginTimeOut() {

                        }
                    });


                } else if (broadcastReceiverInfo.getType() == 23) { //救援队月报提示

                    // Type 23 delegates to jumpToTeamDetailForDialog, which refreshes the user and
                    // asks the server about team membership before showing its dialog.
                    jumpToTeamDetailForDialog(context, broadcastReceiverInfo);

                } else if (broadcastReceiverInfo.getType() == 13) {
                    //队长审核入队申请
                    examineTeamJoinForDialog(context, broadcastReceiverInfo, bundle.getString("cn.jpush.android.ALERT"));


                }


            }


        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//用户点击通知

            // Parsed again from the same extra key. A tap arrives as a separate broadcast, so
            // nothing from the arrival branch carries over.
            BroadcastReceiverInfo broadcastReceiverInfo = GsonUtil.getGsonInstance().
                    fromJson(bundle.getString("cn.jpush.android.EXTRA"), BroadcastReceiverInfo.class);


            // A null result (no extra) skips all navigation. A message whose group is not routed
            // and whose type is null also opens nothing.
            if (broadcastReceiverInfo != null) {

                //是否触发系统消息跳转成功
                boolean systemsuccess = false;

                //消息系统分类跳转
                if (broadcastReceiverInfo.getGroup() != null) {

                    // Group is checked before type. Group 3 or 7 opens a message-system list and
                    // sets systemsuccess, which makes the type chain below skip. Any other group,
                    // or a null group, falls through. For example, group 7 with type 38 opens the
                    // contribution list, not the order detail.
                    if (broadcastReceiverInfo.getGroup() == 3) { //经验系统消息

                        Intent intent1 = new Intent(context, MessageSystemExperienceActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        // The flag is set in each group branch that launches a screen, so the type
                        // routing below cannot launch a second screen for the same tap.
                        systemsuccess = true;
                    } else if (broadcastReceiverInfo.getGroup() == 7) { //贡献点系统消息

                        Intent intent1 = new Intent(context, MessageSystemContributionActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        systemsuccess = true;
                    }


                }

                // Reached when no group route fired. The null check comes first because every
                // comparison below unboxes the Integer type. Types that have no branch end without
                // any navigation.
                if (!systemsuccess && broadcastReceiverInfo.getType() != null) {//非系统消息跳转类型


                    //对应动态
                    if (broadcastReceiverInfo.getType() == 1 || broadcastReceiverInfo.getType() == 2) {

                        //判断是否已登录
                        if (PreferencesUtil.getInstance().getUserInfo(context) != null) {


                            // Types 1 and 2 require a stored user; without one nothing opens. The
                            // dynamic id and the user id are sent as strings, with the route
                            // fragment "#/dynamic" as jumpurl_data.
                            Intent intent1 = new Intent(context, DynamicDetailActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("jumpurl_data", "#/dynamic");
                            bundle1.putString("dynamicid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                            // The stored user is read again from PreferencesUtil rather than
                            // reused from the check above.
                            bundle1.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(context).getId()));
                            intent1.putExtras(bundle1);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);

                        }
                    } else if (broadcastReceiverInfo.getType() == 6) {//评论动态的评论

                        // Type 6 opens the comment view with the associate id as intent_key_select
                        // and intent_key_type set to 1, and needs no login.
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("intent_key_select", broadcastReceiverInfo.getAssociate_id());
                        bundle1.putInt("intent_key_type", 1);
                        Intent intent1 = new Intent(context, ViewCommentsActivity.class);
                        intent1.putExtras(bundle1);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);

                    } else if (broadcastReceiverInfo.getType() == 3) {//评论攻略的评论

                        // Type 3 opens the same comment view but sends no intent_key_type, so the
                        // target gets no value for that key.
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("intent_key_select", broadcastReceiverInfo.getAssociate_id());
                        Intent intent1 = new Intent(context, ViewCommentsActivity.class);
                        intent1.putExtras(bundle1);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);

                    } else if (broadcastReceiverInfo.getType() == 4 || broadcastReceiverInfo.getType() == 5) {//跳转至攻略详情

                        //判断是否已登录
                        if (PreferencesUtil.getInstance().getUserInfo(context) != null) {

                            // Types 4 and 5 open the article detail only for a logged-in user. The
                            // route, user id and article id (taken from associate_id) all go as
                            // strings.
                            Intent intent1 = new Intent(context, WarZoneRaiderDetailActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("jumpourl_data", "#/strategy_detail");
                            bundle1.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(context).getId()));
                            bundle1.putString("articeid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                            intent1.putExtras(bundle1);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }


                    } else if (broadcastReceiverInfo.getType() == 7) {

                        // Types 7, 10 and 11 each open a fixed screen with no extras; the
                        // payload's associate id is not passed on.
                        Intent intent1 = new Intent(context, PersonalFansListActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);

                    } else if (broadcastReceiverInfo.getType() == 9) {

                        // Types 9, 14, 17, 20, 26, 27, 57 and 58 have branches that do nothing, so
                        // tapping those notifications opens no screen from here.
                        ;
                    } else if (broadcastReceiverInfo.getType() == 10) {

                        Intent intent1 = new Intent(context, MyRankActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else if (broadcastReceiverInfo.getType() == 11) {

                        Intent intent1 = new Intent(context, MyMedalActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else if (broadcastReceiverInfo.getType() == 12) { //活动点赞

                        // Type 12 navigates straight to the activity detail. No dialog is shown in
                        // the tap branch for any type.
                        jumpToActivityForDialog(context, broadcastReceiverInfo);

                    } else if (broadcastReceiverInfo.getType() == 13) { //队长审核入队申请

                        // Type 13, when tapped, opens the team message list; on arrival the same
                        // type shows the accept/reject dialog instead.
                        Intent intent1 = new Intent(context, MessageSystemTeamActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);

                    } else if (broadcastReceiverInfo.getType() == 14) { //队长剔除队员


                    } else if (broadcastReceiverInfo.getType() == 15 || broadcastReceiverInfo.getType() == 16) { //跳转至救援队详情

                        // Types 15 and 16 need both a stored user and a non-zero stored team id;
                        // if either is missing nothing opens. The team id comes from storage, not
                        // from the message.
                        if (PreferencesUtil.getInstance().getUserInfo(context) != null) {

                            if (PreferencesUtil.getInstance().getUserInfo(context).getTeamId() != 0) {

                                // The membership check returns is_join and user_type, which the
                                // team detail screen receives along with the user and team ids. A
                                // failed check or a login timeout opens nothing.
                                WarZoneDataSourceRemote.getInstance(context).judgeUserTeam(PreferencesUtil.getInstance().getUserInfo(context).getTeamId(), new BaseLoginCallback<JudgeJoinTeamInfo>() {
                                    @Override
                                    public void callbackSuccess(JudgeJoinTeamInfo result) {

                                        int userId = PreferencesUtil.getInstance().getUserInfo(context).getId();

                                        Intent intent = new Intent(context, WarZoneTeamDetailActivity.class);
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putInt("userid_data", userId);
                                        bundle1.putInt("teamid_data", PreferencesUtil.getInstance().getUserInfo(context).getTeamId());
                                        bundle1.putInt("isjoin_data", result.getIs_join());
                                        bundle1.putInt("usertype_data", result.getUser_type());
                                        intent.putExtras(bundle1);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void callbackFail(String msg) {

                                    }

                                    @Override
                                    public void onLoginTimeOut() {

                                    }
                                });


                            }
                        }

                    } else if (broadcastReceiverInfo.getType() == 17) {//加入救援队成功


                    } else if (broadcastReceiverInfo.getType() == 18) {//被剔除出队

                        // Type 18 opens the team message list without extras.
                        Intent intent1 = new Intent(context, MessageSystemTeamActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);


                    } else if (broadcastReceiverInfo.getType() == 18) { //申请加入队伍

                        Intent intent1 = new Intent(context, MessageSystemTeamActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);


                    } else if (broadcastReceiverInfo.getType() == 19) { //救援队发布战报

                        //判断是否已登录,对应战报跳转至详情页
                        if (PreferencesUtil.getInstance().getUserInfo(context) != null) {

                            // Type 19 repeats the route of types 15 and 16: stored user, non-zero
                            // team id, membership check, then the team detail screen.
                            if (PreferencesUtil.getInstance().getUserInfo(context).getTeamId() != 0) {

                                WarZoneDataSourceRemote.getInstance(context).judgeUserTeam(PreferencesUtil.getInstance().getUserInfo(context).getTeamId(), new BaseLoginCallback<JudgeJoinTeamInfo>() {
                                    @Override
                                    public void callbackSuccess(JudgeJoinTeamInfo result) {

                                        int userId = PreferencesUtil.getInstance().getUserInfo(context).getId();

                                        Intent intent = new Intent(context, WarZoneTeamDetailActivity.class);
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putInt("userid_data", userId);
                                        bundle1.putInt("teamid_data", PreferencesUtil.getInstance().getUserInfo(context).getTeamId());
                                        bundle1.putInt("isjoin_data", result.getIs_join());
                                        bundle1.putInt("usertype_data", result.getUser_type());
                                        intent.putExtras(bundle1);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void callbackFail(String msg) {

                                    }

                                    @Override
                                    public void onLoginTimeOut() {

                                    }
                                });


                            }
                        }

                    } else if (broadcastReceiverInfo.getType() == 20) { ;

                    } else if (broadcastReceiverInfo.getType() == 21) { //系统消息-通过所在队伍审核
                        //跳到系统消息
                        Intent sysintent = new Intent(context, MessageSystemSystemActivity.class);
                        // Type 21, when tapped, opens the system message list, the same screen the
                        // arrival dialog's confirm button opens.
                        sysintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(sysintent);
                    } else if (broadcastReceiverInfo.getType() == 22) {
                        //未通过所在队伍审核

                        Intent intent1 = new Intent(context, MessageSystemTeamActivity.class);
                        // Type 22, when tapped, opens the team message list.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else if (broadcastReceiverInfo.getType() == 23) { //系统消息-救援队月报

                        //判断是否已登录
                        if (PreferencesUtil.getInstance().getUserInfo(context) != null) {

                            // The monthly-report page gets the stored user's team id, not the
                            // message's associate id, plus the route fragment "#/monthly_repor". A
                            // logged-out user gets nothing.
                            Intent intent1 = new Intent(context, TeamMonthActivityInfoActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("intent_key_detail", PreferencesUtil.getInstance().getUserInfo(context).getTeamId());
                            bundle1.putString("intent_key_page_jump", "#/monthly_repor");
                            intent1.putExtras(bundle1);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);

                        }


                    } else if (broadcastReceiverInfo.getType() == 24) {//系统消息-剔除救援队

                        // Type 24 takes the same stored-team route as types 15, 16 and 19.
                        if (PreferencesUtil.getInstance().getUserInfo(context) != null) {

                            if (PreferencesUtil.getInstance().getUserInfo(context).getTeamId() != 0) {

                                WarZoneDataSourceRemote.getInstance(context).judgeUserTeam(PreferencesUtil.getInstance().getUserInfo(context).getTeamId(), new BaseLoginCallback<JudgeJoinTeamInfo>() {
                                    @Override
                                    public void callbackSuccess(JudgeJoinTeamInfo result) {

                                        int userId = PreferencesUtil.getInstance().getUserInfo(context).getId();

                                        Intent intent = new Intent(context, WarZoneTeamDetailActivity.class);
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putInt("userid_data", userId);
                                        bundle1.putInt("teamid_data", PreferencesUtil.getInstance().getUserInfo(context).getTeamId());
                                        bundle1.putInt("isjoin_data", result.getIs_join());
                                        bundle1.putInt("usertype_data", result.getUser_type());
                                        intent.putExtras(bundle1);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void callbackFail(String msg) {

                                    }

                                    @Override
                                    public void onLoginTimeOut() {

                                    }
                                });


                            }
                        }

                    } else if (broadcastReceiverInfo.getType() == 25) { //系统消息-喜欢排行

                        // Type 25 opens the like list without extras.
                        Intent intent1 = new Intent(context, PersonalLikeListActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else if (broadcastReceiverInfo.getType() == 26) {

                        ;

                    } else if (broadcastReceiverInfo.getType() == 54) { //月度计划跳转到月度活动信息详情

                        // Type 54 uses the shared activity-detail helper, as do types 12, 30, 32
                        // to 37, 42, 51 and 56.
                        jumpToActivityForDialog(context, broadcastReceiverInfo);

                    } else if (broadcastReceiverInfo.getType() == 27) {

                        ;
                    } else if (broadcastReceiverInfo.getType() == 28) { //任务单完成审核不通过

                        // Types 28, 29 and 31 open the assistant message list without extras.
                        Intent sysintent = new Intent(context, MessageSystemAssistantActivity.class);
                        sysintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(sysintent);
                    } else if (broadcastReceiverInfo.getType() == 29) {//任务单完成审核通过

                        Intent sysintent = new Intent(context, MessageSystemAssistantActivity.class);
                        sysintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(sysintent);

                    } else if (broadcastReceiverInfo.getType() == 30) { //活动报名成功

                        jumpToActivityForDialog(context, broadcastReceiverInfo);

                    } else if (broadcastReceiverInfo.getType() == 31) { //活动签到成功

                        Intent sysintent = new Intent(context, MessageSystemAssistantActivity.class);
                        sysintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(sysintent);

                    } else if (broadcastReceiverInfo.getType() == 32) {

                        jumpToActivityForDialog(context, broadcastReceiverInfo);
                    } else if (broadcastReceiverInfo.getType() == 33) {

                        jumpToActivityForDialog(context, broadcastReceiverInfo);
                    } else if (broadcastReceiverInfo.getType() == 34 || broadcastReceiverInfo.getType() == 35) {

                        jumpToActivityForDialog(context, broadcastReceiverInfo);

                    } else if (broadcastReceiverInfo.getType() == 36) { //个人贡献

                        jumpToActivityForDialog(context, broadcastReceiverInfo);

                    } else if (broadcastReceiverInfo.getType() == 37) { //打赏收入

                        jumpToActivityForDialog(context, broadcastReceiverInfo);

                    } else if (broadcastReceiverInfo.getType() == 38) { //评论规范

                        // Types 38 to 41, 43, 44 and 55 share this flow. The comment-experience
                        // request runs first, and its string result is passed to the order detail
                        // page as integral_data. The page is opened from the is_system check only
                        // after the request succeeds; failure or a login timeout opens nothing.
                        OrderDataSourceRemote.getInstance(context).getCommentExperience(new BaseLoginCallback<String>() {
                            @Override
                            public void callbackSuccess(String result) {

                                // Integer.valueOf(0).equals tolerates null, so a missing is_system
                                // matches neither test and nothing opens. A value of 0 sends
                                // is_activity_data "0", while 1 or 2 sends "1". For example,
                                // is_system 2 with associate id 8 sends "1" and orderid_data "8";
                                // is_system 3 opens nothing.
                                if (Integer.valueOf(0).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(broadcastReceiverInfo.getIs_system()));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    // putSerializable stores the 1 as a boxed Integer, while
                                    // orderlistflag_data goes in through putInt.
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } else if (Integer.valueOf(1).equals(broadcastReceiverInfo.getIs_system()) || Integer.valueOf(2).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(1));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }

                            @Override
                            public void callbackFail(String msg) {

                            }

                            @Override
                            public void onLoginTimeOut() {

                            }
                        });

                    } else if (broadcastReceiverInfo.getType() == 39) { //评论晋升

                        // Type 39 goes through the identical request-then-route sequence as type
                        // 38.
                        OrderDataSourceRemote.getInstance(context).getCommentExperience(new BaseLoginCallback<String>() {
                            @Override
                            public void callbackSuccess(String result) {

                                if (Integer.valueOf(0).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(broadcastReceiverInfo.getIs_system()));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } else if (Integer.valueOf(1).equals(broadcastReceiverInfo.getIs_system()) || Integer.valueOf(2).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(1));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }

                            }

                            @Override
                            public void callbackFail(String msg) {

                            }

                            @Override
                            public void onLoginTimeOut() {

                            }
                        });


                    } else if (broadcastReceiverInfo.getType() == 40) { //晋升等级

                        // Type 40 repeats the same flow; only the is_system value decides which of
                        // the two bundles is built.
                        OrderDataSourceRemote.getInstance(context).getCommentExperience(new BaseLoginCallback<String>() {
                            @Override
                            public void callbackSuccess(String result) {

                                if (Integer.valueOf(0).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(broadcastReceiverInfo.getIs_system()));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } else if (Integer.valueOf(1).equals(broadcastReceiverInfo.getIs_system()) || Integer.valueOf(2).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(1));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }

                            }

                            @Override
                            public void callbackFail(String msg) {

                            }

                            @Override
                            public void onLoginTimeOut() {

                            }
                        });

                    } else if (broadcastReceiverInfo.getType() == 41) {//金币充值

                        // Type 41 repeats the same flow with the same route fragment and flags.
                        OrderDataSourceRemote.getInstance(context).getCommentExperience(new BaseLoginCallback<String>() {
                            @Override
                            public void callbackSuccess(String result) {

                                if (Integer.valueOf(0).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(broadcastReceiverInfo.getIs_system()));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } else if (Integer.valueOf(1).equals(broadcastReceiverInfo.getIs_system()) || Integer.valueOf(2).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(1));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }

                            }

                            @Override
                            public void callbackFail(String msg) {

                            }

                            @Override
                            public void onLoginTimeOut() {

                            }
                        });
                    } else if (broadcastReceiverInfo.getType() == 42) { //商家被打赏

                        // Type 42 opens the activity detail through the shared helper.
                        jumpToActivityForDialog(context, broadcastReceiverInfo);

                    } else if (broadcastReceiverInfo.getType() == 43 || broadcastReceiverInfo.getType() == 44) {

                        // Types 43 and 44 reuse the same comment-experience request and
                        // order-detail routing.
                        OrderDataSourceRemote.getInstance(context).getCommentExperience(new BaseLoginCallback<String>() {
                            @Override
                            public void callbackSuccess(String result) {

                                if (Integer.valueOf(0).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(broadcastReceiverInfo.getIs_system()));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } else if (Integer.valueOf(1).equals(broadcastReceiverInfo.getIs_system()) || Integer.valueOf(2).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(1));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }

                            }

                            @Override
                            public void callbackFail(String msg) {

                            }

                            @Override
                            public void onLoginTimeOut() {

                            }
                        });

                    } else if (broadcastReceiverInfo.getType() == 49) {

                        // Type 49 opens the team-creation step screen with datasource_data 1 and
                        // the associate id as teamid_data; no login check is made.
                        Intent sysintent = new Intent(context, WarZoneTeamCreatTwoActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("datasource_data", 1);
                        bundle1.putInt("teamid_data", broadcastReceiverInfo.getAssociate_id());
                        sysintent.putExtras(bundle1);
                        sysintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(sysintent);
                    } else if (broadcastReceiverInfo.getType() == 51) { //系统消息-活动点赞

                        jumpToActivityForDialog(context, broadcastReceiverInfo);

                    } else if (broadcastReceiverInfo.getType() == 55) {


                        // Type 55 follows the same comment-experience and order-detail sequence as
                        // types 38 to 44.
                        OrderDataSourceRemote.getInstance(context).getCommentExperience(new BaseLoginCallback<String>() {
                            @Override
                            public void callbackSuccess(String result) {

                                if (Integer.valueOf(0).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(broadcastReceiverInfo.getIs_system()));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } else if (Integer.valueOf(1).equals(broadcastReceiverInfo.getIs_system()) || Integer.valueOf(2).equals(broadcastReceiverInfo.getIs_system())) {
                                    Intent intent = new Intent(context, OrderDetailWebActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("jumpourl_data", "#order_detail");
                                    bundle1.putString("integral_data", result);
                                    bundle1.putString("is_activity_data", String.valueOf(1));
                                    bundle1.putString("orderid_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                                    bundle1.putSerializable("messagejump_data", 1);
                                    bundle1.putInt("orderlistflag_data", 1);
                                    intent.putExtras(bundle1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }

                            }

                            @Override
                            public void callbackFail(String msg) {

                            }

                            @Override
                            public void onLoginTimeOut() {

                            }
                        });


                    } else if (broadcastReceiverInfo.getType() == 56) { //打赏大V

                        jumpToActivityForDialog(context, broadcastReceiverInfo);

                    } else if (broadcastReceiverInfo.getType() == 57) {

                        ;

                    } else if (broadcastReceiverInfo.getType() == 58) {

                        ;

                    }

                }


            }


        }

    }


    //跳转至救援队详情,通过弹窗
    public void jumpToTeamDetailForDialog(Context context, BroadcastReceiverInfo broadcastReceiverInfo) {

        // Starts by fetching and storing a fresh copy of the user, then reads it back from
        // PreferencesUtil for the login check, so a failed fetch shows nothing. The stored team id
        // then drives the membership request.
        UserDataSourceRemote.getInstance(context).getUserInfo(new BaseCallback<UserInfo>() {
            @Override
            public void callbackSuccess(UserInfo userInfo) {

                //保存用户信息

                PreferencesUtil.getInstance().persistentUserInfo(context, userInfo);


                //判断是否已登录,对应战报跳转至详情页
                if (PreferencesUtil.getInstance().getUserInfo(context) != null) {


                    //判断是否加入该队伍

                    WarZoneDataSourceRemote.getInstance(context).judgeUserTeam(PreferencesUtil.getInstance().getUserInfo(context).getTeamId(), new BaseLoginCallback<JudgeJoinTeamInfo>() {
                        @Override
                        public void callbackSuccess(JudgeJoinTeamInfo result) {

                            // The membership result is captured by the confirm listener, so
                            // is_join and user_type reflect the server's answer at arrival time,
                            // not at tap time.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Same overlay-permission gate as the other dialogs; without
                                    // the permission the monthly-report prompt is dropped.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {

                                        // 判断是否授予权限
                                        final Dialog dialog = new Dialog(context.getApplicationContext());
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.pop_activity_check_failure);
                                        TextView tv_pop_activity_check_failure_head = dialog.findViewById(R.id.tv_pop_activity_check_failure_head);
                                        // The heading and body are fixed texts set in code,
                                        // overriding the layout's. No data from the message is
                                        // shown.
                                        tv_pop_activity_check_failure_head.setText("救援队月报");
                                        TextView tv_pop_activity_check_failure_body = dialog.findViewById(R.id.tv_pop_activity_check_failure_body);
                                        tv_pop_activity_check_failure_body.setText("本月战报已出，快来看看你的救援队成绩吧！");

                                        TextView ll_pop_activity_check_failure_cancel = dialog.findViewById(R.id.ll_pop_activity_check_failure_cancel);
                                        ll_pop_activity_check_failure_cancel.setText("知道了");
                                        // Cancel only closes the dialog.
                                        ll_pop_activity_check_failure_cancel.setOnClickListener((View v) -> {


                                            dialog.dismiss();
                                        });
                                        TextView ll_pop_activity_check_failure_confirm = dialog.findViewById(R.id.ll_pop_activity_check_failure_confirm);
                                        ll_pop_activity_check_failure_confirm.setText("去看看");
                                        ll_pop_activity_check_failure_confirm.setOnClickListener((View v) -> {
                                            // The user id and team id are read from storage when
                                            // the button is tapped, so they reflect
                                            // PreferencesUtil at that moment. is_join and
                                            // user_type come from the earlier server reply.
                                            int userId = PreferencesUtil.getInstance().getUserInfo(context).getId();
                                            Intent intent = new Intent(context, WarZoneTeamDetailActivity.class);
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putInt("userid_data", userId);
                                            bundle1.putInt("teamid_data", PreferencesUtil.getInstance().getUserInfo(context).getTeamId());
                                            bundle1.putInt("isjoin_data", result.getIs_join());
                                            bundle1.putInt("usertype_data", result.getUser_type());
                                            intent.putExtras(bundle1);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);

                                            dialog.dismiss();
                                        });
                                        dialog.setCanceledOnTouchOutside(false);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                        } else {
                                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                                        }

                                        // Sized like every other dialog here, at 67% of the screen
                                        // width in pixels.
                                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                        params.copyFrom(dialog.getWindow().getAttributes());
                                        params.width = (int) (screenWidth * 0.67);
                                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                        dialog.getWindow().setAttributes(params);
                                        dialog.show();
                                    }

                                }
                            }, 0);


                        }

                        @Override
                        public void callbackFail(String msg) {

                        }

                        @Override
                        public void onLoginTimeOut() {

                        }
                    });


                }

            }

            // BaseCallback has no login-timeout hook, unlike the BaseLoginCallback used elsewhere.
            // A failed user fetch simply shows no dialog.
            @Override
            public void callbackFail(String msg) {

            }

        });

    }


    //跳转至活动详情
    public void jumpToActivityForDialog(Context context, BroadcastReceiverInfo broadcastReceiverInfo) {

        // Three cases. is_system 1 opens the official detail with no login requirement. Any other
        // value, and null, open the ordinary detail only when a user is stored. For example,
        // is_system 0 or 2 with stored user id 5 sends id_data and userid_data "5"; with no stored
        // user nothing opens.
        if (broadcastReceiverInfo.getIs_system() != null) {

            // The null check above keeps this unboxing comparison from throwing.
            if (broadcastReceiverInfo.getIs_system() == 1) {

                // The official screen receives only the activity id, as a string.
                Intent intent = new Intent(context, OfficialActivityDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("id_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                intent.putExtras(bundle);
                context.startActivity(intent);

            } else {
                //判断是否已登录
                if (PreferencesUtil.getInstance().getUserInfo(context) != null) {

                    Intent intent = new Intent(context, OrdinaryActivityDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                    bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(context).getId()));
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

        } else {
            //判断是否已登录
            if (PreferencesUtil.getInstance().getUserInfo(context) != null) {

                // Same launch as the non-1 branch above; reached when the payload has no is_system
                // value.
                Intent intent = new Intent(context, OrdinaryActivityDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id_data", String.valueOf(broadcastReceiverInfo.getAssociate_id()));
                bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(context).getId()));
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        }


    }


    //弹窗审核入队申请，首段作为标题
    public void examineTeamJoinForDialog(Context context, BroadcastReceiverInfo broadcastReceiverInfo, String content) {

        // The try covers only the synchronous part. A null content makes split throw a
        // NullPointerException, which is caught and printed, and no dialog is posted. Exceptions
        // inside the posted Runnable occur later on the Looper and fall outside this try.
        try {

            // The regex splits on either the full-width or the ASCII comma. String.split drops
            // trailing empty pieces: "A,B，C," gives [A, B, C], while an empty content gives a
            // single empty piece.
            String[] dataArray = content.split("，|,");

            int length = dataArray.length;
            String bodyText = "";
            for (int i = 0; i < length; i++) {

                // Rejoins every piece with a full-width comma, so ASCII commas are normalized.
                // Each append leaves a trailing comma, which the substring below removes. For
                // example, [A, B, C] becomes "A，B，C，" and then "A，B，C".
                bodyText += dataArray[i] + "，";
            }

            // If content consists only of commas, split returns an empty array and bodyText stays
            // "". Then substring(0, -1) throws StringIndexOutOfBoundsException, which the catch
            // prints, and no dialog appears.
            String body = bodyText.substring(0, bodyText.length() - 1);


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {

                        // 判断是否授予权限
                        final Dialog dialog = new Dialog(context.getApplicationContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.pop_activity_check_failure);
                        TextView tv_pop_activity_check_failure_head = dialog.findViewById(R.id.tv_pop_activity_check_failure_head);
                        // The first comma-separated piece becomes the heading, while the body
                        // shows the full normalized text including that piece. For example, "X,Y"
                        // shows heading X and body "X，Y".
                        tv_pop_activity_check_failure_head.setText(dataArray[0]);
                        TextView tv_pop_activity_check_failure_body = dialog.findViewById(R.id.tv_pop_activity_check_failure_body);
                        tv_pop_activity_check_failure_body.setText(body);

                        TextView ll_pop_activity_check_failure_cancel = dialog.findViewById(R.id.ll_pop_activity_check_failure_cancel);
                        // Reject sends status 2 and accept sends status 1 through
                        // agreeOrRefuseJoinTeam. Either button closes the dialog at once, without
                        // waiting for the server reply.
                        ll_pop_activity_check_failure_cancel.setText("拒绝");
                        ll_pop_activity_check_failure_cancel.setOnClickListener((View v) -> {

                            agreeOrRefuseJoinTeam(context, broadcastReceiverInfo, 2);

                            dialog.dismiss();
                        });
                        TextView ll_pop_activity_check_failure_confirm = dialog.findViewById(R.id.ll_pop_activity_check_failure_confirm);
                        ll_pop_activity_check_failure_confirm.setText("同意");
                        ll_pop_activity_check_failure_confirm.setOnClickListener((View v) -> {

                            agreeOrRefuseJoinTeam(context, broadcastReceiverInfo, 1);

                            dialog.dismiss();
                        });
                        dialog.setCanceledOnTouchOutside(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                        } else {
                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                        }

                        // Uses the same 67% width as the other dialogs; a 1080-pixel screen gives
                        // 723.
                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.width = (int) (screenWidth * 0.67);
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.getWindow().setAttributes(params);
                        dialog.show();
                    }

                }
            }, 0);

        } catch (Exception e) {
            // Printing the trace is the only handling; onReceive carries on normally afterwards.
            e.printStackTrace();
        }


    }


    /**
     * Sends the stored user's team id, the message's associate id and the chosen status (1 or 2)
     * to examineTeamUser. With no stored user nothing is sent. On success a centred long toast
     * reports the result; failure and a login timeout show nothing.
     */
    public void agreeOrRefuseJoinTeam(Context context, BroadcastReceiverInfo broadcastReceiverInfo, int status) {


        //判断是否已登录
        if (PreferencesUtil.getInstance().getUserInfo(context) != null) {


            //审核入队申请，1 同意，2 拒绝
            MessageDataSourceRemote.getInstance(context).examineTeamUser(PreferencesUtil.getInstance().getUserInfo(context).getTeamId(), broadcastReceiverInfo.getAssociate_id(), status, new BaseLoginCallback<String>() {
                @Override
                public void callbackSuccess(String result) {


                    // The toast is created with empty text and filled in by status. A status other
                    // than 1 or 2 would show an empty toast, though the dialog passes only 1 or 2.
                    Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);

                    if (status == 1) {

                        toast.setText("同意成功");

                    } else if (status == 2) {

                        toast.setText("拒绝成功");
                    }

                    toast.show();


                }

                @Override
                public void callbackFail(String msg) {

                }

                @Override
                public void onLoginTimeOut() {

                }
            });


        }
    }
}
