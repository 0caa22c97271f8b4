package com.lordeto.wogen.common.util.autolinktextview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * Implemented to handle touches on {@link android.widget.TextView}'s that have {@link TouchableSpan}s in them. The
 * {@link TouchableSpan#onClick(android.view.View)} of a {@link TouchableSpan} will not be invoked correctly if this
 * class is not used. Useful in cases where you need similar functionality to when a {@link android.text.style.URLSpan}
 * is clicked.
 */
class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * Holds the last touched {@link TouchableSpan} when the touch-down action was triggered.
     */
    private TouchableSpan pressedSpan;

    /**
     * Handles the touch-down, touch-up 和 touch-move motion events to pressed the appropriate
     * {@link TouchableSpan}s when they're touched, and invoke {@link TouchableSpan#onClick(android.view.View)} when
     * click is released.
     */
    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        int action = event.getAction();
        // The superclass handles the event first. Its return value is returned unchanged, and on
        // ACTION_UP it decides whether the click is forwarded to the parent.
        boolean value = super.onTouchEvent(textView, spannable, event);
        if (action == MotionEvent.ACTION_DOWN) {
            //Keep track of the pressed URLSpan when the click is initiated.
            pressedSpan = getPressedSpan(textView, spannable, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                // The selection covers exactly the pressed span, so the link stays highlighted
                // while the finger is held down.
                Selection.setSelection(spannable, spannable.getSpanStart(pressedSpan),
                        spannable.getSpanEnd(pressedSpan));
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // 如果点击并移动, 那么找到当前触摸点的 span
            TouchableSpan touchedSpan = getPressedSpan(textView, spannable, event);
            //如果上次点击的 span不是这次获取的 span,  那么那么取消选中并清空对应的 span 数据, 并取消选中状态
            if (pressedSpan != null && touchedSpan != pressedSpan) {
                // Sliding off the pressed span cancels the press for good. Only ACTION_DOWN sets
                // pressedSpan, so sliding back onto the span does not re-press it.
                pressedSpan.setPressed(false);
                pressedSpan = null;
                Selection.removeSelection(spannable);
            }
        } else {
            // Every action other than DOWN and MOVE, such as UP or CANCEL, ends the press and
            // clears the selection.
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
                textView.setClickable(false);
            }
            pressedSpan = null;
            Selection.removeSelection(spannable);
            // If the superclass did not consume an ACTION_UP, the tap is passed to a ViewGroup
            // parent so its own click still fires.
            if (!value) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ViewParent parent = textView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).performClick();
                    }
                }
            }
        }
        return value;
    }

    /**
     * 查找触摸点下是否有 TouchableSpan.
     */
    private TouchableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {
        /**
         * 获取触摸点的 X 坐标
         */
        int x = (int) event.getX();
        /**
         * 获取触摸点的 Y 坐标
         */
        int y = (int) event.getY();
        /**
         * 获取 文字相对于 widget 边界的位置
         */
        x -= textView.getTotalPaddingLeft();
        // This converts view coordinates to layout coordinates. For example, a touch at x=50 with
        // 16 of left padding and no scroll gives x=34.
        y -= textView.getTotalPaddingTop();
        /**
         * 根据 textView 水平方向的偏移量, 重新设置坐标偏移范围
         */
        x += textView.getScrollX();
        y += textView.getScrollY();
        /**
         * 获取到 layout
         */
        Layout layout = textView.getLayout();
        /**
         * 1. 根据坐标稍极点获取到 line
         * 2. 根据坐标找到用户点击的 offset
         */
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        /**
         * 获取在 off 位置的 TouchableSpan, 找不到就返回 null
         */
        TouchableSpan[] currentChecked = spannable.getSpans(off, off, TouchableSpan.class);
        // If several TouchableSpans cover the offset, only the first one returned is used.
        return currentChecked.length > 0 ? currentChecked[0] : null;
    }
}
