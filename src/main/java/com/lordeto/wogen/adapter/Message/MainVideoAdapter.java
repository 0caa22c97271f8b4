/*
 * Drives a paged video feed in which one shared PLVideoTextureView is moved into whichever page is
 * selected. onBindViewHolder loads each row's cover frame and sizes the cover image.
 * onPageSelected stops the player, detaches it from its old container, wraps the selected view in
 * a fresh ViewHolder and calls playVideo, which reattaches the player, wires the like and tap
 * listeners and starts the row's video. Playback events from onInfo toggle the loading bar and the
 * cover through mCurrentHolder. Controller clicks are relayed with mCurrentPosition to an outside
 * listener. The adapter also answers the controller's position, duration and buffering queries,
 * and its host drives onPause, onResume and release.
 */
package com.lordeto.wogen.adapter.Message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.ScreenUtils;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.media.VideoPlayAdapter;
import com.lordeto.wogen.view.ControllerView;
import com.lordeto.wogen.view.LikeView;
import com.lordeto.wogen.view.OnVideoControllerListener;
import com.lordeto.wogen.view.VideoLoadingProgressbar;

import java.util.List;

/**
 * 动态视频适配器
 */
public class MainVideoAdapter extends VideoPlayAdapter<MainVideoAdapter.ViewHolder> implements OnVideoControllerListener.OnMediaControllerListener,
        PLOnInfoListener, OnVideoControllerListener{

    /**
     * Rows shared with the caller: getItemCount reads their size, and the cover callback writes
     * each row's video type back into them.
     */
    private List<SelecteDynamicInfo.Rows> mList;
    /**
     * The only player for the whole adapter. It is built once in the constructor and moved between
     * pages' flVideo containers; release stops it but never replaces it.
     */
    private PLVideoTextureView videoPlayer;
    private Context mContext;
    private OnVideoControllerListener.OnControllerByPositionListener onControllerByPositionListener;

    // 复用View中会改变的
    private int mCurrentPosition;   // 当前滑到的position
    private int mPlayingPosition;   // 当前正在播放的item position
    /**
     * Holder for the selected page, built in onPageSelected and null until then. onInfo and seekTo
     * use it without a null check, so those calls are expected only after the first selection.
     */
    private ViewHolder mCurrentHolder;

    public MainVideoAdapter(Context context, List<SelecteDynamicInfo.Rows> datas) {
        this.mContext = context;
        this.mList = datas;

        AVOptions options = new AVOptions();
        options.setInteger("mediacodec", 2);

        // 1 -> fast open
        options.setInteger("fast-open", 1);
        // 500ms, lower delay
        options.setInteger("cache-buffer-duration", 500);
        // 4s max cache-buffer-duration in ms
        options.setInteger("max-cache-buffer-duration", 4 * 1000);

        options.setInteger("live-streaming", 0);        // 关闭直播
        //startPosition表示视频从什么位置开始播放
        options.setInteger("start-position", 0);

        videoPlayer = new PLVideoTextureView(context);
        videoPlayer.setAVOptions(options);
        // Looping replays the same video at its end rather than moving to the next page.
        videoPlayer.setLooping(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.view_video_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // A recycled holder may still have a cover load in flight for its old row; clearing that
        // target stops an old frame from landing on the new row.
        if (holder.coverTarget != null) {
            Glide.with(this.mContext).clear(holder.coverTarget);
        }
        // Sizing waits for the loaded drawable. Example on a 1080 px wide screen: a 1280x720 frame
        // is wide, so f = 1080/1280 = 0.84375 and height = (int)(720 * 0.84375) = 607. A 720x1280
        // frame is tall and gets the full real screen height.
        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                holder.ivCover.setImageDrawable(resource);
                ViewGroup.LayoutParams vp = holder.ivCover.getLayoutParams();
                // 判断视频类型,确定显示样式(全屏高度和等比适应屏幕两种)
                if(!isWide(position)){
                    // The type is stored on the row; playVideo derives the aspect ratio from the
                    // frame size itself.
                    mList.get(position).setVideoType(1);
                    vp.height = ScreenUtils.getScreenHeightReal(mContext);
                }else{
                    // Adding 0f makes the division floating point, so a frame wider than the
                    // screen gives a fraction instead of being cut to zero.
                    float f = (ScreenUtils.getScreenWidthReal(mContext)+0f)/mList.get(position).getFrame_width();
                    vp.height = (int)(mList.get(position).getFrame_height()*f);
                    mList.get(position).setVideoType(2);
                }
                vp.width = (int)(float)ScreenUtils.getScreenWidthReal(mContext);
                holder.ivCover.setLayoutParams(vp);
            }
        };

        Glide.with(this.mContext)
                .load(mList.get(position).getFrame_url()).apply(new RequestOptions()
                        .error(R.color.gray)
                        .placeholder(R.color.gray))
                .into(target);
        // Kept on the holder so the next bind of this holder can clear it.
        holder.coverTarget = target;
        holder.mControllerView.setVideoData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onPageSelected(int position, View view) {
        mCurrentPosition = position;
        if(onControllerByPositionListener != null){
            onControllerByPositionListener.onPageSelected(mCurrentPosition);
        }
        // Playback stops before the player is moved, so the old video does not keep playing while
        // the next one loads.
        videoPlayer.stopPlayback();
        if (mCurrentHolder != null) {   // 停止SeekBar
            mCurrentHolder.mControllerView.setSeekBarStop();
        }
        // A View can have only one parent, and addView in playVideo throws if the player is still
        // inside the previous page's FrameLayout.
        ViewParent vp = videoPlayer.getParent();
        if (vp != null && vp instanceof FrameLayout) {
            ((FrameLayout) vp).removeView(videoPlayer);
        }
        // The view passed in was inflated by onCreateViewHolder, so this second holder finds the
        // same child views; only its coverTarget starts empty.
        mCurrentHolder = new ViewHolder(view);          // 关键
        playVideo();
    }

    @Override
    public void onPageNoSelected(int position, View view) {
        // Works on the last selected holder rather than the view passed in, so the cover shows
        // again when that page loses selection.
        if (mCurrentHolder == null) return;
        mCurrentHolder.ivCover.setVisibility(View.VISIBLE);
    }

    /**
     * A frame at least 3:4 wide is shown fit to width (type 2); a taller one at full height
     * (type 1).
     */
    private boolean isWide(int position) {
        // Cross-multiplying avoids a division. Example: 750x1000 gives 3000 >= 3000 and counts as
        // wide, while 720x1280 gives 2880 < 3840 and counts as tall.
        return mList.get(position).getFrame_width()*4.0f >= mList.get(position).getFrame_height()*3.0f;
    }

    private void playVideo() {
        // new ViewHolder(itemView) 跟onCreateViewHolder()中传入的view都是同一个
        // 加载ControllerView
        mCurrentHolder.mControllerView.setMediaControllerListener(this);
        // Controller clicks come back to this adapter, which adds the current position before
        // forwarding them.
        mCurrentHolder.mControllerView.setListener(this);
        mCurrentHolder.mControllerView.setEllipsisAndAllAtEnd();
        // The new video starts playing, so any pause icon left from an earlier page is cleared.
        mCurrentHolder.iv_play.clearAnimation();
        mCurrentHolder.iv_play.setVisibility(View.GONE);

        // 点赞和播放暂停监听
        mCurrentHolder.likeView.setOnLikeListener(() -> {
            // Forwards only while the current row is not already praised, so a repeated like
            // gesture does not send a second like.
            if((!mList.get(mCurrentPosition).getPraise()) && onControllerByPositionListener != null){
                onControllerByPositionListener.onTwoLikeClick(mCurrentPosition);
            }
        });

        mCurrentHolder.likeView.setOnPlayPauseListener(()->{
            // The cover stays visible until the first frame renders, and taps before then are
            // ignored so play and pause cannot race the load.
            if(mCurrentHolder.ivCover.getVisibility() == View.VISIBLE){
                return;
            }
            if(videoPlayer.isPlaying()){
                videoPlayer.pause();
                mCurrentHolder.iv_play.setVisibility(View.VISIBLE);

                // The pause icon shrinks from 1.8x to normal size about its centre over 100 ms,
                // and it does not keep the final transform.
                ScaleAnimation ani2 = new ScaleAnimation(1.8f, 1f, 1.8f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                ani2.setDuration(100);
                ani2.setFillAfter(false);
                mCurrentHolder.iv_play.startAnimation(ani2);
            }else{
                videoPlayer.start();
                mCurrentHolder.iv_play.clearAnimation();
                mCurrentHolder.iv_play.setVisibility(View.GONE);
            }
        });

        // Shown until onInfo reports buffering end.
        mCurrentHolder.pbLoading.setVisibility(View.VISIBLE);
        videoPlayer.setOnInfoListener(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        params.gravity = Gravity.CENTER;
        // The player fills the selected page's container, centred.
        mCurrentHolder.flVideo.addView(videoPlayer, params);

        videoPlayer.setVideoPath(mList.get(mCurrentPosition).getVideo_url());

        // A wide frame (type 2, fit to width) uses ratio mode 1. A tall frame (type 1) uses mode 2.
        if(isWide(mCurrentPosition)){
            videoPlayer.setDisplayAspectRatio(1);
        }else {
            videoPlayer.setDisplayAspectRatio(2);
        }
        videoPlayer.start();

        // The seek bar starts tracking here; onPageSelected stops it on the old holder before the
        // next video.
        mCurrentHolder.mControllerView.setSeekBarStart();

        mPlayingPosition = mCurrentPosition;
    }

    /**
     * Pauses and shows the play icon so the page looks paused while the host is in the background.
     */
    public void onPause(){
        if(videoPlayer != null){
            videoPlayer.pause();
        }

        if(mCurrentHolder != null && mCurrentHolder.iv_play != null){
            if(mCurrentHolder.iv_play.getVisibility() == View.GONE){
                mCurrentHolder.iv_play.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts playback without checking whether the user had paused it by tapping, and hides the
     * play icon to match.
     */
    public void onResume(){
        if(videoPlayer != null){
            videoPlayer.start();
        }
        if(mCurrentHolder != null && mCurrentHolder.iv_play != null){
            if(mCurrentHolder.iv_play.getVisibility() == View.VISIBLE){
                mCurrentHolder.iv_play.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 停止视频播放
     */
    public void release() {
        // Only stops playback; the player object and its place in the view tree are kept.
        if(videoPlayer != null){
            videoPlayer.stopPlayback();
        }
    }

    @Override
    public void seekTo(long position) {
        // A seek on a paused video also resumes it and removes the pause icon.
        videoPlayer.seekTo(position);
        if(!videoPlayer.isPlaying()){
            videoPlayer.start();
            mCurrentHolder.iv_play.clearAnimation();
            mCurrentHolder.iv_play.setVisibility(View.GONE);
        }
    }

    @Override
    public long getCurrentPosition() {
        return videoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return videoPlayer.getDuration();
    }

    @Override
    public int getBufferPercentage() {
        return videoPlayer.getBufferPercentage();
    }

    @Override
    public boolean isPlaying() {
        return videoPlayer.isPlaying();
    }

    //----------------------- PLOnInfoListener --------------------------

    @Override
    public void onInfo(int what, int extra) {
        // Buffering start and end toggle the loading bar. Rendering start hides the cover, which
        // is also what lets tap-to-pause act.
        if (PLOnInfoListener.MEDIA_INFO_BUFFERING_START == what) {
            mCurrentHolder.pbLoading.setVisibility(View.VISIBLE);
        } else if (PLOnInfoListener.MEDIA_INFO_BUFFERING_END == what) {
            mCurrentHolder.pbLoading.setVisibility(View.GONE);
        } else if (PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START == what){
            mCurrentHolder.ivCover.setVisibility(View.GONE);
        }
    }

    //------------------ OnVideoControllerListener实现 -----------------------

    @Override
    public void onAttentionClick() {
        // This and the click handlers below forward with mCurrentPosition and do nothing while no
        // listener is set.
        if(onControllerByPositionListener != null){
            onControllerByPositionListener.onAttentionClick(mCurrentPosition);
        }
    }

    @Override
    public void onHeadClick() {
        if(onControllerByPositionListener != null){
            onControllerByPositionListener.onHeadClick(mCurrentPosition);
        }
    }

    @Override
    public void onLikeClick() {
        if(onControllerByPositionListener != null){
            onControllerByPositionListener.onLikeClick(mCurrentPosition);
        }
    }

    @Override
    public void onCommentClick() {
        if(onControllerByPositionListener != null){
            onControllerByPositionListener.onCommentClick(mCurrentPosition);
        }
    }

    @Override
    public void onShareClick() {
        if(onControllerByPositionListener != null){
            onControllerByPositionListener.onShareClick(mCurrentPosition);
        }
    }

    @Override
    public void onCollectionClick() {
        if(onControllerByPositionListener != null){
            onControllerByPositionListener.onCollectionClick(mCurrentPosition);
        }
    }

    @Override
    public void onAllTextClick() {
        if(onControllerByPositionListener != null){
            onControllerByPositionListener.onAllTextClick(mCurrentPosition);
        }
    }

    @Override
    public void onHashTagClick(String hashtag) {
        if(onControllerByPositionListener != null){
            onControllerByPositionListener.onHashTagClick(mCurrentPosition, hashtag);
        }
    }

    //---------------------------------------------------------------------


    public void setOnControllerByPositionListener(OnVideoControllerListener.OnControllerByPositionListener onControllerByPositionListener) {
        this.onControllerByPositionListener = onControllerByPositionListener;
    }

    // 对外提供当前ViewHolder
    public ViewHolder getCurrentHolder() {
        // Null until the first page is selected.
        return mCurrentHolder;
    }

    /**
     * Non-static inner class, so each holder is tied to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ControllerView mControllerView;
        private FrameLayout flVideo;
        private ImageView ivCover;
        private VideoLoadingProgressbar pbLoading;
        private LikeView likeView;
        private ImageView iv_play;
        /**
         * Last Glide target used for this holder's cover, cleared on rebind.
         */
        private SimpleTarget coverTarget;

        public ControllerView getControllerView() {
            return mControllerView;
        }

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mControllerView = itemView.findViewById(R.id.cvVideo);
            flVideo = itemView.findViewById(R.id.container);
            ivCover = itemView.findViewById(R.id.ivCoverView);
            pbLoading = itemView.findViewById(R.id.pbLoading);
            likeView = itemView.findViewById(R.id.lvLike);
            iv_play = itemView.findViewById(R.id.iv_play);
        }
    }
}
