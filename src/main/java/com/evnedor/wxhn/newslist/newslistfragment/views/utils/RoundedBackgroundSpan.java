/*
 * Draws a span's text as a rounded badge at a fixed text size, on a solid or two-color gradient
 * background. getSize reports the badge width plus a trailing gap, and draw centers the box
 * vertically in the line before drawing the text in it. Colors are parsed once in the constructor,
 * and paddings are set from screen density when the class loads.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;

import cn.com.elrotor.mobile.base.application.BaseApplication;

import com.evnedor.wxhn.newslist.R;

import java.util.List;

public class RoundedBackgroundSpan extends ReplacementSpan {
    private boolean useGradient = false;
    private int solidColor;
    private int[] gradientColors;
    private int textColor;

    /**
     * These are converted to whole pixels once, when the class loads, using the application's
     * display metrics.
     */
    private static final float horizontalPadding = dpToPx(3);
    private static final float verticalPadding = dpToPx(0);

    private static final float bottomOffset = dpToPx(1);


    private float textSize;

    /**
     * Exactly one color gives a solid fill, exactly two give a gradient; a null list or any other
     * count leaves solidColor at 0, a fully transparent fill. An empty text color leaves the text
     * color 0 too, and a string Color.parseColor can't read throws.
     */
    public RoundedBackgroundSpan(String textColor, List<String> backgroundColors) {
        if (backgroundColors != null && backgroundColors.size() == 1) {
            solidColor = Color.parseColor(backgroundColors.get(0));
        } else if (backgroundColors != null && backgroundColors.size() == 2) {
            useGradient = true;
            gradientColors = new int[]{Color.parseColor(backgroundColors.get(0)), Color.parseColor(backgroundColors.get(1))};
        }

        if (!TextUtils.isEmpty(textColor)) {
            this.textColor = Color.parseColor(textColor);
        }
        textSize = BaseApplication.INSTANCE.getResources().getDimensionPixelSize(R.dimen.x8);
    }

    /**
     * Width is the measured text plus padding on both sides, rounded to whole pixels.
     */
    private int measureSpanWidth(CharSequence text, int start, int end, Paint paint) {
        return Math.round(horizontalPadding + paint.measureText(text, start, end) + horizontalPadding);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(textSize);
        int width = measureSpanWidth(text, start, end, textPaint);
        return width + BaseApplication.INSTANCE.getResources().getDimensionPixelSize(R.dimen.x3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(textSize);
        Paint backgroundPaint = new Paint(textPaint);
        float verticalAdjust = dpToPx(4);

        // The box height is textSize plus 4dp above and below, since the vertical padding is 0.
        float bottomInCanvas = top + verticalAdjust + verticalPadding + textSize + verticalPadding + verticalAdjust;

        RectF rect = new RectF(x,
                top, x + measureSpanWidth(text, start, end, textPaint),
                bottomInCanvas);
        // Centers the box in the line: with top 0, bottom 60 and a box 40 high, the offset is (60
        // - 40) / 2 = 10, so the box spans 10 to 50.
        float offset = (bottom - top - (bottomInCanvas - top)) / 2;

        rect.bottom += offset;
        rect.top += offset;


        if (useGradient) {
            LinearGradient bg = new LinearGradient(rect.left,
                    rect.top, rect.right,
                    rect.bottom, gradientColors,
                    null,
                    Shader.TileMode.CLAMP);

            backgroundPaint.setShader(bg);
        } else {
            backgroundPaint.setColor(solidColor);
        }
        // cornerRadius is a raw pixel count, not converted from dp, so the rounding looks smaller
        // on denser screens.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);


        //draw the text itself
        textPaint.setColor(textColor);

        // The baseline sits 4dp plus bottomOffset above the box bottom, shifted by the same offset
        // as the box.
        canvas.drawText(text, start, end, x + horizontalPadding, bottomInCanvas - verticalPadding - verticalAdjust - bottomOffset + offset, textPaint);
    }

    /**
     * 将dp转换为px
     */
    private static int dpToPx(float dp) {
        DisplayMetrics metrics = BaseApplication.INSTANCE.getResources().getDisplayMetrics();
        float px = dp * metrics.density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 2.75 gives
        // 8.25, which becomes 8.
        return (int) (px + 0.5f);
    }

    private final static int cornerRadius = 12;
}
