/*
 * Edits and publishes a guide draft made of a title, a category, topic tags and a list of
 * text-or-picture segments. initView restores the draft from preferences, asks the presenter for
 * categories, and builds the exit prompt, whose buttons save or delete the draft before leaving.
 * Publishing runs in stages: pushRaider recompresses each segment's picture in place and asks the
 * presenter to upload one item per segment. uploadImageSuccess and uploadImageFail count the
 * replies, and when the count reaches the segment count, uploadRaiderAll validates the draft and
 * sends it. pushRaidersSuccess then clears the draft, opens MainActivity and sends a broadcast.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.PushRaiderClassifyAdapter;
import com.lordeto.wogen.adapter.PushRaiderTextAdapter;
import com.lordeto.wogen.adapter.PushRaiderTopicAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.datasource.entity.PushRaiderClassifyInfo;
import com.lordeto.wogen.datasource.entity.PushRaiderSaveInfo;
import com.lordeto.wogen.datasource.entity.PushRaiderSuccessInfo;
import com.lordeto.wogen.datasource.entity.RaidersContentArrayInfo;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.PushRaiderActivity;
import com.lordeto.wogen.ui.activity.PushTopicActivity;
import com.lordeto.wogen.ui.presenter.PushRaiderPresenter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view; createPresenter supplies the PushRaiderPresenter, and the adapters
 * call back into the public methods below.
 */
public class PushRaiderFragment extends BaseFragment<PushContract.PushRaiderView, PushRaiderPresenter> implements PushContract.PushRaiderView {

    Unbinder mUnbinder;
    @BindView(R.id.rtl_frr)
    RelativeLayout mRtlFrr;
    @BindView(R.id.tv_frr_title_pro)
    TextView mTvFrrTitlePro;
    @BindView(R.id.et_frr_title)
    EditText mEtFrrTitle;
    @BindView(R.id.tv_frr_classification_pro)
    TextView mTvFrrClassificationPro;
    @BindView(R.id.tv_frr_classification)
    TextView mTvFrrClassification;
    @BindView(R.id.rv_frr_topic_list)
    RecyclerView mRvFrrTopicList;
    @BindView(R.id.view_frr_topic_list)
    View mViewFrrTopicList;
    @BindView(R.id.ll_frr_add_topic)
    LinearLayout mLlFrrAddTopic;
    @BindView(R.id.tv_frr_add_topic_pro)
    TextView mTvFrrAddTopicPro;
    @BindView(R.id.rv_frr_text)
    RecyclerView mRvFrrText;
    @BindView(R.id.tv_frr_add_a_text)
    TextView mTvFrrAddAText;
    /*攻略列表数据源*/
    PushRaiderTextAdapter mPushRaiderTextAdapter;
    /**
     * Segments shown by mPushRaiderTextAdapter; their ids match picture results and upload replies
     * back to a segment.
     */
    List<PushRaiderSaveInfo.raiderText> mPushRaiderTextInfos = new ArrayList<>();
    /*分类选择器*/
    public PopupWindow mClassifyPopupWindow;
    /**
     * Exit prompt built once in initPopWindow and toggled by showPop.
     */
    public PopupWindow mPopupWindow;
    /*标题*/
    private String title;
    /**
     * 0 together with an empty classifiText means no category is chosen; showPop and
     * uploadRaiderAll both test for that.
     */
    private int classifiId = 0;
    private String classifiText = "";
    /*话题数据源*/
    List<PushRaiderSaveInfo.raiderTopic> mRaiderTopics = new ArrayList<>();
    PushRaiderTopicAdapter mPushRaiderTopicAdapter;

    /**
     * Draft read from preferences at start; saveData writes a fresh local object of the same name
     * instead of this one.
     */
    PushRaiderSaveInfo mPushRaiderSaveInfo;
    /**
     * Id of the segment that last opened the picture picker, read back in onActivityResult.
     */
    private int tempPicId = 0;

    /**
     * Upload replies received so far, success or failure, for the current publish; reset to 0 once
     * the post is sent.
     */
    private int uploadImageCount = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_release_raiders, container, false);
        // Binding must come before initView, which reads the bound views.
        mUnbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {
        //攻略数据源适配器
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFrrText.setLayoutManager(mLinearLayoutManager);
        mPushRaiderTextAdapter = new PushRaiderTextAdapter(R.layout.item_release_raiders_text, mPushRaiderTextInfos, this);
        mRvFrrText.setAdapter(mPushRaiderTextAdapter);
        //话题数据源适配器
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//折行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//水平方向由左到右
        mRvFrrTopicList.setLayoutManager(flexboxLayoutManager);
        mPushRaiderTopicAdapter = new PushRaiderTopicAdapter(R.layout.item_push_topic, mRaiderTopics, this);
        mRvFrrTopicList.setAdapter(mPushRaiderTopicAdapter);

        mPushRaiderSaveInfo = PreferencesUtil.getInstance().getPushRaiderSaveInfo(getContext());
        if (mPushRaiderSaveInfo != null) {
            /*如果本地有数据*/
            //title
            this.title = mPushRaiderSaveInfo.getTitle();
            mEtFrrTitle.setText("" + title);
            //classi
            this.classifiId = mPushRaiderSaveInfo.getClassifiId();
            this.classifiText = mPushRaiderSaveInfo.getClassifiText();
            mTvFrrClassification.setText("" + classifiText);
            //topic
            if (mPushRaiderSaveInfo.getRaiderTopics() == null || mPushRaiderSaveInfo.getRaiderTopics().size() == 0) {
            } else {
                mRaiderTopics.addAll(mPushRaiderSaveInfo.getRaiderTopics());
                mPushRaiderTopicAdapter.notifyDataSetChanged();
            }
            //text
            if (mPushRaiderSaveInfo.getRaiderTexts() == null) {
                PushRaiderSaveInfo.raiderText raiderText = new PushRaiderSaveInfo.raiderText();
                raiderText.setId(0);
                mPushRaiderTextInfos.add(raiderText);
                mPushRaiderTextAdapter.notifyDataSetChanged();
            } else {
                if (mPushRaiderSaveInfo.getRaiderTexts().size() != 0) {
                    mPushRaiderTextInfos.addAll(mPushRaiderSaveInfo.getRaiderTexts());
                    mPushRaiderTextAdapter.notifyDataSetChanged();
                }
            }
        } else {
            //title
            this.title = "";
            mEtFrrTitle.setText("");
            //classi
            this.classifiText = "";
            mTvFrrClassification.setText("" + classifiText);
            //text
            PushRaiderSaveInfo.raiderText raiderText = new PushRaiderSaveInfo.raiderText();
            raiderText.setId(0);
            mPushRaiderTextInfos.add(raiderText);
            mPushRaiderTextAdapter.notifyDataSetChanged();
        }

        // The reply reaches getRaidersCategoryListSuccess, which builds mClassifyPopupWindow;
        // until then tapping the category does nothing.
        mPresenter.getRaidersCategoryList(0);
        initPopWindow();
    }

    /*退出保存框*/
    private void initPopWindow() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_push_dynamic_quit_hint, null);
        TextView cancel = popupView.findViewById(R.id.ll_pop_pdqh_cancel);
        TextView confirm = popupView.findViewById(R.id.ll_pop_pdqh_confirm);
        // Cancel discards the stored draft and confirm stores the current one; both leave the
        // screen, and dismissing runs the listener that restores window alpha.
        cancel.setOnClickListener(v -> {
            deleteData();
            getActivity().onBackPressed();
            mPopupWindow.dismiss();
        });
        confirm.setOnClickListener(v -> {
            saveData();
            getActivity().onBackPressed();
            mPopupWindow.dismiss();
        });
        //实例化
        mPopupWindow = new PopupWindow(popupView, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        //popWindow消失监听方法
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        //透明背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //点击外部popueWindow消失
        mPopupWindow.setOutsideTouchable(true);
        //设置popupView能响应触摸事件
        mPopupWindow.setTouchable(true);
        //设置popupView获取焦点
        mPopupWindow.setFocusable(true);
    }

    @Override
    protected PushRaiderPresenter createPresenter(Context context) {
        return new PushRaiderPresenter(context);
    }

    @Override
    public void showMsg(String msg) {
        hideLoading();
        ((PushRaiderActivity) getActivity()).isClick = 0;
        showMessage(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick({R.id.tv_frr_add_a_text, R.id.ll_frr_add_topic, R.id.tv_frr_classification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_frr_add_a_text:
                onClickToAddAText();
                break;
            case R.id.ll_frr_add_topic:
                onClickToAddTopic();
                break;
            case R.id.tv_frr_classification:
                onClickToClassification();
                break;
            default:
                break;
        }
    }

    /*添加一段攻略*/
    private void onClickToAddAText() {
        PushRaiderSaveInfo.raiderText raiderText = new PushRaiderSaveInfo.raiderText();
        // The new id is the current size, e.g. with three segments the new one gets id 3; since
        // deleteText removes only the last segment, ids stay distinct.
        raiderText.setId(mPushRaiderTextInfos.size());
        mPushRaiderTextInfos.add(raiderText);
        mPushRaiderTextAdapter.notifyDataSetChanged();
    }

    /*添加话题*/
    private void onClickToAddTopic() {
        Intent intent = new Intent(getContext(), PushTopicActivity.class);
        // The reply is matched in onActivityResult by its result code, not by this request code
        // 12.
        startActivityForResult(intent, 12);
    }

    /*分类选择*/
    private void onClickToClassification() {
        // Null until the category list has arrived.
        if (mClassifyPopupWindow == null) {
            return;
        }
        if (!mClassifyPopupWindow.isShowing()) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.3f;
            getActivity().getWindow().setAttributes(lp);
            mClassifyPopupWindow.showAtLocation(mRtlFrr, Gravity.CENTER, 0, 0);
        } else {
            mClassifyPopupWindow.dismiss();
        }
    }

    public void onClickToDeleteTopic(PushRaiderSaveInfo.raiderTopic mPushRaiderTopic) {
        // Removes every topic with the same id; stepping i back after a removal keeps the next
        // element from being skipped.
        for (int i = 0; i < mRaiderTopics.size(); i++) {
            if (mPushRaiderTopic.getTopicId() == mRaiderTopics.get(i).getTopicId()) {
                mRaiderTopics.remove(i);
                i--;
            }
        }
        mPushRaiderTopicAdapter.notifyDataSetChanged();
    }

    public int getTextListCount() {
        return mPushRaiderTextInfos.size();
    }

    public void deleteText() {
        // The list must not be empty, or remove(-1) throws; getTextListCount exposes the size for
        // that check.
        mPushRaiderTextInfos.remove(mPushRaiderTextInfos.size() - 1);
        mPushRaiderTextAdapter.notifyDataSetChanged();
    }

    public void saveData() {
        /*保存数据*/
        PushRaiderSaveInfo mPushRaiderSaveInfo = new PushRaiderSaveInfo();
        mPushRaiderSaveInfo.setClassifiId(classifiId);
        mPushRaiderSaveInfo.setClassifiText(classifiText);
        // The title comes from the edit box at save time, not from the title field set during
        // restore.
        mPushRaiderSaveInfo.setTitle(mEtFrrTitle.getText().toString());
        mPushRaiderSaveInfo.setRaiderTexts(mPushRaiderTextInfos);
        mPushRaiderSaveInfo.setRaiderTopics(mRaiderTopics);
        PreferencesUtil.getInstance().persistentPushRaiderSaveInfo(getContext(), mPushRaiderSaveInfo);
    }

    public void deleteData() {
        PreferencesUtil.getInstance().deletePushRaiderSaveInfo(getContext());
    }

    public void pushRaider() {
        // Loading is hidden again by showMsg, by pushRaidersSuccess or by a failed check in
        // uploadRaiderAll.
        showLoading();
        /*攻略*/
        for (PushRaiderSaveInfo.raiderText mRaiderText : mPushRaiderTextInfos) {
            if (mRaiderText.getRaiderURL() != null) {
                // A path that cannot be decoded is skipped here but is still uploaded in the next
                // loop.
                Bitmap source = BitmapFactory.decodeFile(mRaiderText.getRaiderURL().toString());
                if (source == null) {
                    continue;
                }
                Bitmap bitmap = compressImage(source);
                try {
                    // The compressed bitmap is written back over the picked file's own path at
                    // JPEG quality 80.
                    mRaiderText.setRaiderURL(saveFile(bitmap, mRaiderText.getRaiderURL().toString()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // One upload is requested for every segment, including those without a picture, so the
        // reply count can reach the segment count.
        for (PushRaiderSaveInfo.raiderText mRaiderText : mPushRaiderTextInfos) {
            mPresenter.uploadImage(mRaiderText.getRaiderURL(), mRaiderText.getId());
        }
    }

    /**
     * Starts at quality 100, then retries at 90, 80, 70 and 60 while the output exceeds 100 KB;
     * after 60, i drops to 50 and the loop stops even if the output is still over the limit. The
     * result is re-decoded from the last JPEG bytes.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int i = 90;
        // Integer division means up to 103,423 bytes still counts as 100 KB and ends the loop.
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            //重置baos即清空baos
            baos.reset();
            //这里压缩i%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, i, baos);
            i -= 10;
            if (i <= 50) {
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /*
     * 保存文件
     */
    public File saveFile(Bitmap bm, String fileName) throws IOException {
        // Overwrites whatever is at fileName and returns a File for that same path.
        File myCaptureFile = new File(fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return myCaptureFile;
    }

    public void showPop() {
        boolean isText = false;
        // A segment counts as filled if it has any text or a picture.
        for (PushRaiderSaveInfo.raiderText mRaiderText : mPushRaiderTextInfos) {
            if (mRaiderText.getRaiderText().isEmpty() && mRaiderText.getRaiderURL() == null) {
            } else {
                isText = true;
            }
        }
        // With nothing entered the screen closes at once; otherwise the exit prompt is toggled
        // over a dimmed window.
        if (classifiId == 0 && classifiText.equals("") && mEtFrrTitle.getText().toString().equals("")
                && mRaiderTopics.size() == 0 && !isText) {
            getActivity().onBackPressed();
        } else {
            if (!mPopupWindow.isShowing()) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.3f;
                getActivity().getWindow().setAttributes(lp);
                mPopupWindow.showAtLocation(mRtlFrr, Gravity.CENTER, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    public void addTextPicture(PushRaiderSaveInfo.raiderText mRaiderText) {
        // Records which segment asked, because the picker result carries no segment reference.
        tempPicId = mRaiderText.getId();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .compress(true)// 是否压缩 true or false
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 处理话题选择和图片选择的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Topic picks are recognized by result code; a topic already in the list is appended
        // again, and onClickToDeleteTopic later removes all copies.
        if (resultCode == PushTopicFragment.BACK_REQUEST_CODE) {
            Bundle bundle = data.getExtras();
            int id = bundle.getInt("back_id_data");
            String title = bundle.getString("back_title_data");
            PushRaiderSaveInfo.raiderTopic mRaiderTopic = new PushRaiderSaveInfo.raiderTopic();
            mRaiderTopic.setTopicId(id);
            mRaiderTopic.setTopicText(title);
            mRaiderTopics.add(mRaiderTopic);
            mPushRaiderTopicAdapter.notifyDataSetChanged();
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                for (LocalMedia media : selectList) {
                    // Only compressed results are used; every segment whose id equals tempPicId
                    // gets the compressed file.
                    if (media.isCompressed()) {
                        // 压缩过,获取压缩后的图片路径
                        for (PushRaiderSaveInfo.raiderText mRaiderText : mPushRaiderTextInfos) {
                            if (mRaiderText.getId() == tempPicId) {
                                mRaiderText.setRaiderURL(new File(media.getCompressPath()));
                            }
                        }
                    }
                }
                mPushRaiderTextAdapter.notifyDataSetChanged();
            }
            // The picker's cache is cleared after every picture result, including an empty one.
            PictureFileUtils.deleteCacheDirFile(getContext());
        }
    }

    @Override
    public void getRaidersCategoryListSuccess(List<PushRaiderClassifyInfo> mPushRaiderClassifyInfos) {
        // Called with the presenter's category list; the adapter reports a choice through
        // onClickToClassifyItem.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_choose_raider_classify, null);
        RecyclerView classifyBody = popupView.findViewById(R.id.rv_pop_choose_raider_classify_body);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        classifyBody.setLayoutManager(mLinearLayoutManager);
        PushRaiderClassifyAdapter mPushRaiderClassifyAdapter = new PushRaiderClassifyAdapter(R.layout.item_pop_choose_raider_classify, mPushRaiderClassifyInfos, this);
        classifyBody.setAdapter(mPushRaiderClassifyAdapter);
        //实例化
        mClassifyPopupWindow = new PopupWindow(popupView, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        //popWindow消失监听方法
        mClassifyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        //透明背景
        mClassifyPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //点击外部popueWindow消失
        mClassifyPopupWindow.setOutsideTouchable(true);
        //设置popupView能响应触摸事件
        mClassifyPopupWindow.setTouchable(true);
        //设置popupView获取焦点
        mClassifyPopupWindow.setFocusable(true);
    }

    @Override
    public void uploadImageSuccess(String result, int id) {
        // Stores the server's URL on the matching segment so uploadRaiderAll can send it as the
        // segment's image.
        this.uploadImageCount++;
        for (PushRaiderSaveInfo.raiderText mRaiderText : mPushRaiderTextInfos) {
            if (mRaiderText.getId() == id) {
                mRaiderText.setRaiderBackUrl(result);
            }
        }
        // Compared with the list size at reply time; once equal, every requested upload has
        // answered and the post is sent.
        if (mPushRaiderTextInfos.size() == this.uploadImageCount) {
            uploadRaiderAll();
            this.uploadImageCount = 0;
        }
    }

    @Override
    public void uploadImageFail(String error) {
        // A failure still counts, so one failed upload does not stall publishing; that segment
        // keeps whatever back URL it had.
        this.uploadImageCount++;
        if (mPushRaiderTextInfos.size() == this.uploadImageCount) {
            uploadRaiderAll();
            this.uploadImageCount = 0;
        }
    }

    @Override
    public void pushRaidersSuccess(PushRaiderSuccessInfo mPushRaiderSuccessInfo) {
        showMessage("发布成功");
        hideLoading();
        ((PushRaiderActivity) getActivity()).isClick = 0;
        // Resets the stored dynamic-or-raider flag to 0 before the saved draft is removed.
        PreferencesUtil.getInstance().persistentDynamicOrRaiderFlag(getContext(), 0);
        deleteData();

        openActivity(MainActivity.class);
        getActivity().finish();

        // Sent after finish is requested; finish does not end the activity immediately, so
        // getActivity is still usable here.
        getActivity().sendBroadcast(new Intent("broadcast_dynamic_or_raider"));
    }

    private void uploadRaiderAll() {
        String title = mEtFrrTitle.getText().toString();
        String topics = "";
        List<RaidersContentArrayInfo> mRaidersContentArrayInfos = new ArrayList<>();
        mRaidersContentArrayInfos.clear();
        /*判断是否有标题*/
        if (title.trim().equals("")) {
            showMessage("标题不能为空");
            hideLoading();
            ((PushRaiderActivity) getActivity()).isClick = 0;
            return;
        }
        /*判断是否选择了分类*/
        if (classifiId != 0) {
        } else {
            if (mTvFrrClassification.getText().toString().trim().equals("")) {
                showMessage("请选择分类");
                hideLoading();
                ((PushRaiderActivity) getActivity()).isClick = 0;
                return;
            }
        }
        /*话题*/
        if (mRaiderTopics == null || mRaiderTopics.size() == 0) {
        } else {
            for (PushRaiderSaveInfo.raiderTopic mPushRaiderTopic : mRaiderTopics) {
                // Ids are joined with "#", e.g. ids 5 and 9 give "5#9#", which is trimmed to "5#9"
                // below.
                topics = topics + mPushRaiderTopic.getTopicId() + "#";
            }
        }
        /*攻略*/
        for (PushRaiderSaveInfo.raiderText mRaiderText : mPushRaiderTextInfos) {
            RaidersContentArrayInfo mRaidersContentArrayInfo = new RaidersContentArrayInfo();
            mRaidersContentArrayInfo.setContent(mRaiderText.getRaiderText());
            mRaidersContentArrayInfo.setImageUrls(mRaiderText.getRaiderBackUrl());
            mRaidersContentArrayInfos.add(mRaidersContentArrayInfo);
        }
        // With no topics, null is sent instead of an empty string.
        if (topics.equals("")) {
            mPresenter.pushRaiders(title, classifiId, null, mRaidersContentArrayInfos);
        } else {
            topics = topics.substring(0, topics.length() - 1);
            mPresenter.pushRaiders(title, classifiId, topics, mRaidersContentArrayInfos);
        }
    }

    public void onClickToClassifyItem(PushRaiderClassifyInfo mPushRaiderClassifyInfo) {
        // Stores both id and name, so showPop and uploadRaiderAll see a category as chosen.
        classifiId = mPushRaiderClassifyInfo.getId();
        classifiText = mPushRaiderClassifyInfo.getName();
        mTvFrrClassification.setText("" + classifiText);
        if (mClassifyPopupWindow.isShowing()) {
            mClassifyPopupWindow.dismiss();
        }
    }
}
