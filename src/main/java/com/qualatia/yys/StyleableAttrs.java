package com.qualatia.yys;

/**
 * Attribute sets that custom views read with obtainStyledAttributes. Each array lists its
 * attributes in ascending id order (values/news_attrs.xml declares them in that order), so the
 * index of an attribute here is its index in the TypedArray.
 */
public final class StyleableAttrs {
    /** SegmentedGroup: 0 corner radius, 1 border width, 2 tint colour, 3 checked text colour. */
    public static final int[] SegmentedGroup = {
            R.attr.news_sg_corner_radius,
            R.attr.news_sg_border_width,
            R.attr.news_sg_tint_color,
            R.attr.news_sg_checked_text_color
    };
}
