/*
 * Shows a vertically paged video feed that starts with the single row passed in the fragment's
 * arguments and then appends pages fetched through the presenter. Taps on the adapter's controls
 * arrive here by position and become presenter requests. The presenter's success callbacks update
 * the row at mCurrentItem and the current holder's controller view, then post an
 * UpDynamicInfoEvent with that row's id. mList is shared with the adapter, and dynamicPage and
 * isLoading coordinate paging between the prefetch and the load-more callback. A bottom popup
 * offers five share targets: an in-app share screen, two WeChat variants and two QQ variants.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.Message.MainVideoAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.GetDynamicInfoEvent;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.datasource.entity.UpDynamicInfoEvent;
import com.lordeto.wogen.datasource.entity.UpShareNumEvent;
import com.lordeto.wogen.datasource.entity.VenueDetailInfo;
import com.lordeto.wogen.media.VideoPlayRecyclerView;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.ReportVideoActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.presenter.VideoDetailListPresenter;
import com.lordeto.wogen.view.OnVideoControllerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the feed's view for its presenter, as the receiver of per-position control clicks from
 * the adapter, and as the list's load-more listener. All three roles read and write the same mList
 * and mCurrentItem.
 */
public class VideoDetailListFragment extends BaseFragment<FindContract.VideoDetailListView, VideoDetailListPresenter> implements FindContract.VideoDetailListView, OnVideoControllerListener.OnControllerByPositionListener, VideoPlayRecyclerView.LoadMoreDataListener {

    /**
     * Arguments key under which the caller must put a serializable SelecteDynamicInfo.Rows. The
     * same string also appears as a literal key in existDynamicSuccess, but there it carries an
     * int.
     */
    public static final String VIDEO_DATA = "video_data";

    /**
     * Bound by ButterKnife in onCreateView and released by mUnbinder in onDestroyView, so it is
     * only usable between those two calls.
     */
    @BindView(R.id.rvVideo)
    VideoPlayRecyclerView vvpBackPlay;

    /**
     * Created in getFirstData only when arguments exist, so it stays null otherwise; the lifecycle
     * methods check for that.
     */
    private MainVideoAdapter mDouYinAdapter;

    /**
     * Backing list handed to the adapter's constructor. Rows are appended here and then announced
     * with notifyItemRangeInserted. Index 0 is always the row from the arguments.
     */
    private List<SelecteDynamicInfo.Rows> mList = new ArrayList<>();
    /**
     * Page index last reported by onPageSelected, starting at 0 (the argument row). Every
     * presenter success callback acts on this index, not on the position the click carried.
     */
    private int mCurrentItem;
    /**
     * Number of the next page to request, starting at 1. It advances only when a page comes back
     * non-empty, so an empty or failed page is asked for again with the same number.
     */
    private int dynamicPage = 1;
    private int dynamicPageSize = 10;

    /**
     * True while a load started from this fragment is pending. It stops onLoadMoreData and the
     * prefetch in onPageSelected from sending a second request for the same page.
     */
    private boolean isLoading;


    Unbinder mUnbinder;
    /**
     * Created in initView; used by the two QQ share methods.
     */
    private Tencent mTencent;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered once per view creation and unregistered in onDestroyView. EventBus throws if
        // the same subscriber is registered twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_video_detail_list, container, false);
        // Binding has to happen before initView, because getFirstData hands the adapter to
        // vvpBackPlay.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        // Runs after initView, so the load-more listener is attached once the adapter is already
        // set.
        addListener();
        return view;
    }

    @Override
    protected VideoDetailListPresenter createPresenter(Context context) {
        // Called by BaseFragment to build the presenter behind mPresenter.
        return new VideoDetailListPresenter(context);
    }

    private void initView() {
        // A new instance is made every time the view is created.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        getFirstData();
    }

    /**
     * Seeds the list with the argument row, classifies it as portrait or landscape, attaches the
     * adapter, and requests page 1. The argument must hold a row under VIDEO_DATA.
     */
    public void getFirstData() {
        Bundle b = getArguments();
        if (b != null) {
            SelecteDynamicInfo.Rows dynamicInfo = (SelecteDynamicInfo.Rows) b.getSerializable(VIDEO_DATA);
            // 高大于宽的4:3比例视为竖屏视频
            if (dynamicInfo.getFrame_width() * 4f < dynamicInfo.getFrame_height() * 3f) {
                dynamicInfo.setVideoType(1);
            } else {
                dynamicInfo.setVideoType(2);
            }
            // Added before any fetched page, so the first video shown is always the one that was
            // passed in.
            mList.add(dynamicInfo);
            mDouYinAdapter = new MainVideoAdapter(getActivity(), mList);
            mDouYinAdapter.setOnControllerByPositionListener(this);
            // The adapter is given the list itself, so later addAll calls on mList become visible
            // after the notify call.
            vvpBackPlay.setAdapter(mDouYinAdapter);
            // Set before the request, so a prefetch or load-more that fires while page 1 is
            // pending is skipped.
            isLoading = true;
            // The first page loads silently: isShowMessage is false, so an empty result shows no
            // message.
            mPresenter.selectedVideoDynamic(dynamicPage, dynamicPageSize,false);
        }else{

            //没有数据时关闭当前页面
            getActivity().finish();

        }
    }

    private void addListener() {
        vvpBackPlay.setLoadMoreDataListener(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The adapter may be null when arguments were missing, so all three lifecycle hooks check
        // before forwarding.
        if (mDouYinAdapter != null) {
            mDouYinAdapter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDouYinAdapter != null) {
            mDouYinAdapter.onResume();
        }
    }

    /**
     * Calls share() on the current holder's controller view, then posts an UpDynamicInfoEvent for
     * the current row's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpShareNumEvent(UpShareNumEvent event){
        mDouYinAdapter.getCurrentHolder().getControllerView().share();
        UpDynamicInfoEvent event1 = new UpDynamicInfoEvent();
        event1.setId(mList.get(mCurrentItem).getId());
        EventBus.getDefault().post(event1);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDynamicInfoEvent(GetDynamicInfoEvent event){
        // The fetched row comes back through getDynamicDetailSuccess, together with the index sent
        // here.
        mPresenter.getDynamicDetail(mList.get(mCurrentItem).getId().longValue(), mCurrentItem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before release stops any further event from reaching a fragment whose
        // views are unbound.
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mDouYinAdapter != null) {
            // Releases the adapter only if it was ever created.
            mDouYinAdapter.release();
        }
    }

    @Override
    public void selectedDynamicSuccess(SelecteDynamicInfo selecteDynamicInfo, boolean isShowMessage) {
        // Cleared on every success, empty or not, so paging can continue.
        isLoading = false;
        if (selecteDynamicInfo.getRows() != null && selecteDynamicInfo.getRows().size() != 0) {
            dynamicPage++;
            int oldSize = mList.size();
            mList.addAll(selecteDynamicInfo.getRows());
            // The inserted range starts at the old end of the list and spans as many positions
            // as rows were added.
            mDouYinAdapter.notifyItemRangeInserted(oldSize, selecteDynamicInfo.getRows().size());
        } else {
            // Only the load-more path passes true, so the initial load and the prefetch end
            // silently on an empty page.
            if (isShowMessage) {
                showMessage("已经到底了");
            }
        }
    }

    @Override
    public void likeDynamicSuccess(String result) {
        // Each like, collect and follow callback follows the same order: announce the row id
        // through EventBus, update the flag on mList's current row, then switch the controller
        // view. Because mCurrentItem is used, a reply that arrives after the user has paged on
        // updates the newly shown row.
        UpDynamicInfoEvent event = new UpDynamicInfoEvent();
        event.setId(mList.get(mCurrentItem).getId());
        EventBus.getDefault().post(event);

        mList.get(mCurrentItem).setPraise(true);
        mDouYinAdapter.getCurrentHolder().getControllerView().like(true);
    }

    @Override
    public void cancelLikeDynamicSuccess(String result) {
        UpDynamicInfoEvent event = new UpDynamicInfoEvent();
        event.setId(mList.get(mCurrentItem).getId());
        EventBus.getDefault().post(event);

        mList.get(mCurrentItem).setPraise(false);
        mDouYinAdapter.getCurrentHolder().getControllerView().like(false);
    }

    @Override
    public void collectionDynamicSuccess(String result) {
        UpDynamicInfoEvent event = new UpDynamicInfoEvent();
        // Same order as the like callbacks; only the collection flag and the collection() call
        // differ.
        event.setId(mList.get(mCurrentItem).getId());
        EventBus.getDefault().post(event);

        mList.get(mCurrentItem).setCollection(true);
        mDouYinAdapter.getCurrentHolder().getControllerView().collection(true);
    }

    @Override
    public void cancelCollectionDynamicSuccess(String result) {
        UpDynamicInfoEvent event = new UpDynamicInfoEvent();
        event.setId(mList.get(mCurrentItem).getId());
        EventBus.getDefault().post(event);

        mList.get(mCurrentItem).setCollection(false);
        mDouYinAdapter.getCurrentHolder().getControllerView().collection(false);
    }

    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo info) {
        UpDynamicInfoEvent event = new UpDynamicInfoEvent();
        // Same pattern, for the follow state.
        event.setId(mList.get(mCurrentItem).getId());
        EventBus.getDefault().post(event);

        mList.get(mCurrentItem).setAttention(true);

        mDouYinAdapter.getCurrentHolder().getControllerView().attention(true);
    }

    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo info) {
        UpDynamicInfoEvent event = new UpDynamicInfoEvent();
        event.setId(mList.get(mCurrentItem).getId());
        EventBus.getDefault().post(event);

        // Only the controller view is switched here; no field of the row in mList is written.
        mDouYinAdapter.getCurrentHolder().getControllerView().attention(false);
    }

    @Override
    public void existDynamicSuccess(Boolean response, Long dynamicId, int type) {
        if (response) {
            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
            Bundle b = new Bundle();
            b.putInt("video_data", type);
            b.putString("jumpurl_data" , "#/dynamic");
            b.putString("dynamicid_data",String.valueOf(dynamicId));
            // Reads the stored user; the click handlers only ask for the existence check when this
            // is non-null.
            b.putString("userid_data",String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            intent.putExtras(b);
            // Every screen launched from this fragment uses request code 12.
            startActivityForResult(intent,12);
        } else {
            showMessage("动态已删除");
        }
    }

    @Override
    public void getDynamicDetailSuccess(int position, SelecteDynamicInfo.Rows row) {
        // The fresh row goes only to the controller view; the entry in mList is not replaced. The
        // event id still comes from mList at mCurrentItem.
        mDouYinAdapter.getCurrentHolder().getControllerView().setVideoData(row);
        UpDynamicInfoEvent event = new UpDynamicInfoEvent();
        event.setId(mList.get(mCurrentItem).getId());
        EventBus.getDefault().post(event);
    }

    @Override
    public void showMsg(String msg) {
        // A failed page load ends here too, so the next load-more may try again.
        isLoading = false;
        showMessage(msg);
    }


    /**
     * Replaced on every showBottomShare call. The item listeners read the field when they are
     * tapped, so they dismiss the popup built most recently.
     */
    PopupWindow mPopupWindowBottomShare;

    /**
     * Builds a new popup for one row each time it is called. Each of the five items runs its share
     * and then dismisses the popup. The window is dimmed while the popup is open and restored by
     * the dismiss listener.
     */
    public void showBottomShare(SelecteDynamicInfo.Rows rows) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bottom_share, null);
        LinearLayout llPopShareOne = view.findViewById(R.id.ll_pop_share_one);
        LinearLayout llPopShareTwo = view.findViewById(R.id.ll_pop_share_two);
        LinearLayout llPopShareThree = view.findViewById(R.id.ll_pop_share_three);
        LinearLayout llPopShareFour = view.findViewById(R.id.ll_pop_share_four);
        LinearLayout llPopShareFive = view.findViewById(R.id.ll_pop_share_five);

        llPopShareOne.setOnClickListener(v -> {
            onClickToShareLocal(rows);
            mPopupWindowBottomShare.dismiss();
        });
        llPopShareTwo.setOnClickListener(v -> {
            onClickToShareWechat(rows);
            mPopupWindowBottomShare.dismiss();
        });
        llPopShareThree.setOnClickListener(v -> {
            onClickToShareWechatZone(rows);
            mPopupWindowBottomShare.dismiss();
        });
        llPopShareFour.setOnClickListener(v -> {
            onClickToShreToQQ(rows);
            mPopupWindowBottomShare.dismiss();
        });
        llPopShareFive.setOnClickListener(v -> {
            onClickToShareToQQZone(rows);
            mPopupWindowBottomShare.dismiss();
        });


        mPopupWindowBottomShare = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Lowers the whole activity window's alpha to 0.6; the dismiss listener sets it back to 1,
        // so every close path brings the brightness back.
        lp.alpha = 0.6f; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
        mPopupWindowBottomShare.setOnDismissListener(() -> {
            // getActivity() is read when the dismiss happens, not when the popup is built.
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().setAttributes(lp1);
        });

        // 设置PopupWindow的背景
        mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow是否能响应外部点击事件
        mPopupWindowBottomShare.setOutsideTouchable(true);
        // 设置PopupWindow是否能响应点击事件
        mPopupWindowBottomShare.setTouchable(true);
        // 设置PopupWindow的显示位置
        if (!mPopupWindowBottomShare.isShowing()) {
            // The popup is made focusable before it is shown, so it takes key events and outside
            // touches while open.
            mPopupWindowBottomShare.setFocusable(true);
            // Anchored to the video list's window at the bottom edge, with no offset.
            mPopupWindowBottomShare.showAtLocation(vvpBackPlay, Gravity.BOTTOM, 0, 0);
        } else {
            mPopupWindowBottomShare.dismiss();
        }


    }

    //    本地全屏
    private void onClickToShareLocal(SelecteDynamicInfo.Rows rows) {
        // Builds a ShareDynamicMulInfo from the row and opens the in-app share screen.
        String username=rows.getNickname();//发布者昵称
        String userImg=rows.getAvatar();//发布者头像
        Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
        Bundle b = new Bundle();
        ShareDynamicMulInfo sharInfo=new ShareDynamicMulInfo();
        // The row is the same object as in mList, so this write changes the feed's copy too. After
        // it, the check below sees type 0 and picks item type 3.
        rows.setType(0);
        sharInfo.setAssociated_id(rows.getId());//动态id
        if(rows.getType()==7 || rows.getType()==1) {
            sharInfo.setItemType(1);//被分享对象的动态类型
        }else if(rows.getType()==0){  //文章
            sharInfo.setItemType(3);  //文章类型
        }
        else{
            sharInfo.setItemType(rows.getType());//被分享对象的动态类型
        }

        ShareDynamicMulInfo.AssociatedArr associatedArr=new ShareDynamicMulInfo.AssociatedArr();
        associatedArr.setNickname(username);//被分享对象的发布者昵称
        String topicAndCotent="";
        if(rows.getTopicList()!=null &&  rows.getTopicList().size()!=0) {
            for (SelecteDynamicInfo.Rows.TopicList s : rows.getTopicList()) {
                // Each topic becomes a "#title#" pair. For topics "a" and "b" and content "c", the
                // text is "#a##b#c". The same build is repeated in every share method.
                topicAndCotent = topicAndCotent + "#"+s.getTitle()+"#";
            }
        }
        associatedArr.setContent(topicAndCotent+rows.getContent());//话题加内容
        associatedArr.setImageUrl(rows.getFrame_url()); //图片URL
        sharInfo.setAssociatedArr(associatedArr);
        //传入被分享对象的数据
        b.putSerializable("data_info",sharInfo);
        intent.putExtras(b);
        //分享跳转页面之前还是把键盘隐藏了吧
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, hence the check.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        startActivityForResult(intent,12);
    }

    //微信分享朋友圈
    private void onClickToShareWechatZone(SelecteDynamicInfo.Rows rows) {
        // When a share image URL exists, the image is downloaded first and the share runs in the
        // OkHttp callback. Otherwise a bundled mipmap is shared at once. It differs from
        // onClickToShareWechat only in the last argument to the share call: 1 here, 0 there.
        String topicAndCotent1="";
        if(rows.getTopicList()!=null &&  rows.getTopicList().size()!=0) {
            for (SelecteDynamicInfo.Rows.TopicList s : rows.getTopicList()) {
                topicAndCotent1 = topicAndCotent1 + "#"+s.getTitle()+"#";
            }
        }
        String finalTopicAndCotent1 = topicAndCotent1+rows.getContent();
        if (rows.getShareImageUrl()!= null) {
            // A new client is built for each share.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(rows.getShareImageUrl()).build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp runs enqueue callbacks on a worker thread, so the message is posted
                    // to the UI thread, and only while the fragment is still attached.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> showMessage("分享失败"));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // BitmapFactory returns null for data it cannot decode. The response is closed
                    // after decoding, which frees its connection.
                    Bitmap bitmap= BitmapFactory.decodeStream(response.body().byteStream());
                    response.close();
                    WeChatServiceImpl.getInstance().shareToTuiWithUrl(getContext(), "https://share.app.example/#/share_dynamic?id="+rows.getId(), finalTopicAndCotent1, "这是一条超赞的动态,快点来看", bitmap, 1);
                }
            });
        } else {
            WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://share.app.example/#/share_dynamic?id="+rows.getId(),finalTopicAndCotent1, "这是一条超赞的动态,快点来看", R.mipmap.test , 1);
        }
    }

    //微信分享朋友
    private void onClickToShareWechat(SelecteDynamicInfo.Rows rows) {
        // Same flow as onClickToShareWechatZone, passing 0 as the last argument.
        String topicAndCotent="";
        if(rows.getTopicList()!=null &&  rows.getTopicList().size()!=0) {
            for (SelecteDynamicInfo.Rows.TopicList s : rows.getTopicList()) {
                topicAndCotent = topicAndCotent + "#" + s.getTitle() + "#";
            }
        }
        String finalTopicAndCotent = topicAndCotent + rows.getContent();
        if(rows.getShareImageUrl()!=null) {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(rows.getShareImageUrl()).build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> showMessage("分享失败"));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Bitmap bitmap= BitmapFactory.decodeStream(response.body().byteStream());
                    response.close();
                    WeChatServiceImpl.getInstance().shareToTuiWithUrl(getContext(), "https://share.app.example/#/share_dynamic?id="+rows.getId(), finalTopicAndCotent, "这是一条超赞的动态,快点来看", bitmap, 0);
                }
            });
        } else{
            WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://share.app.example/#/share_dynamic?id="+rows.getId(), finalTopicAndCotent, "这是一条超赞的动态,快点来看",R.mipmap.test, 0);
        }
    }

    //QQ分享
    private void onClickToShreToQQ(SelecteDynamicInfo.Rows rows) {
        // Builds a QQ share bundle with the nickname as title, the topics plus content as summary,
        // and the share page URL. The app logo is decoded, saved to a file, and that path is
        // passed as the local image.
        String topicAndCotent1="";
        if(rows.getTopicList()!=null &&  rows.getTopicList().size()!=0) {
            for (SelecteDynamicInfo.Rows.TopicList s : rows.getTopicList()) {
                topicAndCotent1 = topicAndCotent1 + "#"+s.getTitle()+"#";
            }
        }

        String finalTopicAndCotent1 = topicAndCotent1+rows.getContent();

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "@" + rows.getNickname());
        params.putString("summary", finalTopicAndCotent1);
        params.putString("targetUrl", "https://share.app.example/#/share_dynamic?id="+rows.getId());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        // The logo is decoded and saved again on every share, under a fixed file name.
        String imgPath = BitmapUtils.saveBitmap(bitmap, "war_game_share_logo.jpg");
        params.putString("imageLocalUrl", imgPath);
        params.putString("appName", "示例应用");
        //QQ分享
        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
    }

    //QQ空间分享
    private void onClickToShareToQQZone(SelecteDynamicInfo.Rows rows) {
        // Same as the QQ share, except for req_type 0 and a one-item image list instead of a
        // single local image path.
        String topicAndCotent1="";
        if(rows.getTopicList()!=null &&  rows.getTopicList().size()!=0) {
            for (SelecteDynamicInfo.Rows.TopicList s : rows.getTopicList()) {
                topicAndCotent1 = topicAndCotent1 + "#"+s.getTitle()+"#";
            }
        }

        String finalTopicAndCotent1 = topicAndCotent1+rows.getContent();

        Bundle params = new Bundle();
        params.putInt("req_type", 0);//类型
        params.putString("title", "@" + rows.getNickname());//标题
        params.putString("summary", finalTopicAndCotent1);
        params.putString("targetUrl", "https://share.app.example/#/share_dynamic?id="+rows.getId());
        ArrayList<String> imageUrls = new ArrayList<String>();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        String imgPath = BitmapUtils.saveBitmap(bitmap, "war_game_share_logo.jpg");
        imageUrls.add(imgPath);
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone(getActivity(), params, new MyIUiListener());
    }

    //举报
    public void onReportClick(){

        // Packs the current row's avatar, nickname and id into a VenueDetailInfo for the report
        // screen. It uses mCurrentItem, not a click position.
        VenueDetailInfo detailInfo=new VenueDetailInfo();
        detailInfo.setLogo(mList.get(mCurrentItem).getAvatar());//用户头像
        detailInfo.setTitle(mList.get(mCurrentItem).getNickname());//用户昵称
        detailInfo.setId(mList.get(mCurrentItem).getId());//动态id
        //举报
        Bundle b = new Bundle();
        b.putSerializable("intent_key_detail", detailInfo);
        openActivity(ReportVideoActivity.class, b);
    }

    //关注
    @Override
    public void onAttentionClick(int position) {
        // Sends a follow request only when the target is not the logged-in user and is not already
        // followed. This handler never unfollows.
        if(!(PreferencesUtil.getInstance().getUserInfo(getActivity()).getId().equals(mList.get(position).getUser_id()))&&!mList.get(position).getAttention()){
            mPresenter.attentionUser(mList.get(position).getUser_id());
        }
    }

    //个人页
    @Override
    public void onHeadClick(int position) {
        // Compared with Integer.equals, so the user id and the row's user id must be the same
        // boxed type to match.
        Integer uid=PreferencesUtil.getInstance().getUserInfo(getActivity()).getId();
        //传入用户id
        Bundle b = new Bundle();
        b.putInt("userid_data", mList.get(position).getUser_id());//用户id
        if(uid.equals(mList.get(position).getUser_id())){
            b.putInt("flag_data", 0);//个人页状态: 0自己 1他人
        }else{
            b.putInt("flag_data", 1);//个人页状态: 0自己 1他人
        }
        Intent intent = new Intent(getActivity(), PersonalDetailActivity.class);
        intent.putExtras(b);
        startActivityForResult(intent,12);
    }

    //点赞
    @Override
    public void onLikeClick(int position) {
        // Toggles the like: a liked row gets cancelled, any other row gets liked. The result comes
        // back through likeDynamicSuccess or cancelLikeDynamicSuccess.
        if(!mList.get(position).getPraise()){
            mPresenter.likeDynamic(mList.get(position).getId());
        }else{
            mPresenter.cancelLikeDynamic(mList.get(position).getId());
        }
    }

    //进评论列表
    @Override
    public void onCommentClick(int position) {
        if(PreferencesUtil.getInstance().getUserInfo(getContext())!=null) {
            // Nothing happens without a stored user. Otherwise the post's existence is checked
            // first, and existDynamicSuccess opens its detail page.
            mPresenter.existDynamic(Long.valueOf(mList.get(position).getId()),mList.get(position).getVideoType());
        }
    }

    //分享
    @Override
    public void onShareClick(int position) {
        // Shares the row at the clicked position.
        showBottomShare(mList.get(position));
    }

    //收藏
    @Override
    public void onCollectionClick(int position) {
        // Same toggle pattern as onLikeClick, for the collection state.
        if(!mList.get(position).getCollection()){
            mPresenter.collectionDynamic(mList.get(position).getId());
        }else{
            mPresenter.cancelCollectionDynamic(mList.get(position).getId());
        }
    }

    //点击显示更多
    @Override
    public void onAllTextClick(int position) {
        if(PreferencesUtil.getInstance().getUserInfo(getContext())!=null) {
            // Takes the same existence-check path as onCommentClick.
            mPresenter.existDynamic(Long.valueOf(mList.get(position).getId()),mList.get(position).getVideoType());
        }
    }

    //话题跳转
    @Override
    public void onHashTagClick(int position,String content) {
        // -1 means no topic matched. The first topic whose "#title#" appears in content wins: for
        // content "#run# today" and topics [walk, run], a stops at 1.
        int type=-1;
        // The null check sits in the loop condition, so a row without topics skips the loop and
        // the method does nothing.
        for(int a=0;mList.get(position).getTopicList()!=null&&a<mList.get(position).getTopicList().size();a++){
            if(content.contains("#"+mList.get(position).getTopicList().get(a).getTitle()+"#")){
                type=a;
                break;
            }
        }
        if(type!=-1) {
            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
            Bundle b = new Bundle();
            b.putInt("topicid_data", mList.get(position).getTopicList().get(type).getId());//话题id
            b.putString("jumpurl_data", "#/topic");
            b.putString("topicname_data", mList.get(position).getTopicList().get(type).getTitle());//话题名称
            intent.putExtras(b);
            startActivityForResult(intent, 12);
        }
    }

    //点赞
    @Override
    public void onTwoLikeClick(int position) {
        // Unlike onLikeClick, this only likes; a row that is already liked is left as it is.
        if(!mList.get(position).getPraise()){
            mPresenter.likeDynamic(mList.get(position).getId());
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Every success callback depends on this index, so it must be updated before anything
        // else.
        mCurrentItem=position;
        // 剩余三条时预加载下一页
        if (position == mList.size() - 3 && !isLoading) {
            isLoading = true;
            mPresenter.selectedVideoDynamic(dynamicPage, dynamicPageSize, false);
        }
    }

    @Override
    public void onLoadMoreData() {
        // Skipped while any page load is pending. Only this path shows the
        // end-of-list message.
        if (!isLoading) {
            isLoading = true;
            // Passing true lets selectedDynamicSuccess show the end-of-list message when this page
            // comes back empty.
            mPresenter.selectedVideoDynamic(dynamicPage, dynamicPageSize, true);
        }
    }

    /**
     * Share callback for both QQ methods. All three results are ignored.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }
    }

}
