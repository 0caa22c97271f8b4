/*
 * Overlay for one video item that shows the author, the text with topic tags, counters for likes,
 * comments, shares and collections, and a progress bar with elapsed and total time. setVideoData
 * fills the views from a SelecteDynamicInfo.Rows and keeps that object. like, collection, share
 * and attention then update that object in place along with their labels. Taps go to an
 * OnVideoControllerListener. Playback values come from a separate OnMediaControllerListener, which
 * a Handler loop polls; setSeekBarStart starts the loop and setSeekBarStop ends it.
 */
package com.lordeto.wogen.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.AutoLinkHerfManager;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkMode;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkOnClickListener;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkTextView;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;

import java.util.Locale;

public class ControllerView extends RelativeLayout implements View.OnClickListener, AutoLinkOnClickListener {

    @BindView(R.id.tv_content)
    AutoLinkTextView autoLinkTextView;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.ll_like)
    LinearLayout rlLike;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_nickname2)
    TextView tvNickname2;
    @BindView(R.id.tv_likecount)
    TextView tvLikecount;
    @BindView(R.id.tv_commentcount)
    TextView tvCommentcount;
    @BindView(R.id.tv_sharecount)
    TextView tvSharecount;
    @BindView(R.id.tv_collection_count)
    TextView tvCollectionCount;
    @BindView(R.id.sb_video)
    ProgressBar sbVideo;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rlNickname)
    RelativeLayout rlNickname;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llCollection)
    LinearLayout llCollection;
    @BindView(R.id.tvAttention)
    TextView tvAttention;

    /**
     * Created anew by setSeekBarStart and cleared by setSeekBarStop. While it exists it polls the
     * player every 50 ms.
     */
    private Handler mHandler;
    /**
     * Message code of the polling loop; messages with any other code are ignored.
     */
    private static final int SHOW_PROGRESS = 2;

    /**
     * Item last passed to setVideoData. like, collection, share and attention change it, so
     * setVideoData must run before them.
     */
    private SelecteDynamicInfo.Rows videoData;
    /**
     * Last duration read by setProgress, used only for the end-time label.
     */
    private long mDuration;
    private OnVideoControllerListener listener;
    private Context context;

    /**
     * Source of position, duration, buffer level and playing state. Without it the polling loop
     * stops at its first message.
     */
    private OnVideoControllerListener.OnMediaControllerListener mediaControllerListener;

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ControllerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.view_controller, this);
        // The layout must be inflated into this view before binding, because the fields are looked
        // up in that tree. The click listeners below depend on those fields.
        ButterKnife.bind(this, view);
        ivHead.setOnClickListener(this);
        rlNickname.setOnClickListener(this);
        rlLike.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        autoLinkTextView.setOnClickListener(this);
    }

    public void setSeekBarStart() {
        // The no-argument Handler attaches to the calling thread's Looper, so this must be called
        // on a thread that has one.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == SHOW_PROGRESS && mediaControllerListener != null) {
                    // While playback is paused the loop keeps ticking every 50 ms without touching
                    // the bar, so updates resume as soon as playback does.
                    if (!mediaControllerListener.isPlaying())
                        sendMessageDelayed(obtainMessage(SHOW_PROGRESS), 50);
                    else {
                        long pos = setProgress();
                        // A position of -1 from the player ends the loop, since no further message
                        // is queued.
                        if (pos == -1) return;
                        msg = obtainMessage(SHOW_PROGRESS);
                        sendMessageDelayed(msg, 50);
                    }
                }
            }
        };
        // Starts the loop. Each handled message queues the next one, so one message stays pending
        // per handler.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
    }

    public void setSeekBarStop() {
        // The bar is reset before teardown. Removing all callbacks and messages with null empties
        // the queue, so handleMessage cannot post again.
        sbVideo.setProgress(0);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public void setEllipsisAndAllAtEnd() {
        autoLinkTextView.setEllipsisAndAllAtEnd();
    }

    public void setVideoData(SelecteDynamicInfo.Rows videoData) {
        this.videoData = videoData;
        // The default avatar is shown both while the image loads and if loading fails.
        Glide.with(context).load(videoData.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into(ivHead);
        // The follow block at the end of this method sets both nickname views' visibility again,
        // so its branch decides what is finally shown.
        if (TextUtils.isEmpty(videoData.getNickname())) {
            tvNickname2.setVisibility(GONE);
            tvNickname.setVisibility(GONE);
        } else {
            tvNickname2.setText(videoData.getNickname());
            tvNickname.setText(videoData.getNickname());
        }

        String topics = "";
        // Each topic adds "#title# ", so topics A and B with content "hi" give "#A# #B# hi". That
        // text goes to the link-aware text view with this view as its click callback.
        if (videoData.getTopicList() != null && videoData.getTopicList().size() != 0) {
            for (SelecteDynamicInfo.Rows.TopicList topic : videoData.getTopicList()) {
                topics += "#" + topic.getTitle() + "# ";
            }
        }

        AutoLinkHerfManager.setContent(topics + videoData.getContent(), autoLinkTextView, ControllerView.this);

        autoLinkTextView.setEllipsisAndAllAtEnd();

        // Concatenation with an empty string turns each count into text.
        tvLikecount.setText(videoData.getLike_num() + "");
        tvCommentcount.setText(videoData.getComments_num() + "");
        tvSharecount.setText(videoData.getShare_num() + "");
        tvCollectionCount.setText(videoData.getCollection_num() + "");

        // Praised and collected items get the drawables ending in 0. like and collection later
        // switch between the same two pairs.
        if (videoData.getPraise()) {
            ivLike.setBackground(getResources().getDrawable(R.drawable.video_like0));
        } else {
            ivLike.setBackground(getResources().getDrawable(R.drawable.video_like));
        }
        if (videoData.getCollection()) {
            ivCollection.setBackground(getResources().getDrawable(R.drawable.video_collect0));
        } else {
            ivCollection.setBackground(getResources().getDrawable(R.drawable.video_collect));
        }

        // The author's own item never shows the follow button. For other users' items, the button
        // with the follow label shows only when the author is not yet followed; once followed, the
        // button is hidden and the second nickname view is shown instead.
        if (PreferencesUtil.getInstance().getUserInfo(context).getId().equals(videoData.getUser_id())) {
            tvNickname2.setVisibility(VISIBLE);
            tvNickname.setVisibility(GONE);

            tvAttention.setVisibility(GONE);
        } else {
            if (videoData.getAttention()) {
                tvNickname2.setVisibility(VISIBLE);
                tvNickname.setVisibility(GONE);

                tvAttention.setVisibility(GONE);
                tvAttention.setText("已关注");
            } else {
                tvNickname2.setVisibility(GONE);
                tvNickname.setVisibility(VISIBLE);

                tvAttention.setVisibility(VISIBLE);
                tvAttention.setText("关注");
            }

        }
    }

    public void setListener(OnVideoControllerListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // Without a listener every tap is dropped.
        if (this.listener == null) return;
        switch (v.getId()) {
            case R.id.iv_head://头像点击
                listener.onHeadClick();
                break;
            // A tap on the nickname area is reported as a follow request.
            case R.id.rlNickname://关注
                listener.onAttentionClick();
                break;
            case R.id.ll_like://点赞
                listener.onLikeClick();
                break;
            case R.id.llComment://评论
                listener.onCommentClick();
                break;
            case R.id.llShare://分享
                listener.onShareClick();
                break;
            case R.id.llCollection://收藏
                listener.onCollectionClick();
                break;
            case R.id.tv_content://正文点击
                listener.onAllTextClick();
                break;
            default:
                break;
        }
    }

    /**
     * Changes the count by one from the stored value, so call it once per real state change;
     * calling like(true) twice adds two.
     */
    public void like(boolean praised) {
        if (praised) {
            ivLike.setBackground(getResources().getDrawable(R.drawable.video_like0));
            videoData.setLike_num(videoData.getLike_num() + 1);
            tvLikecount.setText(videoData.getLike_num() + "");
        } else {
            ivLike.setBackground(getResources().getDrawable(R.drawable.video_like));
            videoData.setLike_num(videoData.getLike_num() - 1);
            tvLikecount.setText(videoData.getLike_num() + "");
        }
        videoData.setPraise(praised);
    }

    /**
     * Works like like, but for the collection icon, count and flag.
     */
    public void collection(boolean collected) {
        if (collected) {
            ivCollection.setBackground(getResources().getDrawable(R.drawable.video_collect0));
            videoData.setCollection_num(videoData.getCollection_num() + 1);
            tvCollectionCount.setText(videoData.getCollection_num() + "");
        } else {
            ivCollection.setBackground(getResources().getDrawable(R.drawable.video_collect));
            videoData.setCollection_num(videoData.getCollection_num() - 1);
            tvCollectionCount.setText(videoData.getCollection_num() + "");
        }
        videoData.setCollection(collected);
    }

    /**
     * Only ever counts up; no share state is stored.
     */
    public void share() {
        videoData.setShare_num(videoData.getShare_num() + 1);
        tvSharecount.setText(videoData.getShare_num() + "");
    }

    /**
     * The text set first is set again in the branch below. That branch also swaps the nickname
     * views and hides the button once followed, as setVideoData does for other users' items. The
     * own-item check from setVideoData is not repeated here.
     */
    public void attention(boolean attention) {

        if (attention) {
            tvAttention.setText("已关注");
        } else {
            tvAttention.setText("关注");
        }
        videoData.setAttention(attention);

        if (videoData.getAttention()) {
            tvNickname2.setVisibility(VISIBLE);
            tvNickname.setVisibility(GONE);

            tvAttention.setVisibility(GONE);
            tvAttention.setText("已关注");
        } else {
            tvNickname2.setVisibility(GONE);
            tvNickname.setVisibility(VISIBLE);

            tvAttention.setVisibility(VISIBLE);
            tvAttention.setText("关注");
        }
    }

    public OnVideoControllerListener.OnMediaControllerListener getMediaControllerListener() {
        return mediaControllerListener;
    }

    public void setMediaControllerListener(OnVideoControllerListener.OnMediaControllerListener mediaControllerListener) {
        this.mediaControllerListener = mediaControllerListener;
    }

    private long setProgress() {
        // Returns 0 without a player. The polling loop checks for a player before calling this.
        if(mediaControllerListener==null)return 0;
        long position = mediaControllerListener.getCurrentPosition();
        long duration = mediaControllerListener.getDuration();
        if (sbVideo != null) {
            // The cast to int makes the bar's max equal to the duration in the player's units. A
            // non-positive duration leaves the previous max and progress in place.
            if (duration > 0) {
                sbVideo.setMax((int) duration);
                sbVideo.setProgress((int) position);
            }
            int percent = mediaControllerListener.getBufferPercentage();
            // The buffer percentage is scaled to the bar's max. For example, 50 gives half of max.
            sbVideo.setSecondaryProgress((int) ((long) sbVideo.getMax() * percent / 100));
        }

        mDuration = duration;

        if (tvEndTime != null)
            tvEndTime.setText(generateTime(mDuration));
        if (tvStartTime != null)
            tvStartTime.setText(generateTime(position));

        return position;
    }

    /**
     * Treats the input as milliseconds: 3,725,000 gives 3725 seconds, that is 1 hour, 2 minutes
     * and 5 seconds, shown as "01:02:05". 65,000 has no hours and gives "01:05". Locale.US keeps
     * the digits ASCII.
     */
    private static String generateTime(long position) {
        int totalSeconds = (int) (position / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString()
                : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
        switch (autoLinkMode) {
            case MODE_HASHTAG:
                listener.onHashTagClick(matchedText);
                break;
            case MODE_ALL:
                listener.onAllTextClick();
                break;
            default:
                break;
        }
    }
}
