/*
 * A clickable text span drawn in the primary colour without underline, which forwards clicks to an
 * optional listener. setPressed only stores a flag, and updateDrawState reads it to pick a
 * highlighted or transparent background, so a change shows only after the text is redrawn.
 */
package com.lordeto.wogen.common.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lordeto.wogen.R;

public class ShowAllSpan extends ClickableSpan{
    private boolean isPressed;
    private Context context;
    private OnAllSpanClickListener clickListener;

    public ShowAllSpan(Context context, OnAllSpanClickListener clickListener) {
        isPressed = false;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        // With a null listener, clicks do nothing.
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    public void setPressed(boolean isSelected) {
        this.isPressed = isSelected;
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        if (isPressed) {
            ds.bgColor = context.getResources().getColor(R.color.black_light_light);
        } else {
            ds.bgColor = context.getResources().getColor(R.color.transparent);
        }
        ds.setColor(context.getResources().getColor(R.color.colorPrimary));
        ds.setUnderlineText(false);
    }

    public interface OnAllSpanClickListener {

        void onClick(View widget);
    }
}
