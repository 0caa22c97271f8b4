/*
 * First step of a two-step form for creating or editing an activity, collecting a name, a detail
 * text, a poster image, an optional QR code image and up to nine detail pictures. Values from the
 * fragment's argument Bundle prefill the fields, and in modify mode the name cannot be edited.
 * Each picked image is recompressed to JPEG and written back over the picker's compressed file,
 * then sent to the presenter for upload; the presenter's callbacks store the returned URLs in this
 * fragment's fields. mList backs the picture grid and holds at most one placeholder entry with id
 * -1, which opens the picker. onClickTooNext validates the form and hands the values to
 * ActivityCreatTwoActivity, while editActivity validates and saves through the presenter.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.CreatActivityOnePicAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.ui.activity.ActivityCreatTwoActivity;
import com.lordeto.wogen.ui.presenter.ActivityCreatOnePresenter;
import com.lordeto.wogen.view.RoundAngleImageView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's view: upload and edit requests go to ActivityCreatOnePresenter, and
 * results come back through uploadImageSuccess, uploadDetailImageSuccess and editActivitySuccess.
 */
public class ActivityCreatOneFragment extends BaseFragment<ActivityContract.ActivityCreatOneView,ActivityCreatOnePresenter> implements ActivityContract.ActivityCreatOneView {
    /**
     * Argument keys read in initBundle; LIST_DATA holds the detail picture URLs as a string array
     * list.
     */
    public static final String TITLE_DATA = "title_data";
    public static final String CONTENT_DATA = "content_data";
    public static final String POSTER_DATA = "poster_data";
    public static final String QRCODE_DATA = "qrcode_data";
    public static final String LIST_DATA = "list_data";


    /**
     * mPageType is read from "intent_key_type" and defaults to add mode when no arguments or no
     * value are given.
     */
    public static final int PAGE_TYPE_ADD = 1;//添加模式
    public static final int PAGE_TYPE_MODIFY = 2;//修改模式
    public int mPageType = PAGE_TYPE_ADD;

    @BindView(R.id.et_aco_activity_name)
    EditText mEtAcoActivityName;
    @BindView(R.id.view_aco_activity_name)
    View mViewAcoActivityName;
    @BindView(R.id.tv_aco_activity_name_pro)
    TextView mTvAcoActivityNamePro;
    @BindView(R.id.tv_aco_activity_name_count)
    TextView mTvAcoActivityNameCount;
    @BindView(R.id.ll_aco_poster)
    LinearLayout mLlAcoPoster;
    @BindView(R.id.iv_aco_poster)
    RoundAngleImageView mIvAcoPoster;
    @BindView(R.id.tv_aco_poster_pro)
    TextView mTvAcoPosterPro;
    @BindView(R.id.ll_aco_qrcode)
    LinearLayout mLlAcoQrcode;
    @BindView(R.id.iv_aco_qrcode)
    RoundAngleImageView mIvAcoQrcode;

    @BindView(R.id.tv_aco_qrcode_pro)
    TextView mTvAcoQrcodePro;
    @BindView(R.id.et_aco_activity_detail)
    EditText mEtAcoActivityDetail;
    @BindView(R.id.tv_aco_activity_detail_pro)
    TextView mTvAcoActivityDetailPro;
    @BindView(R.id.tv_aco_activity_detail_count)
    TextView mTvAcoActivityDetailCount;

    @BindView(R.id.ll_aco_picture)
    LinearLayout mLlAcoPicture;

    @BindView(R.id.rv_aco_activity_detail_pic)
    RecyclerView mRvAcoActivityDetailPic;
    Unbinder mUnbinder;

    CreatActivityOnePicAdapter mAdapter;
    /**
     * Queue of pending single-image uploads, appended in onActivityResult and consumed from the
     * front in uploadImageSuccess, so a returned URL is matched to the request by arrival order.
     */
    List<Integer> mIntegers  = new ArrayList<>();
    /**
     * Stay empty until a bundle prefill or a successful upload sets them; onClickTooNext and
     * editActivity refuse to continue while posterURL is blank, and the QR code URL is never
     * required.
     */
    private String posterURL = "";
    private String qrCodeURL = "";
    /**
     * Grid entries: real pictures carry an id taken from picId, while an entry with id -1 is the
     * add button and has no URL.
     */
    ArrayList<CreatActivityOnePicInfo> mList = new ArrayList<>();

    /**
     * Next id for a detail picture; it starts at 1 and only grows, so each picture gets a distinct
     * id that uploadDetailImageSuccess uses to find its entry.
     */
    private int picId = 1;
    /**
     * Read from "intent_key_page_jump" and passed to the presenter when saving in modify mode.
     */
    private int activityId = 0;
    /**
     * Replaced by the bundle's list in initBundle; getStringArrayList returns null for a missing
     * key, which initView checks for.
     */
    ArrayList<String> mImageUrlList = new ArrayList<>();


    private String title = "" ;
    private String content = "" ;


    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_creat_one, container, false);

        mUnbinder = ButterKnife.bind(this, view);

        initBundle();

        initView();
        return view;
    }

    /**
     * Attaches the counters to both text fields first, then reads the arguments and fills the
     * views from them.
     */
    private void initBundle() {
        mEtAcoActivityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows "length/15" and turns red past 15 characters, so 16 characters
                // show "16/15" in red; input is not capped here, and onClickTooNext enforces the
                // limit.
                if (s.toString().length() > 15) {
                    mTvAcoActivityNameCount.setTextColor(getContext().getResources().getColor(R.color.red));
                } else {
                    mTvAcoActivityNameCount.setTextColor(getContext().getResources().getColor(R.color.white));
                }
                mTvAcoActivityNameCount.setText(s.toString().length() + "/15");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtAcoActivityDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same scheme for the detail text with a limit of 500, so 501 characters show
                // "501/500" in red.
                if (s.toString().length() > 500) {
                    mTvAcoActivityDetailCount.setTextColor(getContext().getResources().getColor(R.color.red));
                } else {
                    mTvAcoActivityDetailCount.setTextColor(getContext().getResources().getColor(R.color.white));
                }
                mTvAcoActivityDetailCount.setText(s.toString().length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Any missing key falls back to add mode, id 0 and empty strings.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mPageType = bundle.getInt("intent_key_type", PAGE_TYPE_ADD);
            activityId = bundle.getInt("intent_key_page_jump", 0);
            posterURL = bundle.getString(POSTER_DATA, "");
            qrCodeURL = bundle.getString(QRCODE_DATA, "");
            title =  bundle.getString(TITLE_DATA, "");
            content =  bundle.getString(CONTENT_DATA, "");
            mImageUrlList = bundle.getStringArrayList(LIST_DATA);
        }

        if (mPageType == PAGE_TYPE_MODIFY) {
            //修改模式下，名字不可更改
            mEtAcoActivityName.setEnabled(false);
        } else {
            mEtAcoActivityName.setEnabled(true);
        }

        // Remote images are loaded only when a URL was supplied; empty strings leave the image
        // views as they were.
        if (!qrCodeURL.isEmpty()) {
            Glide.with(getContext()).load(qrCodeURL).into(mIvAcoQrcode);
        }


        if (!posterURL.isEmpty()) {
            Glide.with(getContext()).load(posterURL).into(mIvAcoPoster);
        }

        // Fills the name and recomputes its counter with the same rule as the watcher, so a
        // prefilled 10-character title shows "10/15" in white.
        if (!title.isEmpty()){
            String s="" + title;
            mEtAcoActivityName.setText(s);
            //强制刷新数字控件
            if (mEtAcoActivityName.getText().toString().length() > 15) {
                mTvAcoActivityNameCount.setTextColor(getContext().getResources().getColor(R.color.red));
            } else {
                mTvAcoActivityNameCount.setTextColor(getContext().getResources().getColor(R.color.white));
            }
            mTvAcoActivityNameCount.setText(mEtAcoActivityName.getText().toString().length() + "/15");
        }
        if (!content.isEmpty()){
            String s="" + content;
            mEtAcoActivityDetail.setText(s);
            //强制刷新数字控件
            if (mEtAcoActivityDetail.getText().toString().length() > 500) {
                mTvAcoActivityDetailCount.setTextColor(getContext().getResources().getColor(R.color.red));
            } else {
                mTvAcoActivityDetailCount.setTextColor(getContext().getResources().getColor(R.color.white));
            }
            mTvAcoActivityDetailCount.setText(mEtAcoActivityDetail.getText().toString().length() + "/500");
        }

    }

    /**
     * Builds the three-column grid from mImageUrlList: no URLs give only the placeholder, one to
     * eight give the pictures plus the placeholder, and exactly nine give the pictures alone. For
     * example, three URLs become entries with ids 1, 2 and 3 followed by -1, leaving picId at 4.
     * Prefilled entries already carry their URL, so editActivity treats them as uploaded.
     */
    private void initView() {
        mList.clear();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRvAcoActivityDetailPic.setLayoutManager(gridLayoutManager);

        if (mImageUrlList == null||mImageUrlList.size()==0){
            CreatActivityOnePicInfo creatActivityOnePicInfo = new CreatActivityOnePicInfo();
            creatActivityOnePicInfo.setId(-1);
            mList.add(creatActivityOnePicInfo);
        }else if (mImageUrlList.size()<9){
            for(String s:mImageUrlList){
                CreatActivityOnePicInfo creatActivityOnePicInfo = new CreatActivityOnePicInfo();
                creatActivityOnePicInfo.setUrl(s);
                creatActivityOnePicInfo.setFile(new File(""));
                creatActivityOnePicInfo.setId(picId);
                mList.add(creatActivityOnePicInfo);
                picId++;
            }

            CreatActivityOnePicInfo creatActivityOnePicInfo = new CreatActivityOnePicInfo();
            creatActivityOnePicInfo.setId(-1);
            mList.add(creatActivityOnePicInfo);
        }else if (mImageUrlList.size()==9){
            for(String s:mImageUrlList){
                CreatActivityOnePicInfo creatActivityOnePicInfo = new CreatActivityOnePicInfo();
                creatActivityOnePicInfo.setUrl(s);
                creatActivityOnePicInfo.setFile(new File(""));
                creatActivityOnePicInfo.setId(picId);
                mList.add(creatActivityOnePicInfo);
                picId++;
            }
        }

        // The adapter is given mList and this fragment; later changes to mList are followed by
        // notifyDataSetChanged.
        mAdapter = new CreatActivityOnePicAdapter(R.layout.item_activity_creat_one, mList, this);
        mRvAcoActivityDetailPic.setAdapter(mAdapter);
    }

    @Override
    protected ActivityCreatOnePresenter createPresenter(Context mContext) {
        return new ActivityCreatOnePresenter(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view is torn down.
        mUnbinder.unbind();
    }

    /**
     * Checks run in this order: blank name, name under 4 characters, trimmed name over 15, blank
     * detail, detail under 15, detail over 500, and missing poster. The first failure shows a
     * message and returns. Only when all pass is the next screen started with request code 12.
     */
    public void onClickTooNext() {
        String name = mEtAcoActivityName.getText().toString();
        String detail = mEtAcoActivityDetail.getText().toString();
        if (name.trim().equals("")) {
            showMessage("请输入活动名称");
            return;
        }

        // The minimum counts the untrimmed name, while the maximum counts the trimmed one, so "abc
        // " with its trailing space has length 4 and passes this check.
        if (name.length() < 4) {
            showMessage("活动名称需大于4个字");
            return;
        }

        if(name.trim().length()>15){
            showMessage("活动名称不可超过15个字");
            return;
        }

        if (detail.trim().equals("")) {
            showMessage("请输入活动详情");
            return;
        }

        if (detail.length() < 15) {
            showMessage("活动详情需大于15个字");
            return;
        }


        if (detail.length() > 500) {
            showMessage("活动详情不可超过500字，当前为" + detail.length() + "字");
            return;
        }




        if (posterURL.trim().equals("")) {
            showMessage("请上传活动海报");
            return;
        }

        // The next screen receives the values under keys of its own, different from the ones
        // initBundle reads, and mList is passed as a Serializable together with its placeholder
        // entry.
        Intent intent = new Intent(getContext(), ActivityCreatTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("activityname_data", name);
        bundle.putString("activitydetail_data", detail);
        bundle.putString("posterurl_data", posterURL);
        bundle.putString("qrcodeurl_data", qrCodeURL);
        bundle.putSerializable("piclist_data", mList);
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }


    /**
     * 修改模式点击保存
     */
    public void editActivity() {
        // The name is neither checked nor sent here; in modify mode its field is disabled.
        String detail = mEtAcoActivityDetail.getText().toString();

        if (posterURL.trim().equals("")) {
            showMessage("请上传活动海报");
            return;
        }

        if (detail.trim().equals("")) {
            showMessage("请输入活动详情");
            return;
        }

        if (detail.length() < 15) {
            showMessage("活动详情需大于15个字");
            return;
        }


        if (detail.length() > 500) {
            showMessage("活动详情不可超过500字，当前为" + detail.length() + "字");
            return;
        }


        // Placeholder entries have a null URL and are skipped. An entry with an empty URL is still
        // uploading, so the save is refused until its callback fills it in.
        String urls = "";
        for (CreatActivityOnePicInfo info : mList) {
            if (info.getUrl() != null) {
                if (info.getUrl().isEmpty()) {
                    showMessage("图片正在上传，请稍后再保存");
                    return;
                }
                urls += info.getUrl() + ",";
            }
        }
        // Drops the trailing comma, so URLs a and b joined as "a,b," become "a,b"; with no
        // pictures the string stays empty.
        if (!urls.equals("")){
            urls = urls.substring(0, urls.length()-1);
        }
        mPresenter.editActivity(activityId, qrCodeURL, posterURL, detail, urls);
    }


    /**
     * Only the placeholder opens the picker; tapping a real picture does nothing here.
     */
    public void onClickToAddPic(CreatActivityOnePicInfo info) {
        if (info.getId() == -1) {
            onClickToUploadDetailPicture();
        }
    }

    /**
     * Removes the entries whose id matches, then puts back a placeholder if fewer than nine
     * entries remain and none is present. For example, nine pictures with no placeholder drop to
     * eight after a delete, and a placeholder is appended to make nine entries again.
     */
    public void onClickToDeletePic(CreatActivityOnePicInfo info) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId().equals(info.getId())) {
                mList.remove(i);
                mAdapter.notifyDataSetChanged();
            }
        }

        if (mList.size() < 9) {
            int isNeedAdd = 0;
            for (CreatActivityOnePicInfo info1 : mList) {
                if (info1.getId() == -1) {
                    isNeedAdd++;
                }
            }

            if (isNeedAdd == 0) {
                CreatActivityOnePicInfo info2 = new CreatActivityOnePicInfo();
                info2.setId(-1);
                mList.add(info2);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * ButterKnife routes taps on the poster and QR code images here.
     */
    @OnClick({R.id.iv_aco_poster, R.id.iv_aco_qrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_aco_poster:
                onClickToUploadCover();
                break;
            case R.id.iv_aco_qrcode:
                onClickToUploadQRCode();
                break;
        }
    }

    /**
     * Single-image picker whose result arrives in onActivityResult under request code 123.
     */
    private void onClickToUploadCover() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//.ofAll()、.ofImage()、.ofVideo()、.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .compress(true)// 是否压缩 true or false
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .forResult(123);//结果回调onActivityResult code
    }

    /**
     * Same picker setup as the poster, with its result under request code 456.
     */
    private void onClickToUploadQRCode() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//.ofAll()、.ofImage()、.ofVideo()、.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .compress(true)// 是否压缩 true or false
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .forResult(456);//结果回调onActivityResult code
    }

    /**
     * The limit counts the placeholder in mList: three pictures plus the placeholder make four
     * entries, so 10 - 4 = 6 more can be picked, bringing the total to nine.
     */
    private void onClickToUploadDetailPicture() {
        int maxSelectNum = 10-mList.size();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//.ofAll()、.ofImage()、.ofVideo()、.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .compress(true)// 是否压缩 true or false
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .forResult(789);//结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        // The local preview appears at once, before the upload finishes.
                        mIvAcoPoster.setImageURI(Uri.fromFile(new File(media.getCompressPath())));
                        File fromFile = new File(media.getCompressPath());

                        Bitmap bitmap = BitmapFactory.decodeFile(fromFile.toString());
                        bitmap = compressImage(bitmap);
                        try {
                            fromFile = saveFile(bitmap, fromFile.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Queues 1 so that the next uploadImageSuccess call stores its URL as the
                        // poster.
                        mPresenter.uploadImage(fromFile, 1, 0);
                        //mIntegers 里面的元素：1——poster;2——qrcode
                        mIntegers.add(1);
                    }
                }
            }
            PictureFileUtils.deleteCacheDirFile(getContext());
        } else if (requestCode == 456) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        mIvAcoQrcode.setImageURI(Uri.fromFile(new File(media.getCompressPath())));
                        File fromFile = new File(media.getCompressPath());

                        Bitmap bitmap = BitmapFactory.decodeFile(fromFile.toString());
                        bitmap = compressImage(bitmap);
                        try {
                            fromFile = saveFile(bitmap, fromFile.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Queues 2 so that the matching uploadImageSuccess call stores its URL as
                        // the QR code.
                        mPresenter.uploadImage(fromFile, 1, 0);
                        //mIntegers 里面的元素：1——poster;2——qrcode
                        mIntegers.add(2);
                    }
                }
            }
            PictureFileUtils.deleteCacheDirFile(getContext());
        } else if (requestCode == 789) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {

                        File fromFile = new File(media.getCompressPath());
                        Bitmap bitmap = BitmapFactory.decodeFile(fromFile.toString());
                        bitmap = compressImage(bitmap);
                        try {
                            fromFile = saveFile(bitmap, fromFile.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Takes out the placeholder before appending the new picture, so the add
                        // button is re-added last.
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getId() == -1) {
                                mList.remove(i);
                            }
                        }
                        // The empty URL marks the picture as still uploading until
                        // uploadDetailImageSuccess fills it in, and editActivity blocks saving
                        // while any such entry remains.
                        CreatActivityOnePicInfo info = new CreatActivityOnePicInfo();
                        info.setFile(fromFile);
                        info.setUrl("");
                        info.setId(picId);
                        mList.add(info);

                        // A placeholder is re-added only while the grid holds fewer than nine
                        // entries: the eighth picture gets one, and the ninth does not.
                        if (mList.size() < 9) {
                            CreatActivityOnePicInfo info2 = new CreatActivityOnePicInfo();
                            info2.setId(-1);
                            mList.add(info2);
                        }
                        mAdapter.notifyDataSetChanged();
                        // The upload carries picId so that the callback can find this entry; picId
                        // is advanced only after the upload call.
                        mPresenter.uploadImage(fromFile, 2, picId);
                        picId++;
                    }
                }
            }
            PictureFileUtils.deleteCacheDirFile(getContext());
        }
    }

    /**
     * Encodes at quality 100 first, then keeps re-encoding while the output is over 100 KB, with
     * the size taken by integer division, so a re-encode starts only at 103424 bytes or more. The
     * re-encodes use quality 90, 80, 70 and 60, four at most, and stop after 60 because options
     * then reaches 50. The last encoding is decoded into a new bitmap of the same size; only the
     * JPEG quality changes.
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            if(options<=50){
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片


        return newBitmap;

    }

    /**
     * 保存文件
     * @param bm
     * @param path
     * @throws IOException
     */
    public File saveFile(Bitmap bm, String path) throws IOException {
        File myCaptureFile = new File(path);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Re-encodes the already reduced bitmap at quality 80, replacing the file's contents; the
        // returned File points at the same path.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();

        return myCaptureFile;
    }



    @Override
    public void uploadImageSuccess(String url) {
        // A URL that arrives while the queue is empty is ignored. If the poster and then the QR
        // code were picked, the queue is [1, 2], so the first response goes to posterURL. This
        // relies on responses arriving in the order the uploads were started.
        if (mIntegers.size()!=0) {
            if (mIntegers.get(0) == 1) {
                posterURL = url;
            } else if (mIntegers.get(0) == 2) {
                qrCodeURL = url;
            }
            mIntegers.remove(0);
        }
    }

    @Override
    public void uploadDetailImageSuccess(String url, int id) {
        // The match needs both an empty URL and the same id, so a filled entry is never
        // overwritten; a picture deleted before its upload finishes is not found, and its URL is
        // dropped.
        for (int i = 0; i < mList.size(); i++) {
            // the "add" placeholder has no url set
            if ("".equals(mList.get(i).getUrl()) && mList.get(i).getId() == id) {
                mList.get(i).setUrl(url);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void editActivitySuccess(String msg) {
        showMessage(msg);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }


}
