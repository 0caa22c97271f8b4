/*
 * Image view that draws its image first and then a red, 5-pixel, anti-aliased outline around the
 * canvas clip bounds on every draw.
 */
package com.lordeto.wogen.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

@SuppressLint("DrawAllocation")
public class BorderImageView extends AppCompatImageView {
    /**
     * @param context 上下文
     * @param attrs   属性
     */
    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 画图
     *
     * @param canvas 画布
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        //先绘制背景图，显示图像
        super.onDraw(canvas);
        // The right and bottom edges of the clip bounds are exclusive, so each is pulled in by one
        // pixel to place the outline on the last visible column and row.
        Rect rect = canvas.getClipBounds();

        //边框收进一个像素
        rect.bottom--;
        rect.right--;
        //获取画笔
        Paint paint = new Paint();
        //设置是否抗锯齿
        paint.setAntiAlias(true);
        //设置画笔的粗细
        paint.setStrokeWidth(5);
        //设置画笔颜色
        paint.setColor(Color.RED);
        //设置样式：空心、实心
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, paint);
    }
}
