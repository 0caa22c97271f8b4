/*
 * Shows the signed-in user's collected posts in a pull-to-refresh, paged list, and handles every
 * tap that the row adapters pass back to it. The presenter loads pages into
 * getMyCollectionDynamicSuccess or loadMoregetMyCollectionDynamic, which fill mList, the list
 * shared with CollectionDynamicAdapter. The adapters call the public methods here (setTopicRV,
 * setPicRV, the onClickTo* handlers and showBottomShare) to bind sub-views, open detail activities
 * or send presenter requests, and the presenter's replies update the same rows. The share sheet
 * sends a post to an in-app share screen, WeChat, QQ or Qzone, and QQ results return through
 * onActivityResult into the Tencent SDK.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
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
import com.lordeto.wogen.adapter.CollectionDynamicAdapter;
import com.lordeto.wogen.adapter.CollectionDynamicMulTypeAdapter;
import com.lordeto.wogen.adapter.CollectionDynamicPicThreeAdapter;
import com.lordeto.wogen.adapter.CollectionDynamicTopicAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.AutoLinkHerfManager;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkAllTextView;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicMulTypeInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicTopic;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.MedalWallActivity;
import com.lordeto.wogen.ui.presenter.CollectionDynamicPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏动态
 */
public class CollectionDynamicFragment extends BaseFragment<UserContract.CollectionDynamicPresenterView, CollectionDynamicPresenter>
        implements UserContract.CollectionDynamicPresenterView {
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;

    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder mUnbinder;

    /**
     * Stays null until the first successful load creates it, so the RecyclerView first gets a null
     * adapter in initView; attentionUserSuccess and existDynamicSuccess dereference it directly.
     */
    CollectionDynamicAdapter mAdapter;
    CollectionDynamicMulTypeAdapter mCollectionDynamicMulTypeAdapter;
    CollectionDynamicTopicAdapter mCollectionDynamicTopicAdapter;
    /**
     * Replaced on every showBottomShare call; the click lambdas read this field when tapped, so
     * they dismiss whichever popup was built last.
     */
    PopupWindow mPopupWindowBottomShare;

    /**
     * Passed to the Tencent SDK in onActivityResult; all of its callbacks are empty, so QQ share
     * outcomes cause no visible reaction.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    /**
     * Created in initView and used only by the QQ and Qzone share methods.
     */
    private Tencent mTencent;

    /**
     * Holds a single pending author id; onClickToAttentionUser sets it before the request, and the
     * follow callbacks read it, so a second tap before the first reply arrives overwrites it.
     */
    private int userId = 0;//被操作者ID

    /**
     * The same list instance is handed to CollectionDynamicAdapter, so updates go through
     * clear/addAll plus a notify; assigning a new list to this field would detach it from the
     * adapter.
     */
    List<SearchResultDynamicInfo.Rows> mList = new ArrayList<>();
    List<SearchResultDynamicTopic> mtopic = new ArrayList<>();
    List<SearchResultDynamicInfo.Rows.AlbumList> mAttentionPics = new ArrayList<>();

    @Override
    public void showMsg(String msgStr) {
        showMessage(msgStr);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Binding must come before initPage and initView because initView uses the bound views
        // right away.
        mUnbinder = ButterKnife.bind(this, view);
        // page and pageSize, used below, are not declared in this class; their starting values
        // come from the base class.
        initPage();
        initView();
        return view;
    }

    private void initView() {

        // The QQ/Qzone share calls and onActivityResult depend on this instance, so it must exist
        // before the share sheet is used.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Pulling up moves to the next page before asking for it, e.g. after page 1 is shown it
        // requests page 2; the reply goes to loadMoregetMyCollectionDynamic, which appends.
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshlayout -> {
            page = page + 1;
            mPresenter.getMyCollectionDynamic(page, pageSize);
        });
        // A refresh resets to page 1, and the success callback clears mList, so a refresh replaces
        // the list rather than growing it.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshlayout -> {
            page = 1;
            mPresenter.getMyCollectionDynamic(page, pageSize);
        });

        mViewRvcommon.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        // Turns off nested scrolling for the list inside the SmartRefreshLayout.
        mRvRvcommon.setNestedScrollingEnabled(false);//禁止嵌套滚动
        // On first creation mAdapter is still null here; the real adapter is attached when the
        // first page arrives.
        mRvRvcommon.setAdapter(mAdapter);
        // Initial request; its reply arrives in getMyCollectionDynamicSuccess.
        mPresenter.getMyCollectionDynamic(page, pageSize);
    }

    @Override
    protected CollectionDynamicPresenter createPresenter(Context context) {
        return new CollectionDynamicPresenter(context);
    }

    @Override
    public void getMyCollectionDynamicSuccess(SearchResultDynamicInfo bean) {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // The "updated" banner hides 2000 ms after a successful load. The activity and view checks
        // skip the exit animation if the fragment or its view is gone by then.
        new Handler().postDelayed(() -> {
            if (getActivity() != null && mTvRvcommonUpdateText != null) {
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000);

        // Clearing first is what makes a refresh replace the old rows; when the reply is empty the
        // notify below makes the stale rows disappear from the screen.
        mList.clear();
        if ((bean.getRows() == null || bean.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The "no data" view is shown only when the reply has no rows, and hidden otherwise.
        if (bean == null || bean.getRows() == null || bean.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (bean != null && (bean.getRows() != null && bean.getRows().size() != 0)) {
            mList.addAll(bean.getRows());
        }
        // The first successful load builds the adapter over mList with this fragment as its
        // callback target; later loads reuse it and only notify.
        if (mAdapter == null) {
            mAdapter = new CollectionDynamicAdapter(R.layout.item_find_attention, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoregetMyCollectionDynamic(SearchResultDynamicInfo bean) {
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (bean.getRows() != null && bean.getRows().size() != 0) {
            mList.addAll(bean.getRows());
            if (mAdapter == null) {
                mAdapter = new CollectionDynamicAdapter(R.layout.item_find_attention, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void likeDynamicSuccess(String msgStr) {
        showMessage(msgStr);
    }

    @Override
    public void cancelLikeDynamicSuccess(String msgStr) {
        showMessage(msgStr);
    }

    @Override
    public void collectionDynamicSuccess(String msgStr) {
        showMessage(msgStr);
    }

    @Override
    public void cancelCollectionDynamicSuccess(String msgStr) {
        showMessage(msgStr);
    }

    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo bean) {
        for (SearchResultDynamicInfo.Rows rows : mList) {
            if (userId == rows.getUser_id()) {
                rows.setAttention(true);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo bean) {
        for (SearchResultDynamicInfo.Rows rows : mList) {
            if (userId == rows.getUser_id()) {
                rows.setAttention(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void existDynamicSuccess(Boolean isExist, Long dynamicId) {
        if (isExist) {
            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpurl_data", "#/dynamic");
            bundle.putString("dynamicid_data", String.valueOf(dynamicId));
            // The current user's id is read from saved preferences for each jump.
            bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            showMessage("动态已删除");
            // Rows are matched on getId(); after a removal the index steps back so the row that
            // shifted into slot i is checked too, e.g. ids [5, 9, 5] with dynamicId 5 remove index
            // 0, recheck 9 at index 0, then remove the 5 at index 1, leaving [9].
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                SearchResultDynamicInfo.Rows rows = mAdapter.getData().get(i);
                if (dynamicId.longValue() == rows.getId().longValue()) {
                    mAdapter.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Binds a post's text: each topic becomes a "#title# " prefix before the content, e.g. topics
     * A and B with content "hi" give "#A# #B# hi". Tapping a link opens the first topic whose
     * "#title#" appears in the matched text; a tap elsewhere on the text goes to the post detail
     * through the existence check.
     */
    public void setTopicRV(SearchResultDynamicInfo.Rows rows, AutoLinkAllTextView atContent) {
        String topicStr = "";
        if (rows.getTopicList() != null && rows.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList topic : rows.getTopicList()) {
                topicStr = topicStr + "#" + topic.getTitle() + "#" + " ";
            }
        }
        AutoLinkHerfManager.setAllContent(topicStr + rows.getContent(), atContent, (autoLinkMode, matchedText) -> {
            int selectIndex = -1;
            // The null check sits in the loop condition, so a row without topics leaves
            // selectIndex at -1 and the tap does nothing.
            for (int i = 0; rows.getTopicList() != null && i < rows.getTopicList().size(); i++) {
                if (matchedText.contains("#" + rows.getTopicList().get(i).getTitle() + "#")) {
                    selectIndex = i;
                    break;
                }
            }
            if (selectIndex != -1) {
                Intent mIntent = new Intent(getContext(), TopicDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("topicid_data", rows.getTopicList().get(selectIndex).getId());
                bundle.putString("jumpurl_data", "#/topic");
                bundle.putString("topicname_data", rows.getTopicList().get(selectIndex).getTitle());
                mIntent.putExtras(bundle);
                startActivityForResult(mIntent, 12);
            }
        });
        // Ordinary taps on the text go through onClickToJumpDynamicDetail, so a deleted post is
        // removed rather than opened.
        atContent.setOnClickListener(v -> onClickToJumpDynamicDetail(rows));
    }

    /**
     * Binds the media area of a row: type 0 posts show a video cell or an image grid, and every
     * other type shows a single embedded card chosen by the row's type.
     */
    public void setPicRV(SearchResultDynamicInfo.Rows rows, RecyclerView rv_pic) {
        if (rows.getType() == 0) {
            // A video post becomes one synthetic album entry with the cover image and video path,
            // item type 4, in a one-column grid.
            if (rows.getDynamic_type() == 1) {
                rv_pic.setVisibility(View.VISIBLE);
                List<SearchResultDynamicInfo.Rows.AlbumList> mAlbumList = new ArrayList<>();
                SearchResultDynamicInfo.Rows.AlbumList mAlbumList1 = new SearchResultDynamicInfo.Rows.AlbumList();
                mAlbumList1.setImageUrl(rows.getCover_url());
                mAlbumList1.setVideoPath(rows.getVideo_url());
                mAlbumList1.setItemType(4);
                mAlbumList.add(mAlbumList1);
                rv_pic.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                // This local mAdapter hides the field of the same name; the main list adapter is
                // not touched.
                CollectionDynamicPicThreeAdapter mAdapter = new CollectionDynamicPicThreeAdapter(mAlbumList, this);
                rv_pic.setAdapter(mAdapter);
            } else {
                if (rows.getAlbumList() == null || rows.getAlbumList().size() == 0) {
                    rv_pic.setVisibility(View.GONE);
                } else {
                    rv_pic.setVisibility(View.VISIBLE);
                    // The grid is at most three columns wide: 2 images give 2 columns, 5 images
                    // give 3; every image gets that column count as its item type.
                    int size = 0;
                    if (rows.getAlbumList().size() > 3) {
                        size = 3;
                    } else {
                        size = rows.getAlbumList().size();
                    }
                    for (int i = 0; i < rows.getAlbumList().size(); i++) {
                        SearchResultDynamicInfo.Rows.AlbumList mAlbumList = rows.getAlbumList().get(i);
                        // This writes into the row's own album entries, so the item type stays on
                        // the data and is recomputed on every bind.
                        mAlbumList.setItemType(size);
                    }
                    rv_pic.setLayoutManager(new GridLayoutManager(getActivity(), size));
                    CollectionDynamicPicThreeAdapter mAdapter = new CollectionDynamicPicThreeAdapter(rows.getAlbumList(), this);
                    rv_pic.setAdapter(mAdapter);
                }
            }
        } else {
            rv_pic.setVisibility(View.VISIBLE);
            // Non-post rows are wrapped in a one-element multi-type list whose item type is the
            // row type, which lets the adapter pick a card layout per type.
            List<SearchResultDynamicMulTypeInfo> mListType = new ArrayList<>();
            SearchResultDynamicMulTypeInfo mInfo = new SearchResultDynamicMulTypeInfo();
            mInfo.setRows(rows);
            mInfo.setItemType(rows.getType());
            mListType.add(mInfo);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_pic.setLayoutManager(mLayoutManager);
            // The field is overwritten on every bind, so it only ever refers to the most recently
            // bound row's adapter.
            mCollectionDynamicMulTypeAdapter = new CollectionDynamicMulTypeAdapter(mListType, this);
            rv_pic.setAdapter(mCollectionDynamicMulTypeAdapter);
        }
    }

    /**
     * Opens topic detail from a topic entry, with the same request code 12 used by every jump in
     * this class.
     */
    public void onClickToTopic(SearchResultDynamicTopic mTopicBean) {
        Intent mIntent = new Intent(getContext(), TopicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("topicid_data", mTopicBean.getTopicList().getId());
        bundle.putString("jumpurl_data", "#/topic");
        bundle.putString("topicname_data", mTopicBean.getTopicList().getTitle());
        mIntent.putExtras(bundle);
        startActivityForResult(mIntent, 12);
    }

    /**
     * Routes a tap by row type: types 0 and 3 first check the post still exists (type 0 by the row
     * id, type 3 by the associated id), types 1, 2, 4, 5, 6 and 7 open their detail screens
     * directly with the associated id, and any other type does nothing.
     */
    public void onClickToJump(SearchResultDynamicInfo.Rows mInfo) {
        if (mInfo.getType() == 0) {//动态
            mPresenter.existDynamic(mInfo.getId().longValue());
        } else if (mInfo.getType() == 1) {//普通活动
            Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(mInfo.getAssociated_id()));
            bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            bundle.putString("image_data", mInfo.getAssociatedArr().getImageUrl());
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (mInfo.getType() == 2) {//战区攻略
            Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#/strategy_detail");
            bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            bundle.putString("articeid_data", String.valueOf(mInfo.getAssociated_id()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (mInfo.getType() == 3) {
            mPresenter.existDynamic(mInfo.getAssociated_id().longValue());
        } else if (mInfo.getType() == 4) {//话题
            Intent mIntent = new Intent(getContext(), TopicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("topicid_data", mInfo.getAssociated_id());
            bundle.putString("jumpurl_data", "#/topic");
            bundle.putString("topicname_data", mInfo.getAssociatedArr().getTitle());
            mIntent.putExtras(bundle);
            startActivityForResult(mIntent, 12);
        } else if (mInfo.getType() == 5) {//场馆详情
            Intent mIntent = new Intent(getContext(), VenueDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("venueid_data", mInfo.getAssociated_id());
            bundle.putInt("source_data", 2);
            mIntent.putExtras(bundle);
            startActivityForResult(mIntent, 12);
        } else if (mInfo.getType() == 6) {//勋章
            // When the medal belongs to the current user the medal wall opens with no extras;
            // otherwise it receives the other user's id, avatar and nickname plus a jump source of
            // 1.
            if (mInfo.getAssociated_id().equals(PreferencesUtil.getInstance().getUserInfo(getContext()).getId())) {
                startActivityForResult(new Intent(getContext(), MedalWallActivity.class), 12);
            } else {
                Intent intent = new Intent(getContext(), MedalWallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("jumpsource_data", 1);
                bundle.putInt("userid_data", mInfo.getAssociated_id());
                bundle.putString("avatar_data", mInfo.getAssociatedArr().getImageUrl());
                bundle.putString("nickname_data", mInfo.getAssociatedArr().getNickname());
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            }
        } else if (mInfo.getType() == 7) {//官方活动
            Intent mIntent = new Intent(getContext(), OfficialActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(mInfo.getAssociated_id()));
            mIntent.putExtras(bundle);
            startActivityForResult(mIntent, 12);
        }
    }

    /**
     * Always checks existence by the row's own id, whatever the row type.
     */
    public void onClickToJumpDynamicDetail(SearchResultDynamicInfo.Rows mInfo) {
        mPresenter.existDynamic(mInfo.getId().longValue());
    }

    /**
     * Stores the author id for the reply callbacks, then unfollows if the row is already marked
     * followed and follows otherwise.
     */
    public void onClickToAttentionUser(SearchResultDynamicInfo.Rows info) {
        userId = info.getUser_id();
        if (info.getAttention()) {
            mPresenter.cancelAttention(info.getUser_id());
        } else {
            mPresenter.attentionUser(info.getUser_id());
        }
    }

    /**
     * Sends collectionDynamic when the row's collection flag is true and cancelCollectionDynamic
     * when it is false; the reply only shows a message and does not change the row.
     */
    public void onClickToCollection(SearchResultDynamicInfo.Rows info) {
        if (info.getCollection()) {
            mPresenter.collectionDynamic(info.getId());
        } else {
            mPresenter.cancelCollectionDynamic(info.getId());
        }
    }

    /**
     * Sends likeDynamic when the row's praise flag is true and cancelLikeDynamic otherwise; as
     * with collecting, the reply only shows a message.
     */
    public void onClickToLike(SearchResultDynamicInfo.Rows info) {
        if (info.getPraise()) {
            mPresenter.likeDynamic(info.getId());
        } else {
            mPresenter.cancelLikeDynamic(info.getId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is what the delayed banner task
        // checks before animating.
        mUnbinder.unbind();
    }

    /**
     * Builds a fresh bottom share sheet for one row each time it is called; each of its five
     * entries runs one share action and then closes the sheet, and the window is dimmed while the
     * sheet is open.
     */
    public void showBottomShare(SearchResultDynamicInfo.Rows mRows) {
        View popView;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        popView = inflater.inflate(R.layout.pop_bottom_share, null);
        LinearLayout llOne = popView.findViewById(R.id.ll_pop_share_one);
        LinearLayout llTwo = popView.findViewById(R.id.ll_pop_share_two);
        LinearLayout llThree = popView.findViewById(R.id.ll_pop_share_three);//微信圈
        LinearLayout llFour = popView.findViewById(R.id.ll_pop_share_four);
        LinearLayout llFive = popView.findViewById(R.id.ll_pop_share_five);
        llOne.setOnClickListener(v -> {
            onClickToShareLocal(mRows);
            mPopupWindowBottomShare.dismiss();
        });
        llTwo.setOnClickListener(v -> {
            onClickToShareWechat(mRows);
            mPopupWindowBottomShare.dismiss();
        });
        llThree.setOnClickListener(v -> {
            onClickToShareWechatZone(mRows);
            mPopupWindowBottomShare.dismiss();
        });
        llFour.setOnClickListener(v -> {
            onClickToShreToQQ(mRows);
            mPopupWindowBottomShare.dismiss();
        });
        llFive.setOnClickListener(v -> {
            onClickToShareToQQZone(mRows);
            mPopupWindowBottomShare.dismiss();
        });
        // A new popup is created every call, replacing the field the click lambdas use.
        mPopupWindowBottomShare = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //变为半透明背景
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 60% opacity behind the sheet; the dismiss listener
        // below restores full opacity.
        params.alpha = 0.6f;
        getActivity().getWindow().setAttributes(params);
        //pop关闭事件（恢复背景）
        mPopupWindowBottomShare.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getActivity().getWindow().getAttributes();
            params1.alpha = 1.0f;
            getActivity().getWindow().setAttributes(params1);
        });
        // With a transparent background set and outside touches enabled, a tap outside the sheet
        // closes it and triggers the dismiss listener.
        mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindowBottomShare.setOutsideTouchable(true);
        mPopupWindowBottomShare.setTouchable(true);
        mPopupWindowBottomShare.setFocusable(true);
        // The popup was just created and is not yet showing, so it is shown anchored to the bottom
        // of the root layout.
        if (!mPopupWindowBottomShare.isShowing()) {
            mPopupWindowBottomShare.showAtLocation(mRtlRvcommon, Gravity.BOTTOM, 0, 0);
        } else {
            mPopupWindowBottomShare.dismiss();
        }
    }

    //站内分享
    private void onClickToShareLocal(SearchResultDynamicInfo.Rows mRows) {
        // Opens the in-app share screen with a serialized ShareDynamicMulInfo built from the row:
        // its id, a card type, a title line, a text and an image, each chosen by the row type.
        Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
        Bundle bundle = new Bundle();
        ShareDynamicMulInfo mInfo = new ShareDynamicMulInfo();
        if (mRows.getType() == 0) {
            // A plain post (type 0) is shared by its own id; every other type is shared by the id
            // of the item it points to.
            mInfo.setAssociated_id(mRows.getId());
        } else {
            mInfo.setAssociated_id(mRows.getAssociated_id());
        }

        // Card type mapping: types 1 and 7 both become 1, type 0 becomes 3, and every other type
        // keeps its own number, so types 0 and 3 end up with the same card type.
        if (mRows.getType() == 7 || mRows.getType() == 1) {
            mInfo.setItemType(1);
        } else {
            if (mRows.getType() == 0) {
                mInfo.setItemType(3);
            } else {
                mInfo.setItemType(mRows.getType());
            }

        }
        ShareDynamicMulInfo.AssociatedArr mArr = new ShareDynamicMulInfo.AssociatedArr();
        //根据type进行区分 填充内容
        if (mRows.getType() == 0) {//动态
            mArr.setNickname(mRows.getNickname());
            // Unlike setTopicRV, topics are joined with no spaces here, e.g. topics A and B with
            // content "hi" give "#A##B#hi".
            String topicStr = "";
            if (mRows.getTopicList() != null && mRows.getTopicList().size() != 0) {
                for (SearchResultDynamicInfo.Rows.TopicList topic : mRows.getTopicList()) {
                    topicStr = topicStr + "#" + topic.getTitle() + "#";
                }
            }
            mArr.setContent(topicStr + mRows.getContent());

        } else if (mRows.getType() == 1) {
            mArr.setNickname(mRows.getAssociatedArr().getNickname());
            // The creation time is turned into a string by appending an empty string.
            mArr.setContent(mRows.getAssociatedArr().getCreateTime() + "");

        } else if (mRows.getType() == 2) {
            mArr.setNickname(mRows.getAssociatedArr().getTitle());
            mArr.setContent(mRows.getAssociatedArr().getContent());
        } else if (mRows.getType() == 3) {
            mArr.setNickname(mRows.getAssociatedArr().getNickname());
            mArr.setContent(mRows.getAssociatedArr().getContent());
        } else if (mRows.getType() == 4) {
            mArr.setNickname(mRows.getAssociatedArr().getTitle());
            mArr.setContent(mRows.getAssociatedArr().getContent());
        } else if (mRows.getType() == 5) {
            mArr.setNickname(mRows.getAssociatedArr().getTitle());
            mArr.setContent(mRows.getAssociatedArr().getContent());
        } else if (mRows.getType() == 6) {
            mArr.setNickname(mRows.getAssociatedArr().getNickname());
            mArr.setContent(mRows.getAssociatedArr().getContent());

        } else if (mRows.getType() == 7) {

            mArr.setNickname(mRows.getAssociatedArr().getNickname());
            mArr.setContent(mRows.getAssociatedArr().getCreateTime() + "");
        }

        // A post uses its first album image, or the author's avatar when it has no album; all
        // other types use the associated item's image.
        if (mRows.getType() == 0) {//动态
            if (mRows.getAlbumList() != null && mRows.getAlbumList().size() != 0) {
                mArr.setImageUrl(mRows.getAlbumList().get(0).getImageUrl());
            } else {
                mArr.setImageUrl(mRows.getAvatar());
            }
        } else if (mRows.getType() == 1) {
            mArr.setImageUrl(mRows.getAssociatedArr().getImageUrl());
        } else if (mRows.getType() == 2) {
            mArr.setImageUrl(mRows.getAssociatedArr().getImageUrl());
        } else if (mRows.getType() == 3) {
            mArr.setImageUrl(mRows.getAssociatedArr().getImageUrl());
        } else if (mRows.getType() == 4) {
            mArr.setImageUrl(mRows.getAssociatedArr().getImageUrl());
        } else if (mRows.getType() == 5) {
            mArr.setImageUrl(mRows.getAssociatedArr().getImageUrl());
        } else if (mRows.getType() == 6) {
            mArr.setImageUrl(mRows.getAssociatedArr().getImageUrl());
        } else if (mRows.getType() == 7) {
            mArr.setImageUrl(mRows.getAssociatedArr().getImageUrl());
        }
        mInfo.setAssociatedArr(mArr);
        // The receiving screen reads the info from the "data_info" extra.
        bundle.putSerializable("data_info", mInfo);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    //朋友圈
    private void onClickToShareWechatZone(SearchResultDynamicInfo.Rows mRows) {
        // Builds the shared text from the topic prefix and content, joined the same way as
        // onClickToShareLocal.
        String topicStr = "";
        if (mRows.getTopicList() != null && mRows.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList topic : mRows.getTopicList()) {
                topicStr = topicStr + "#" + topic.getTitle() + "#";
            }
        }
        String content = topicStr + mRows.getContent();
        // The post id is placed in the share URL, the same text is passed twice, and the last
        // argument is 1 here versus 0 in onClickToShareWechat, the only difference between the two
        // WeChat targets.
        WeChatServiceImpl.getInstance().shareToTui(getContext(),
                "https://share.example/#/share_dynamic?id=" + mRows.getId(),
                content,
                content,
                R.mipmap.test, 1);
    }

    //微信好友
    private void onClickToShareWechat(SearchResultDynamicInfo.Rows mRows) {
        String topicStr = "";
        if (mRows.getTopicList() != null && mRows.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList topic : mRows.getTopicList()) {
                topicStr = topicStr + "#" + topic.getTitle() + "#";
            }
        }
        String content = topicStr + mRows.getContent();
        // Same call as the Moments share except for the final argument of 0.
        WeChatServiceImpl.getInstance().shareToTui(getContext(),
                "https://share.example/#/share_dynamic?id=" + mRows.getId(),
                content,
                content,
                R.mipmap.test, 0);
    }

    /**
     * Shares a post to a QQ contact: the title is "@" plus the author's nickname, the summary is
     * the topic-prefixed text, and the target URL carries the post id.
     */
    private void onClickToShreToQQ(SearchResultDynamicInfo.Rows mRows) {
        String topicStr = "";
        if (mRows.getTopicList() != null && mRows.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList topic : mRows.getTopicList()) {
                topicStr = topicStr + "#" + topic.getTitle() + "#";
            }
        }
        String content = topicStr + mRows.getContent();
        Bundle params = new Bundle();
        // The request type here is 1, while the Qzone share uses 0.
        params.putInt("req_type", 1);
        //分享的标题
        params.putString("title", "@" + mRows.getNickname());
        //分享的消息摘要
        params.putString("summary", content);
        //分享消息被点击后的跳转URL
        params.putString("targetUrl", "https://share.example/#/share_dynamic?id=" + mRows.getId());
        // The logo resource is decoded and written to a file under a fixed name each time, and the
        // returned path is passed as the local image.
        String imageUrl = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
        params.putString("imageLocalUrl", imageUrl);

        params.putString("appName", "示例应用");
        // A new listener is created for each share; its callbacks are as empty as those of
        // mIUiListener.
        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());

    }

    /**
     * Builds an android.resource URI from the package, type and entry name of a resource, e.g. a
     * drawable entry named logo gives a path ending in "/drawable/logo".
     */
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
     * Shares a post to Qzone with the same title, summary and target URL as the QQ share, but the
     * image is passed as a one-element list of paths instead of a single local path.
     */
    private void onClickToShareToQQZone(SearchResultDynamicInfo.Rows mRows) {
        String topicStr = "";
        if (mRows.getTopicList() != null && mRows.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList topic : mRows.getTopicList()) {
                topicStr = topicStr + "#" + topic.getTitle() + "#";
            }
        }
        String content = topicStr + mRows.getContent();
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        //分享的标题
        params.putString("title", "@" + mRows.getNickname());
        //分享的消息摘要
        params.putString("summary", content);
        //需要跳转的链接，URL字符串。
        params.putString("targetUrl", "https://share.example/#/share_dynamic?id=" + mRows.getId());
        //分享的图片, 以ArrayList<String>的类型传入
        ArrayList<String> imageUrls = new ArrayList<>();
        // Saves the same logo file as the QQ share and wraps its path in a list under "imageUrl".
        String imageUrl = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
        imageUrls.add(imageUrl);
        params.putStringArrayList("imageUrl", imageUrls);

        mTencent.shareToQzone(getActivity(), params, new MyIUiListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        //qq 分享
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE ||
                    resultCode == Constants.REQUEST_QZONE_SHARE ||
                    resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
    }

    /**
     * Listener for QQ and Qzone share results; completion, error and cancel are all ignored.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    }

}
