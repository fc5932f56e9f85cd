/* Stand-in for DecoView, not served here: a small working arc chart view. */
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {

    public float endPosition;
    public int index;
    public long delay;

    /**
     * Only move-to-position events here, with no event type or duration, unlike the library.
     */
    public static class Builder {
        private final DecoEvent event = new DecoEvent();

        public Builder(float endPosition) {
            event.endPosition = endPosition;
        }

        public Builder setIndex(int index) {
            event.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            event.delay = delay;
            return this;
        }

        public DecoEvent build() {
            return event;
        }
    }
}
