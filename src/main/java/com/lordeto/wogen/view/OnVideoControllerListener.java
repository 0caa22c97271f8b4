package com.lordeto.wogen.view;

/**
 * Taps on the video overlay (ControllerView).
 */
public interface OnVideoControllerListener {

    void onHeadClick();

    void onAttentionClick();

    void onLikeClick();

    void onCommentClick();

    void onShareClick();

    void onCollectionClick();

    void onAllTextClick();

    void onHashTagClick(String hashtag);

    /**
     * The player behind the overlay, which the overlay's progress bar follows.
     */
    interface OnMediaControllerListener {

        void seekTo(long position);

        long getCurrentPosition();

        long getDuration();

        int getBufferPercentage();

        boolean isPlaying();
    }

    /**
     * The overlay's taps with the position of the page they came from, plus page changes and the
     * double-tap like.
     */
    interface OnControllerByPositionListener {

        void onPageSelected(int position);

        void onTwoLikeClick(int position);

        void onHeadClick(int position);

        void onAttentionClick(int position);

        void onLikeClick(int position);

        void onCommentClick(int position);

        void onShareClick(int position);

        void onCollectionClick(int position);

        void onAllTextClick(int position);

        void onHashTagClick(int position, String hashtag);
    }
}
