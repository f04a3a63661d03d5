/*
 * Draws a filled teardrop bubble with centred text. The constructor fixes the size and outline
 * once, from the bounds of the string passed in. setProgress then swaps the shown text and asks
 * for a redraw. onDraw paints the outline and then the text with one shared Paint, recolouring it
 * between the two.
 */
package app.bubble.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import app.util.display.ViewAnimator;

public class BubbleTextView extends View {
    public float bubbleWidth;
    public float bubbleHeight;

    public Path bubblePath;
    public Paint paint;
    public float textHeight;

    public int bubbleColor;
    public int textColor;
    public float textSize;
    public String text;
    public Context context;

    public BubbleTextView(Context context, float size, int textColor, int bubbleColor, String str) {
        super(context, null, 0);
        this.context = context;
        textSize = size;

        this.textColor = textColor;
        this.bubbleColor = bubbleColor;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);

        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int width = rect.width();
        bubbleWidth = width + ViewAnimator.dpToPx(this.context, 4.0f);

        // The bubble is never narrower than 36dp
        int minWidth = ViewAnimator.dpToPx(this.context, 36.0f);
        float currentWidth = bubbleWidth;
        float minWidthValue = minWidth;

        if (currentWidth < minWidthValue) {
            bubbleWidth = minWidthValue;
        }

        textHeight = rect.height();
        // Height is always 1.2 times the final width. With 20px of text where 4dp is 8px and 36dp
        // is 72px, 28px is raised to 72px, the height becomes 86.4px, and onMeasure truncates it
        // to 86.
        bubbleHeight = bubbleWidth * 1.2f;

        this.bubblePath = new Path();

        float arcRight = bubbleWidth;
        float arcBottom = bubbleWidth;

        RectF arcRect = new RectF(0.0f, 0.0f, arcRight, arcBottom);

        // The arc inside the bubbleWidth square starts at 135 degrees and sweeps 270 clockwise,
        // which leaves the bottom open; the line to the bottom centre at bubbleHeight and close()
        // then form the point.
        this.bubblePath.arcTo(arcRect, 135.0f, 270.0f);

        this.bubblePath.lineTo(bubbleWidth / 2.0f, bubbleHeight);

        this.bubblePath.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(bubbleColor);
        canvas.drawPath(this.bubblePath, paint);

        paint.setColor(textColor);

        String str = text;
        float width = bubbleWidth;
        float divisor = 2.0f;

        float centerX = width / divisor;
        float centerY = bubbleHeight / divisor;
        // The baseline sits a quarter of the text height below the vertical midpoint; horizontal
        // centring comes from the CENTER alignment set in the constructor.
        float baseline = centerY + (textHeight / 4.0f);

        canvas.drawText(str, centerX, baseline, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int)bubbleWidth, (int)bubbleHeight);
    }

    public void setProgress(String str) {
        text = str;
        invalidate();
    }
}
