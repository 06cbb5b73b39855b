/*
 * Presents a popup with a cyclic wheel of genders and a submit button, and reports the choice as a
 * numeric code. The wheel is set up once in the constructor. Callers attach a submit listener and
 * read getSelectedSex when it fires.
 */
package com.qualatia.yys.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.qualatia.yys.R;
import com.qualatia.yys.adapter.GenderWheelAdapter;
import com.qualatia.yys.util.DensityUtil;
import com.qualatia.yys.wheel.WheelView;

/**
 * 选择性别
 */
public class SexSelectWindow extends PopupWindow {
    private Context context;

    private WheelView wheelView;
    private View submitButton;

    public SexSelectWindow(Context c) {
        this.context = c;
        View view = LayoutInflater.from(context).inflate(R.layout.windows_sex_select, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x20000000);
        this.setBackgroundDrawable(dw);
        submitButton = view.findViewById(R.id.submit);

        wheelView = view.findViewById(R.id.wheelView);
        wheelView.setAdapter(new GenderWheelAdapter());
        wheelView.setCyclic(true);
        wheelView.setLabel("");
        wheelView.setVisibleItems(3);
        wheelView.setCurrentItem(0);
        // Font size scales with screen height, dividing before multiplying: a height of 1400 gives
        // 1400 / 140 * 4 = 40.
        wheelView.textSize = DensityUtil.getScreenHeight(context) / 140 * 4;
    }

    /**
     * 获取选择的性别
     *
     * @return 性别代号
     */
    public int getSelectedSex() {
        // Codes start at one, so index 0 gives 1 and index 1 gives 2.
        return wheelView.getCurrentItem() + 1;
    }

    public void setSubmitListener(View.OnClickListener listener) {
        submitButton.setOnClickListener(listener);
    }

}
