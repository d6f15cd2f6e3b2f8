package com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView;

import android.graphics.Point;
import android.view.View;

/**
 * Each constant creates the helper that maps the layout manager's generic math onto the x axis
 * (HORIZONTAL) or the y axis (VERTICAL).
 */
public enum Orientation {
    HORIZONTAL {
        @Override
        AxisHelper createHelper() {
            return new HorizontalHelper();
        }
    },
    VERTICAL {
        @Override
        AxisHelper createHelper() {
            return new VerticalHelper();
        }
    };

    abstract AxisHelper createHelper();

    interface AxisHelper {

        /**
         * Evaluate point from `pointWithScroll` that performs positioning within coordinate space
         * using scrolling offset and set result into `outPoint`.
         * <p/>
         * Here, position in coordinate space means real node location that makes sense only in
         * terms of corresponding layout manager.
         * Scroll offset means the current orientation-specific scroll length.
         *
         * @param pointWithScroll input point determined with scroll offset
         * @param scroll          absolute scrolling offset on orientation-specific axis
         * @param outPoint        output point that will represent node location in terms of position
         */
        void shiftPoint(Point pointWithScroll, int scroll, Point outPoint);

        /**
         * Moves pivot along the main axis by distance, negated for START.
         */
        void applyDirection(Direction predicate, int distance, Point pivot);

        void scrollByOffset(int offset, ScrollHandler scrollHandler);

        float distanceTo(Point from, int distance, int direction);

        int getStartOffset(int baseOffset);

        int getEndOffset(int baseOffset);

        int selectAxisValue(int whenHorizontal, int whenVertical);

        int selectOtherAxisValue(int whenHorizontal, int whenVertical);

        int selectMainAxisValue(int horizontal, int vertical);

        boolean isVertical();

        boolean isHorizontal();

        /**
         * Check whether the span around `point` on the main axis, using the distance for that axis,
         * overlaps the range from -inBoundThreshold to globalThreshold + inBoundThreshold.
         */
        boolean isInBounds(Point point, int horizontalDistance, int verticalDistance,
                           int globalThreshold, int inBoundThreshold);

        boolean isScrollable(DiscreteLayoutManager layoutManager);
    }

    /**
     * Main axis is x. Every point operation leaves y unchanged.
     */
    protected static class HorizontalHelper implements AxisHelper {

        @Override
        public void scrollByOffset(int offset, ScrollHandler scrollHandler) {
            scrollHandler.scrollHorizontallyBy(offset);
        }

        @Override
        public float distanceTo(Point from, int point, int widthPoint) {
            return point - from.x;
        }

        /**
         * Horizontal layouts put mainOffset at the start and 0 at the end, and VerticalHelper does
         * the reverse. Only one side is ever non-zero.
         */
        @Override
        public int getStartOffset(int mainOffset) {
            return mainOffset;
        }

        @Override
        public int getEndOffset(int mainOffset) {
            return 0;
        }

        @Override
        public int selectAxisValue(int whenHorizontal, int whenVertical) {
            return whenHorizontal;
        }

        @Override
        public int selectOtherAxisValue(int whenHorizontal, int whenVertical) {
            return whenHorizontal;
        }

        /**
         * Returns the first argument, which is the horizontal value.
         */
        @Override
        public int selectMainAxisValue(int who, int is) {
            return who;
        }

        @Override
        public boolean isVertical() {
            return false;
        }

        @Override
        public boolean isHorizontal() {
            return true;
        }

        /**
         * The comparisons are strict, so a span that only touches an edge is out of bounds. For
         * example, pivot.x=100 with xAxisDistance=50 spans 50..150, which overlaps -20..320 for
         * width=300 and xOffset=20, giving true.
         */
        @Override
        public boolean isInBounds(Point pivot, int xAxisDistance, int yAxisDistance, int width, int xOffset) {
            int left = pivot.x - xAxisDistance;
            int right = pivot.x + xAxisDistance;
            return left < width + xOffset && right > -xOffset;
        }

        @Override
        public void shiftPoint(Point pointWithScroll, int scroll, Point outPoint) {
            // Only x carries scroll. For example, (500, 40) with scroll 300 becomes (200, 40).
            outPoint.set(pointWithScroll.x - scroll, pointWithScroll.y);
        }

        @Override
        public void applyDirection(Direction predicate, int distance, Point pivot) {
            pivot.set(pivot.x + predicate.applyTo(distance), pivot.y);
        }

        @Override
        public boolean isScrollable(DiscreteLayoutManager layoutManager) {

            View firstChild = layoutManager.getFirstChild();
            View lastChild = layoutManager.getLastChild();
            // Extra layout space widens the visible range on both sides. Here top and bottom hold
            // the left and right limits.
            int top = -layoutManager.getExtraLayoutSpace();
            int bottom = layoutManager.getWidth() + layoutManager.getExtraLayoutSpace();

            /**
             * The layout can scroll if either of the following holds:
             *
             * 1) If there is any visible left boundary and it's position is not 0.
             * 2) If there is any visible right boundary and it's position is not the last
             *   element in the overall list.
             */
            boolean leftRecyclable = layoutManager.getDecoratedLeft(firstChild) > top
                    && layoutManager.getPosition(firstChild) > 0;
            // getItemCount() - 1 is the last adapter position, so a last child at that position
            // cannot scroll further toward the end.
            boolean rightRecyclable = layoutManager.getDecoratedRight(lastChild) < bottom
                    && layoutManager.getPosition(lastChild) < layoutManager.getItemCount() - 1;

            return leftRecyclable || rightRecyclable;
        }
    }

    /**
     * Mirror of HorizontalHelper with y as the main axis.
     */
    protected static class VerticalHelper implements AxisHelper {

        @Override
        public void scrollByOffset(int offset, ScrollHandler scrollHandler) {
            scrollHandler.scrollVerticallyBy(offset);
        }

        @Override
        public float distanceTo(Point pivot, int offset, int height) {
            return height - pivot.y;
        }

        @Override
        public int getStartOffset(int mainOffset) {
            return 0;
        }

        @Override
        public int getEndOffset(int mainOffset) {
            return mainOffset;
        }

        @Override
        public int selectAxisValue(int whenHorizontal, int whenVertical) {
            return whenVertical;
        }

        @Override
        public int selectOtherAxisValue(int whenHorizontal, int whenVertical) {
            return whenVertical;
        }

        @Override
        public int selectMainAxisValue(int naMe, int naMe1) {
            // Returns the second argument, which is the vertical value.
            return naMe1;
        }

        @Override
        public boolean isVertical() {
            return true;
        }

        @Override
        public boolean isHorizontal() {
            return false;
        }

        @Override
        public boolean isInBounds(Point pivot, int xAxisDistance, int yAxisDistance, int height, int yOffset) {
            int top = pivot.y - yAxisDistance;
            int bottom = pivot.y + yAxisDistance;
            // For example, pivot.y=200 with yAxisDistance=40 spans 160..240, which lies outside
            // -10..110 for height=100 and yOffset=10, giving false.
            return top < height + yOffset && bottom > -yOffset;
        }

        @Override
        public void shiftPoint(Point pointWithScroll, int scroll, Point outPoint) {
            // Only y carries scroll. For example, (30, 400) with scroll 150 becomes (30, 250).
            outPoint.set(pointWithScroll.x, pointWithScroll.y - scroll);
        }

        @Override
        public void applyDirection(Direction predicate, int distance, Point pivot) {
            pivot.set(pivot.x, pivot.y + predicate.applyTo(distance));
        }

        @Override
        public boolean isScrollable(DiscreteLayoutManager layoutManager) {

            View firstChild = layoutManager.getFirstChild();
            View lastChild = layoutManager.getLastChild();
            int top = -layoutManager.getExtraLayoutSpace();
            int bottom = layoutManager.getHeight() + layoutManager.getExtraLayoutSpace();

            /**
             * The layout can scroll if either of the following holds:
             *
             * 1) If there is any visible top boundary and it's position is not 0.
             * 2) If there is any visible bottom boundary and it's position is not the last
             *      element in the overall list.
             */
            boolean topRecyclable = layoutManager.getDecoratedTop(firstChild) > top
                    && layoutManager.getPosition(firstChild) > 0;
            boolean bottomRecyclable = layoutManager.getDecoratedBottom(lastChild) < bottom
                    && layoutManager.getPosition(lastChild) < layoutManager.getItemCount() - 1;

            return topRecyclable || bottomRecyclable;
        }
    }

}
