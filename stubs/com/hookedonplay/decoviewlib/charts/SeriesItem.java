/* Stand-in for DecoView, not served here: a small working arc chart view. */
package com.hookedonplay.decoviewlib.charts;

import android.view.animation.Interpolator;

public class SeriesItem {

    public int color;
    public float min, max, position, lineWidth = 10f;
    public Interpolator interpolator;
    public long spinDuration = 1000;
    public boolean spinClockwise = true, capRounded, showPointWhenEmpty = true;

    /**
     * Only some of the library's builder options exist here; inset, chart style, shadow and
     * edge-detail settings are absent.
     */
    public static class Builder {
        private final SeriesItem item = new SeriesItem();

        public Builder(int color) {
            item.color = color;
        }

        public Builder setRange(float min, float max, float initial) {
            item.min = min;
            item.max = max;
            item.position = initial;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            item.lineWidth = lineWidth;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            item.interpolator = interpolator;
            return this;
        }

        public Builder setSpinDuration(long spinDuration) {
            item.spinDuration = spinDuration;
            return this;
        }

        public Builder setSpinClockwise(boolean spinClockwise) {
            item.spinClockwise = spinClockwise;
            return this;
        }

        public Builder setCapRounded(boolean capRounded) {
            item.capRounded = capRounded;
            return this;
        }

        public Builder setShowPointWhenEmpty(boolean showPointWhenEmpty) {
            item.showPointWhenEmpty = showPointWhenEmpty;
            return this;
        }

        public SeriesItem build() {
            return item;
        }
    }
}
