/* Stand-in for DecoView, not served here: a small working arc chart view. */
package com.hookedonplay.decoviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {

    private final List<SeriesItem> series = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float totalAngle = 360, startAngle = -90;

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** The arcs span totalAngle, starting rotateAngle degrees clockwise from the top. */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        startAngle = rotateAngle - 90;
        invalidate();
    }

    public int addSeries(SeriesItem item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    public void deleteAll() {
        series.clear();
        invalidate();
    }

    /**
     * Only moves a series to endPosition and takes its duration from the series. The library's
     * DecoEvent also has show, hide and effect event types, which are absent here.
     */
    public void addEvent(DecoEvent event) {
        final SeriesItem item = series.get(event.index);
        ValueAnimator animator = ValueAnimator.ofFloat(item.position, event.endPosition);
        animator.setStartDelay(event.delay);
        animator.setInterpolator(item.interpolator);
        animator.setDuration(item.spinDuration);
        animator.addUpdateListener(animation -> {
            item.position = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (SeriesItem item : series) {
            float sweep = totalAngle * (item.position - item.min) / (item.max - item.min);
            if (sweep == 0 && !item.showPointWhenEmpty) {
                continue;
            }
            paint.setColor(item.color);
            paint.setStrokeWidth(item.lineWidth);
            paint.setStrokeCap(item.capRounded ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            float inset = item.lineWidth / 2;
            canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, startAngle,
                    item.spinClockwise ? sweep : -sweep, false, paint);
        }
    }
}
