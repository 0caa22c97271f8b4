/*
 * Turns touches on the view into two gestures through a GestureDetector: a confirmed single tap
 * calls the play/pause listener, and a double tap draws a floating heart at the touch point and
 * then calls the like listener. onTouchEvent hands every event to the detector, and the detector's
 * listener returns true from onDown so the rest of each gesture keeps arriving. Both listeners are
 * optional and can be set at any time; a null one is skipped.
 */
package com.lordeto.wogen.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The touch layer over a playing video: one tap plays or pauses, a double tap likes and shows a
 * heart where the finger was.
 */
public class LikeView extends FrameLayout {

    private final GestureDetector mGestureDetector;
    private OnLikeListener mOnLikeListener;
    private OnPlayPauseListener mOnPlayPauseListener;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what makes the later events of the gesture reach this
                // view; returning false here would mean no tap or double tap is ever detected.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnPlayPauseListener != null) {
                    mOnPlayPauseListener.onPlayOrPause();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The heart is drawn even when no like listener is set.
                showHeart(e.getX(), e.getY());
                if (mOnLikeListener != null) {
                    mOnLikeListener.onLike();
                }
                return true;
            }
        });
    }

    /**
     * Each call adds a new child, so quick double taps stack several hearts at once; each heart
     * removes itself when its own animation ends.
     */
    private void showHeart(float x, float y) {
        TextView heart = new TextView(getContext());
        heart.setText("❤");
        heart.setTextColor(Color.RED);
        heart.setTextSize(60);
        heart.setGravity(Gravity.CENTER);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Measured here because layout has not run yet, so the size is known right away for
        // centring; for example, width 100 at x 300 gives setX(250).
        heart.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        heart.setX(x - heart.getMeasuredWidth() / 2f);
        heart.setY(y - heart.getMeasuredHeight() / 2f);
        // Over 600 ms the heart grows to 1.5 times its size, fades out and rises 100 px. The end
        // action then removes it so finished hearts do not build up as children.
        heart.animate().scaleX(1.5f).scaleY(1.5f).alpha(0f).translationYBy(-100).setDuration(600)
                .withEndAction(() -> removeView(heart)).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        mOnLikeListener = onLikeListener;
    }

    public void setOnPlayPauseListener(OnPlayPauseListener onPlayPauseListener) {
        mOnPlayPauseListener = onPlayPauseListener;
    }

    public interface OnLikeListener {
        void onLike();
    }

    public interface OnPlayPauseListener {
        void onPlayOrPause();
    }
}
