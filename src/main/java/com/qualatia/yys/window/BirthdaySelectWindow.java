/*
 * Shows a full-width popup with a wheel date picker and a submit button, and turns the chosen
 * wheels into a text date. The constructor seeds the picker with the current year and month.
 * Callers attach a submit listener and read getSelectedDate when it fires, while the picker still
 * holds the user's choice.
 */
package com.qualatia.yys.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.qualatia.yys.R;
import com.qualatia.yys.wheel.WheelConfig;
import com.qualatia.yys.wheel.WheelDatePicker;

import java.util.Calendar;

public class BirthdaySelectWindow extends PopupWindow {
    private Context context;

    private View submitButton;
    private WheelDatePicker datePicker;

    public BirthdaySelectWindow(Context c) {
        this.context = c;
        View view = LayoutInflater.from(context).inflate(R.layout.windows_birthday_select, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Gives the popup a translucent backdrop; the value is an ARGB color.
        ColorDrawable dw = new ColorDrawable(0x20000000);
        this.setBackgroundDrawable(dw);

        submitButton = view.findViewById(R.id.submit);

        WheelConfig wheelConfig = new WheelConfig(context);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        datePicker = new WheelDatePicker(view, 2);
        WheelDatePicker.setCurrentYear(year);
        // Calendar.MONTH counts from zero, so in March it is 2 and this static setter gets 3,
        // while setDate below receives the raw 2.
        WheelDatePicker.setCurrentMonth(month + 1);
        datePicker.screenHeight = wheelConfig.getScreenHeight();
        setDatePicker(datePicker);
        datePicker.setDate(year, month, 1);
    }

    public String getSelectedDate() {
        // Joins the three picker values with hyphens and no zero padding, so 1990, 5 and 7 give
        // "1990-5-7".
        return datePicker.getYear() + "-" +
                (datePicker.getMonth()) + "-" + datePicker.getDay();
    }

    public void setSubmitListener(View.OnClickListener listener) {
        submitButton.setOnClickListener(listener);
    }

    public void setDatePicker(WheelDatePicker datePicker) {
        this.datePicker = datePicker;
    }
}
