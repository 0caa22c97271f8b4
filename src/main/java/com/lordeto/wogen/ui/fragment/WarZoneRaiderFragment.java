/*
 * A scrolling strategy-guide page made of an advert banner, a fixed top block of up to four
 * article cards and a RecyclerView of category sections, all fed by the presenter. initView,
 * pull-to-refresh, the settings return path and refreshAllData each issue the same three presenter
 * requests. The presenter answers through the view callbacks: the category list rebuilds mList and
 * fires one follow-up request per category, each follow-up fills its matching mList entry, and a
 * category id of 0 fills the top block instead. mList is shared by reference with RaiderAllAdapter
 * and handed whole to RaiderMoreActivity. Taps open detail screens with bundles under request code
 * 12, while code 88 marks a return from the app settings page.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.RaiderAllAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.BannerPicassoImageLoader;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.AdvertInfo;
import com.lordeto.wogen.datasource.entity.RaiderListDetailAllInfo;
import com.lordeto.wogen.datasource.entity.RaiderListDetailinfo;
import com.lordeto.wogen.datasource.entity.RaiderListInfo;
import com.lordeto.wogen.datasource.entity.getMessageByRaiderInfo;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.RaiderMoreActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.presenter.WarZoneRaiderPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;
import com.lordeto.wogen.view.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for WarZoneContract.WarZoneRaiderView. Most callbacks call finishRefresh first,
 * so the pull-to-refresh spinner stops whichever request answers first.
 */
public class WarZoneRaiderFragment extends BaseFragment<WarZoneContract.WarZoneRaiderView,WarZoneRaiderPresenter> implements WarZoneContract.WarZoneRaiderView {


    /**
     * ButterKnife binds these views in onCreateView and releases them in onDestroyView, so they
     * hold values only while the fragment has a view.
     */
    @BindView(R.id.tv_item_raiders_one_title)
    TextView mTvItemRaidersOneTitle;
    @BindView(R.id.tv_item_raiders_one_title_more_pro)
    TextView mTvItemRaidersOneTitleMorePro;
    @BindView(R.id.tv_item_raiders_one_title_more_pic)
    ImageView mTvItemRaidersOneTitleMorePic;
    @BindView(R.id.rtl_item_raiders_one_title)
    RelativeLayout mRtlItemRaidersOneTitle;
    /**
     * Each of the four top cards has a background, avatar, name, title and clickable container;
     * card N shows row N-1 of the category-0 response.
     */
    @BindView(R.id.iv_item_raiders_one_one_background)
    RoundAngleImageView mIvItemRaidersOneOneBackground;
    @BindView(R.id.iv_item_raiders_one_one_avatar)
    CircleImageView mIvItemRaidersOneOneAvatar;
    @BindView(R.id.tv_item_raiders_one_one_name)
    TextView mTvItemRaidersOneOneName;
    @BindView(R.id.tv_item_raiders_one_one_title)
    TextView mTvItemRaidersOneOneTitle;
    @BindView(R.id.rtl_item_raiders_one_one)
    RelativeLayout mRtlItemRaidersOneOne;
    /**
     * Container of cards one and two, hidden together with the second container when the top block
     * has no rows.
     */
    @BindView(R.id.ll_item_raiders_one_one)
    LinearLayout mLlItemRaidersOneOne;
    @BindView(R.id.iv_item_raiders_one_two_background)
    RoundAngleImageView mIvItemRaidersOneTwoBackground;
    @BindView(R.id.iv_item_raiders_one_two_avatar)
    CircleImageView mIvItemRaidersOneTwoAvatar;
    @BindView(R.id.tv_item_raiders_one_two_name)
    TextView mTvItemRaidersOneTwoName;
    @BindView(R.id.tv_item_raiders_one_two_title)
    TextView mTvItemRaidersOneTwoTitle;
    @BindView(R.id.rtl_item_raiders_one_two)
    RelativeLayout mRtlItemRaidersOneTwo;
    @BindView(R.id.ll_item_raiders_one_two)
    LinearLayout mLlItemRaidersOneTwo;
    @BindView(R.id.iv_item_raiders_one_three_background)
    RoundAngleImageView mIvItemRaidersOneThreeBackground;
    @BindView(R.id.iv_item_raiders_one_three_avatar)
    CircleImageView mIvItemRaidersOneThreeAvatar;
    @BindView(R.id.tv_item_raiders_one_three_name)
    TextView mTvItemRaidersOneThreeName;
    @BindView(R.id.tv_item_raiders_one_three_title)
    TextView mTvItemRaidersOneThreeTitle;
    @BindView(R.id.rtl_item_raiders_one_three)
    RelativeLayout mRtlItemRaidersOneThree;
    @BindView(R.id.iv_item_raiders_one_four_background)
    RoundAngleImageView mIvItemRaidersOneFourBackground;
    @BindView(R.id.iv_item_raiders_one_four_avatar)
    CircleImageView mIvItemRaidersOneFourAvatar;
    @BindView(R.id.tv_item_raiders_one_four_name)
    TextView mTvItemRaidersOneFourName;
    @BindView(R.id.tv_item_raiders_one_four_title)
    TextView mTvItemRaidersOneFourTitle;
    @BindView(R.id.rtl_item_raiders_one_four)
    RelativeLayout mRtlItemRaidersOneFour;
    /**
     * Outer scroller of the whole page; its scroll listener decides when the inner list may scroll
     * by itself.
     */
    @BindView(R.id.nv_raiders)
    NestedScrollView mNvRaiders;
    @BindView(R.id.smartrefreshhead_raiders)
    MyMaterialHeader mSmartrefreshheadRaiders;
    @BindView(R.id.banner_raiders)
    Banner mBannerRaiders;
    @BindView(R.id.rv_raiders)
    RecyclerView mRvRaiders;
    @BindView(R.id.smartrefreshfoot_raiders)
    ClassicsFooter mSmartrefreshfootRaiders;
    @BindView(R.id.smartrefreshlayout_raiders)
    SmartRefreshLayout mSmartrefreshlayoutRaiders;
    @BindView(R.id.tv_raiders_update_text)
    TextView mTvRaidersUpdateText;

    /**
     * Returned by ButterKnife.bind and used in onDestroyView to release the bound views.
     */
    Unbinder mUnbinder;

    /**
     * One entry per category, built in raidersCategoryListSuccess and filled in place by later
     * callbacks; the adapter holds this same list, so every change needs a notifyDataSetChanged to
     * show.
     */
    ArrayList<RaiderListDetailAllInfo> mList=new ArrayList<>();
    List<RaiderListDetailinfo> mRaiderListDetailinfos=new ArrayList<>();

    /**
     * Created with mList and this fragment in initView.
     */
    RaiderAllAdapter mAdapter;
    //数据列表
    private List<AdvertInfo.Rows> mAdvList;
    /**
     * Location-permission hint popup, replaced with a new one on each loginHint call; its button
     * handlers read this field when clicked.
     */
    PopupWindow mPopupWindow;

    /**
     * Also stops the refresh spinner, so a request that answers with a message instead of data
     * does not leave the header spinning.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
        mSmartrefreshlayoutRaiders.finishRefresh();
    }

    /**
     * initView must run after ButterKnife.bind, because it reads the bound views straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_war_zone_raiders, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Sets up the list, the scroll and refresh listeners, then starts the first load.
     */
    private void initView(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRaiders.setLayoutManager(layoutManager);
        mAdapter=new RaiderAllAdapter(mList,this);
        // Nested scrolling starts off so drags move the outer NestedScrollView and the whole page;
        // mOnScrollChangeListener turns it on only at the bottom.
        mRvRaiders.setNestedScrollingEnabled(false);
        mRvRaiders.setAdapter(mAdapter);
        mNvRaiders.setOnScrollChangeListener(mOnScrollChangeListener);
        // Requests the category list, the adverts and the top block. The last call passes category
        // 0 and item type 0; those come back as categoryid and moreitemtype, and categoryid 0
        // routes the answer to the top block.
        mPresenter.raidersCategoryList();
        mPresenter.getAdvertByType(2,1,20);
        mPresenter.getRaidersListByCategoryId(0,1,4,0);
        // Each pull asks for coarse location again. When it is granted, the same three requests as
        // initView run; when it is refused, loginHint stops the spinner and offers the settings
        // page.
        mSmartrefreshlayoutRaiders.setOnRefreshListener((RefreshLayout layout) -> {
            RxPermissions permissions = new RxPermissions(this.getActivity());
            permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                Double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                Double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));

                if (aBoolean){
                    mPresenter.raidersCategoryList();
                    mPresenter.getAdvertByType(2,1, 20);
                    mPresenter.getRaidersListByCategoryId(0,1,4,0);
                } else {
                    loginHint();
                }
            });

        });
        // Only pull-down refresh is used; the footer never triggers loading more.
        mSmartrefreshlayoutRaiders.setEnableLoadMore(false);

    }


    /**
     * Gives BaseFragment the presenter for its generic type; every mPresenter call in this class
     * goes to a WarZoneRaiderPresenter.
     */
    @Override
    protected WarZoneRaiderPresenter createPresenter(Context context) {
        return new WarZoneRaiderPresenter(context);
    }

    /**
     * Unbinding clears the bound fields, which is why the delayed hide in
     * raidersCategoryListSuccess checks mTvRaidersUpdateText for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Enables nested scrolling on the inner list only when the outer view sits exactly at its
     * bottom. For example, with content 3000 px tall in a 1200 px viewport, only scrollY 1800
     * enables it, and any other offset disables it again.
     */
    private NestedScrollView.OnScrollChangeListener mOnScrollChangeListener=new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                mRvRaiders.setNestedScrollingEnabled(true);
            }else {
                mRvRaiders.setNestedScrollingEnabled(false);
            }
        }
    };

    /**
     * Rebuilds the category sections. It first slides in the update notice and hides it after 2000
     * ms, then makes one mList entry per category and requests page 1 with 3 rows for each.
     */
    @Override
    public void raidersCategoryListSuccess(List<RaiderListInfo> enity) {
        mSmartrefreshlayoutRaiders.finishRefresh();
        mTvRaidersUpdateText.setVisibility(View.VISIBLE);
        mTvRaidersUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));

        // Runs 2 seconds later; the null checks skip it once the fragment has been detached or
        // its views released in the meantime.
        new Handler().postDelayed(() -> {
            if (getActivity()!=null && mTvRaidersUpdateText!=null){
                mTvRaidersUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top));
                mTvRaidersUpdateText.setVisibility(View.GONE);
            }

        }, 2000);
        // Clearing first keeps a refresh from appending duplicate sections; a null or empty answer
        // leaves the list empty.
        mList.clear();
        if (enity!=null&&enity.size()!=0){
            for (int j=0;j<enity.size();j++){
                RaiderListDetailAllInfo allInfo=new RaiderListDetailAllInfo();
                allInfo.setId(enity.get(j).getId());
                allInfo.setName(enity.get(j).getName());
                // Item types cycle 1, 2, 3 by position, so five categories get 1, 2, 3, 1, 2. The
                // type is sent with the follow-up request and used again to match its answer.
                allInfo.setItemType((j%3)+1);
                mList.add(allInfo);
                // One request per category. Their answers arrive later in any order and are
                // matched by id and type, not by position.
                mPresenter.getRaidersListByCategoryId(enity.get(j).getId(),1,3,allInfo.getItemType());
            }

        }
        // Notifies at once, so sections appear with names only and get their rows as each
        // follow-up answer arrives.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Handles two kinds of answer: a nonzero categoryid fills that category's section in mList,
     * and 0 fills the fixed four-card top block.
     */
    @Override
    public void getRaidersListByCategoryIdSuccess(RaiderListDetailinfo data,int categoryid,int moreitemtype) {
        mSmartrefreshlayoutRaiders.finishRefresh();
        if (categoryid!=0){
            // Every entry whose id and item type both match gets the rows. A null or empty row
            // list leaves the entry as it was, though the adapter is still notified.
            if (data.getRows()!=null&&data.getRows().size()!=0){
                for (int k=0;k<mList.size();k++){
                    if (mList.get(k).getId()==categoryid&&mList.get(k).getItemType()==moreitemtype){
                        mList.get(k).setRaidItemData(data.getRows());
                    }
                }
            }
            mAdapter.notifyDataSetChanged();

        }else {
            // A null row list takes the else branch at the end and hides both card containers.
            if (data.getRows()!=null){
                int size = data.getRows().size();
                // An empty answer hides both rows of the top block. With 1 or 3 rows, the missing
                // partner card is set INVISIBLE rather than GONE so it keeps its space in the row.
                // Both rows are shown first. Sizes above 4 then match no branch, and the cards keep
                // whatever visibility was set before.
                mLlItemRaidersOneOne.setVisibility(View.VISIBLE);
                mLlItemRaidersOneTwo.setVisibility(View.VISIBLE);
                if (size==0){
                    mLlItemRaidersOneOne.setVisibility(View.GONE);
                    mLlItemRaidersOneTwo.setVisibility(View.GONE);
                }else if (size==1){
                    mRtlItemRaidersOneOne.setVisibility(View.VISIBLE);
                    mRtlItemRaidersOneTwo.setVisibility(View.INVISIBLE);
                    mRtlItemRaidersOneThree.setVisibility(View.GONE);
                    mRtlItemRaidersOneFour.setVisibility(View.GONE);
                }else if (size==2){
                    mRtlItemRaidersOneOne.setVisibility(View.VISIBLE);
                    mRtlItemRaidersOneTwo.setVisibility(View.VISIBLE);
                    mRtlItemRaidersOneThree.setVisibility(View.GONE);
                    mRtlItemRaidersOneFour.setVisibility(View.GONE);
                }else if (size==3){
                    mRtlItemRaidersOneOne.setVisibility(View.VISIBLE);
                    mRtlItemRaidersOneTwo.setVisibility(View.VISIBLE);
                    mRtlItemRaidersOneThree.setVisibility(View.VISIBLE);
                    mRtlItemRaidersOneFour.setVisibility(View.INVISIBLE);
                }else if (size==4){
                    mRtlItemRaidersOneOne.setVisibility(View.VISIBLE);
                    mRtlItemRaidersOneTwo.setVisibility(View.VISIBLE);
                    mRtlItemRaidersOneThree.setVisibility(View.VISIBLE);
                    mRtlItemRaidersOneFour.setVisibility(View.VISIBLE);
                }
                // Fills cards one to four from rows 0 to 3. An empty avatar gets the
                // share_circle_pic image instead, an empty image URL leaves the old background,
                // and an empty nickname shows a fixed fallback name.
                for (int i=0;i<data.getRows().size();i++){
                    if (i==0){
                        if (data.getRows().get(i).getAvatar()!=null&&!data.getRows().get(i).getAvatar().equals("")){
                            Glide.with(getContext())
                                    .load(data.getRows().get(i).getAvatar())
                                    .apply(new RequestOptions()
                                            .error(R.drawable.default_avatar)
                                            .placeholder(R.drawable.default_avatar))
                                    .into(mIvItemRaidersOneOneAvatar);
                        }else {
                            mIvItemRaidersOneOneAvatar.setImageResource(R.drawable.share_circle_pic);
                        }
                        if (data.getRows().get(i).getImage_url()!=null&&!data.getRows().get(i).getImage_url().equals("")){
                            Glide.with(getContext())
                                    .load(data.getRows().get(i).getImage_url())
                                    .apply(new RequestOptions()
                                            .error(R.color.gray)
                                            .placeholder(R.color.gray))
                                    .into(mIvItemRaidersOneOneBackground);
                        }
                        if (CheckUtil.isEmpty(data.getRows().get(i).getNickname())){
                            mTvItemRaidersOneOneName.setText("救援猫");
                        }else {
                            mTvItemRaidersOneOneName.setText(data.getRows().get(i).getNickname());
                        }

                        mTvItemRaidersOneOneTitle.setText(data.getRows().get(i).getTitle());
                    }else if (i==1){
                        if (data.getRows().get(i).getAvatar()!=null&&!data.getRows().get(i).getAvatar().equals("")){
                            Glide.with(getContext())
                                    .load(data.getRows().get(i).getAvatar())
                                    .apply(new RequestOptions()
                                            .error(R.drawable.default_avatar)
                                            .placeholder(R.drawable.default_avatar))
                                    .into(mIvItemRaidersOneTwoAvatar);
                        }else {
                            mIvItemRaidersOneTwoAvatar.setImageResource(R.drawable.share_circle_pic);
                        }
                        if (data.getRows().get(i).getImage_url()!=null&&!data.getRows().get(i).getImage_url().equals("")){
                            Glide.with(getContext())
                                    .load(data.getRows().get(i).getImage_url())
                                    .apply(new RequestOptions()
                                            .error(R.color.gray)
                                            .placeholder(R.color.gray))
                                    .into(mIvItemRaidersOneTwoBackground);
                        }
                        if (CheckUtil.isEmpty(data.getRows().get(i).getNickname())){
                            mTvItemRaidersOneTwoName.setText("救援猫");
                        }else {
                            mTvItemRaidersOneTwoName.setText(data.getRows().get(i).getNickname());
                        }
                        mTvItemRaidersOneTwoTitle.setText(data.getRows().get(i).getTitle());
                    }else if (i==2){
                        if (data.getRows().get(i).getAvatar()!=null&&!data.getRows().get(i).getAvatar().equals("")){
                            Glide.with(getContext())
                                    .load(data.getRows().get(i).getAvatar())
                                    .apply(new RequestOptions()
                                            .error(R.drawable.default_avatar)
                                            .placeholder(R.drawable.default_avatar))
                                    .into(mIvItemRaidersOneThreeAvatar);
                        }else {
                            mIvItemRaidersOneThreeAvatar.setImageResource(R.drawable.share_circle_pic);
                        }
                        if (data.getRows().get(i).getImage_url()!=null&&!data.getRows().get(i).getImage_url().equals("")){
                            Glide.with(getContext())
                                    .load(data.getRows().get(i).getImage_url())
                                    .apply(new RequestOptions()
                                            .error(R.color.gray)
                                            .placeholder(R.color.gray))
                                    .into(mIvItemRaidersOneThreeBackground);
                        }

                        if (CheckUtil.isEmpty(data.getRows().get(i).getNickname())){
                            mTvItemRaidersOneThreeName.setText("救援猫");
                        }else {
                            mTvItemRaidersOneThreeName.setText(data.getRows().get(i).getNickname());
                        }
                        mTvItemRaidersOneThreeTitle.setText(data.getRows().get(i).getTitle());
                    }else if (i==3){
                        if (data.getRows().get(i).getAvatar()!=null&&!data.getRows().get(i).getAvatar().equals("")){
                            Glide.with(getContext())
                                    .load(data.getRows().get(i).getAvatar())
                                    .apply(new RequestOptions()
                                            .error(R.drawable.default_avatar)
                                            .placeholder(R.drawable.default_avatar))
                                    .into(mIvItemRaidersOneFourAvatar);
                        }else {
                            mIvItemRaidersOneFourAvatar.setImageResource(R.drawable.share_circle_pic);
                        }
                        if (data.getRows().get(i).getImage_url()!=null&&!data.getRows().get(i).getImage_url().equals("")){
                            Glide.with(getContext())
                                    .load(data.getRows().get(i).getImage_url())
                                    .apply(new RequestOptions()
                                            .error(R.color.gray)
                                            .placeholder(R.color.gray))
                                    .into(mIvItemRaidersOneFourBackground);
                        }
                        if (CheckUtil.isEmpty(data.getRows().get(i).getNickname())){
                            mTvItemRaidersOneFourName.setText("救援猫");
                        }else {
                            mTvItemRaidersOneFourName.setText(data.getRows().get(i).getNickname());
                        }
                        mTvItemRaidersOneFourTitle.setText(data.getRows().get(i).getTitle());
                    }
                    // The listeners below capture this answer's data and read rows 0 to 3 by fixed
                    // index. For sizes 1 to 4, cards without a row are INVISIBLE or GONE and so
                    // take no taps. An empty token calls loginTimeOut, and the detail screen is
                    // opened in either case.
                    mRtlItemRaidersOneOne.setOnClickListener(v -> {
                        String token = PreferencesUtil.getInstance().getToken(getContext());
                        if (token == null|| token.equals("")) {
                            loginTimeOut();
                        }
                        //条目详情点击
                        Intent intent=new Intent(getContext(),WarZoneRaiderDetailActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("jumpourl_data","#/strategy_detail");
                        putUserId(bundle);
                        // The article id travels as a String under articeid_data, next to the
                        // fixed route under jumpourl_data and the user id added by putUserId.
                        bundle.putString("articeid_data",String.valueOf(data.getRows().get(0).getId()));
                        intent.putExtras(bundle);
                        startActivityForResult(intent,12);
                    });
                    mRtlItemRaidersOneTwo.setOnClickListener(v -> {
                        String token = PreferencesUtil.getInstance().getToken(getContext());
                        if (token == null|| token.equals("")) {
                            loginTimeOut();
                        }
                        //条目详情点击
                        Intent intent=new Intent(getContext(),WarZoneRaiderDetailActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("jumpourl_data","#/strategy_detail");
                        putUserId(bundle);
                        bundle.putString("articeid_data",String.valueOf(data.getRows().get(1).getId()));
                        intent.putExtras(bundle);
                        startActivityForResult(intent,12);
                    });
                    mRtlItemRaidersOneThree.setOnClickListener(v -> {
                        String token = PreferencesUtil.getInstance().getToken(getContext());
                        if (token == null|| token.equals("")) {
                            loginTimeOut();
                        }
                        //条目详情点击
                        Intent intent=new Intent(getContext(),WarZoneRaiderDetailActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("jumpourl_data","#/strategy_detail");
                        putUserId(bundle);
                        bundle.putString("articeid_data",String.valueOf(data.getRows().get(2).getId()));
                        intent.putExtras(bundle);
                        startActivityForResult(intent,12);
                    });
                    mRtlItemRaidersOneFour.setOnClickListener(v -> {
                        String token = PreferencesUtil.getInstance().getToken(getContext());
                        if (token == null|| token.equals("")) {
                            loginTimeOut();
                        }
                        //条目详情点击
                        Intent intent=new Intent(getContext(),WarZoneRaiderDetailActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("jumpourl_data","#/strategy_detail");
                        putUserId(bundle);
                        bundle.putString("articeid_data",String.valueOf(data.getRows().get(3).getId()));
                        intent.putExtras(bundle);
                        startActivityForResult(intent,12);
                    });
                }
            }else {
                // A null row list hides the whole top block, the same as an empty one.
                mLlItemRaidersOneOne.setVisibility(View.GONE);
                mLlItemRaidersOneTwo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the banner. A null row list returns early and keeps the previous banner and mAdvList.
     */
    @Override
    public void getAdvertByTypeSuccess(AdvertInfo enity) {
        mSmartrefreshlayoutRaiders.finishRefresh();
        //保存数据列表
        if (enity.getRows() == null) {
            return;
        }
        // The image list is built in the same order as mAdvList, so a banner position can be used
        // directly as an index into mAdvList when it is tapped.
        mAdvList = enity.getRows();
        mBannerRaiders.setImageLoader(new BannerPicassoImageLoader());
        List<String> listAdver = new ArrayList<>(mAdvList.size());
        for (AdvertInfo.Rows data : mAdvList) {
            listAdver.add(data.getImg_url());
        }
        mBannerRaiders.setImages(listAdver);
        mBannerRaiders.setBannerAnimation(Transformer.DepthPage);
        // Pages change every 5000 ms with a depth-page transition.
        mBannerRaiders.setDelayTime(5000);
        mBannerRaiders.setOnBannerListener(mOnBannerListener);
        mBannerRaiders.start();
    }

    /**
     * The result of this callback is ignored.
     */
    @Override
    public void getMessageByRaidersSuccess(getMessageByRaiderInfo enity) {

    }

    /**
     * Answer to the existDynamic check that banner jump type 1 starts: the dynamic detail screen
     * opens only if the dynamic still exists, and otherwise a message is shown.
     */
    @Override
    public void existDynamicSuccess(Boolean isExist, Long dynamicId) {
        if (isExist) {
            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpurl_data", "#/dynamic");
            bundle.putString("dynamicid_data", String.valueOf(dynamicId));
            putUserId(bundle);
            intent.putExtras(bundle);
            startActivityForResult(intent,12);

        }else {
            showMessage("动态已删除");
        }
    }


    /**
     * Sends a banner tap to a screen chosen by jump_type. Type 1 first asks the presenter whether
     * the dynamic exists, 2 opens a strategy article, 3 an official activity, 4 hands jump_url to
     * any app that handles ACTION_VIEW, and 5 opens a venue. Any other type does nothing.
     */
    private OnBannerListener mOnBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            // The position indexes mAdvList, which is set in getAdvertByTypeSuccess in the same
            // order as the banner images.
            AdvertInfo.Rows rowsBean = mAdvList.get(position);
            if (rowsBean == null) {
                return;
            }

            if (1 == rowsBean.getJump_type()) {
                mPresenter.existDynamic(rowsBean.getJump_id().longValue());
            }
            if (2 == rowsBean.getJump_type()) {
                Intent intent=new Intent(getContext(),WarZoneRaiderDetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("jumpourl_data","#/strategy_detail");
                putUserId(bundle);
                bundle.putString("articeid_data",String.valueOf(rowsBean.getJump_id()));
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
            }

            if (3 == rowsBean.getJump_type()) {
                Intent intent=new Intent(getContext(),OfficialActivityDetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("id_data",String.valueOf(rowsBean.getJump_id()));
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
            }

            if (4 == rowsBean.getJump_type()) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(rowsBean.getJump_url()));
                intent.setAction(Intent.ACTION_VIEW);
                startActivityForResult(intent,12);
            }

            //场地
            if (5 == rowsBean.getJump_type()) {
                Intent intent=new Intent(getContext(), VenueDetailActivity.class);
                Bundle bundle=new Bundle();
                // Unlike the other targets, the venue screen gets the id as an int, plus source 2.
                bundle.putInt("venueid_data",rowsBean.getJump_id());
                bundle.putInt("source_data",2);
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
            }

        }
    };

    /**
     * Called with a section and a 1-based row position: position 1 opens row 0 of that section's
     * rows. An empty token calls loginTimeOut, and the detail screen is opened anyway.
     */
    public void onClickToRaiderDetail(RaiderListDetailAllInfo data,int position){
        String token = PreferencesUtil.getInstance().getToken(getContext());
        if (token == null|| token.equals("")) {
            loginTimeOut();
        }

        Intent intent=new Intent(getContext(),WarZoneRaiderDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("jumpourl_data","#/strategy_detail");
        putUserId(bundle);
        bundle.putString("articeid_data",String.valueOf(data.getRaidItemData().get(position-1).getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

    /**
     * Opens the "more" screen at this section's tab. index_data is the section's mList position
     * plus one, found by comparing ids as strings, so the third section gives 3. Index 0 is left
     * for the top block's own "more" button, and it is also the value sent when no id matches.
     */
    public void onClickToMore(RaiderListDetailAllInfo data){
        int index=0;
        for (int i=0;i<mList.size();i++){
            if (String.valueOf(mList.get(i).getId()).equals(String.valueOf(data.getId()))){
                index=i+1;
            }
        }

        Intent intent=new Intent(getContext(),RaiderMoreActivity.class);
        Bundle bundle=new Bundle();
        // The whole category list is sent as a Serializable, so the "more" screen receives every
        // section, not just this one.
        bundle.putSerializable("list_data",mList);
        bundle.putInt("index_data",index);
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

    /**
     * The text and the arrow of the top block's header both lead to the same "more" screen.
     */
    @OnClick({R.id.tv_item_raiders_one_title_more_pro, R.id.tv_item_raiders_one_title_more_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_item_raiders_one_title_more_pro:
                onClickToMore();
                break;
            case R.id.tv_item_raiders_one_title_more_pic:
                onClickToMore();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the "more" screen at index 0, the entry for the top block.
     */
    private void onClickToMore(){
        Intent intent=new Intent(getContext(),RaiderMoreActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("list_data",mList);
        bundle.putInt("index_data",0);
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

    /**
     * Stops the spinner and shows a centred popup saying location permission is off; its confirm
     * button opens this app's settings page. The window is dimmed to alpha 0.6 while the popup
     * shows, and any dismissal, including a tap outside, restores it to 1.0.
     */
    public void loginHint(){
        mSmartrefreshlayoutRaiders.finishRefresh();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView mTvCancle = view.findViewById(R.id.ll_pop_login_cancel);
        TextView mTvConfirm = view.findViewById(R.id.ll_pop_login_confirm);
        TextView mTvBody = view.findViewById(R.id.tv_pop_login_body);
        mTvBody.setText("位置权限未开启，可能导致数据获取失败");
        mTvConfirm.setText("前去开启");
        // These handlers read mPopupWindow when clicked, so they reach the popup assigned a few
        // lines below.
        mTvCancle.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        mTvConfirm.setOnClickListener(v -> {
            getAppDetailSettingIntent(getContext());
            mPopupWindow.dismiss();
        });
        mPopupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // 可以点击外部消失
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // The popup was just created and is not yet showing, so this branch shows it over the
        // refresh layout.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mSmartrefreshlayoutRaiders, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }


    /**
     * 打开应用详情页面
     * @param context
     */
    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if(Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        startActivityForResult(localIntent,88);
    }

    /**
     * Only request code 88, the return from the settings page, is handled. Location permission is
     * asked for again, and all three loads run if it is now granted. If it is still refused,
     * nothing more happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==88){
            RxPermissions permissions = new RxPermissions(this.getActivity());
            permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {

                Double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                Double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));

                if (aBoolean){
                    mPresenter.raidersCategoryList();
                    mPresenter.getAdvertByType(2,1,20);
                    mPresenter.getRaidersListByCategoryId(0,1,4,0);
                }
            });
        }

    }

    /**
     * Runs the same three loads as initView without asking for permission and without the refresh
     * spinner, for callers outside this class.
     */
    public void refreshAllData(){
        mPresenter.raidersCategoryList();
        mPresenter.getAdvertByType(2,1,20);
        mPresenter.getRaidersListByCategoryId(0,1,4,0);
    }
}
