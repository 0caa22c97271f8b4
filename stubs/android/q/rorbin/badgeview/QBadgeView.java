// Stand-in for the BadgeView library (q.rorbin.badgeview), which no registry serves here: draws a
// round count in the top-right corner of the target view, on the target's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private View mTarget;
    private int mBadgeNumber;
    private boolean mExact;
    private float mPadding;
    private float mOffsetX;
    private float mOffsetY;

    private final Drawable mBadgeDrawable = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * mDensity);
        mPadding = 5 * mDensity;
        mOffsetX = mOffsetY = mDensity;
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mBadgeDrawable);
        }
        mTarget = targetView;
        // The library's bindTarget instead moves the target into a container layout that it puts
        // in the target's parent, with the badge view beside it. This stub leaves the view tree as
        // it is and draws on the target's overlay, so the target needs no parent.
        targetView.getOverlay().add(mBadgeDrawable);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    /** The text drawn: "" for a dot, "99+" above 99 unless exact. */
    private String badgeText() {
        if (mBadgeNumber < 0) {
            return "";
        }
        return !mExact && mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        mExact = isExact;
        refresh();
        return this;
    }

    /** This badge draws no shadow either way. */
    @Override
    public Badge setShowShadow(boolean showShadow) {
        // The library draws a shadow under the badge when this is true, and true is its default.
        // This stub ignores the argument.
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        mTextPaint.setTextSize(isDpValue ? size * mDensity : size);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? padding * mDensity : padding;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        refresh();
        return this;
    }

    private void refresh() {
        if (mTarget != null) {
            mBadgeDrawable.setBounds(0, 0, mTarget.getWidth(), mTarget.getHeight());
            mTarget.invalidate();
        }
    }

    private void drawBadge(Canvas canvas) {
        if (mBadgeNumber == 0 || mTarget == null) {
            return;
        }
        String text = badgeText();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = text.isEmpty() ? mPadding * 2 : textHeight + mPadding * 2;
        float width = Math.max(height, mTextPaint.measureText(text) + mPadding * 2);
        float right = mTarget.getWidth() - mOffsetX;
        float top = mOffsetY;
        canvas.drawRoundRect(right - width, top, right, top + height, height / 2, height / 2, mBackgroundPaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, right - width / 2, top + mPadding - fm.ascent, mTextPaint);
        }
    }
}
