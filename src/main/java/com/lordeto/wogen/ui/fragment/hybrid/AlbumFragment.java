/*
 * Shows a team album as a web page inside a bridge-enabled WebView and carries out native work the
 * page asks for: picking and uploading photos, opening the album form, and saving listed images to
 * the device. A photo upload runs in three stages. First, uploadTeamImg stores the album id and
 * opens the picker. Next, onActivityResult starts one presenter upload per compressed image and
 * counts them in mUploadNum. Last, uploadImageSuccess collects the returned URLs until that count
 * reaches zero, then submits them in selection order. Presenter results reach the page through
 * "javascript:" URLs, such as getList to refresh after images are added.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.itheima.view.BridgeWebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.FileUtil;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.FileModel;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.form.UploadForm;
import com.lordeto.wogen.datasource.entity.vo.AlbumDetailJumpVo;
import com.lordeto.wogen.ui.activity.hybrid.AlbumActivity;
import com.lordeto.wogen.ui.activity.hybrid.CreateAnAlbumActivity;
import com.lordeto.wogen.ui.presenter.AlbumPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

public class AlbumFragment extends BaseFragment<WarZoneContract.AlbumView, AlbumPresenter> implements WarZoneContract.AlbumView {

    /**
     * Modes flipped by the page's editPhoto bridge call; the host activity's label is changed
     * along with the mode.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_EDIT = 2;
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    Unbinder unbinder;

    /**
     * Uploads still pending from the last selection; while it is non-zero, uploadTeamImg will not
     * open the picker again.
     */
    private int mUploadNum = 0;
    /**
     * Results of the current selection's uploads, replaced by a new list on each selection and
     * sorted by index before they are submitted.
     */
    private List<UploadForm> mUploadPicUrls;
    /**
     * Album chosen by the page in uploadTeamImg; the whole finished batch is added to this album.
     */
    private Integer mAlbumId;

    public int mType = TYPE_NORMAL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }
    /**
     * Needs arguments that carry the page path and an AlbumDetailJumpVo; with no arguments at all
     * the host activity is closed instead.
     */
    private void initView() {
        if (getArguments() != null) {
            String page_Jump = getArguments().getString("intent_key_page_jump");
            AlbumDetailJumpVo albumDetailJumpVo = (AlbumDetailJumpVo) getArguments().getSerializable("intent_key_detail");
            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());

            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

            WebSettings mWebSettings = mMainWebView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // The mixed-content setting exists only from Lollipop on, so older devices keep their
            // default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            mMainWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            mMainWebView.setWebChromeClient(new WebChromeClient());

            // With no network the page is not loaded, but the bridge below is still registered.
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                // The page gets the app bar height, the viewer's user type, user id, album id and
                // the stored login token as query parameters, in that order.
                mMainWebView.loadUrl("https://api.app.example/" + page_Jump + "?height=" + height + "&user_type=" + albumDetailJumpVo.getUserType()+ "&userId=" + albumDetailJumpVo.getUserId() +"&albumId=" + albumDetailJumpVo.getAlbumId() + "&token=" + token);
            }
            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            getActivity().finish();
        }
    }

    /**
     * 上传图片成功
     */
    @Override
    public void uploadImageSuccess(String url, int index) {
        // Runs once for each finished upload. Uploads can finish in any order, so when the last
        // one arrives the URLs are sorted by selection index and joined with commas. Example:
        // uploads 2, 0 and 1 finishing in that order give "u0,u1,u2". The list always holds at
        // least the entry just added, so there is always a trailing comma to remove.
        mUploadNum--;
        mUploadPicUrls.add(new UploadForm(index,url));
        if (mUploadNum == 0) {
            Collections.sort(mUploadPicUrls, (uploadform1, uploadform2) -> uploadform1.getIndex().compareTo(uploadform2.getIndex()));
            StringBuilder urlSb = new StringBuilder();
            for (UploadForm uploadForm : mUploadPicUrls) {
                urlSb.append(uploadForm.getUrl()).append(",");
            }
            urlSb.deleteCharAt(urlSb.length() - 1);
            String picUrls = urlSb.toString();
            mPresenter.addTeamAlbumImage(mAlbumId, picUrls);
        }
    }

    @Override
    public void addTeamAlbumImageSuccess(String msg) {
        // Once the server has added the images, the page fetches its list again so the new photos
        // appear.
        showMessage(msg);
        getList();
    }

    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo data) {
        // Editing goes ahead only for a team member whose user_type is 2; a non-member (is_join 0)
        // or any other type gets a refusal message.
        if (data.getIs_join() == 0 ||  data.getUser_type() != 2 ) {
            showMessage("您不是队长，不能编辑相册");
        } else {
            // Control goes back to the page, whose editAlbum function switches it into album edit
            // mode.
            mMainWebView.loadUrl("javascript:editAlbum()");
        }
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * 调用页面的js方法
     *
     * "javascript:XXX()"
     */

    public void editAlbum() {
        // Starts the captain check: the presenter's team lookup answers through
        // judgeUserTeamSuccess. If no user info is stored, nothing happens.
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null) {
            mPresenter.judgeUserTeam(userInfo.getTeamId());
        }
    }

    private void getList() {
        mMainWebView.loadUrl("javascript:getList()");
    }

    public void editPhoto() {
        mMainWebView.loadUrl("javascript:editPhoto()");
    }

    /**
     * js调用的方法
     *
     */
    private class MyJavaScript {

        /**
         * Methods the page calls through the bridge. Each takes the page's arguments as a String
         * array, with any JSON payload in the first element. layout() hands off to the base
         * fragment's login timeout handling.
         */
        public void layout() {
            loginTimeOut();
        }

        /**
         * arr[0] must be a JSON object with an integer "albumId"; it is parsed before the busy
         * check below.
         */
        public void uploadTeamImg(String[] arr) {
            String jsonString = arr[0];
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(jsonString, JsonObject.class);
            // Blocks a second selection while uploads from the first are still counted, which
            // would mix the two batches in mUploadPicUrls.
            if (mUploadNum != 0) {
                showMessage("请等待照片上传完成");
                return;
            }
            // Kept for uploadImageSuccess, which submits the whole batch to this album.
            mAlbumId = jsonObject.get("albumId").getAsInt();
            // Multi-select with compression on. The selection returns to onActivityResult under
            // CHOOSE_REQUEST, and only the compressed images are uploaded there.
            PictureSelector.create(AlbumFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .compress(true) // 是否压缩
                    .previewImage(true) // 是否可预览图片
                    .isCamera(true) // 是否显示拍照按钮
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        public void editPhoto(String[] arr) {
            if (getActivity() != null) {
                // The cast requires the host to be AlbumActivity. Its label is set to the cancel
                // text while editing and to the edit text otherwise.
                AlbumActivity activity = (AlbumActivity) getActivity();
                if (mType == TYPE_NORMAL) {
                    mType = TYPE_EDIT;
                    activity.mTvBackToFuntion.setText("取消");
                } else if (mType == TYPE_EDIT) {
                    mType = TYPE_NORMAL;
                    activity.mTvBackToFuntion.setText("编辑");
                }
            }
        }

        /**
         * Opens the album form for an existing album. The bundle uses the same keys that
         * CreateAnAlbumFragment.initView reads, and type 2 makes it load the URL with albumId
         * instead of teamId. Request code 12 identifies the result.
         */
        public void createTeamAlbum(String[] arr) {
            String jsonString = arr[0];
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(jsonString, JsonObject.class);
            String page_Jump = jsonObject.get("page_url").getAsString();
            int albumId = jsonObject.get("albumId").getAsInt();
            int userType = jsonObject.get("user_type").getAsInt();
            int userId = jsonObject.get("userId").getAsInt();

            Bundle bundle = new Bundle();
            AlbumDetailJumpVo albumDetailJumpVo = new AlbumDetailJumpVo();
            albumDetailJumpVo.setUserType(userType);
            albumDetailJumpVo.setAlbumId(albumId);
            albumDetailJumpVo.setUserId(userId);
            bundle.putSerializable("intent_key_detail", albumDetailJumpVo);
            bundle.putString("intent_key_page_jump", page_Jump);
            bundle.putInt("intent_key_type", 2);
            openActivityForResult(CreateAnAlbumActivity.class, bundle, 12);
        }

        public void downloadTeamImg(String[] arr) {
            String jsonString = arr[0];
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(jsonString, JsonObject.class);
            // A JSON null "urlList" does nothing; an empty list shows a prompt to select images.
            if (!jsonObject.get("urlList").isJsonNull()) {
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                List<String> urlList = GsonUtil.getGsonInstance().fromJson(jsonObject.get("urlList").getAsJsonArray(), listType);
                if (!isEmpty(urlList)) {
                    // Storage permission is requested before every save; if it is refused, a
                    // message is shown and nothing is written.
                    RxPermissions rxPermission = new RxPermissions(getActivity());
                    rxPermission
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    // Glide's submit(...).get() blocks until the file is
                                    // downloaded, so the loop runs on the io scheduler. Each file
                                    // is then passed to the main thread to be saved.
                                    Observable.create((ObservableOnSubscribe<FileModel>) e -> {
                                        for (String url : urlList) {
                                            // The extension is the text after the last dot, so
                                            // ".../a.jpg" gives "jpg". A URL with no dot yields
                                            // the whole URL, because lastIndexOf returns -1.
                                            String suffix = url.substring(url.lastIndexOf(".") + 1);
                                            //调用此方法返回的是已缓存的文件
                                            File file = Glide.with(getContext()).downloadOnly().load(url).submit(SIZE_ORIGINAL, SIZE_ORIGINAL).get();
                                            e.onNext(new FileModel(file, suffix));
                                        }
                                        // Completion shows the saved message. A download error
                                        // instead ends the stream with the failure message, and
                                        // the URLs after it are not saved.
                                        e.onComplete();
                                    })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(s -> FileUtil.saveImageFile(getContext(), s.getFile(), s.getSuffix()), (e) -> showMessage("下载失败"), () -> showMessage("保存成功"));
                                } else {
                                    // 没有授予权限
                                    showMessage("您尚未授予存储权限，无法保存图片");
                                }
                            });
                } else {
                    showMessage("请选择图片");
                }
            }
        }
    }

    @Override
    protected AlbumPresenter createPresenter(Context context) {
        return new AlbumPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is stopped and destroyed before unbind, because unbind sets mMainWebView to
        // null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    /**
     * 选择图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    if (!selectList.isEmpty()) {
                        mUploadPicUrls = new ArrayList<>();
                        // The counter starts at the selection size and drops by one for each
                        // uncompressed item, so it ends up equal to the number of uploads started.
                        // Example: three picks with the second uncompressed give 2, with uploads
                        // at indexes 0 and 2. If no item is compressed it ends at 0 and nothing is
                        // submitted.
                        mUploadNum = selectList.size();
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).isCompressed()) {
                                File file = new File(selectList.get(i).getCompressPath());
                                mPresenter.uploadImage(file, i);
                            } else {
                                mUploadNum--;
                            }
                        }
                    }
                }
                // The picker cache is cleared after every picker result, including an empty or
                // missing selection.
                PictureFileUtils.deleteCacheDirFile(getContext());
                break;
        }
    }
}
