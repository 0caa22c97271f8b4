/*
 * Shows a paged, pull-to-refresh feed of posts from followed users and handles what the user does
 * with each row: opening it, liking it, collecting it and sharing it. The presenter fetches pages.
 * getFollowDynamicSuccess replaces the feed and loadMoreGetFollowDynamic appends to it, both
 * through mList, which FindAttentionAdapter displays. The adapter calls back into the public
 * methods here (setTopicRV, setPicRV, onClickToJump, showBottomShare and others) to fill rows and
 * react to taps. Opening a post first asks the presenter whether it still exists, and
 * existDynamicSuccess then reads the row saved in mRows, so mRows must be set before that request.
 * EventBus events and activity results later refresh or remove single rows.
 */
package com.lordeto.wogen.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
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
import android.view.MotionEvent;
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
import com.lordeto.wogen.adapter.AttentionMulTypeAdapter;
import com.lordeto.wogen.adapter.AttentionPicOneAdapter;
import com.lordeto.wogen.adapter.AttentionPicThreeAdapter;
import com.lordeto.wogen.adapter.AttentionPicTwoAdapter;
import com.lordeto.wogen.adapter.AttentionTopicAdapter;
import com.lordeto.wogen.adapter.FindAttentionAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.AutoLinkHerfManager;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkAllTextView;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.datasource.entity.AttentionMulTypeInfo;
import com.lordeto.wogen.datasource.entity.AttentionTopic;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.datasource.entity.UpDynamicInfoEvent;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.activity.VideoDetailListActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.MedalWallActivity;
import com.lordeto.wogen.ui.presenter.FindAttentionPresenter;
import com.lordeto.wogen.view.MMLoading;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the FindAttentionView for FindAttentionPresenter, so every network result arrives
 * through the overridden view callbacks below. It uses page and pageSize as its paging state but
 * does not declare them here.
 */
public class FindAttentionFragment extends BaseFragment<FindContract.FindAttentionView, FindAttentionPresenter> implements FindContract.FindAttentionView {
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;

    /**
     * Stays null until the first fetch callback builds it, so code that reads it before any page
     * has loaded finds nothing attached.
     */
    private FindAttentionAdapter mFindAttentionAdapter;
    /**
     * The list handed to FindAttentionAdapter when it is built. Fetches clear it or append to it
     * in place and then notify the adapter.
     */
    private List<AttentionDynamicInfo.Rows> mList = new ArrayList<>();
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. After that, the
     * bound view fields are null again.
     */
    Unbinder mUnbinder;
    AttentionTopicAdapter mAttentionTopicAdapter;
    List<AttentionTopic> mtopic = new ArrayList<>();
    AttentionPicOneAdapter mAttentionPicOneAdapter;
    AttentionPicTwoAdapter mAttentionPicTwoAdapter;
    AttentionPicThreeAdapter mAttentionPicThreeAdapter;
    List<AttentionDynamicInfo.Rows.AlbumList> mAttentionPics = new ArrayList<>();
    /**
     * Replaced each time setPicRV binds a row whose type is not 0, so it only ever holds the
     * adapter of the most recently bound row of that kind.
     */
    AttentionMulTypeAdapter mAttentionMulTypeAdapter;
    /**
     * Created in initView with the platform app id and used by the two Tencent share methods.
     */
    private Tencent mTencent;
    /**
     * Receives share results that onActivityResult forwards to the Tencent SDK. The share calls
     * themselves pass fresh MyIUiListener instances instead.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    /**
     * A loading dialog that cannot be cancelled by the back key or by an outside touch. It only
     * goes away through dismissDialog.
     */
    private MMLoading mmLoading;
    /**
     * The row most recently opened through onClickToJump or onClickToJumpDynamic.
     * existDynamicSuccess and onActivityResult read it to decide what to open or remove.
     */
    AttentionDynamicInfo.Rows mRows;
    /**
     * Kept as a field so the option click handlers built in showBottomShare can dismiss the panel.
     * Each call to showBottomShare replaces it.
     */
    PopupWindow mPopupWindowBottomShare;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister call in onDestroyView. Without it,
        // onUpDynamicInfoEvent would never be called.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Binding has to happen before initView, because initView reads the bound refresh layout,
        // list and placeholder views.
        mUnbinder = ButterKnife.bind(this, view);
        // The dialog is built before initView runs, because initView may show it right away when
        // the just-published flag is set.
        mmLoading = new MMLoading.Builder(getActivity())
                .setCancelable(false)
                .setCancelOutside(false)
                .setShowMessage(true)
                .create();
        initPage();
        initView();
        return view;
    }

    /**
     * When the stored flag equals 1, shows a message half a second later and resets the flag to 0,
     * so the message appears only once per publish.
     */
    public void initFlag() {
        if (PreferencesUtil.getInstance() != null && getContext() != null) {
            if (PreferencesUtil.getInstance().getDynamicOrRaiderFlag(getContext()) == 1) {
                //动态
                getActivity().runOnUiThread(() -> new Handler().postDelayed(() -> showMessage("发布成功"), 500));
                PreferencesUtil.getInstance().persistentDynamicOrRaiderFlag(getContext(), 0);
            }
        }
    }

    private void initView() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Pulling up asks for the next page. Starting from page 1, successive pull-ups request
        // pages 2, 3 and so on, with the same pageSize each time.
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getFollowDynamic(page, pageSize);
        });
        // Refresh resets the counter, so later load-more calls continue from page 2 again.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getFollowDynamic(page, pageSize);
        });
        // The same flag that initFlag reads. Here it only shows the loading dialog, and it is not
        // reset here, so the later initFlag call can still show its message.
        if (PreferencesUtil.getInstance() != null && getContext() != null) {
            if (PreferencesUtil.getInstance().getDynamicOrRaiderFlag(getContext()) == 1) {
                //动态
                if (mmLoading != null) {
                    if (!mmLoading.isShowing())
                        mmLoading.show();
                }
            }
        }

        // The first request uses whatever page value the field holds at this point. The listeners
        // above change it only when the user pulls.
        mPresenter.getFollowDynamic(page, pageSize);
        mViewRvcommon.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(manager);
        // Turning off nested scrolling lets the surrounding SmartRefreshLayout handle the pull
        // gestures instead of the list.
        mRvRvcommon.setNestedScrollingEnabled(false);
        // mFindAttentionAdapter is only assigned inside the fetch callbacks, which build the
        // adapter and attach it to this list when none exists yet.
        mRvRvcommon.setAdapter(mFindAttentionAdapter);
    }

    /**
     * Called by the presenter to report a message. Stopping both refresh and load-more means
     * whichever spinner started the request is closed, since this method cannot tell which one
     * did.
     */
    @Override
    public void showMsg(String s) {
        showMessage(s);
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mSmartrefreshlayoutRvcommon.finishLoadMore();
    }

    @Override
    public void dismissDialog() {
        // Checking isShowing first makes repeated calls harmless, both when the dialog was never
        // shown and when it was already dismissed.
        if (mmLoading != null) {
            if (mmLoading.isShowing())
                mmLoading.dismiss();
        }
    }

    /**
     * Puts each topic title in front of the content as "#title# ", and opens the topic screen when
     * one of those links is tapped. For example, topics "A" and "B" with content "hi" give "#A#
     * #B# hi".
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setTopicRV(AttentionDynamicInfo.Rows rows, AutoLinkAllTextView textView) {
        String topic = "";
        if (rows.getTopicList() != null && rows.getTopicList().size() != 0) {
            for (AttentionDynamicInfo.Rows.TopicList topicListResBean : rows.getTopicList()) {
                topic += "#" + topicListResBean.getTitle() + "# ";
            }
        }
        AutoLinkHerfManager.setAllContent(topic + rows.getContent(), textView, (autoLinkMode, matchedText) -> {
            int position = -1;
            // Finds the first topic whose "#title#" appears inside the tapped text. A link that
            // matches no topic leaves position at -1, and nothing opens.
            for (int i = 0; rows.getTopicList() != null && i < rows.getTopicList().size(); i++) {
                if (matchedText.contains("#" + rows.getTopicList().get(i).getTitle() + "#")) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                Intent topicDetail = new Intent(getContext(), TopicDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("topicid_data", rows.getTopicList().get(position).getId());
                bundle.putString("jumpurl_data", "#/topic");
                bundle.putString("topicname_data", rows.getTopicList().get(position).getTitle());
                topicDetail.putExtras(bundle);
                // Passes the topic id, a fixed "#/topic" route and the title, which are the same
                // extras onClickToTopic sends.
                startActivityForResult(topicDetail, 12);
            }
        });
    }

    /**
     * Opens the topic screen for a topic entry, with the same extras setTopicRV builds, but takes
     * the id and title from the entry's nested topic.
     */
    public void onClickToTopic(AttentionTopic attentionTopic) {
        Intent intent = new Intent(getContext(), TopicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("topicid_data", attentionTopic.getTopicList().getId());
        bundle.putString("jumpurl_data", "#/topic");
        bundle.putString("topicname_data", attentionTopic.getTopicList().getTitle());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Touch-down coordinates for the tap test in setPicRV. Every picture list bound by setPicRV
     * shares these two fields.
     */
    private Float scrollX, scrollY;

    /**
     * Sets up a row's media area. A type-0 video gets one large cell; other type-0 posts get an
     * image grid of up to three columns, or no grid at all when there are no images; rows of any
     * other type get a single-item list that shows the linked content. Each branch sets the list's
     * visibility explicitly, so the result never depends on how the view was left before.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setPicRV(AttentionDynamicInfo.Rows rows, RecyclerView recyclerView) {
        // Returning false lets the RecyclerView still scroll and deliver child clicks. The
        // listener only watches the gesture to spot a tap.
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                scrollX = event.getX();
                scrollY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The tap test only runs when the touched view's id is not 0.
                if (v.getId() != 0) {
                    // For example, down at (100, 200) and up at (103, 198) gives distances of 3
                    // and 2, which counts as a tap. An up at (110, 200) moves 10 on x and is
                    // treated as a scroll.
                    float detScrollX = Math.abs(scrollX - event.getX());
                    float detScrollY = Math.abs(scrollY - event.getY());
                    // a tap without noticeable movement opens the dynamic
                    if (detScrollX <= 5.0F && detScrollY <= 5.0F) {
                        onClickToJumpDynamic(rows);
                    }
                }
            }
            return false;
        });
        if (rows.getType() == 0) {
            // For a video, a one-item album is built from the cover and video URLs and shown in a
            // single column with the video layout. The final adapter argument is true only in this
            // branch.
            if (rows.getDynamic_type() == 1) {
                recyclerView.setVisibility(View.VISIBLE);
                List<AttentionDynamicInfo.Rows.AlbumList> albumList = new ArrayList<>();
                AttentionDynamicInfo.Rows.AlbumList albumBean = new AttentionDynamicInfo.Rows.AlbumList();
                albumBean.setImageUrl(rows.getCover_url());
                albumBean.setVideoPath(rows.getVideo_url());
                albumList.add(albumBean);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                AttentionPicThreeAdapter attentionAdapter = new AttentionPicThreeAdapter(R.layout.item_find_attention_item_picture_list_more5, albumList, this, true);
                recyclerView.setAdapter(attentionAdapter);
            } else {
                if (rows.getAlbumList() != null && rows.getAlbumList().size() != 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // The column count is the image count capped at 3. Two images give 2 columns;
                    // five images give 3 columns that wrap onto a second line.
                    int itemSize = rows.getAlbumList().size();
                    if (itemSize > 3) {
                        itemSize = 3;
                    }
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), itemSize));
                    AttentionPicThreeAdapter attentionAdapter = null;
                    // A single image uses its own layout; any larger count shares the grid layout.
                    if (itemSize == 1) {
                        attentionAdapter = new AttentionPicThreeAdapter(R.layout.item_find_attention_item_picture_list_more4, rows.getAlbumList(), this, false);
                    } else {
                        attentionAdapter = new AttentionPicThreeAdapter(R.layout.item_find_attention_item_picture_list_more, rows.getAlbumList(), this, false);
                    }
                    recyclerView.setAdapter(attentionAdapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // Wraps the row in a one-element list and uses the row's type as the item type, so the
            // multi-type adapter can pick the matching layout for that row.
            List<AttentionMulTypeInfo> mulList = new ArrayList<>();
            AttentionMulTypeInfo attentionMulTypeInfo = new AttentionMulTypeInfo();
            attentionMulTypeInfo.setRows(rows);
            attentionMulTypeInfo.setItemType(rows.getType());
            mulList.add(attentionMulTypeInfo);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            mAttentionMulTypeAdapter = new AttentionMulTypeAdapter(mulList, this);
            recyclerView.setAdapter(mAttentionMulTypeAdapter);
        }
    }

    /**
     * The row's flag is read as the state to reach: true sends collectionDynamic and false sends
     * cancelCollectionDynamic. The flag must therefore already hold the new value when this is
     * called.
     */
    public void onClickToCollection(AttentionDynamicInfo.Rows rows) {
        if (rows.getCollection()) {
            mPresenter.collectionDynamic(rows.getId());
        } else {
            mPresenter.cancelCollectionDynamic(rows.getId());
        }
    }

    /**
     * Same rule as onClickToCollection: true sends likeDynamic and false sends cancelLikeDynamic,
     * so the flag must already be toggled.
     */
    public void onClickToLike(AttentionDynamicInfo.Rows rows) {
        if (rows.getPraise()) {
            mPresenter.likeDynamic(rows.getId());
        } else {
            mPresenter.cancelLikeDynamic(rows.getId());
        }
    }

    /**
     * Chooses a destination by row type, 0 to 7; any other type does nothing. Types 0 and 3 go
     * through the existence check first, and the others open their screens directly with the
     * associated id. Every screen is started for a result, so onActivityResult can react when it
     * returns.
     */
    public void onClickToJump(AttentionDynamicInfo.Rows rows) {
        // Stored before any request, because existDynamicSuccess and onActivityResult both read
        // mRows later.
        mRows = rows;
        if (mRows.getType() == 0) {
            mPresenter.existDynamic(mRows.getId());
        } else if (mRows.getType() == 1) {
            Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(mRows.getAssociated_id()));
            bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            bundle.putString("image_data", mRows.getAssociatedArr().getImageUrl());
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (mRows.getType() == 2) {
            Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#/strategy_detail");
            bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            bundle.putString("articeid_data", String.valueOf(mRows.getAssociated_id()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (mRows.getType() == 3) {
            // Type 3 checks the associated post's id rather than the row's own id, while type 0
            // checks the row's own id.
            mPresenter.existDynamic(mRows.getAssociated_id());
        } else if (mRows.getType() == 4) {
            Intent topicDetail = new Intent(getContext(), TopicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("topicid_data", mRows.getAssociated_id());
            bundle.putString("jumpurl_data", "#/topic");
            bundle.putString("topicname_data", mRows.getAssociatedArr().getTitle());
            topicDetail.putExtras(bundle);
            startActivityForResult(topicDetail, 12);
        } else if (mRows.getType() == 5) {
            Intent intent = new Intent(getContext(), VenueDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("venueid_data", mRows.getAssociated_id());
            bundle.putInt("source_data", 2);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (mRows.getType() == 6) {
            // If the associated user is not the logged-in user, opens that user's medal wall with
            // their id, avatar and nickname. Otherwise it opens the wall with no extras.
            if (!mRows.getAssociated_id().equals(PreferencesUtil.getInstance().getUserInfo(getContext()).getId())) {
                Intent intent = new Intent(getContext(), MedalWallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("jumpsource_data", 1);
                bundle.putInt("userid_data", mRows.getAssociated_id());
                bundle.putString("avatar_data", mRows.getAssociatedArr().getImageUrl());
                bundle.putString("nickname_data", mRows.getAssociatedArr().getNickname());
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            } else {
                Intent intent = new Intent(getContext(), MedalWallActivity.class);
                startActivityForResult(intent, 12);
            }
        } else if (mRows.getType() == 7) {
            Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(mRows.getAssociated_id()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }

    /**
     * Always checks the row's own id whatever its type, unlike onClickToJump. setPicRV's tap
     * detection uses this path.
     */
    public void onClickToJumpDynamic(AttentionDynamicInfo.Rows rows) {
        mRows = rows;
        mPresenter.existDynamic(mRows.getId());
    }

    @Override
    protected FindAttentionPresenter createPresenter(Context context) {
        return new FindAttentionPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views back to null, which is why the delayed banner-hiding code
        // in getFollowDynamicSuccess checks the text view for null.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles the first page or a refresh. It stops the refresh spinner, slides in the update
     * banner for 2 seconds, replaces the feed contents and switches the empty-data placeholder.
     * For example, a refresh that returns 10 rows replaces the 30 already loaded with those 10.
     */
    @Override
    public void getFollowDynamicSuccess(AttentionDynamicInfo attentionDynamicInfo) {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // The hiding runs 2000 ms later. By then the fragment may be detached or its views
        // unbound, which the two null checks cover.
        new Handler().postDelayed(() -> {
            if (getActivity() != null && mTvRvcommonUpdateText != null) {
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000);
        // Clearing first makes a refresh replace the feed rather than add to it.
        mList.clear();
        if (attentionDynamicInfo.getRows() == null || attentionDynamicInfo.getRows().size() == 0) {
            if (mFindAttentionAdapter != null)
                mFindAttentionAdapter.notifyDataSetChanged();
        }

        // The placeholder is shown only when the response has no rows.
        if (attentionDynamicInfo == null || attentionDynamicInfo.getRows() == null || attentionDynamicInfo.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if (attentionDynamicInfo != null && attentionDynamicInfo.getRows() != null && attentionDynamicInfo.getRows().size() != 0) {
            mList.addAll(attentionDynamicInfo.getRows());
        }

        // The first successful page builds the adapter over mList and attaches it. Later pages
        // only notify it.
        if (mFindAttentionAdapter == null) {
            mFindAttentionAdapter = new FindAttentionAdapter(R.layout.item_find_attention, mList, this);
            mRvRvcommon.setAdapter(mFindAttentionAdapter);
        } else {
            mFindAttentionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a next page. An empty page marks the footer as having no more data and returns
     * without touching mList. Otherwise the rows are appended after the existing ones.
     */
    @Override
    public void loadMoreGetFollowDynamic(AttentionDynamicInfo followDynamic) {
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (followDynamic.getRows() == null || followDynamic.getRows().size() == 0) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
            return;
        }
        mList.addAll(followDynamic.getRows());
        if (mFindAttentionAdapter == null) {
            mFindAttentionAdapter = new FindAttentionAdapter(R.layout.item_find_attention, mList, this);
            mRvRvcommon.setAdapter(mFindAttentionAdapter);
        } else {
            mFindAttentionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This callback and the three that follow only show the returned message. They leave mList and
     * the row flags unchanged.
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
     * Runs after an existence check started from onClickToJump or onClickToJumpDynamic, so mRows
     * holds the row that was tapped. An existing video goes to VideoDetailListActivity and any
     * other existing post goes to DynamicDetailActivity. A missing post shows a message and its
     * rows are removed from the adapter.
     */
    @Override
    public void existDynamicSuccess(Boolean isExist, Long dyId) {
        if (isExist) {
            // The choice between video and detail screen depends on mRows' dynamic_type, not on
            // dyId.
            if (mRows.getDynamic_type() == 1) {
                Intent intent = new Intent(getActivity(), VideoDetailListActivity.class);
                Bundle bundle = new Bundle();
                // VideoDetailListActivity receives a SelecteDynamicInfo.Rows under "video_data",
                // so the fields of the feed row are copied across one by one, topics included.
                SelecteDynamicInfo.Rows rows = new SelecteDynamicInfo.Rows();
                rows.setNickname(mRows.getNickname());
                rows.setFrame_url(mRows.getFrame_url());
                rows.setShareImageUrl(mRows.getShareImageUrl());
                rows.setFrame_width(mRows.getFrame_width());
                rows.setFrame_height(mRows.getFrame_height());
                rows.setLike_num(mRows.getLike_num());
                rows.setPraise(mRows.getPraise());
                rows.setCollection_num(mRows.getCollection_num());
                rows.setCollection(mRows.getCollection());
                rows.setAttention(mRows.getAttention());
                rows.setAvatar(mRows.getAvatar());
                List<SelecteDynamicInfo.Rows.TopicList> topicList = new ArrayList<SelecteDynamicInfo.Rows.TopicList>();
                // The null test sits in the loop condition, so a row without topics gives an empty
                // topic list rather than none.
                for (int i = 0; mRows.getTopicList() != null && i < mRows.getTopicList().size(); i++) {
                    SelecteDynamicInfo.Rows.TopicList topic = new SelecteDynamicInfo.Rows.TopicList();
                    topic.setId(mRows.getTopicList().get(i).getId());
                    topic.setTitle(mRows.getTopicList().get(i).getTitle());
                    topic.setLarge_picture(mRows.getTopicList().get(i).getLarge_picture());
                    topic.setSmall_picture(mRows.getTopicList().get(i).getSmall_picture());
                    topic.setHot(mRows.getTopicList().get(i).getHot());
                    topic.setQuantity(mRows.getTopicList().get(i).getQuantity());
                    topic.setIntroduction(mRows.getTopicList().get(i).getIntroduction());
                    topic.setCreate_time(mRows.getTopicList().get(i).getCreate_time());
                    topic.setIs_enable(mRows.getTopicList().get(i).getIs_enable());
                    topic.setDelete_time(mRows.getTopicList().get(i).getDelete_time());
                    topic.setUser_id(mRows.getTopicList().get(i).getUser_id());
                    topicList.add(topic);
                }
                rows.setTopicList(topicList);
                rows.setContent(mRows.getContent());
                rows.setShare_num(mRows.getShare_num());
                rows.setComments_num(mRows.getComments_num());
                rows.setUser_id(mRows.getUser_id());
                rows.setVideo_url(mRows.getVideo_url());
                rows.setCover_url(mRows.getCover_url());
                rows.setId(mRows.getId());
                bundle.putSerializable("video_data", rows);
                intent.putExtras(bundle);
                // Started without a result, unlike the other detail screens, so a return from it
                // never reaches onActivityResult.
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jumpurl_data", "#/dynamic");
                // The detail screen receives the id as text, together with the logged-in user's
                // id.
                bundle.putString("dynamicid_data", String.valueOf(dyId));
                bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            }
        } else {
            showMessage("动态已删除");
            // Compares ids as long values, so boxed Long instances with equal values still match.
            for (int i = 0; i < mFindAttentionAdapter.getData().size(); i++) {
                AttentionDynamicInfo.Rows bean = mFindAttentionAdapter.getData().get(i);
                if (dyId.longValue() == bean.getId().longValue()) {
                    mFindAttentionAdapter.remove(i);
                }
            }
        }
    }

    /**
     * The position is the index that onUpDynamicInfoEvent found and passed to getDynamicDetail.
     * The row is set in both mList and the adapter's data, and only that item is redrawn.
     */
    @Override
    public void getDynamicDetailSuccess(int position, AttentionDynamicInfo.Rows rows) {
        mList.set(position, rows);
        mFindAttentionAdapter.getData().set(position, rows);
        mFindAttentionAdapter.notifyItemChanged(position);
    }

    /**
     * Builds a bottom panel with five share options, each of which calls its share method and then
     * dismisses the panel. While the panel is open the activity window is dimmed to alpha 0.6, and
     * the dismiss listener sets it back to 1.
     */
    public void showBottomShare(AttentionDynamicInfo.Rows rows) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bottom_share, null);
        LinearLayout mLinearLayoutOne = view.findViewById(R.id.ll_pop_share_one);
        LinearLayout mLinearLayoutTwo = view.findViewById(R.id.ll_pop_share_two);
        LinearLayout mLinearLayoutThree = view.findViewById(R.id.ll_pop_share_three);
        LinearLayout mLinearLayoutFour = view.findViewById(R.id.ll_pop_share_four);
        LinearLayout mLinearLayoutFive = view.findViewById(R.id.ll_pop_share_five);
        mLinearLayoutOne.setOnClickListener(v -> {
            onClickToShareLocal(rows);
            mPopupWindowBottomShare.dismiss();
        });

        mLinearLayoutTwo.setOnClickListener(v -> {
            onClickToShareWechat(rows);
            mPopupWindowBottomShare.dismiss();
        });

        mLinearLayoutThree.setOnClickListener(v -> {
            onClickToShareWechatZone(rows);
            mPopupWindowBottomShare.dismiss();
        });

        mLinearLayoutFour.setOnClickListener(v -> {
            onClickToShreToQQ(rows);
            mPopupWindowBottomShare.dismiss();
        });

        mLinearLayoutFive.setOnClickListener(v -> {
            onClickToShareToQQZone(rows);
            mPopupWindowBottomShare.dismiss();
        });


        // Full screen width, with the height taken from the panel layout.
        mPopupWindowBottomShare = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.6f;
        getActivity().getWindow().setAttributes(layoutParams);
        mPopupWindowBottomShare.setOnDismissListener(() -> {
            WindowManager.LayoutParams layoutParams1 = getActivity().getWindow().getAttributes();
            layoutParams1.alpha = 1f;
            getActivity().getWindow().setAttributes(layoutParams1);
        });

        // A transparent background together with outside-touchable and focusable lets a tap
        // outside the panel or the back key dismiss it, which in turn runs the listener that
        // restores the window.
        mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindowBottomShare.setOutsideTouchable(true);
        mPopupWindowBottomShare.setTouchable(true);
        mPopupWindowBottomShare.setFocusable(true);
        // The window has just been built and is not showing yet, so it opens anchored to the
        // bottom of mRtlRvcommon.
        if (!mPopupWindowBottomShare.isShowing()) {
            mPopupWindowBottomShare.showAtLocation(mRtlRvcommon, Gravity.BOTTOM, 0, 0);
        } else {
            mPopupWindowBottomShare.dismiss();
        }

    }

    /**
     * 分享本地数据
     */
    private void onClickToShareLocal(AttentionDynamicInfo.Rows rows) {
        // Opens ShareDynamicActivity with a ShareDynamicMulInfo that describes the row as a share
        // card.
        Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
        Bundle bundle = new Bundle();
        ShareDynamicMulInfo shareDynamicMulInfo = new ShareDynamicMulInfo();
        // For a plain post (type 0) the card points at the post itself; for any other type it
        // points at the linked item.
        if (rows.getType() == 0) {
            shareDynamicMulInfo.setAssociated_id(rows.getId());
        } else {
            shareDynamicMulInfo.setAssociated_id(rows.getAssociated_id());
        }
        // Maps the row type to the card type: 1 and 7 become 1, 0 becomes 3, and the rest keep
        // their value. For example, 4 stays 4. Type 3 also stays 3, so it shares a card type with
        // plain posts.
        if (rows.getType() == 7 || rows.getType() == 1) {
            shareDynamicMulInfo.setItemType(1);
        } else {
            if (rows.getType() == 0) {
                shareDynamicMulInfo.setItemType(3);
            } else {
                shareDynamicMulInfo.setItemType(rows.getType());
            }
        }
        // Fills the card's nickname and content per type. Types 2, 4 and 5 put a title in the
        // nickname slot, and types 1 and 7 put the creation time, turned into text, in the content
        // slot.
        ShareDynamicMulInfo.AssociatedArr associatedArr = new ShareDynamicMulInfo.AssociatedArr();
        if (rows.getType() == 0) {
            associatedArr.setNickname(rows.getNickname());
            // Topics are joined without spaces here, unlike setTopicRV. Topics "A" and "B" with
            // content "hi" give "#A##B#hi".
            String topic = "";
            if (!(rows.getTopicList() == null || rows.getTopicList().size() == 0)) {
                for (AttentionDynamicInfo.Rows.TopicList topicListResBean : rows.getTopicList()) {
                    topic += "#" + topicListResBean.getTitle() + "#";
                }
            }
            associatedArr.setContent(topic + rows.getContent());
        } else if (rows.getType() == 1) {
            associatedArr.setNickname(rows.getAssociatedArr().getNickname());
            associatedArr.setContent(rows.getAssociatedArr().getCreateTime() + "");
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
            associatedArr.setContent(rows.getAssociatedArr().getCreateTime() + "");
        }

        // A plain post uses its first album image, or the author's avatar when it has no album.
        // The other types use the linked item's image.
        if (rows.getType() == 0) {
            if (rows.getAlbumList() == null || rows.getAlbumList().size() == 0) {
                associatedArr.setImageUrl(rows.getAvatar());
            } else {
                associatedArr.setImageUrl(rows.getAlbumList().get(0).getImageUrl());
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
        shareDynamicMulInfo.setAssociatedArr(associatedArr);

        bundle.putSerializable("data_info", shareDynamicMulInfo);
        // A Boolean true stored under "intent_key_page_jump", next to the share data.
        bundle.putSerializable("intent_key_page_jump", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Shares through WeChatServiceImpl with the topics followed by the content as text and a link
     * that carries the post id. It differs from onClickToShareWechat only in the last argument: 1
     * here, 0 there.
     */
    private void onClickToShareWechatZone(AttentionDynamicInfo.Rows rows) {
        String text = "";
        String topic = "";
        // The empty branch leaves topic as an empty string, so a post without topics shares only
        // its content.
        if (rows.getTopicList() == null || rows.getTopicList().size() == 0) {
        } else {
            for (AttentionDynamicInfo.Rows.TopicList topicListResBean : rows.getTopicList()) {
                topic += "#" + topicListResBean.getTitle() + "#";
            }

        }
        text = topic + rows
                .getContent();
        // The same text goes into both text arguments, with a bundled mipmap image.
        WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://share.example/#/share_dynamic?id=" + rows.getId(), text, text, R.mipmap.test, 1);
    }

    private void onClickToShareWechat(AttentionDynamicInfo.Rows rows) {
        String text = "";
        String topic = "";
        if (rows.getTopicList() == null || rows.getTopicList().size() == 0) {
        } else {
            for (AttentionDynamicInfo.Rows.TopicList topicListResBean : rows.getTopicList()) {
                topic += "#" + topicListResBean.getTitle() + "#";
            }

        }
        text = topic + rows
                .getContent();
        WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://share.example/#/share_dynamic?id=" + rows.getId(), text, text, R.mipmap.test, 0);
    }

    /**
     * Builds the bundle for the Tencent SDK's shareToQQ: the title is "@" plus the author's
     * nickname, the summary is the topics followed by the content, and the target link carries the
     * post id.
     */
    private void onClickToShreToQQ(AttentionDynamicInfo.Rows rows) {
        String text = "";
        String topic = "";
        if (rows.getTopicList() == null || rows.getTopicList().size() == 0) {
        } else {
            for (AttentionDynamicInfo.Rows.TopicList topicListResBean : rows.getTopicList()) {
                topic += "#" + topicListResBean.getTitle() + "#";
            }

        }
        text = topic + rows
                .getContent();
        Bundle mBundle = new Bundle();
        mBundle.putInt("req_type", 1);
        mBundle.putString("title", "@" + rows.getNickname());
        mBundle.putString("targetUrl", "https://share.example/#/share_dynamic?id=" + rows.getId());
        mBundle.putString("summary", text);
        // The bundled logo is decoded and written to a file on every share, and the string
        // BitmapUtils.saveBitmap returns is passed as the local image path.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        //分享本地图片
        mBundle.putString("imageLocalUrl", BitmapUtils.saveBitmap(bitmap, "war_game_share_logo.jpg"));
        mBundle.putString("appName", "示例应用");

        // A fresh listener is passed here. Results that come back through onActivityResult go to
        // mIUiListener instead.
        mTencent.shareToQQ(getActivity(), mBundle, new MyIUiListener());
    }

    private String getResourcesUri(@DrawableRes int id) {
        Resources resources = getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);
        return uriPath;
    }

    /**
     * Shares to Qzone with req_type 0 and the same title, summary and link as the QQ share. The
     * image goes in as a one-element list holding the saved logo path.
     */
    private void onClickToShareToQQZone(AttentionDynamicInfo.Rows rows) {
        String text = "";
        String topic = "";
        if (rows.getTopicList() == null || rows.getTopicList().size() == 0) {
        } else {
            for (AttentionDynamicInfo.Rows.TopicList topicListResBean : rows.getTopicList()) {
                topic += "#" + topicListResBean.getTitle() + "#";
            }

        }
        text = topic + rows
                .getContent();

        final Bundle params = new Bundle();
        //分享类型
        params.putInt("req_type", 0);
        params.putString("title", "@" + rows.getNickname());
        params.putString("summary", text);
        params.putString("targetUrl", "https://share.example/#/share_dynamic?id=" + rows.getId());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(BitmapUtils.saveBitmap(bitmap, "war_game_share_logo.jpg"));

        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone(getActivity(), params, new MyIUiListener());
    }

    /**
     * Forwards every result to the Tencent SDK so share callbacks reach mIUiListener. After that,
     * a result code equal to WarZoneTeamDynamicDetailFragment.BACK_REQUEST_CODE removes the last
     * opened row from the feed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        if (requestCode == Constants.REQUEST_API) {
            // The extra handleResultData call runs only for the API request code when the result
            // code is one of the three share codes.
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
        // Only the result code is tested, not the request code. Any screen started for a result
        // here that returns this code removes every row whose id equals mRows' id.
        if (resultCode == WarZoneTeamDynamicDetailFragment.BACK_REQUEST_CODE) {
            for (int i = 0; i < mList.size(); i++) {
                if (mRows.getId().equals(mList.get(i).getId())) {
                    mList.remove(i);
                }
            }
            mFindAttentionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * All three callbacks are empty, so a finished, failed or cancelled share changes nothing on
     * screen.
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

    /**
     * Delivered on the main thread between registration in onCreateView and unregistration in
     * onDestroyView. Each adapter row whose id equals the event's id gets a detail request with
     * its index, and getDynamicDetailSuccess later swaps in the fresh data at that index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDynamicInfoEvent(UpDynamicInfoEvent dynamicInfoEvent) {
        for (int i = 0; i < mFindAttentionAdapter.getData().size(); i++) {
            if (dynamicInfoEvent.getId().equals(mFindAttentionAdapter.getData().get(i).getId())) {
                mPresenter.getDynamicDetail(dynamicInfoEvent.getId(), i);
            }
        }
    }
}
