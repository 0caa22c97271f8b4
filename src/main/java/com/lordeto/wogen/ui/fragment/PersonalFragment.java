package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.TeamNoticeInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.NoticeDetailJumpVo;
import com.lordeto.wogen.ui.activity.ActivityMyActivity;
import com.lordeto.wogen.ui.activity.CollectionActivity;
import com.lordeto.wogen.ui.activity.EditDataActivity;
import com.lordeto.wogen.ui.activity.InviteFriendActivity;
import com.lordeto.wogen.ui.activity.InviteFriendsActivity;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.MessageActivity;
import com.lordeto.wogen.ui.activity.MyCardActivity;
import com.lordeto.wogen.ui.activity.MyMedalActivity;
import com.lordeto.wogen.ui.activity.MyQRCodeActivity;
import com.lordeto.wogen.ui.activity.MyRankActivity;
import com.lordeto.wogen.ui.activity.OrderListActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalAttentionListActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalFansListActivity;
import com.lordeto.wogen.ui.activity.PersonalLikeListActivity;
import com.lordeto.wogen.ui.activity.SetActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.NoticeDetailActivity;
import com.lordeto.wogen.ui.presenter.PersonalPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import de.hdodenhof.circleimageview.CircleImageView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Profile tab. It shows either the logged-out card or the logged-in profile, and redraws from the
 * cached token and user info in PreferencesUtil each time initView runs.
 */
public class PersonalFragment extends BaseFragment<UserContract.PersonalView, PersonalPresenter> implements UserContract.PersonalView {
    @BindView(R.id.iv_personal_set)
    ImageView mIvPersonalSet;
    @BindView(R.id.iv_personal_notice)
    ImageView mIvPersonalNotice;
    @BindView(R.id.ll_personal_my_collect)
    LinearLayout mLlPersonalMyCollect;
    @BindView(R.id.ll_personal_my_activity)
    LinearLayout mLlPersonalMyActivity;
    @BindView(R.id.ll_personal_my_order)
    LinearLayout mLlPersonalMyOrder;
    @BindView(R.id.ll_personal_my_invite_friends)
    LinearLayout mLlPersonalMyInviteFriends;
    @BindView(R.id.rtl_personal_unlogin_hint_layout)
    RelativeLayout mRtlPersonalUnloginHintLayout;
    @BindView(R.id.rtl_unlogin_layout)
    RelativeLayout mRtlUnloginLayout;
    @BindView(R.id.rtl_login_layout)
    RelativeLayout mRtlLoginLayout;
    @BindView(R.id.iv_personal_funtion_business_card)
    ImageView mIvPersonalFuntionBusinessCard;
    @BindView(R.id.tv_personal_funtion_business_card)
    TextView mTvPersonalFuntionBusinessCard;
    @BindView(R.id.iv_personal_funtion_medal)
    ImageView mIvPersonalFuntionMedal;
    @BindView(R.id.tv_personal_funtion_medal)
    TextView mTvPersonalFuntionMedal;
    @BindView(R.id.iv_personal_funtion_level)
    ImageView mIvPersonalFuntionLevel;
    @BindView(R.id.tv_personal_funtion_level)
    TextView mTvPersonalFuntionLevel;
    @BindView(R.id.iv_personal_funtion_team)
    ImageView mIvPersonalFuntionTeam;
    @BindView(R.id.tv_personal_funtion_team)
    TextView mTvPersonalFuntionTeam;
    @BindView(R.id.ll_personal_my_dynamic)
    LinearLayout mLlPersonalMyDynamic;
    @BindView(R.id.ll_personal_my_article)
    LinearLayout mLlPersonalMyArticle;
    @BindView(R.id.iv_personal_unback_pic)
    ImageView mIvPersonalUnbackPic;
    @BindView(R.id.iv_personal_funtion_information_pic)
    ImageView mIvPersonalFuntionInformationPic;
    @BindView(R.id.rtl_personal_funtion_layout)
    RelativeLayout mRtlPersonalFuntionLayout;
    @BindView(R.id.iv_personal_qrcode_pic)
    ImageView mIvPersonalQrcodePic;
    @BindView(R.id.rtl_personal_qrcode_layout)
    RelativeLayout mRtlPersonalQrcodeLayout;
    @BindView(R.id.rtl_personal_login_layout)
    RelativeLayout mRtlPersonalLoginLayout;
    @BindView(R.id.iv_personal_unlogin_user_avatar)
    CircleImageView mIvPersonalUnloginUserAvatar;
    @BindView(R.id.tv_personal_unlogin_hint)
    TextView mTvPersonalUnloginHint;
    @BindView(R.id.iv_personal_user_sex)
    CircleImageView mIvPersonalUserSex;
    @BindView(R.id.tv_personal_user_name)
    TextView mTvPersonalUserName;
    @BindView(R.id.tv_personal_user_id)
    TextView mTvPersonalUserId;
    @BindView(R.id.iv_personal_level)
    ImageView mIvPersonalLevel;
    @BindView(R.id.tv_personal_get_like_number)
    TextView mTvPersonalGetLikeNumber;
    @BindView(R.id.tv_personal_get_like_number_pro)
    TextView mTvPersonalGetLikeNumberPro;
    @BindView(R.id.ll_personal_number_pro_layout)
    LinearLayout mLlPersonalNumberProLayout;
    @BindView(R.id.tv_personal_attention_number)
    TextView mTvPersonalAttentionNumber;
    @BindView(R.id.tv_personal_attention_number_pro)
    TextView mTvPersonalAttentionNumberPro;
    @BindView(R.id.tv_personal_fans_number)
    TextView mLlPersonalFansNumber;
    @BindView(R.id.tv_personal_fans_number_pro)
    TextView mLlPersonalFansNumberPro;
    @BindView(R.id.ll_personal_number_layout)
    LinearLayout mLlPersonalNumberLayout;
    @BindView(R.id.view_personal_funtion)
    View mViewPersonalFuntion;
    @BindView(R.id.ll_personal_activity_check_in)
    LinearLayout mLlPersonalActivityCheckIn;
    @BindView(R.id.ll_personal_funtion_view_layout)
    LinearLayout mLlPersonalFuntionViewLayout;
    @BindView(R.id.tv_personal_funtion_more)
    TextView mTvPersonalFuntionMore;
    @BindView(R.id.iv_personal_user_avatar)
    CircleImageView mIvPersonalUserAvatar;
    @BindView(R.id.smartrefreshlayout_personal)
    SmartRefreshLayout mSmartrefreshlayoutPersonal;
    @BindView(R.id.tv_personal_funtion_information)
    TextView mTvPersonalFuntionInformation;
    @BindView(R.id.smartrefreshheard_personal)
    MyMaterialHeader mSmartrefreshheardPersonal;
    @BindView(R.id.rtl_personal_head)
    RelativeLayout mRtlPersonalHead;
    @BindView(R.id.tv_personal_update_text)
    TextView mTvPersonalUpdateText;
    Unbinder unbinder;

    /**
     * Replaced each time showCompleteData runs. The listeners dismiss whichever popup was created
     * last.
     */
    PopupWindow mPopupWindow;

    private String mToken;
    private UserInfo mUserInfo;
    private Badge dbMessage;
    /**
     * The unread notice opened by the "more" link, set only in getTeamNoticeSuccess.
     */
    TeamNoticeInfo.Rows mTeamNoticeInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initBadge must run before initView, because the logged-out branch of initView writes to
        // dbMessage.
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        unbinder=ButterKnife.bind(this, view);

        initBadge();
        initView();

        return view;
    }

    private void initBadge() {
        // The badge hangs on the notice icon. Text size and padding are given in dp, because the
        // second argument is true.
        dbMessage = new QBadgeView(getContext()).bindTarget(mIvPersonalNotice)
                .setShowShadow(false)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeTextSize(8.5f, true)
                .setExactMode(false)
                .setBadgePadding(1, true)
                .setBadgeBackgroundColor(Color.RED);

        // Only pull-to-refresh is enabled, and it reloads through refreshData.
        mSmartrefreshlayoutPersonal.setEnableLoadMore(false);
        mSmartrefreshlayoutPersonal.setOnRefreshListener(refreshlayout -> refreshData());
    }

    private void initView() {
        //获得点赞字体
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/cf_din_cnbold.ttf");
        Typeface typefaceC = Typeface.createFromAsset(getContext().getAssets(), "fonts/cf_din_cnbold.ttf");
        Typeface typefaceB= Typeface.createFromAsset(getContext().getAssets(), "fonts/cf_din_cnbold.ttf");
        mTvPersonalGetLikeNumber.setTypeface(typeface);
        mTvPersonalAttentionNumber.setTypeface(typefaceC);
        mLlPersonalFansNumber.setTypeface(typefaceB);


        mToken = PreferencesUtil.getInstance().getToken(getContext());
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // A missing token or missing cached user info both count as logged out.
        if(mToken == null || mUserInfo == null){
            //用户未登陆
            mRtlLoginLayout.setVisibility(View.INVISIBLE);
            mRtlUnloginLayout.setVisibility(View.VISIBLE);
            //数字初始化
            mTvPersonalGetLikeNumber.setText("0");
            mTvPersonalAttentionNumber.setText("0");
            mLlPersonalFansNumber.setText("0");

            //通知初始化
            mTvPersonalFuntionInformation.setText("暂无通知");
            mTvPersonalFuntionInformation.setVisibility(View.GONE);
            mIvPersonalFuntionInformationPic.setVisibility(View.GONE);
            mTvPersonalFuntionMore.setVisibility(View.GONE);
            mViewPersonalFuntion.setVisibility(View.GONE);


            // Clears the in-app unread badge while logged out. The launcher badge is not touched
            // here.
            dbMessage.setBadgeNumber(0);



            //设置头像
            Glide.with(getContext())
                    .load(R.drawable.default_avatar)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar))
                    .into(mIvPersonalUserAvatar);

        }else{
            String mUserAvatar = mUserInfo.getAvatar();
            // A null or empty avatar skips loading, so the view keeps the image it already had.
            if(mUserAvatar != null && !mUserAvatar.equals(""))
                Glide.with(getContext())
                        .load(mUserInfo.getAvatar())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar))
                        .into(mIvPersonalUserAvatar);

            mRtlLoginLayout.setVisibility(View.VISIBLE);
            mRtlUnloginLayout.setVisibility(View.GONE);
            mTvPersonalUserName.setText(mUserInfo.getNickname());
            // The numeric id is shown with a fixed prefix, for example id 42 gives "ID:U42".
            mTvPersonalUserId.setText("ID:U"+mUserInfo.getId());

            // Sex values other than 1 and 2 leave the sex icon unchanged.
            if(mUserInfo.getSex() == 1){
                //男
                Picasso.get().load(R.drawable.personal_man_pic).into(mIvPersonalUserSex);
            }else if(mUserInfo.getSex() == 2){
                //女
                Picasso.get().load(R.drawable.personal_female_pic).into(mIvPersonalUserSex);

            }
            // Only levels 1 to 20 have a drawable. Any other value keeps the previous level image.
            switch (mUserInfo.getLevel()){
                case 1:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_1));
                    break;
                case 2:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_2));
                    break;
                case 3:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_3));
                    break;

                case 4:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_4));
                    break;
                case 5:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_5));
                    break;
                case 6:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_6));
                    break;
                case 7:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_7));
                    break;
                case 8:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_8));
                    break;
                case 9:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_9));
                    break;
                case 10:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_10));
                    break;
                case 11:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_11));
                    break;
                case 12:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_12));
                    break;
                case 13:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_13));
                    break;
                case 14:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_14));
                    break;
                case 15:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_15));
                    break;
                case 16:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_16));
                    break;
                case 17:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_17));
                    break;
                case 18:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_18));
                    break;
                case 19:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_19));
                    break;
                case 20:
                    mIvPersonalLevel.setImageDrawable(getResources().getDrawable(R.drawable.personal_level_20));
                    break;

            }
            if(mUserInfo.getPraiseNum() < 10000){
                mTvPersonalGetLikeNumber.setText(mUserInfo.getPraiseNum()+"");
            }else{
                // Counts of 10000 and up show as ten-thousands with one truncated decimal and a
                // "w" suffix. For example, 12345 gives 12345/10000 = 1 and 12345/1000%10 = 2, so
                // "1.2w". 19999 gives "1.9w", not "2.0w".
                mTvPersonalGetLikeNumber.setText(mUserInfo.getPraiseNum()/10000+"."+mUserInfo.getPraiseNum()/1000%10+"w");
            }
            if(mUserInfo.getAttentionNum()<10000){
                mTvPersonalAttentionNumber.setText(mUserInfo.getAttentionNum()+"");
            }else{
                // Same ten-thousands format as the like count. 123456 gives "12.3w".
                mTvPersonalAttentionNumber.setText(mUserInfo.getAttentionNum()/10000+"."+mUserInfo.getAttentionNum()/1000%10+"w");
            }
            if(mUserInfo.getFanNum() < 10000){
                mLlPersonalFansNumber.setText(mUserInfo.getFanNum()+"");
            }else{
                // Same ten-thousands format. Values of 100000000 and up keep growing the integer
                // part, so 123456789 gives "12345.6w".
                mLlPersonalFansNumber.setText(mUserInfo.getFanNum()/10000+"."+mUserInfo.getFanNum()/1000%10+"w");
            }

            // The unread count and the team notice are requested only in the logged-in branch.
            mPresenter.countNoReadMessage();

            // teamId is boxed. The null test has to come first so the comparison with 0 never
            // unboxes a null. A team id of 0 means no team.
            if(PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId() != null && PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId() != 0){
                mPresenter.getTeamNotice(1,15,PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId());
            }else{
                mTvPersonalFuntionInformation.setText("暂无通知");
                mTvPersonalFuntionMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * getUserInfoSuccess and getUserInfoFail both call initView again, and initView issues its own
     * unread-count and team-notice requests when logged in. Each refresh therefore sends these
     * requests once here and once more after user info returns.
     */
    public void refreshData() {
        mPresenter.getUserInfo();
        mPresenter.countNoReadMessage();

        if(PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId() != null && PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId() != 0){
            mPresenter.getTeamNotice(1,15,PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId());
        }else {
            mTvPersonalFuntionInformation.setText("暂无通知");
            mTvPersonalFuntionMore.setVisibility(View.GONE);
        }
    }

    @Override
    protected PersonalPresenter createPresenter(Context context) {
        return new PersonalPresenter(context);
    }


    /**
     * After unbind, the bound view fields must not be used. Any presenter callback that arrives
     * later touches those fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rtl_unlogin_layout,
            R.id.iv_personal_notice,
            R.id.iv_personal_set,
            R.id.ll_personal_my_collect,
            R.id.ll_personal_activity_check_in,
            R.id.ll_personal_my_order,
            R.id.tv_personal_attention_number_pro,
            R.id.tv_personal_fans_number_pro,
            R.id.tv_personal_get_like_number_pro,
            R.id.tv_personal_attention_number,
            R.id.tv_personal_fans_number,
            R.id.tv_personal_get_like_number,
            R.id.ll_personal_my_activity,
            R.id.ll_personal_my_invite_friends,
            R.id.rtl_personal_login_layout,
            R.id.ll_personal_my_dynamic,
            R.id.ll_personal_my_article,
            R.id.iv_personal_funtion_level,
            R.id.tv_personal_funtion_level,
            R.id.iv_personal_funtion_medal,
            R.id.tv_personal_funtion_medal,
            R.id.iv_personal_funtion_team,
            R.id.tv_personal_funtion_team,
            R.id.iv_personal_funtion_business_card,
            R.id.tv_personal_funtion_business_card,
            R.id.rtl_personal_qrcode_layout,
            R.id.tv_personal_funtion_more})
    public void onViewClicked(View view) {
        // Every screen opened from here uses request code 12. onActivityResult ignores the code,
        // so returning from any of them reloads the profile.
        switch (view.getId()) {
            case R.id.rtl_unlogin_layout:
                onClickToUnloginLayout();
                break;
            case R.id.iv_personal_notice:
                onClickToMessage();
                break;
            case R.id.iv_personal_set:
                onClickToSet();
                break;
            case R.id.ll_personal_my_order:
                onClickToMyOrder();
                break;
            case R.id.ll_personal_my_activity:
                onClickToMyActivity();
                break;
            case R.id.ll_personal_my_invite_friends:
                onClickToInvitFriend();
                break;
            case R.id.ll_personal_my_dynamic:
                onClickToMyDynamic();
                break;
            case R.id.ll_personal_my_collect:
                onClickToCollection();
                break;
            case R.id.rtl_personal_login_layout:
                onClickToPersonalDetail();
                break;
            case R.id.rtl_personal_qrcode_layout:
                onClickToMyQRCode();
                break;
            case R.id.tv_personal_fans_number:
            case R.id.tv_personal_fans_number_pro:
                onClickToFansList();
                break;
            case R.id.tv_personal_attention_number:
            case R.id.tv_personal_attention_number_pro:
                onClickToAttentionList();
                break;
            case R.id.tv_personal_get_like_number:
            case R.id.tv_personal_get_like_number_pro:
                onClickToLike();
                break;
            case R.id.tv_personal_funtion_level:
                // The level and medal entries open the same screen from either the icon or the
                // label.
                openActivityForResult(MyRankActivity.class, 12);
                break;
            case R.id.tv_personal_funtion_medal:
                openActivityForResult(MyMedalActivity.class, 12);
                break;
            case R.id.tv_personal_funtion_more:
                onClickToTeamNoticeDetail();
                break;
            case R.id.tv_personal_funtion_team:
                onClickToMyTeam();
                break;
            case R.id.tv_personal_funtion_business_card:
            case R.id.iv_personal_funtion_business_card:
                showMsg("正在完善中");
                break;
            case R.id.iv_personal_funtion_level:
                openActivityForResult(MyRankActivity.class, 12);
                break;
            case R.id.iv_personal_funtion_medal:
                openActivityForResult(MyMedalActivity.class, 12);
                break;
            case R.id.iv_personal_funtion_team:
                onClickToMyTeam();
                break;
            case R.id.ll_personal_my_article:
                onClickToMyRaider();
                break;
            case R.id.ll_personal_activity_check_in:
                // The result arrives in getNewNotCheckActivityJoinLogSuccess, which opens that
                // activity's detail page.
                mPresenter.getNewNotCheckActivityJoinLog();
                break;
        }
    }

    /**
     * Uses the notice saved by getTeamNoticeSuccess. This class makes the "more" link visible only
     * in the same step that sets mTeamNoticeInfo.
     */
    private void onClickToTeamNoticeDetail(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_key_detail",new NoticeDetailJumpVo(PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId(),mTeamNoticeInfo.getId()));
        openActivity(NoticeDetailActivity.class, bundle);
    }

    /**
     * Like the other entries, this hands off to loginTimeOut and stops when no token is cached.
     */
    public void onClickToInvitFriend() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        Intent intent = new Intent(getContext(), InviteFriendActivity.class);
        Bundle data = new Bundle();
        // The target page is chosen by this route string, passed under intent_key_page_jump.
        data.putString("intent_key_page_jump", "#/invite_friend");
        intent.putExtras(data);
        startActivityForResult(intent, 12);
    }

    private void onClickToCollection() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        startActivityForResult(new Intent(getContext(), CollectionActivity.class),12);
    }

    private void onClickToMyOrder() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        startActivityForResult(new Intent(getContext(), OrderListActivity.class),12);
    }

    private void onClickToMyDynamic() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        // flag_data is 0 and isactive_data is 1. onClickToPersonalDetail sends exactly the same
        // extras.
        Intent intent = new Intent(getContext(), PersonalDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data",mUserInfo.getId());
        bundle.putInt("flag_data",0);
        bundle.putInt("isactive_data",1);
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

    private void onClickToMyRaider() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        Intent intent = new Intent(getContext(), PersonalDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data",mUserInfo.getId());
        bundle.putInt("flag_data",0);
        // Differs from onClickToMyDynamic only by isactive_data, which is 2 here instead of 1.
        bundle.putInt("isactive_data",2);
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

    private void onClickToPersonalDetail() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        Intent intent = new Intent(getContext(), PersonalDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data",mUserInfo.getId());
        bundle.putInt("flag_data",0);
        bundle.putInt("isactive_data",1);
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

    private void onClickToMyQRCode() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        startActivityForResult(new Intent(getContext(), MyQRCodeActivity.class),12);
    }

    private void onClickToMyTeam() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        // Only a non-zero team id goes on to the membership check. judgeUserTeamSuccess then opens
        // the team page.
        if(PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId() != 0){
            mPresenter.judgeUserTeam(PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId(),1);
        }else{
            showMessage("未加入救援队");
        }
    }

    private void onClickToLike() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        startActivityForResult(new Intent(getContext(), PersonalLikeListActivity.class),12);
    }

    /**
     * type_data is 1 when cached user info exists and 2 when it does not. The host activity is
     * finished in both cases, so login replaces it.
     */
    private void onClickToUnloginLayout() {
        if(PreferencesUtil.getInstance().getUserInfo(getContext()) != null){
            Bundle bundle = new Bundle();
            Intent intent = new Intent(getContext(), LoginActivity.class);
            bundle.putInt("type_data",1);
            intent.putExtras(bundle);
            startActivity(intent);
        }else{
            Bundle bundle = new Bundle();
            Intent intent = new Intent(getContext(), LoginActivity.class);
            bundle.putInt("type_data",2);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        getActivity().finish();
    }

    private void onClickToMyActivity() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        startActivityForResult(new Intent(getContext(), ActivityMyActivity.class),12);
    }

    private void onClickToAttentionList() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        startActivityForResult(new Intent(getContext(), PersonalAttentionListActivity.class),12);
    }

    private void onClickToFansList() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        startActivityForResult(new Intent(getContext(), PersonalFansListActivity.class),12);
    }

    private void onClickToMyCard() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null) {
            // Camp and area name must both be non-empty. If either is missing, the user is asked
            // to complete the profile instead.
            if (userInfo.getCamp() == null || userInfo.getCamp().isEmpty() || userInfo.getAreaName() == null || userInfo.getAreaName().isEmpty()) {
                showCompleteData();
            } else {
                startActivityForResult(new Intent(getContext(), MyCardActivity.class),12);
            }
        }
    }

    private void onClickToSet() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        startActivityForResult(new Intent(getContext(), SetActivity.class),12);
    }

    private void onClickToMessage() {
        if(PreferencesUtil.getInstance().getToken(getContext()) == null){
            loginTimeOut();
            return;
        }
        startActivityForResult(new Intent(getContext(), MessageActivity.class),12);
    }

    /**
     * Runs for every request code and result code, including a cancelled return. It reloads user
     * info and the team notice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.getUserInfo();
        //获取通知

        if(PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId() != null && PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId() != 0){
            mPresenter.getTeamNotice(1,15,PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId());
        }else {
            mTvPersonalFuntionInformation.setText("暂无通知");
            mTvPersonalFuntionMore.setVisibility(View.GONE);
        }
    }


    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // Stops the refresh spinner before the "updated" hint is animated.
        mSmartrefreshlayoutPersonal.finishRefresh();
        mTvPersonalUpdateText.setVisibility(View.VISIBLE);
        mTvPersonalUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // The hint is hidden after 2000 ms. The getActivity() check skips this if the fragment has
        // been detached by then.
        new Handler().postDelayed(
                () -> {
                    if (getActivity() != null && mTvPersonalUpdateText != null) {
                        mTvPersonalUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                        mTvPersonalUpdateText.setVisibility(View.GONE);
                    }
                },
                2000L);


        // User info must be persisted before initView, because initView reads it back from
        // preferences, not from this argument.
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
        initView();
    }

    @Override
    public void getUserInfoFail(String msg) {
        // On failure the view is still redrawn from whatever user info is cached.
        initView();
    }

    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
        int userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data",userId);
        // The boxed team id is unboxed into an int extra here.
        bundle.putInt("teamid_data",PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId());
        bundle.putInt("isjoin_data",judgeJoinTeamInfo.getIs_join());
        bundle.putInt("usertype_data",judgeJoinTeamInfo.getUser_type());
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }


    @Override
    public void invitFriendJudgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
        openActivity(InviteFriendsActivity.class);
    }


    @Override
    public void getNewNotCheckActivityJoinLogSuccess(ActivityDetailInfo activityDetailInfo) {
        Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        // This screen takes both ids as strings, unlike the int extras used elsewhere.
        bundle.putString("id_data",String.valueOf(activityDetailInfo.getActivity_id()));
        bundle.putString("userid_data",String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

    @Override
    public void countNoReadMessageSuccess(String count) {
        // Each launcher is told the unread count through its own channel, keyed on the device
        // manufacturer. Every channel has its own catch, so a failure there never prevents the
        // in-app badge update below.
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                Bundle bunlde = new Bundle();
                bunlde.putString("package", "com.lordeto.wogen");
                // The launcher badge is keyed by this app's package and its launcher entry
                // activity class, so both strings must match the manifest.
                bunlde.putString("class", "com.lordeto.wogen.ui.activity.SplashFirstActivity");
                bunlde.putInt("badgenumber", Integer.valueOf(count));
                getContext().getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                Intent intent;
                intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", Integer.valueOf(count));
                intent.putExtra("badge_count_package_name", "com.lordeto.wogen");
                intent.putExtra("badge_count_class_name", "com.lordeto.wogen.ui.activity.SplashFirstActivity");
                getContext().sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", "com.lordeto.wogen");
                intent.putExtra("className", "com.lordeto.wogen.ui.activity.SplashFirstActivity");
                intent.putExtra("notificationNum", Integer.valueOf(count));
                getContext().sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null count shows 0 in the in-app badge. A count that does not parse throws, is caught,
        // and also leaves 0. The launcher calls above parse the same string inside their own try
        // blocks, so bad input skips them too.
        int number = 0;
        try {
            number = count != null ? Integer.valueOf(count) : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbMessage.setBadgeNumber(number);
    }

    @Override
    public void getTeamNoticeSuccess(TeamNoticeInfo teamNoticeInfo) {
        boolean hasUnreadNotice = false;
        // The first unread row wins. When no row is unread, mTeamNoticeInfo keeps its previous
        // value while the link is hidden.
        for(TeamNoticeInfo.Rows rows:teamNoticeInfo.getRows()){
            if(rows.getIsRead() == 0){
                hasUnreadNotice = true;
                mTvPersonalFuntionInformation.setText(rows.getTitle());
                mTvPersonalFuntionMore.setVisibility(View.VISIBLE);
                mTeamNoticeInfo = rows;
                break;
            }
        }
        // An empty row list also ends here and shows the placeholder.
        if(!hasUnreadNotice){
            mTvPersonalFuntionInformation.setText("暂无通知");
            mTvPersonalFuntionMore.setVisibility(View.GONE);
        }
    }

    public void showCompleteData() {
        // Builds a new popup on every call. It asks whether to go and complete the profile, and
        // confirming opens EditDataActivity.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        final TextView ll_pop_login_cancel = view.findViewById(R.id.ll_pop_login_cancel);
        final TextView ll_pop_login_confirm = view.findViewById(R.id.ll_pop_login_confirm);
        final TextView pop_body = view.findViewById(R.id.tv_pop_login_body);

        pop_body.setText("您的信息尚未完善，是否前去完善？");

        ll_pop_login_cancel.setText("取消");
        ll_pop_login_confirm.setText("去完善");

        ll_pop_login_cancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        ll_pop_login_confirm.setOnClickListener(v -> {
            // The editor is opened with request code 12, so returning from it reloads the profile
            // through onActivityResult.
            startActivityForResult(new Intent(getContext(), EditDataActivity.class),12);
            mPopupWindow.dismiss();

        });
        // Width comes from the dp_270 dimension, and height wraps the content.
        mPopupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景灰色
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole host window while the popup is up. The dismiss listener sets alpha back
        // to 1.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        // Cancel, confirm and an outside touch all go through dismiss, so the dim is always
        // cleared by this listener.
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp12 = getActivity().getWindow().getAttributes();
            lp12.alpha = 1f;
            getActivity().getWindow().setAttributes(lp12);
        });
        // A background drawable is set so that outside touches can dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mSmartrefreshlayoutPersonal, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Also ends the refresh spinner, so a request that reports a message does not leave the
        // pull-to-refresh stuck.
        showMessage(msg);
        mSmartrefreshlayoutPersonal.finishRefresh();
    }

}
