/* Stand-in for ArcProgressStackView, not served here: a small working view of stacked progress arcs. */
package com.gigamole.library;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ArcProgressStackView extends View {

    public static class Model {
        final String title;
        final float progress;
        final int bgColor, color;

        public Model(String title, float progress, int bgColor, int color) {
            this.title = title;
            this.progress = progress;
            this.bgColor = bgColor;
            this.color = color;
        }
    }

    private List<Model> models = new ArrayList<>();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction = 1;

    /**
     * attrs reach only View: none of the library's own XML styling attributes is read here, and
     * the text size is fixed at 32 px.
     */
    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(32);
        animator.addUpdateListener(animation -> {
            fraction = (Float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setModels(List<Model> models) {
        this.models = models;
        invalidate();
    }

    public void animateProgress() {
        animator.start();
    }

    public void setAnimationDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public void setAnimatorListener(Animator.AnimatorListener listener) {
        animator.removeAllListeners();
        animator.addListener(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f, width = Math.min(x, y) / (models.size() + 1);
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            float radius = Math.min(x, y) - width * (i + 0.5f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width * 0.8f);
            paint.setColor(model.bgColor);
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(model.color);
            canvas.drawArc(x - radius, y - radius, x + radius, y + radius, -90, 3.6f * model.progress * fraction, false, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawText(model.title, x + width, y - radius + 10, paint);
        }
    }
}
