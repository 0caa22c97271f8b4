/*
 * Lets the user rate an order with one to five stars, write a text review, attach up to nine
 * pictures and set a check toggle, then sends it all through the presenter. onCreateView binds the
 * views and runs initView, which reads the INFO_DATA and INTEGRAL_DATA arguments and sets up a
 * three-column picture grid over mList. Picked pictures come back to onActivityResult, which adds
 * each compressed file to mList with a fresh picId and an empty url and starts its upload;
 * uploadDetailImageSuccess later fills that url in. onClickToSubmit refuses to send while any url
 * is still empty.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.OrderPushCommentPicAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.datasource.entity.OrderListAdapterInfo;
import com.lordeto.wogen.ui.presenter.OrderPushCommentPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description :订单评价fragment
 */

public class OrderPushCommentFragment extends BaseFragment<OrderContract.OrderPushCommentView,OrderPushCommentPresenter> implements
        OrderContract.OrderPushCommentView {

    @BindView(R.id.rtl_push_comment_head)
    RelativeLayout mRtlPushCommentHead;
    @BindView(R.id.iv_push_comment_avatar)
    CircleImageView mIvPushCommentAvatar;
    @BindView(R.id.tv_push_comment_club_name)
    TextView mTvPushCommentClubName;
    @BindView(R.id.tv_push_comment_util)
    TextView mTvPushCommentUtil;
    @BindView(R.id.iv_push_comment_star1)
    ImageView mIvPushCommentStar1;
    @BindView(R.id.iv_push_comment_star2)
    ImageView mIvPushCommentStar2;
    @BindView(R.id.iv_push_comment_star3)
    ImageView mIvPushCommentStar3;
    @BindView(R.id.iv_push_comment_star4)
    ImageView mIvPushCommentStar4;
    @BindView(R.id.iv_push_comment_star5)
    ImageView mIvPushCommentStar5;
    @BindView(R.id.tv_push_comment_pro)
    TextView mTvPushCommentPro;
    @BindView(R.id.ll_push_comment_star)
    LinearLayout mLlPushCommentStar;
    @BindView(R.id.rv_push_comment_pic)
    RecyclerView mRvPushCommentPic;
    @BindView(R.id.tv_push_comment_detail_pro)
    TextView mTvPushCommentDetailPro;
    @BindView(R.id.et_push_comment_detail_pro)
    EditText mEtPushCommentDetailPro;
    @BindView(R.id.ll_push_comment_integral)
    LinearLayout mLlPushCommentIntegral;
    @BindView(R.id.brt_push_comment_check)
    RadioButton mBrtPushCommentCheck;
    @BindView(R.id.tv_push_comment)
    TextView mTvPushComment;
    @BindView(R.id.tv_push_comment_integral_status)
    TextView mTvPushCommentIntegralStatus;
    @BindView(R.id.tv_push_comment_integral_pro)
    TextView mTvPushCommentIntegralPro;
    @BindView(R.id.ll_push_comment)
    LinearLayout mLlPushComment;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; a second unbind
     * would throw.
     */
    Unbinder mUnbinder;




    /**
     * Backing list shared with mAdapter: picture entries plus, while fewer than nine pictures are
     * held, one trailing entry with id -1 that acts as the add tile. Changes here are followed by
     * notifyDataSetChanged so the grid redraws.
     */
    ArrayList<CreatActivityOnePicInfo> mList = new ArrayList<>();
    OrderPushCommentPicAdapter mAdapter;
    /**
     * Next id given to a picked picture and passed to its upload; it starts at 1 and only grows,
     * so it never collides with the -1 add tile and lets uploadDetailImageSuccess match a result
     * to its entry.
     */
    private int picId = 1;//当前活动图片id（upload  Id）
    /**
     * Rating sent on submit; stays 5 unless a star is tapped, and each tap sets it to a value from
     * 1 to 5.
     */
    private int starNum = 5 ;
    /**
     * Shown in mTvPushComment, taken from the INTEGRAL_DATA argument; stays empty when the
     * fragment has no arguments.
     */
    private String integral = "";
    /**
     * Holds the toggle's intended state so a second tap can uncheck the RadioButton, which a plain
     * RadioButton click does not do.
     */
    private boolean rbtCheckFlag = false ; //比处利按钮false为未选中
    /**
     * Order being reviewed, read from the INFO_DATA argument; its rows give the logo, the title
     * and the id sent on submit. While null, submit stops with a data error.
     */
    OrderListAdapterInfo mOrderListAdapterInfo;
    public static final String INFO_DATA = "info_data";
    public static final String INTEGRAL_DATA = "integral_data";
    /**
     * Result code set on the host activity after a successful submit, just before it goes back.
     */
    public static final int ORDERPUSHCOMMENT_BACK = 56 ;  //确认跳转返回键


    /**
     * View-contract callback, shown through BaseFragment's showMessage.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_push_comment, container, false);
        // Binding has to come before initView, which uses the bound views.
        mUnbinder= ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView(){
        // Without arguments the order stays null, so the header below is skipped and keeps its
        // layout content.
        if (getArguments()!=null){
            mOrderListAdapterInfo = (OrderListAdapterInfo) getArguments().getSerializable(INFO_DATA);
            integral = getArguments().getString(INTEGRAL_DATA);
        }
        mTvPushComment.setText(integral);
        if (mOrderListAdapterInfo!=null){
            // Gray is shown while the logo loads and if loading fails.
            Glide.with(getContext())
                    .load(mOrderListAdapterInfo.getRows().getLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.color.gray)
                            .error(R.color.gray))
                    .into(mIvPushCommentAvatar);
            mTvPushCommentClubName.setText(mOrderListAdapterInfo.getRows().getTitle()+"");
        }

        //图片适配器初始化
        mList.clear();
        // Three columns per row, so nine pictures fill three rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        mRvPushCommentPic.setLayoutManager(manager);
        // Seeds the list with only the add tile (id -1); the adapter also receives this fragment,
        // which has onClickToAddPic and onClickToDeletePic.
        CreatActivityOnePicInfo creatActivityOnePicInfo = new CreatActivityOnePicInfo();
        creatActivityOnePicInfo.setId(-1);
        mList.add(creatActivityOnePicInfo);
        mAdapter = new OrderPushCommentPicAdapter(R.layout.item_activity_creat_one,mList,this);
        mRvPushCommentPic.setAdapter(mAdapter);

        //比卡利按钮
        mBrtPushCommentCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips from the flag rather than from isChecked: by the time onClick runs, the
                // RadioButton has already checked itself, so isChecked would read true after every
                // tap.
                if (rbtCheckFlag){
                    mBrtPushCommentCheck.setChecked(false);
                    rbtCheckFlag = false;
                }else {
                    mBrtPushCommentCheck.setChecked(true);
                    rbtCheckFlag = true;
                }
            }
        });

    }

    /**
     * Only the add tile (id -1) opens the gallery; picture entries have no effect here.
     */
    public void onClickToAddPic(CreatActivityOnePicInfo info){
        if (info.getId() == -1){
            onClickToUploadDetailPicture();
        }
    }
    /**
     * 添加评价图片
     */
    private void onClickToUploadDetailPicture() {
        // Limits picking to the free slots: mList holds the pictures plus the add tile, so with 3
        // pictures the size is 4 and up to 6 more can be picked, for a total of nine.
        int count = (10-mList.size());
        // Request code 789 is matched in onActivityResult; compress(true) matters because only
        // compressed results are added there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(count)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .previewImage(true)
                .isCamera(true)
                .forResult(789);
    }

    /**
     * 删除详情图
     * @param info
     */
    public void onClickToDeletePic(CreatActivityOnePicInfo info){
        // Removes the entry with the same id; picture ids come from picId and are distinct, so
        // only one entry matches.
        for (int i = 0 ; i < mList.size();i++){
            if (mList.get(i).getId().equals(info.getId())){
                mList.remove(i);
                mAdapter.notifyDataSetChanged();
            }
        }

        //删掉的图加号
        if (mList.size() <9){
            // Counts add tiles so a list that still has one does not get a second. With nine
            // pictures there is no tile, and deleting one leaves eight, so the tile comes back.
            int count = 0 ;
            for (CreatActivityOnePicInfo info1 : mList){
                if (info1.getId() == -1){
                    count++;
                }
            }
            if (count ==0){
                CreatActivityOnePicInfo infos = new CreatActivityOnePicInfo();
                infos.setId(-1);
                mList.add(infos);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    protected OrderPushCommentPresenter createPresenter(Context context) {
        return new OrderPushCommentPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * A tap on star n fills stars 1 to n, empties the rest, stores n in starNum and shows n with
     * its wording; the five cases differ only in those values.
     */
    @OnClick({R.id.iv_push_comment_star1, R.id.iv_push_comment_star2, R.id.iv_push_comment_star3, R.id.iv_push_comment_star4, R.id.iv_push_comment_star5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_push_comment_star1:
                mIvPushCommentStar1.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar2.setImageResource(R.drawable.star_empty_pic);
                mIvPushCommentStar3.setImageResource(R.drawable.star_empty_pic);
                mIvPushCommentStar4.setImageResource(R.drawable.star_empty_pic);
                mIvPushCommentStar5.setImageResource(R.drawable.star_empty_pic);
                starNum = 1 ;
                mTvPushCommentIntegralPro.setText("1分");
                mTvPushCommentIntegralStatus.setText("非常不满意");
                break;
            case R.id.iv_push_comment_star2:
                mIvPushCommentStar1.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar2.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar3.setImageResource(R.drawable.star_empty_pic);
                mIvPushCommentStar4.setImageResource(R.drawable.star_empty_pic);
                mIvPushCommentStar5.setImageResource(R.drawable.star_empty_pic);
                starNum = 2 ;
                mTvPushCommentIntegralPro.setText("2分");
                mTvPushCommentIntegralStatus.setText("不满意");
                break;
            case R.id.iv_push_comment_star3:
                mIvPushCommentStar1.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar2.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar3.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar4.setImageResource(R.drawable.star_empty_pic);
                mIvPushCommentStar5.setImageResource(R.drawable.star_empty_pic);
                starNum = 3 ;
                mTvPushCommentIntegralPro.setText("3分");
                mTvPushCommentIntegralStatus.setText("一般");
                break;
            case R.id.iv_push_comment_star4:
                mIvPushCommentStar1.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar2.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar3.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar4.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar5.setImageResource(R.drawable.star_empty_pic);
                starNum = 4 ;
                mTvPushCommentIntegralPro.setText("4分");
                mTvPushCommentIntegralStatus.setText("满意");
                break;
            case R.id.iv_push_comment_star5:
                mIvPushCommentStar1.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar2.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar3.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar4.setImageResource(R.drawable.star_pic);
                mIvPushCommentStar5.setImageResource(R.drawable.star_pic);
                starNum = 5 ;
                mTvPushCommentIntegralPro.setText("5分");
                mTvPushCommentIntegralStatus.setText("非常满意");
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 789, started by onClickToUploadDetailPicture, is handled.
        switch (requestCode) {
            case 789:
                // 图片选择结果回调
                List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);
                // When no pictures come back nothing is added, but the selector cache below is
                // still cleared.
                if (selectLists != null && !selectLists.isEmpty()){
                    for (LocalMedia local : selectLists) {
                        // Results without a compressed file are skipped.
                        if (local.isCompressed()){
                            //local.getCompressPath()这是压缩后的地址
                            File file = new File(local.getCompressPath());
                            // Drops the add tile before appending, so the new picture lands ahead
                            // of it and the tile is re-added last.
                            for (int i = 0 ;i<mList.size();i++){//去掉“+”图
                                if (mList.get(i).getId() == -1){
                                    mList.remove(i);
                                }
                            }
                            CreatActivityOnePicInfo creatActivityOnePicInfo = new CreatActivityOnePicInfo();
                            creatActivityOnePicInfo.setFile(file);
                            creatActivityOnePicInfo.setUrl("");
                            // The empty url marks the entry as uploading until
                            // uploadDetailImageSuccess sets it, and the id ties that result back
                            // to this entry.
                            creatActivityOnePicInfo.setId(picId);
                            mList.add(creatActivityOnePicInfo);
                            // The tile is re-added only below nine entries: after the ninth
                            // picture the size is 9, so no tile returns and picking ends.
                            if (mList.size()<9){//图小于9加号图
                                CreatActivityOnePicInfo creatActivityOnePicInfo2 = new CreatActivityOnePicInfo();
                                creatActivityOnePicInfo2.setId(-1);
                                mList.add(creatActivityOnePicInfo2);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Each picture is uploaded under its own picId, which is then advanced
                            // so the next picture gets a new one.
                            mPresenter.uploadImage(file,2,picId);
                            picId++;

                        }
                    }

                }
                // 删除图片选择的缓存文件
                PictureFileUtils.deleteCacheDirFile(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void uploadDetailImageSuccess(String imageUrl,int id) {
        // Fills the first entry that is still waiting (empty url) and has the returned id; entries
        // that already hold a url are left alone.
        for (int i = 0 ; i < mList.size();i++){
            if ("".equals(mList.get(i).getUrl()) && mList.get(i).getId() == id ){
                mList.get(i).setUrl(imageUrl);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 提交评价
     */
    public void onClickToSubmit(){
        String detail = mEtPushCommentDetailPro.getText().toString();
        // The check toggle is sent as 1 when checked and 0 otherwise.
        int bcl = (mBrtPushCommentCheck.isChecked())?1:0;
        // Checks run in this order, and the first failure shows its message and stops: empty text,
        // a picture still uploading, no uploaded picture, missing order data.
        if (detail.equals("")){
            showMessage("请输入评价详情");
            return ;
        }
        String url = "";
        // Urls are joined with commas and the trailing comma is cut, so "a" and "b" give "a,b".
        // Entries with a null url add nothing. An empty url is a picture still uploading, which
        // stops the submit.
        for (CreatActivityOnePicInfo info : mList){
            if (info.getUrl()!=null){
                if (info.getUrl().equals("")){
                    showMessage("图片正在上传，请稍后再提交");
                    return ;
                }
                url+=info.getUrl()+",";
            }
        }
        // Cuts the trailing comma; the guard is needed because substring on an empty string would
        // throw.
        if (!url.equals("")){
            url = url.substring(0,url.length()-1);
        }
        // At least one uploaded picture is required before sending.
        if (url.equals("")){
            showMessage("请选择评论图片");
            return ;
        }
        if (mOrderListAdapterInfo == null){
            showMessage("数据异常，请退出并重新进入");
            return ;
        }
        // Sends the order id, the text, the check flag, the star count and the comma-joined urls.
        mPresenter.commentVenueOrder(mOrderListAdapterInfo.getRows().getId(),detail,
                bcl,starNum,url);
    }

    @Override
    public void commentVenueOrderSuccess(String message) {
        showMessage("评价成功");
        // Sets ORDERPUSHCOMMENT_BACK as the host activity's result, then leaves through its back
        // handling.
        getActivity().setResult(ORDERPUSHCOMMENT_BACK);
        getActivity().onBackPressed();
    }

}
