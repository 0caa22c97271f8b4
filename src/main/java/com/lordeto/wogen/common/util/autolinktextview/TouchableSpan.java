package com.lordeto.wogen.common.util.autolinktextview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A link span that shows whether it is being pressed: LinkTouchMovementMethod sets the pressed
 * state, and the pressed link gets a light background.
 */
public abstract class TouchableSpan extends ClickableSpan {

    private static final int PRESSED_BACKGROUND = 0x33000000;

    private final int normalTextColor;
    private final int pressedTextColor;
    private boolean isPressed;

    public TouchableSpan(int normalTextColor, int pressedTextColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
    }

    public void setPressed(boolean isSelected) {
        isPressed = isSelected;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(isPressed ? pressedTextColor : normalTextColor);
        textPaint.bgColor = isPressed ? PRESSED_BACKGROUND : 0;
        textPaint.setUnderlineText(false);
    }
}
