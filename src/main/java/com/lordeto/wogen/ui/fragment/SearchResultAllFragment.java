/*
 * Shows the combined "all" search results: one vertical list whose rows are category sections
 * (activities, dynamics, venues, strategy articles, teams, users), each holding a nested list of
 * at most two entries. A search sends the keyword and the stored coordinates to the presenter.
 * searchAllSuccess then rebuilds mList with one typed wrapper per non-empty category, and
 * SearchResultAllAdapter renders it. Every row adapter is built with this fragment and reaches
 * back through the public set...Adapter and onClickTo... methods, which fill nested lists, open
 * detail screens with request code 12, or send follow, like, collect and existence requests. The
 * presenter's ...Success callbacks then update the shared backing lists mRows and mArrayList, or
 * start the deferred navigation. A bottom popup shares a dynamic in-app, to WeChat or to QQ/Qzone,
 * and onActivityResult hands QQ results back to the Tencent SDK.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.SearchResultAllActivityAdapter;
import com.lordeto.wogen.adapter.SearchResultAllAdapter;
import com.lordeto.wogen.adapter.SearchResultAllDynamicAdapter;
import com.lordeto.wogen.adapter.SearchResultAllDynamicMulTypeAdapter;
import com.lordeto.wogen.adapter.SearchResultAllDynamicPicThreeAdapter;
import com.lordeto.wogen.adapter.SearchResultAllDynamicTopicAdapter;
import com.lordeto.wogen.adapter.SearchResultAllRaiderAdapter;
import com.lordeto.wogen.adapter.SearchResultAllTeamAdapter;
import com.lordeto.wogen.adapter.SearchResultAllUserAdapter;
import com.lordeto.wogen.adapter.SearchResultAllVenueAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.AutoLinkHerfManager;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkAllTextView;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.entity.SearchResultAllInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicMulTypeInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicTopic;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.datasource.entity.SearchResultUserInfo;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.MedalWallActivity;
import com.lordeto.wogen.ui.presenter.SearchResultAllPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the search-all contract: click and refresh handlers issue presenter requests, and
 * the matching ...Success overrides below receive their results.
 */
public class SearchResultAllFragment extends BaseFragment<SearchContract.SearchResultAllView,SearchResultAllPresenter> implements SearchContract.SearchResultAllView{
    /**
     * Layout views bound by ButterKnife in onCreateView; they can be used only between bind and
     * the unbind in onDestroyView.
     */
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder mUnbinder;
    /**
     * Created in initView and used only by the QQ and Qzone share methods.
     */
    private Tencent mTencent;
    /**
     * Listener handed to the Tencent SDK in onActivityResult; the share calls themselves pass new
     * MyIUiListener instances.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    /**
     * Section wrappers shown by mAdapter. It is the same list instance the adapter holds, so
     * searchAllSuccess clears and refills it in place and then notifies, instead of replacing it.
     */
    List<SearchResultAllInfo> mList = new ArrayList<>();
    /**
     * Created on the first search result and set to null in onDestroyView, so a recreated view
     * gets a new adapter attached to its new RecyclerView.
     */
    SearchResultAllAdapter mAdapter;
    /**
     * Confirmation popup for unfollowing, rebuilt on each showHint call.
     */
    PopupWindow mPopupWindow;
    /**
     * Share popup, rebuilt on each showBottomShare call.
     */
    PopupWindow mPopupWindowBottomShare;
    /**
     * Search text sent with every searchAll call; replaced by the fragment argument in initView
     * and by reSetSearchKeyword.
     */
    String keyword = "";
    /**
     * Backing list of the user-section adapter; attentionUserSuccess and cancelAttentionSuccess
     * change fan status on these objects and then notify.
     */
    List<SearchResultUserInfo.Rows> mRows = new ArrayList<>();
    List<SearchResultDynamicTopic> mtopic = new ArrayList<>();
    /**
     * Replaced by every setUserAdapter call, so the follow callbacks notify only the most recently
     * bound user section.
     */
    SearchResultAllUserAdapter mSearchResultAllUserAdapter;
    /**
     * user_id of the dynamic author last followed or unfollowed through onClickToAttentionUser;
     * read by the dynamic follow callbacks to pick rows. Starts at 0.
     */
    private int userId = 0;
    List<SearchResultDynamicInfo.Rows.AlbumList> mAttentionPics = new ArrayList<>();
    SearchResultAllDynamicTopicAdapter mSearchResultDynamicTopicAdapter;
    /**
     * Backing list of the dynamic-section adapter, refilled in setDynamicAdapter and scanned by
     * the dynamic follow callbacks.
     */
    List<SearchResultDynamicInfo.Rows> mArrayList = new ArrayList<>();
    SearchResultAllDynamicAdapter mSearchResultAllDynamicAdapter;
    SearchResultAllDynamicMulTypeAdapter mSearchResultAllDynamicMulTypeAdapter;
    /**
     * Team row last tapped; onClickToTeamDetail must set it before judgeUserTeamSuccess reads its
     * id.
     */
    private RecommendTeamInfo.Rows mInfo;

    /**
     * Forwards presenter messages to the base class's showMessage.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * The views are bound before initPage and initView run, because initView configures them and
     * fires the first search with page and pageSize.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;
    }

    /**
     * Supplies the presenter the base class stores in mPresenter.
     */
    @Override
    protected SearchResultAllPresenter createPresenter(Context context) {
        return new SearchResultAllPresenter(context);
    }

    /**
     * Reads the keyword, wires pull-to-refresh, sets up a vertical list and starts the first
     * search. A missing "keyword_data" key makes Bundle.getString return null, so keyword becomes
     * null.
     */
    private void initView() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword_data");
        }
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // A pull-to-refresh resets page to 1 and reruns the search with coordinates read again
        // from preferences, so a stored location change is picked up.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Double.valueOf throws NumberFormatException for a stored value that is not a number,
            // and NullPointerException for null.
            double latitude = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
            double longitude = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
            mPresenter.searchAll(keyword, latitude, longitude, page, pageSize);
        });
        // Load-more is off: each result replaces the whole list, and further pages are reached
        // through onClickToViewMore in the parent fragment.
        mSmartrefreshlayoutRvcommon.setEnableLoadMore(false);
        mViewRvcommon.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        double latitude = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double longitude = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        // First search, sent as soon as the view is created.
        mPresenter.searchAll(keyword, latitude, longitude, page, pageSize);
    }

    /**
     * Unbinds the views and drops the adapter, so a result that arrives after the view is
     * recreated builds a new adapter instead of notifying one tied to the destroyed RecyclerView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        mAdapter = null;
    }

    /**
     * Starts a new search from page 1 with a new keyword. Unlike the refresh handler, it uses the
     * coordinates passed in rather than reading preferences.
     */
    public void reSetSearchKeyword(String keyword, double latitude, double longitude) {
        this.keyword = keyword;
        page = 1;
        mPresenter.searchAll(keyword, latitude, longitude, page, pageSize);
    }

    /**
     * Ends the refresh spinner and flashes the update banner for 2 seconds. Then it shows the
     * empty state when the result is null or all six categories are null or empty, and rebuilds
     * mList with one section per non-empty category.
     */
    @Override
    public void searchAllSuccess(SearchResultAllInfo searchResultAllInfo) {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // The delayed hide runs 2000 ms later on the thread that created this Handler. The
        // fragment may be detached or unbound by then, so the run method checks for that first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // ButterKnife's unbind clears bound fields, so a null banner means the view is
                // gone and nothing is animated.
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // Cleared before any other step, so a null result leaves an empty list behind.
        mList.clear();
        // A null result with an existing adapter still needs a notify, so the rows from the
        // previous search disappear.
        if (searchResultAllInfo == null && mAdapter != null) mAdapter.notifyDataSetChanged();
        if (searchResultAllInfo == null) mLlRvcommonNotData.setVisibility(View.VISIBLE);
        else if ((searchResultAllInfo.getUser() == null || searchResultAllInfo.getUser().size() == 0)
                && (searchResultAllInfo.getVenue() == null || searchResultAllInfo.getVenue().size() == 0)
                && (searchResultAllInfo.getActivity() == null || searchResultAllInfo.getActivity().size() == 0)
                && (searchResultAllInfo.getTeam() == null || searchResultAllInfo.getTeam().size() == 0)
                && (searchResultAllInfo.getRaiders() == null || searchResultAllInfo.getRaiders().size() == 0)
                && (searchResultAllInfo.getDynamic() == null || searchResultAllInfo.getDynamic().size() == 0))
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        else mLlRvcommonNotData.setVisibility(View.GONE);
        // Sections are added in a fixed order, with types 1 to 6: activity, dynamic, venue,
        // raiders, team, user. Empty categories are skipped, so list position does not equal type.
        // Example: only venues and users found gives mList = [type 3, type 6], two rows.
        if (searchResultAllInfo != null) {
            if (searchResultAllInfo.getActivity() != null && searchResultAllInfo.getActivity().size() != 0) {
                SearchResultAllInfo info = new SearchResultAllInfo();
                info.setActivity(searchResultAllInfo.getActivity());
                info.setItemType(1);
                mList.add(info);
            }
            if (searchResultAllInfo.getDynamic() != null && searchResultAllInfo.getDynamic().size() != 0) {
                SearchResultAllInfo info = new SearchResultAllInfo();
                info.setDynamic(searchResultAllInfo.getDynamic());
                info.setItemType(2);
                mList.add(info);
            }
            if (searchResultAllInfo.getVenue() != null && searchResultAllInfo.getVenue().size() != 0) {
                SearchResultAllInfo info = new SearchResultAllInfo();
                info.setVenue(searchResultAllInfo.getVenue());
                info.setItemType(3);
                mList.add(info);
            }
            if (searchResultAllInfo.getRaiders() != null && searchResultAllInfo.getRaiders().size() != 0) {
                SearchResultAllInfo info = new SearchResultAllInfo();
                info.setRaiders(searchResultAllInfo.getRaiders());
                info.setItemType(4);
                mList.add(info);
            }
            if (searchResultAllInfo.getTeam() != null && searchResultAllInfo.getTeam().size() != 0) {
                SearchResultAllInfo info = new SearchResultAllInfo();
                info.setTeam(searchResultAllInfo.getTeam());
                info.setItemType(5);
                mList.add(info);
            }
            if (searchResultAllInfo.getUser() != null && searchResultAllInfo.getUser().size() != 0) {
                SearchResultAllInfo info = new SearchResultAllInfo();
                info.setUser(searchResultAllInfo.getUser());
                info.setItemType(6);
                mList.add(info);
            }
        }
        // The first result creates and attaches the adapter; later results only notify it, because
        // it already holds mList.
        if (mAdapter == null) {
            mAdapter = new SearchResultAllAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the parent SearchResultFragment to switch to the page for one category. A null parent
     * does nothing, and a parent of another class throws ClassCastException at the cast.
     */
    public void onClickToViewMore(int page) {
        SearchResultFragment fragment = (SearchResultFragment) getParentFragment();
        if (fragment != null) {
            fragment.setMorePage(page);
        }
    }

    /**
     * Trims the list in place to its first two rows by removing index 2 over and over. For 5 rows,
     * three removals leave 2. This changes the caller's list. The parent layout is hidden when no
     * rows remain; otherwise a new activity adapter is attached.
     */
    public void setActivityAdapter(List<SearchResultActivityInfo.Rows> rows, RecyclerView recyclerView, RelativeLayout recyclerviewParent) {
        while (rows.size() > 2) rows.remove(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (rows == null || rows.size() == 0) {
            recyclerviewParent.setVisibility(View.GONE);
        } else {
            recyclerviewParent.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new SearchResultAllActivityAdapter(rows, this));
        }
    }

    /**
     * Opens the ordinary activity detail with the id as a string, the current user's id from
     * putUserId and the poster URL.
     */
    public void onClickToActivity(SearchResultActivityInfo.Rows rows) {
        Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_data", String.valueOf(rows.getId()));
        putUserId(bundle);
        bundle.putString("image_data", rows.getPoster());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Official activities open their own detail screen with only the id.
     */
    public void onClickToOfficeActivity(SearchResultActivityInfo.Rows rows) {
        Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_data", String.valueOf(rows.getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Same two-row trim and hide-when-empty logic as setActivityAdapter, with the venue item
     * layout.
     */
    public void setVenueAdapter(List<VenueListInfo.Rows> rows, RecyclerView recyclerView, RelativeLayout recyclerviewParent) {
        while (rows.size() > 2) rows.remove(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (rows == null || rows.size() == 0) {
            recyclerviewParent.setVisibility(View.GONE);
        } else {
            recyclerviewParent.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new SearchResultAllVenueAdapter(R.layout.item_war_zone_venue, rows, this));
        }
    }

    /**
     * source_data 1 marks a venue opened from this section; onClickToJump sends 2 for venues
     * reached through a dynamic.
     */
    public void onClickToItem(VenueListInfo.Rows rows) {
        Intent intent = new Intent(getContext(), VenueDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("venueid_data", rows.getId());
        bundle.putInt("source_data", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Same two-row trim and hide-when-empty logic, with the team item layout.
     */
    public void setTeamAdapter(List<RecommendTeamInfo.Rows> rows, RecyclerView recyclerView, RelativeLayout recyclerviewParent) {
        while (rows.size() > 2) rows.remove(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (rows == null || rows.size() == 0) recyclerviewParent.setVisibility(View.GONE);
        else {
            recyclerviewParent.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new SearchResultAllTeamAdapter(R.layout.item_war_zone_find_team, rows, this));
        }
    }

    /**
     * Stores the row in mInfo first, because the navigation happens later in judgeUserTeamSuccess.
     * Without a saved token it calls loginTimeOut instead of asking the presenter.
     */
    public void onClickToTeamDetail(RecommendTeamInfo.Rows rows) {
        String token = PreferencesUtil.getInstance().getToken(getContext());
        mInfo = rows;
        if (token == null) {
            loginTimeOut();
        } else {
            mPresenter.judgeUserTeam(rows.getId());
        }
    }

    /**
     * Builds the team detail screen from three sources: the saved user's id, the id of the team
     * stored in mInfo, and is_join and user_type from the response. It expects saved user info to
     * exist.
     */
    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
        int userid = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", userid);
        bundle.putInt("teamid_data", mInfo.getId());
        bundle.putInt("isjoin_data", judgeJoinTeamInfo.getIs_join());
        bundle.putInt("usertype_data", judgeJoinTeamInfo.getUser_type());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Same two-row trim and hide-when-empty logic, with the strategy article layout.
     */
    public void setRaiderAdapter(List<SearchResultRaiderInfo.Rows> rows, RecyclerView recyclerView, RelativeLayout recyclerviewParent) {
        while (rows.size() > 2) rows.remove(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (rows == null || rows.size() == 0) recyclerviewParent.setVisibility(View.GONE);
        else {
            recyclerviewParent.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new SearchResultAllRaiderAdapter(R.layout.item_war_zone_raiders, rows, this));
        }
    }

    /**
     * Opens the article page with a fixed hash route and the article id as a string.
     */
    public void onClickToJupToRaider(SearchResultRaiderInfo.Rows rows) {
        Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/strategy_detail");
        putUserId(bundle);
        bundle.putString("articeid_data", String.valueOf(rows.getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * After the two-row trim, copies the rows into mRows and builds a new user adapter on that
     * list. The follow callbacks change and notify exactly the objects this adapter shows.
     */
    public void setUserAdapter(List<SearchResultUserInfo.Rows> rows, RecyclerView recyclerView, RelativeLayout recyclerviewParent) {
        while (rows.size() > 2) rows.remove(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (rows == null || rows.size() == 0) recyclerviewParent.setVisibility(View.GONE);
        else {
            recyclerviewParent.setVisibility(View.VISIBLE);
            if (rows != null) {
                mRows.clear();
                mRows.addAll(rows);
            }
            mSearchResultAllUserAdapter = new SearchResultAllUserAdapter(R.layout.item_attention_list, mRows, this);
            recyclerView.setAdapter(mSearchResultAllUserAdapter);
        }
    }

    /**
     * Fan status 0 follows at once, without a popup. Status 1 or 2 first asks for confirmation in
     * a centred popup and unfollows only on confirm. Other values do nothing.
     */
    public void showHint(SearchResultUserInfo.Rows rows) {
        if (rows.getFanStatus() == 0) {
            onClickToAttentionOrCancel(rows);
        } else if (rows.getFanStatus() == 1 || rows.getFanStatus() == 2) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_attention_or_fan_hint, null);
            TextView cancelTextView = view.findViewById(R.id.ll_pop_attention_or_fan_cancel);
            TextView confirmTextView = view.findViewById(R.id.ll_pop_attention_or_fan_confirm);
            cancelTextView.setOnClickListener(_view -> mPopupWindow.dismiss());
            confirmTextView.setOnClickListener(v -> {
                onClickToAttentionOrCancel(rows);
                mPopupWindow.dismiss();
            });
            // The popup is 270dp wide. The window behind it is dimmed to 30% opacity until the
            // dismiss listener restores full opacity.
            mPopupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params0 = getActivity().getWindow().getAttributes();
            params0.alpha = 0.3f;
            getActivity().getWindow().setAttributes(params0);
            mPopupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            });
            // A background drawable together with outside-touchable lets a tap outside close the
            // popup, which runs the dismiss listener and undims the window.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setFocusable(true);
            // A popup created in this call is never showing yet, so this branch always shows it
            // centred over the list container.
            if (!mPopupWindow.isShowing()) mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
            else mPopupWindow.dismiss();
        }
    }

    /**
     * Same status rule as showHint: 0 sends a follow, 1 or 2 sends an unfollow. It passes 1 as the
     * second argument, where the dynamic section passes 2.
     */
    public void onClickToAttentionOrCancel(SearchResultUserInfo.Rows rows) {
        if (rows.getFanStatus() == 0) {
            mPresenter.attentionUser(rows.getId(), 1);
        } else if (rows.getFanStatus() == 1 || rows.getFanStatus() == 2) {
            mPresenter.cancelAttention(rows.getId(), 1);
        }
    }

    /**
     * Finds the users in mRows whose id equals the response's userId. isAttention 1 sets fan
     * status 2 and 0 sets 1, and showHint treats both as followed. Example: a row with status 0
     * and isAttention 1 becomes 2, so the next tap asks before unfollowing.
     */
    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        for (SearchResultUserInfo.Rows allRows : mRows) {
            if (allRows.getId().equals(attentionListOperateBackInfo.getUserId())) {
                if (attentionListOperateBackInfo.getIsAttention() == 1) {
                    allRows.setFanStatus(2);
                } else if (attentionListOperateBackInfo.getIsAttention() == 0) {
                    allRows.setFanStatus(1);
                }
            }
        }
        mSearchResultAllUserAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the matching users to status 0, so the next tap follows at once without a popup.
     */
    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        for (SearchResultUserInfo.Rows allRows : mRows) {
            if (allRows.getId().equals(attentionListOperateBackInfo.getUserId())) {
                allRows.setFanStatus(0);
            }
        }
        mSearchResultAllUserAdapter.notifyDataSetChanged();
    }


    /**
     * After the two-row trim, copies the rows into mArrayList and builds a new dynamic adapter on
     * it. existDynamicSuccess later removes entries through this adapter.
     */
    public void setDynamicAdapter(List<SearchResultDynamicInfo.Rows> rows, RecyclerView recyclerView, RelativeLayout recyclerviewParent) {
        while (rows.size() > 2) rows.remove(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (rows == null || rows.size() == 0) recyclerviewParent.setVisibility(View.GONE);
        else {
            recyclerviewParent.setVisibility(View.VISIBLE);
            if (rows == null && rows.size() != 0) {
            } else {
                mArrayList.clear();
                mArrayList.addAll(rows);
            }
            mSearchResultAllDynamicAdapter = new SearchResultAllDynamicAdapter(R.layout.item_find_attention, mArrayList, this);
            recyclerView.setAdapter(mSearchResultAllDynamicAdapter);
        }
    }

    /**
     * Saves the author's id in userId before the request, because the dynamic follow callbacks use
     * it to choose which rows to update. A row already followed gets an unfollow request.
     */
    public void onClickToAttentionUser(SearchResultDynamicInfo.Rows rows) {
        userId = rows.getUser_id();
        if (rows.getAttention()) {
            mPresenter.cancelAttention(rows.getUser_id(), 2);
        } else {
            mPresenter.attentionUser(rows.getUser_id(), 2);
        }
    }

    /**
     * Puts each topic before the content as "#title# ". Topics "a" and "b" with content "hi" give
     * "#a# #b# hi". A link tap opens the first topic whose "#title#" appears in the tapped text; a
     * tap elsewhere on the text goes through the existence check to the dynamic detail.
     */
    public void setTopicRV(SearchResultDynamicInfo.Rows rows, AutoLinkAllTextView allTextView) {
        String topicString = "";
        if (rows.getTopicList() != null && rows.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList row0 : rows.getTopicList()) {
                topicString += "#" + row0.getTitle() + "#" + " ";
            }
        }
        String allContent = topicString + rows.getContent();
        AutoLinkHerfManager.setAllContent(allContent, allTextView, (mode, text) -> {
            boolean isExsist = false;
            int responseTopic = -1;
            // The null check is part of the loop condition, so a dynamic without a topic list
            // finds no match and nothing opens.
            for (int i = 0; rows.getTopicList() != null && i < rows.getTopicList().size(); i++) {
                if (text.contains("#" + rows.getTopicList().get(i).getTitle() + "#")) {
                    isExsist = true;
                    responseTopic = i;
                    break;
                }
            }
            if (isExsist && responseTopic != -1) {
                Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("topicid_data", rows.getTopicList().get(responseTopic).getId());
                bundle.putString("jumpurl_data", "#/topic");
                bundle.putString("topicname_data", rows.getTopicList().get(responseTopic).getTitle());
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            }
        });
        allTextView.setOnClickListener(v -> onClickToJumpDynamicDetail(rows));
    }

    /**
     * Navigation waits for the presenter's existence check, which ends in existDynamicSuccess.
     */
    public void onClickToJumpDynamicDetail(SearchResultDynamicInfo.Rows rows) {
        mPresenter.existDynamic(rows.getId().longValue());
    }

    /**
     * For type 0: a video dynamic (dynamic_type 1) shows one cell built from its cover and video
     * URLs, an album shows a 3-column grid, and no album hides the list. Any other type shows one
     * multi-type item whose item type equals the dynamic's type.
     */
    public void setPicRV(SearchResultDynamicInfo.Rows rows, RecyclerView recyclerView) {
        if (rows.getType() == 0) {
            if (rows.getDynamic_type() == 1) {
                recyclerView.setVisibility(View.VISIBLE);
                List<SearchResultDynamicInfo.Rows.AlbumList> lists = new ArrayList<>();
                SearchResultDynamicInfo.Rows.AlbumList albumList = new SearchResultDynamicInfo.Rows.AlbumList();
                albumList.setImageUrl(rows.getCover_url());
                albumList.setVideoPath(rows.getVideo_url());
                lists.add(albumList);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                recyclerView.setAdapter(new SearchResultAllDynamicPicThreeAdapter(R.layout.item_find_attention_item_picture_list_more5, lists, this, true));
                // Returns early so the video cell is not replaced by the album grid below.
                return;
            }
            if (rows.getAlbumList() != null && rows.getAlbumList().size() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerView.setAdapter(new SearchResultAllDynamicPicThreeAdapter(R.layout.item_find_attention_item_picture_list_more, rows.getAlbumList(), this, false));
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            List<SearchResultDynamicMulTypeInfo> mults = new ArrayList<>();
            SearchResultDynamicMulTypeInfo info = new SearchResultDynamicMulTypeInfo();
            info.setRows(rows);
            info.setItemType(rows.getType());
            mults.add(info);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Replaced on every call; the field keeps only the adapter of the most recently bound
            // dynamic.
            mSearchResultAllDynamicMulTypeAdapter = new SearchResultAllDynamicMulTypeAdapter(mults, this);
            recyclerView.setAdapter(mSearchResultAllDynamicMulTypeAdapter);
        }

    }

    /**
     * Chooses the target by type. 0 checks its own id and 3 checks its associated id, both through
     * existDynamic. 1 opens an activity, 2 a strategy article, 4 a topic, 5 a venue with source 2,
     * 6 a medal wall and 7 an official activity. Any other type does nothing.
     */
    public void onClickToJump(SearchResultDynamicInfo.Rows rows) {
        if (rows.getType() == 0) {
            mPresenter.existDynamic(rows.getId().longValue());
        } else if (rows.getType() == 1) {
            Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(rows.getAssociated_id()));
            putUserId(bundle);
            bundle.putString("image_data", rows.getAssociatedArr().getImageUrl());
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (rows.getType() == 2) {
            Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#/strategy_detail");
            putUserId(bundle);
            bundle.putString("articeid_data", String.valueOf(rows.getAssociated_id()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (rows.getType() == 3) {
            mPresenter.existDynamic(rows.getAssociated_id().longValue());
        } else if (rows.getType() == 4) {
            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("topicid_data", rows.getAssociated_id());
            bundle.putString("jumpurl_data", "#/topic");
            bundle.putString("topicname_data", rows.getAssociatedArr().getTitle());
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (rows.getType() == 5) {
            Intent intent = new Intent(getContext(), VenueDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("venueid_data", rows.getAssociated_id());
            bundle.putInt("source_data", 2);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (rows.getType() == 6) {
            // When the associated user is the signed-in user, the medal wall opens with no extras;
            // otherwise it receives that user's id, avatar and nickname.
            if (PreferencesUtil.getInstance().getUserInfo(getContext()) != null && rows.getAssociated_id().equals(PreferencesUtil.getInstance().getUserInfo(getContext()).getId())) {
                startActivity(new Intent(getContext(), MedalWallActivity.class));
            } else {
                Intent intent = new Intent(getContext(), MedalWallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("jumpsource_data", 1);
                bundle.putInt("userid_data", rows.getAssociated_id());
                bundle.putString("avatar_data", rows.getAssociatedArr().getImageUrl());
                bundle.putString("nickname_data", rows.getAssociatedArr().getNickname());
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            }
        } else if (rows.getType() == 7) {
            Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(rows.getAssociated_id()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }

    /**
     * Same existence-checked path to the dynamic detail as onClickToJumpDynamicDetail.
     */
    public void onClickToJumpDynamicDeatil(SearchResultDynamicInfo.Rows rows) {
        mPresenter.existDynamic(rows.getId().longValue());
    }

    /**
     * Sends collect when the row's collection flag is true and cancel when it is false. The flag
     * is not changed here.
     */
    public void onClickToCollection(SearchResultDynamicInfo.Rows rows) {
        if (rows.getCollection()) mPresenter.collectionDynamic(rows.getId());
        else mPresenter.cancelCollectionDynamic(rows.getId());
    }

    /**
     * Sends like when the row's praise flag is true and cancel when it is false; the flag is left
     * as it is.
     */
    public void onClickToLike(SearchResultDynamicInfo.Rows rows) {
        if (rows.getPraise()) mPresenter.likeDynamic(rows.getId());
        else mPresenter.cancelLikeDynamic(rows.getId());
    }

    /**
     * The four like and collection callbacks only show the server message; no row or list is
     * updated.
     */
    @Override
    public void likeDynamicSuccess(String msg) {
        showMessage(msg);
    }

    @Override
    public void cancelLikeDynamicSuccess(String msg) {
        showMessage(msg);
    }

    @Override
    public void collectionDynamicSuccess(String msg) {
        showMessage(msg);
    }

    @Override
    public void cancelCollectionDynamicSuccess(String msg) {
        showMessage(msg);
    }

    /**
     * If the dynamic exists, opens its detail page with the id as a string. Otherwise shows a
     * fixed message and removes rows whose own id matches from the most recently bound dynamic
     * adapter. Example: dynamicId 42 matching the row at index 1 removes that row.
     */
    @Override
    public void existDynamicSuccess(Boolean exist, Long dynamicId) {
        if (exist) {
            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpurl_data", "#/dynamic");
            bundle.putString("dynamicid_data", String.valueOf(dynamicId));
            putUserId(bundle);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            showMessage("动态已删除");
            for (int i = 0; i < mSearchResultAllDynamicAdapter.getData().size(); i++) {
                SearchResultDynamicInfo.Rows rows = mSearchResultAllDynamicAdapter.getData().get(i);
                if (dynamicId.longValue() == rows.getId().longValue()) {
                    mSearchResultAllDynamicAdapter.remove(i);
                }
            }
        }
    }

    /**
     * Opens a topic detail from a topic search entry, using its nested topic id and title.
     */
    public void onClickToTopic(SearchResultDynamicTopic topic) {
        Intent intent = new Intent(getContext(), TopicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("topicid_data", topic.getTopicList().getId());
        bundle.putString("jumpurl_data", "#/topic");
        bundle.putString("topicname_data", topic.getTopicList().getTitle());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Marks every row in mArrayList by the saved author as followed, since one author can appear
     * in several rows, and then notifies the outer section adapter.
     */
    @Override
    public void attentionUserDynamicSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        for (SearchResultDynamicInfo.Rows rows : mArrayList) {
            if (userId == rows.getUser_id()) {
                rows.setAttention(true);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the followed flag on every row by the saved author and notifies the outer section
     * adapter.
     */
    @Override
    public void cancelAttentionDynamicSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        for (SearchResultDynamicInfo.Rows rows : mArrayList) {
            if (userId == rows.getUser_id()) {
                rows.setAttention(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a bottom popup with five share targets. Each one runs its share method and then
     * closes the popup. The window is dimmed to 60% opacity until the dismiss listener restores
     * it.
     */
    public void showBottomShare(SearchResultDynamicInfo.Rows rows) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bottom_share, null);
        LinearLayout localLayout = view.findViewById(R.id.ll_pop_share_one);
        LinearLayout weChatLayout = view.findViewById(R.id.ll_pop_share_two);
        LinearLayout weChatZoneLayout = view.findViewById(R.id.ll_pop_share_three);
        LinearLayout qqLayout = view.findViewById(R.id.ll_pop_share_four);
        LinearLayout qqzoneLayout = view.findViewById(R.id.ll_pop_share_five);
        localLayout.setOnClickListener(v -> {
            onClickToShareLocal(rows);
            mPopupWindowBottomShare.dismiss();
        });
        weChatLayout.setOnClickListener(v -> {
            onClickToShareWechat(rows);
            mPopupWindowBottomShare.dismiss();
        });
        weChatZoneLayout.setOnClickListener(v -> {
            onClickToShareWechatZone(rows);
            mPopupWindowBottomShare.dismiss();
        });
        qqLayout.setOnClickListener(v -> {
            onClickToShreToQQ(rows);
            mPopupWindowBottomShare.dismiss();
        });
        qqzoneLayout.setOnClickListener(v -> {
            onClickToShareToQQZone(rows);
            mPopupWindowBottomShare.dismiss();
        });
        mPopupWindowBottomShare = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params0 = getActivity().getWindow().getAttributes();
        params0.alpha = 0.6f;
        getActivity().getWindow().setAttributes(params0);
        mPopupWindowBottomShare.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 1f;
            getActivity().getWindow().setAttributes(params);
        });
        mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowBottomShare.setOutsideTouchable(true);
        mPopupWindowBottomShare.setTouchable(true);
        mPopupWindowBottomShare.setFocusable(true);
        // The popup was created in this call, so it is never showing yet and is always shown at
        // the bottom of the list container.
        if (!mPopupWindowBottomShare.isShowing())
            mPopupWindowBottomShare.showAtLocation(mRtlRvcommon, Gravity.BOTTOM, 0, 0);
        else mPopupWindowBottomShare.dismiss();
    }

    /**
     * Packs the dynamic for the in-app share screen. Type 0 uses its own id and other types use
     * the associated id. Types 1 and 7 map to item type 1, 0 maps to 3, and any other type keeps
     * its value. Example: type 7 becomes item type 1 with its associated id.
     */
    private void onClickToShareLocal(SearchResultDynamicInfo.Rows rows) {
        Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
        Bundle bundle = new Bundle();
        ShareDynamicMulInfo info = new ShareDynamicMulInfo();
        if (rows.getType() == 0) {
            info.setAssociated_id(rows.getId());
        } else {
            info.setAssociated_id(rows.getAssociated_id());
        }
        if (rows.getType() == 7 || rows.getType() == 1) {
            info.setItemType(1);
        } else if (rows.getType() == 0) {
            info.setItemType(3);
        } else {
            info.setItemType(rows.getType());
        }
        // Fills nickname and content per type. Types 2, 4 and 5 put their title in the nickname
        // field, and types 1 and 7 use the creation time as content. Type 0 joins topics with no
        // spaces, for example "#a##b#hi".
        ShareDynamicMulInfo.AssociatedArr associatedArr = new ShareDynamicMulInfo.AssociatedArr();
        if (rows.getType() == 0) {
            associatedArr.setNickname(rows.getNickname());
            String topicString = "";
            if (rows.getTopicList() != null && rows.getTopicList().size() != 0) {
                for (SearchResultDynamicInfo.Rows.TopicList row0 : rows.getTopicList()) {
                    topicString += "#" + row0.getTitle() + "#";
                }
            }
            associatedArr.setContent(topicString + rows.getContent());
        } else if (rows.getType() == 1) {
            associatedArr.setNickname(rows.getAssociatedArr().getNickname());
            associatedArr.setContent("" + rows.getAssociatedArr().getCreateTime());
        } else if (rows.getType() == 2) {
            associatedArr.setNickname(rows.getAssociatedArr().getTitle());
            associatedArr.setContent(rows.getAssociatedArr().getContent());
        } else if (rows.getType() == 3) {
            associatedArr.setNickname(rows.getAssociatedArr().getNickname());
            associatedArr.setContent(rows.getAssociatedArr().getContent());
        } else if (rows.getType() == 4) {
            associatedArr.setNickname(rows.getAssociatedArr().getTitle());
            associatedArr.setContent(rows.getAssociatedArr().getContent());
        } else if (rows.getType() == 5) {
            associatedArr.setNickname(rows.getAssociatedArr().getTitle());
            associatedArr.setContent(rows.getAssociatedArr().getContent());
        } else if (rows.getType() == 6) {
            associatedArr.setNickname(rows.getAssociatedArr().getNickname());
            associatedArr.setContent(rows.getAssociatedArr().getContent());
        } else if (rows.getType() == 7) {
            associatedArr.setNickname(rows.getAssociatedArr().getNickname());
            associatedArr.setContent("" + rows.getAssociatedArr().getCreateTime());
        }
        // Image choice: type 0 takes its first album image or else the author's avatar; types 1 to
        // 7 take the associated object's image; other types set none.
        if (rows.getType() == 0) {
            if (rows.getAlbumList() != null && rows.getAlbumList().size() != 0) {
                associatedArr.setImageUrl(rows.getAlbumList().get(0).getImageUrl());
            } else {
                associatedArr.setImageUrl(rows.getAvatar());
            }
        } else if (rows.getType() == 1) {
            associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
        } else if (rows.getType() == 2) {
            associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
        } else if (rows.getType() == 3) {
            associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
        } else if (rows.getType() == 4) {
            associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
        } else if (rows.getType() == 5) {
            associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
        } else if (rows.getType() == 6) {
            associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
        } else if (rows.getType() == 7) {
            associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
        }
        info.setAssociatedArr(associatedArr);
        // The whole object is passed as one Serializable extra under "data_info".
        bundle.putSerializable("data_info", info);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Uses the topic-prefixed content as both title and description, links to the dynamic's share
     * page, and uses a fixed image resource. It differs from onClickToShareWechat only in the
     * final argument: 1 here, 0 there.
     */
    private void onClickToShareWechatZone(SearchResultDynamicInfo.Rows rows) {
        String topicString = "";
        if (rows.getTopicList() != null && rows.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList row0 : rows.getTopicList()) {
                topicString += "#" + row0.getTitle() + "#";
            }
        }
        String dynamicOldContent = topicString + rows.getContent();
        String webUlr = "https://share.app.example/#/share_dynamic?id=" + rows.getId();
        WeChatServiceImpl.getInstance().shareToTui(getContext(), webUlr, dynamicOldContent, dynamicOldContent, R.mipmap.test, 1);
    }

    /**
     * Same payload as onClickToShareWechatZone, with 0 as the final argument.
     */
    private void onClickToShareWechat(SearchResultDynamicInfo.Rows rows) {
        String topicString = "";
        if (rows.getTopicList() != null && rows.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList row0 : rows.getTopicList()) {
                topicString += "#" + row0.getTitle() + "#";
            }
        }
        String dynamicOldContent = topicString + rows.getContent();
        String webUlr = "https://share.app.example/#/share_dynamic?id=" + rows.getId();
        WeChatServiceImpl.getInstance().shareToTui(getContext(), webUlr, dynamicOldContent, dynamicOldContent, R.mipmap.test, 0);
    }

    /**
     * Shares to QQ with req_type 1, the author's nickname after "@" as the title and the
     * topic-prefixed content as the summary. BitmapUtils.saveBitmap writes the logo under a fixed
     * file name, and its return value is sent as the local image path.
     */
    private void onClickToShreToQQ(SearchResultDynamicInfo.Rows rows) {
        String topicString = "";
        if (rows.getTopicList() != null && rows.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList row0 : rows.getTopicList()) {
                topicString += "#" + row0.getTitle() + "#";
            }
        }
        String dynamicOldContent = topicString + rows.getContent();
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "@" + rows.getNickname());
        params.putString("summary", dynamicOldContent);
        params.putString("targetUrl", "https://share.app.example/#/share_dynamic?id=" + rows.getId());
        params.putString("imageLocalUrl", BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
        params.putString("appName", "示例应用");
        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
    }

    private String getResourcesUri(@DrawableRes int id) {
        Resources resources = getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" +
                resources.getResourcePackageName(id) +
                "/" +
                resources.getResourceTypeName(id) +
                "/" +
                resources.getResourceEntryName(id);
        return uriPath;
    }

    /**
     * Shares to Qzone with req_type 0. The saved logo path is the only entry in the image URL
     * list, and the same file name as the QQ share is reused.
     */
    private void onClickToShareToQQZone(SearchResultDynamicInfo.Rows rows) {
        String topicString = "";
        if (rows.getTopicList() != null && rows.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList row0 : rows.getTopicList()) {
                topicString += "#" + row0.getTitle() + "#";
            }
        }
        String dynamicOldContent = topicString + rows.getContent();
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", "@" + rows.getNickname());
        params.putString("summary", dynamicOldContent);
        params.putString("targetUrl", "https://share.app.example/#/share_dynamic?id=" + rows.getId());
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone(getActivity(), params, new MyIUiListener());
    }

    /**
     * Runs on every returning screen, including the detail screens started with request code 12.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hand QQ / Qzone share results back to the Tencent SDK
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        // The second handoff runs only for REQUEST_API results that carry one of the three share
        // result codes.
        if (requestCode == Constants.REQUEST_API && (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE)) {
            Tencent.handleResultData(data, mIUiListener);
        }
    }

    /**
     * All three callbacks are empty, so share outcomes from QQ and Qzone are received but cause no
     * change or message.
     */
    class MyIUiListener implements IUiListener {
        @Override
        public void onCancel() {

        }

        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }
    }

}
