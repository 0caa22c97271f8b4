/*
 * Lets the user pick local media from a four-column grid, gathers tapped items in a horizontal
 * strip, and on "next" compresses the one chosen video before opening VideoEditActivity. onCreate
 * binds the views and starts the media load in getLocalMedia, whose callback builds or extends the
 * grid adapter on the UI thread. Grid taps come back through onMediaItemClicked, which creates the
 * strip adapter on first use. onClickNext reads only that strip adapter, so nothing proceeds until
 * at least one item has been tapped. mmLoading, built at the end of onCreate, shows compression
 * progress until the Handler callback dismisses it and finishes the activity.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ToastManage;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.MediaFileAdapter;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ClickUtil;
import com.lordeto.wogen.common.util.MediaUtils;
import com.lordeto.wogen.common.util.VideoCompressUtil;
import com.lordeto.wogen.datasource.entity.MediaFile;
import com.lordeto.wogen.view.MMLoading;

import java.math.BigDecimal;

public class MediaSelectActivity extends BaseActivity implements MediaFileAdapter.OnItemClickListener {
    /**
     * Column count handed to the GridLayoutManager of the full media grid.
     */
    public static final int GRID_ITEM_COUNT = 4;

    @BindView(R.id.media_recycleView)
    RecyclerView mMediaRecyclerView;
    @BindView(R.id.media_choosed_view)
    RecyclerView mMediaChosenView;
    @BindView(R.id.tv_back_title)
    TextView title;

    private GridLayoutManager mGridLayoutManager;
    private MediaFileAdapter mMediaFileAdapter;
    /**
     * Created only on the first grid tap in onMediaItemClicked, so it stays null until then;
     * onClickNext checks for that null.
     */
    private MediaFileAdapter mMediaChosenAdapter;
    private PLShortVideoTranscoder mShortVideoTranscoder;
    private MMLoading mmLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_media_select);
        ButterKnife.bind(this);

        mGridLayoutManager = new GridLayoutManager(this, GRID_ITEM_COUNT);
        mMediaRecyclerView.setLayoutManager(mGridLayoutManager);

        mMediaChosenView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        title.setText("相机胶卷");

        // The load callback only touches the grid adapter and never mmLoading, so building
        // mmLoading after this call does not affect it.
        getLocalMedia();

        mmLoading = new MMLoading.Builder(this)
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Both back controls fall through to the same onBackPressed call.
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.next_btn:
                // The next step runs only when ClickUtil.isFastClick() returns true; otherwise the
                // tap does nothing.
                if (ClickUtil.isFastClick())
                    onClickNext();
                break;
            default:
                break;
        }
    }

    private void onClickNext() {
        // A null adapter, a null list or an empty list all end in the "select a media file" toast
        // of the else branch.
        if (mMediaChosenAdapter != null && mMediaChosenAdapter.getMediaFiles() != null && !mMediaChosenAdapter.getMediaFiles().isEmpty()) {
            if (mMediaChosenAdapter.getMediaFiles().size() > 1) {
                Toast.makeText(MediaSelectActivity.this, "最多可选择1个媒体文件！", Toast.LENGTH_SHORT).show();
                return;
            }
            PLMediaFile plMediaFile1 = new PLMediaFile(mMediaChosenAdapter.getMediaFiles().get(0).getPath());
            // Media shorter than 5000 ms is rejected before the loading view appears or
            // compression starts.
            if (plMediaFile1.getDurationMs() < 5000) {
                Toast.makeText(MediaSelectActivity.this, "视频长度不能小于5秒", Toast.LENGTH_SHORT).show();
                return;
            }

            // 单视频压缩处理
            mmLoading.setMsgText("0%");
            mmLoading.show();
            // The path sits in a one-element array so the anonymous Handler can overwrite it:
            // inner classes may only capture effectively final locals, but an array element can
            // still change.
            String[] filePath = new String[]{mMediaChosenAdapter.getMediaFiles().get(0).getPath()};
            MediaSelectActivity activity = this;
            VideoCompressUtil.newInstance().compressVideoResouce(this, 6, filePath[0], new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // A message with what equal to 1 carries the compressed path in obj. Any other
                    // value keeps the original path, and the editor is opened with it anyway.
                    if (msg.what == 1) {
                        filePath[0] = msg.obj.toString();
                    }
                    mmLoading.dismiss();
                    VideoEditActivity.start(MediaSelectActivity.this, filePath[0], false);
                    finish();
                }
            }, percent -> {
                // Progress reaches mmLoading through runOnUiThread. For percent 0.5: 50.0 becomes
                // the BigDecimal 50, setScale makes 50.00, and doubleValue turns that into 50.0,
                // so the text reads "50.0%".
                activity.runOnUiThread(() -> {
                    mmLoading.setMsgText(new BigDecimal(percent * 100.0F).setScale(2, BigDecimal.ROUND_DOWN).doubleValue() + "%");
                });
            });
        } else {
            ToastManage.s(this, "请选择媒体文件！");
        }
    }

    private void getLocalMedia() {
        MediaSelectActivity activity = this;
        // The first callback creates the grid adapter and registers this activity as its item
        // listener. Any later callback appends through addMediaFiles, so the grid grows rather
        // than being replaced.
        MediaUtils.getLocalMedia(getApplicationContext(), 1, list -> {
            activity.runOnUiThread(() -> {
                if (mMediaFileAdapter == null) {
                    mMediaFileAdapter = new MediaFileAdapter(activity, 0, list);
                    mMediaFileAdapter.setOnItemClickListener(this);
                    mMediaRecyclerView.setAdapter(mMediaFileAdapter);
                } else {
                    mMediaFileAdapter.addMediaFiles(list);
                }
            });
        });
    }

    @Override
    public void onMediaItemClicked(MediaFile item, int position) {
        if (mMediaChosenAdapter == null) {
            mMediaChosenAdapter = new MediaFileAdapter(this, 1);
            mMediaChosenView.setAdapter(mMediaChosenAdapter);
        }
        mMediaChosenAdapter.addMediaFile(item);
        // Scrolls the strip to its last position so the item just added is visible.
        mMediaChosenView.smoothScrollToPosition(mMediaChosenAdapter.getMediaFiles().size() - 1);
    }
}
