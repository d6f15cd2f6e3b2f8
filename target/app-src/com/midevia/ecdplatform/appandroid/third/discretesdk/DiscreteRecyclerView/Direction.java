package com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView;

/**
 * Sign of movement along the main axis: START is negative and END is positive.
 */
enum Direction {
    START {
        @Override
        public int applyTo(int delta) {
            return -1 * delta;
        }

        @Override
        public boolean sameAs(int direction) {
            return direction < 0;
        }
    },
    END {
        @Override
        public int applyTo(int value) {
            return value;
        }

        @Override
        public boolean sameAs(int value) {
            return value > 0;
        }
    };

    public abstract int applyTo(int value);

    public abstract boolean sameAs(int value);

    /**
     * Zero maps to START, even though sameAs(0) is false for both constants.
     */
    public static Direction fromDelta(int distance) {
        return distance > 0 ? END : START;
    }

}
