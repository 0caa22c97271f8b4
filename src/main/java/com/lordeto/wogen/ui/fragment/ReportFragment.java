/*
 * Runs the venue report form. It shows the venue's logo and title from a serialized
 * VenueDetailInfo argument and offers report types in a dialog list that ReportPresenter loads.
 * The user types detail text and adds up to five images. Images come back from the picture
 * selector in onActivityResult and are uploaded; each returned URL goes into mImgList and appears
 * before the trailing upload button. submit checks the input, joins the URLs with commas and sends
 * the report, disabling the host ReportActivity's back control until the request fails or success
 * finishes the activity.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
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

import com.google.android.flexbox.FlexboxLayoutManager;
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
import com.lordeto.wogen.ui.activity.ReportActivity;
import com.lordeto.wogen.ui.presenter.ReportPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseFragment<VenueContract.ReportView, ReportPresenter> implements VenueContract.ReportView {

    @BindView(R.id.iv_report_club_avatar)
    CircleImageView mIvReportClubAvatar;
    @BindView(R.id.tv_report_club_name)
    TextView mTvReportClubName;
    @BindView(R.id.tv_report_type)
    TextView mTvReportType;
    @BindView(R.id.et_report_detail)
    EditText mEtReportDetail;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    Unbinder unbinder;

    private VenueDetailInfo mVenueDetailInfo;
    /**
     * Cap shared by the gallery limit, the upload-button check and uploadImageSuccess.
     */
    private static final int MAX_UPLOAD_PIC_NUMBER = 5;
    private UploadImageAdapter mUploadImageAdapter;
    /**
     * URLs of uploaded images, kept in the same order as the image rows of mUploadImageAdapter, so
     * one position indexes both.
     */
    private List<String> mImgList = new ArrayList<>();
    private Dialog mDialog;
    private ReportTypeAdapter mReportTypeAdapter;
    /**
     * Null until a type is picked in the dialog; submit also treats -1 as unset.
     */
    private Long mCurrentReportTypeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments are read first because initView uses mVenueDetailInfo. The type list is
        // requested last, once the dialog adapter exists to receive it.
        initBundle();
        initView();
        initData();
        return view;
    }

    private void initBundle() {
        if (getArguments() != null) {
            mVenueDetailInfo = (VenueDetailInfo) getArguments().getSerializable("intent_key_detail");
        } else {
            getActivity().finish();
        }
    }

    private void initView() {
        initDialog();
        initAdapter();
        Picasso.get().load(mVenueDetailInfo.getLogo()).into(mIvReportClubAvatar);
        mTvReportClubName.setText(mVenueDetailInfo.getTitle());
    }

    private void initDialog() {
        mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_report_type);
        mDialog.setCancelable(true);
        mDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        RecyclerView rvDialog = mDialog.findViewById(R.id.rv_report_type);
        mReportTypeAdapter = new ReportTypeAdapter();
        // Picking a row stores its id for submit, shows its title on the form and closes the
        // dialog.
        mReportTypeAdapter.setOnItemClickListener((adapter1, view, position) -> {
            VenueReportTypeVo item = (VenueReportTypeVo) adapter1.getItem(position);
            mCurrentReportTypeId = item.getId();
            mTvReportType.setText(item.getTitle());
            mDialog.dismiss();
        });
        rvDialog.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvDialog.setAdapter(mReportTypeAdapter);
    }

    private void initData() {
        mPresenter.getVenueReportTypeList();
    }

    private void initAdapter() {
        List<FlexImageModel> uploadList = new ArrayList<>();
        // 上传按钮占位项
        uploadList.add(new FlexImageModel(Integer.valueOf(2)));
        mUploadImageAdapter = new UploadImageAdapter(uploadList);
        mUploadImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_upload_image:
                    if (mImgList.size() >= MAX_UPLOAD_PIC_NUMBER) {
                        showMessage("最多上传" + MAX_UPLOAD_PIC_NUMBER + "张图片");
                    } else {
                        PictureSelector
                                .create(ReportFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(MAX_UPLOAD_PIC_NUMBER - mImgList.size())
                                .minSelectNum(1)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .compress(true)
                                .previewImage(true)
                                .isCamera(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                    break;
                case R.id.iv_delete:
                    // Removing the same position from both keeps them aligned. This works because
                    // image rows sit before the placeholder, at the same indices as in mImgList.
                    adapter.remove(position);
                    mImgList.remove(position);
                    break;
            }
        });
        mRvPic.setLayoutManager(new FlexboxLayoutManager(getContext()));
        mRvPic.setAdapter(mUploadImageAdapter);
    }

    public void submit() {
        if (isEmpty(mEtReportDetail.getText().toString())) {
            showMessage("举报详情不能为空");
            return;
        }
        if (mCurrentReportTypeId == null || mCurrentReportTypeId.longValue() == -1) {
            showMessage("请选择举报类型");
            return;
        }
        // With no images, builder stays null and null is sent instead of an empty string.
        StringBuilder builder = null;
        if (!isEmpty(mImgList)) {
            builder = new StringBuilder();
            for (String url : mImgList) {
                builder.append(url).append(",");
            }
            // Drops the trailing comma; for example, ["a","b"] builds "a,b," and becomes "a,b".
            builder.deleteCharAt(builder.length() - 1);
        }
        // The cast needs the host to be ReportActivity. Its back control stays disabled until
        // reportVenueFail turns it back on or success finishes the activity.
        if (getActivity() != null) {
            ((ReportActivity) getActivity()).mTvBackToFuntion.setClickable(false);
        }
        mPresenter.reportVenue(mCurrentReportTypeId, mEtReportDetail.getText().toString(),
                builder != null ? builder.toString() : null, mVenueDetailInfo.getId().longValue());
    }

    @Override
    protected ReportPresenter createPresenter(Context context) {
        return new ReportPresenter(context);
    }

    @Override
    public void reportVenueSuccess(String msg) {
        showMessage(msg);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void reportVenueFail(String msg) {
        showMessage(msg);
        if (getActivity() != null) {
            ((ReportActivity) getActivity()).mTvBackToFuntion.setClickable(true);
        }
    }

    @Override
    public void getVenueReportTypeListSuccess(List<VenueReportTypeVo> list) {
        mReportTypeAdapter.setNewData(list);
    }

    @Override
    public void uploadImageSuccess(String imgUrl, int position) {
        // Uploads from one batch are checked again here, so results past the cap are dropped with
        // a message.
        if (mImgList.size() >= MAX_UPLOAD_PIC_NUMBER) {
            showMessage("最多上传" + MAX_UPLOAD_PIC_NUMBER + "张图片");
            return;
        }
        mImgList.add(imgUrl);
        // 插入到上传按钮之前
        mUploadImageAdapter.addData(mUploadImageAdapter.getItemCount() - 1, new FlexImageModel(imgUrl, Integer.valueOf(1)));
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果
                case PictureConfig.CHOOSE_REQUEST:

                    List<LocalMedia> mSelectorList = PictureSelector.obtainMultipleResult(data);

                    if (mSelectorList != null && !mSelectorList.isEmpty()) {
                        for (int i = 0; i < mSelectorList.size(); i++) {
                            // Only compressed entries are uploaded, matching compress(true) in the
                            // selector setup. Each upload is tagged with its index in the
                            // selection.
                            if (mSelectorList.get(i).isCompressed()) {
                                mPresenter.uploadImage(new File(mSelectorList.get(i).getCompressPath()), i);
                            }
                        }
                    }
                    // Clears the selector's cache directory after the uploads have been started.
                    PictureFileUtils.deleteCacheDirFile(getContext());
                    break;
            }
        }
    }

    @OnClick(R.id.tv_report_type)
    public void onViewClicked() {
        // The dialog is shown first. Its current window attributes are then copied and only width
        // and height are changed, with width set to 80% of the screen; for example, 1080 px gives
        // 864.
        mDialog.show();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mDialog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(layoutParams);
    }
}
