/*
 * Lets the user report a venue by showing the venue's logo and title from the fragment arguments,
 * choosing a report type from a dialog list, and sending the typed detail through the presenter.
 * onCreateView binds views, reads the arguments, builds the dialog, and then asks the presenter
 * for the type list, whose success callback fills the dialog's adapter. Images picked in the
 * gallery come back through onActivityResult, each compressed file is handed to the presenter for
 * upload, and uploadImageSuccess appends the returned URL to both mImgList and the upload adapter.
 * The report callbacks either finish the host activity with RESULT_OK or show the failure message.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ReportTypeAdapter;
import com.lordeto.wogen.adapter.UploadImageAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.VenueContract;
import com.lordeto.wogen.datasource.entity.FlexImageModel;
import com.lordeto.wogen.datasource.entity.VenueDetailInfo;
import com.lordeto.wogen.datasource.entity.vo.VenueReportTypeVo;
import com.lordeto.wogen.ui.activity.ReportVideoActivity;
import com.lordeto.wogen.ui.presenter.ReportVideoPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportVideoFragment extends BaseFragment<VenueContract.ReportVideoView, ReportVideoPresenter> implements VenueContract.ReportVideoView{
    @BindView(R.id.iv_report_club_avatar)
    CircleImageView mIvReportClubAvatar;
    @BindView(R.id.tv_report_club_name)
    TextView mTvReportClubName;
    @BindView(R.id.tv_report_type)
    TextView mTvReportType;
    @BindView(R.id.et_report_detail)
    EditText mEtReportDetail;

    /**
     * Cap on mImgList, checked before opening the picker and again as each upload result arrives.
     */
    private static final int MAX_UPLOAD_PIC_NUMBER = 5;

    private ReportTypeAdapter mReportTypeAdapter;
    private Dialog mDialog;
    /**
     * -1 means no type has been chosen yet; submit refuses to report while it stays -1.
     */
    private Long mCurrentReportTypeId = -1L;

    /**
     * 拍照or选择图片
     */
    private UploadImageAdapter mUploadImageAdapter;
    /**
     * Its indices must line up with the image items in mUploadImageAdapter, because a delete
     * removes the same position from both.
     */
    private List<String> mImgList = new ArrayList<>();

    Unbinder unbinder;
    private VenueDetailInfo mVenueDetailInfo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=  inflater.inflate(R.layout.fragment_report_video, container, false);
        unbinder=ButterKnife.bind(this,view);
        // Order matters: initBundle sets mVenueDetailInfo, which initView reads, and initView
        // creates mReportTypeAdapter, which the type-list result requested by initData fills.
        initBundle();
        initView();
        initData();
        return view;
    }

    private void initBundle() {
        if(getArguments()!=null){
            mVenueDetailInfo = (VenueDetailInfo) getArguments().getSerializable("intent_key_detail");
        }else {
            // With no arguments the host activity is finished and no venue info is set.
            getActivity().finish();
        }
    }
    private void initView() {
        initDialog();
        Picasso.get().load(mVenueDetailInfo.getLogo()).into(mIvReportClubAvatar);
        mTvReportClubName.setText(mVenueDetailInfo.getTitle());
    }
    private void initDialog() {
        mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_report_type);
        mDialog.setCancelable(true);
        // A transparent window background keeps the dialog window's default background from
        // showing around the layout.
        mDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        RecyclerView recyclerView = mDialog.findViewById(R.id.rv_report_type);
        mReportTypeAdapter = new ReportTypeAdapter();
        // Choosing a type stores its id for submit, shows its title in the report-type field and
        // closes the dialog.
        mReportTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            VenueReportTypeVo item = (VenueReportTypeVo) adapter.getItem(position);
            mCurrentReportTypeId = item.getId();
            mTvReportType.setText(item.getTitle());
            mDialog.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mReportTypeAdapter);
    }
    private void initData() {
        mPresenter.getVenueReportTypeList();
    }

    private void initAdapter() {
        // The list starts with one item built from 2. uploadImageSuccess inserts before the last
        // position, so this item stays at the end after every image.
        List<FlexImageModel> list = new ArrayList<>();
        list.add(new FlexImageModel(2));
        mUploadImageAdapter = new UploadImageAdapter(list);
        mUploadImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_delete:
                    // Removing the same position from the adapter and from mImgList keeps them
                    // aligned while image items fill positions 0 to n-1 ahead of the trailing
                    // item.
                    adapter.remove(position);
                    mImgList.remove(position);
                    break;
                case R.id.ll_upload_image:
                    // With 5 URLs already held, the picker is not opened.
                    if (mImgList.size() >= MAX_UPLOAD_PIC_NUMBER) {
                        showMessage("最多上传" + MAX_UPLOAD_PIC_NUMBER + "张图片");
                        return;
                    }
                    // maxSelectNum limits one pick to the remaining slots, so with 3 images held
                    // at most 2 can be chosen. The result comes back in onActivityResult under
                    // CHOOSE_REQUEST.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(MAX_UPLOAD_PIC_NUMBER - mImgList.size())
                            .minSelectNum(1)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .compress(true)
                            .previewImage(true)
                            .isCamera(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
                default:
                    break;
            }
        });

    }

    public void submit() {
        // Checks run in order: the detail text must not be empty, and then a type must be chosen.
        // Only then does the presenter get the venue id, the fixed "1" and the type id, all as
        // strings.
        if(isEmpty(mEtReportDetail.getText().toString())){
            showMessage("举报详情不能为空");
        }else if(mCurrentReportTypeId == -1){
            showMessage("请选择举报类型");
        }else {
            mPresenter.report(mVenueDetailInfo.getId()+"","1", mCurrentReportTypeId+"", mEtReportDetail.getText().toString());
        }
    }

    @Override
    protected ReportVideoPresenter createPresenter(Context context) {
        return new ReportVideoPresenter(context);
    }

    @Override
    public void reportVideoSuccess(String msg) {
        showMessage(msg);
        // RESULT_OK tells the caller that the report went through before the activity closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void reportVideoFail(String msg) {
        showMessage(msg);
        if(getActivity()!=null){
            ((ReportVideoActivity)getActivity()).mTvBackToFuntion.setClickable(true);
        }
    }

    @Override
    public void getVenueReportTypeListSuccess(List<VenueReportTypeVo> venueReportTypeVoList) {
        mReportTypeAdapter.setNewData(venueReportTypeVoList);
    }

    @Override
    public void uploadImageSuccess(String url, int position) {
        // Each file from one pick uploads separately, so the cap is checked again on every
        // arrival. A URL that would exceed it is dropped and a message is shown.
        if (mImgList.size() >= MAX_UPLOAD_PIC_NUMBER) {
            showMessage("最多上传" + MAX_UPLOAD_PIC_NUMBER + "张图片");
            return;
        }
        mImgList.add(url);
        // Inserting at getItemCount() - 1 keeps the initial item last. For example, with one image
        // shown the count is 2, so the new image goes to position 1.
        mUploadImageAdapter.addData(mUploadImageAdapter.getItemCount() - 1, new FlexImageModel(url, 1));
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; calling unbind a second time on the same binder throws.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                for (int i = 0; i < selectList.size(); i++) {
                    // Only entries the picker compressed are uploaded, which matches the
                    // compress(true) request, and other entries are skipped. The loop index i is
                    // passed as the position.
                    if (selectList.get(i).isCompressed()) {
                        mPresenter.uploadImage(new File(selectList.get(i).getCompressPath()), i);
                    }
                }
            }
            // The picker's cache directory is cleared once the upload calls for this result have
            // been made.
            PictureFileUtils.deleteCacheDirFile(getContext());
        }
    }

    @OnClick(R.id.tv_report_type)
    public void onViewClicked() {
        // The dialog is shown first and its window is then resized. Copying the current attributes
        // keeps the other settings, and the width becomes 80% of the screen, so a 1080 px wide
        // screen gives 864 px.
        mDialog.show();
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mDialog.getWindow().getAttributes());
        layoutParams.width = (int) (windowWidth * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(layoutParams);
    }
}
