/*
 * RadioGroup that restyles its child buttons into one joined segmented control. Tint, border
 * width, corner radius and checked text color come from resources, and XML attributes can override
 * them. A CornerRadiusHelper then supplies corner radii by position and the drawable resources.
 * updateChildren gives every child a state-list background and text colors, and pulls every child
 * except the last over its neighbor by the border width so adjacent borders overlap. It runs after
 * inflation and whenever the tint changes; children added later stay unstyled until updateChildren
 * is called again.
 */
package com.qualatia.yys.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.qualatia.yys.R;

public class SegmentedGroup extends RadioGroup {

    private int textColorChecked = Color.WHITE;
    private Resources resources;
    private int tintColor;

    private int strokeWidth;
    private Float cornerRadius;

    private CornerRadiusHelper cornerHelper;

    public SegmentedGroup(Context context) {
        super(context);
        resources = getResources();
        tintColor = resources.getColor(R.color.radio_button_selected_color);
        strokeWidth = (int)getResources().getDimension(R.dimen.radio_button_stroke_border);
        // These resource values are the defaults. The code-only constructor keeps them as they
        // are.
        cornerRadius = getResources().getDimension(R.dimen.radio_button_conner_radius);

        cornerHelper = new CornerRadiusHelper(this, cornerRadius);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        resources = getResources();
        tintColor = resources.getColor(R.color.radio_button_selected_color);
        strokeWidth = (int)getResources().getDimension(R.dimen.radio_button_stroke_border);
        cornerRadius = getResources().getDimension(R.dimen.radio_button_conner_radius);

        // Attributes have to be read before the helper is built, because the helper keeps the
        // corner radius value it receives.
        readAttributes(attrs);
        cornerHelper = new CornerRadiusHelper(this, cornerRadius);

    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes =
                getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SegmentedGroup, 0, 0);
        try {
            // Each attribute falls back to the same resource default the constructor already set.
            strokeWidth = (int) attributes.getDimension(R.styleable.SegmentedGroup_news_sg_border_width, resources.getDimension(R.dimen.radio_button_stroke_border));
            cornerRadius = attributes.getDimension(R.styleable.SegmentedGroup_news_sg_corner_radius, resources.getDimension(R.dimen.radio_button_conner_radius));
            tintColor = attributes.getColor(R.styleable.SegmentedGroup_news_sg_tint_color, resources.getColor(R.color.radio_button_selected_color));
            textColorChecked = attributes.getColor(R.styleable.SegmentedGroup_news_sg_checked_text_color, resources.getColor(android.R.color.white));

        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            attributes.recycle();
        }
    }

    /**
     * <p>
     *     Style the child buttons to make segmented control.
     * </p>
     */
    private void styleButton(View child) {
        // The helper always returns the same two drawable ids; only the corner radii depend on the
        // child's position.
        int checkedResource = cornerHelper.getCheckedDrawable();
        int unCheckedResource = cornerHelper.getUncheckedDrawable();

        // States are matched first to last. A pressed button always shows gray; otherwise an
        // unchecked button shows the tint color, and a checked one shows the checked text color
        // against its tint-filled background.
        ColorStateList checkedColorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{-android.R.attr.state_pressed, -android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_pressed, android.R.attr.state_checked}
                },
                new int[]{
                        Color.GRAY,
                        tintColor,
                        textColorChecked
                }
        );

        ((Button) child).setTextColor(checkedColorStateList);

        // mutate gives each button its own drawable state, so coloring one does not recolor others
        // loaded from the same resource. The casts below require both resources to be
        // GradientDrawable shapes.
        Drawable checked = resources.getDrawable(checkedResource).mutate();
        Drawable unChecked = resources.getDrawable(unCheckedResource).mutate();

        ((GradientDrawable) checked).setColor(tintColor);
        ((GradientDrawable) checked).setStroke(strokeWidth, tintColor);
        ((GradientDrawable) unChecked).setStroke(strokeWidth, tintColor);

        ((GradientDrawable) checked).setCornerRadii(cornerHelper.getCornerRadii(child));
        ((GradientDrawable) unChecked).setCornerRadii(cornerHelper.getCornerRadii(child));

        // Unchecked backgrounds are outlined in the tint; checked backgrounds are filled and
        // outlined in it. Both use the child's corner radii.
        StateListDrawable layerListDrawable = new StateListDrawable();
        layerListDrawable.addState(new int[]{-android.R.attr.state_checked}, unChecked);
        layerListDrawable.addState(new int[]{android.R.attr.state_checked}, checked);

        // setBackground exists from Jelly Bean on; older versions use the deprecated setter
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            child.setBackground(layerListDrawable);
        else
            child.setBackgroundDrawable(layerListDrawable);
    }

    /**
     * Every child is assumed to be a Button with LinearLayout-style params, since styleButton
     * casts the child to Button.
     */
    public void updateChildren() {
        int count = super.getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);

            styleButton(child);

            // The last child keeps its params. With a 2px stroke and three horizontal buttons, for
            // example, the first two get a right margin of -2, so each border lies on top of the
            // next one.
            if (i < count - 1) {
                LayoutParams originalParams = (LayoutParams) child.getLayoutParams();

                // The new params are built only from width, height and weight, so any other
                // margins or gravity set on the child are dropped.
                LayoutParams layoutParams = new LayoutParams(originalParams.width, originalParams.height, originalParams.weight);

                if (getOrientation() == HORIZONTAL) {
                    layoutParams.setMargins(0, 0, -strokeWidth, 0);
                } else { // Vertical.
                    layoutParams.setMargins(0, 0, 0, -strokeWidth);
                }

                child.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML exist only at this point, so styling happens here.
        updateChildren();
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        // Restyles every child with the new tint; the checked text color is left as it was.
        updateChildren();
    }
}
