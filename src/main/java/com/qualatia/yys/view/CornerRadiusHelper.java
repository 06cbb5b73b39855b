/*
 * Picks corner radii for each child of a SegmentedGroup so the children read as one rounded bar. A
 * lone child is rounded on every corner, the first and last children get rounded outer corners,
 * and middle children stay square. getCornerRadii looks up the child's index and the group's child
 * count on every call, and recomputes the radii only when either value differs from the previous
 * call. It also hands out the fixed checked and unchecked drawable resource ids used to style the
 * buttons.
 */
package com.qualatia.yys.view;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.qualatia.yys.R;

class CornerRadiusHelper {
    final SegmentedGroup group;

    private int count;
    private int index;
    private float[] radii;
    private float cornerRadius;
    private final float[] singleRadii;
    private final float[] firstHorizontalRadii;
    private final float[] firstVerticalRadii;
    private final float[] lastHorizontalRadii;
    private final float[] lastVerticalRadii;
    private final float[] middleRadii;
    private final float minRadius;
    private final int checkedRes;
    private final int uncheckedRes;

    public CornerRadiusHelper(final SegmentedGroup group, final float radius) {
        checkedRes = R.drawable.radio_checked;
        uncheckedRes = R.drawable.radio_unchecked;
        // Square corners use a 0.1dp radius instead of 0, converted to pixels with the group's
        // display density.
        minRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.1f,
                group.getResources().getDisplayMetrics());

        this.group = group;
        // Because the child count is never -1, the first getCornerRadii call always computes
        // radii.
        count = -1;
        index = -1;
        cornerRadius = radius;

        // Each array holds x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, the order GradientDrawable.setCornerRadii reads. The first
        // horizontal segment therefore rounds both left corners.
        firstHorizontalRadii = new float[]{cornerRadius, cornerRadius, minRadius, minRadius,
                minRadius, minRadius, cornerRadius, cornerRadius};
        lastHorizontalRadii = new float[]{minRadius, minRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, minRadius, minRadius};
        middleRadii = new float[]{minRadius, minRadius, minRadius, minRadius,
                minRadius, minRadius, minRadius, minRadius};

        singleRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius};

        // The vertical first segment rounds the two top corners, and the vertical last segment
        // rounds the two bottom corners.
        firstVerticalRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                minRadius, minRadius, minRadius, minRadius};
        lastVerticalRadii = new float[]{minRadius, minRadius, minRadius, minRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius};
    }

    /**
     * The check order matters: with count 1 the single case wins even though index 0 also matches
     * first. With count 3, index 0 is first, index 2 is last and index 1 is middle. A view outside
     * the group has index -1 and gets the middle radii.
     */
    private void updateRadii(final int newCount, final int newIndex) {
        if (count != newCount || index != newIndex) {
            count = newCount;
            index = newIndex;

            if (count == 1) {
                radii = singleRadii;
            } else if (index == 0) {
                // Orientation is read only when the count or index has changed.
                radii = (group.getOrientation() == LinearLayout.HORIZONTAL) ? firstHorizontalRadii : firstVerticalRadii;
            } else if (index == count - 1) {
                radii = (group.getOrientation() == LinearLayout.HORIZONTAL) ? lastHorizontalRadii : lastVerticalRadii;
            } else {
                radii = middleRadii;
            }
        }
    }

    private int indexOfView(final View v) {
        return group.indexOfChild(v);
    }

    private int childCount() {
        return group.getChildCount();
    }

    public int getCheckedDrawable() {
        return checkedRes;
    }

    /**
     * Returns one of the shared arrays itself, so callers must not modify its contents.
     */
    public float[] getCornerRadii(final View v) {
        final int count = childCount();
        final int indexOfChild = indexOfView(v);
        updateRadii(count, indexOfChild);

        return radii;
    }

    public int getUncheckedDrawable() {
        return uncheckedRes;
    }
}
