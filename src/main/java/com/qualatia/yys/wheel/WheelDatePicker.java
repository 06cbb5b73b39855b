package com.qualatia.yys.wheel;

import android.view.View;

import com.qualatia.yys.R;

import java.util.Calendar;

/**
 * Year, month and day wheels (ids year, month, day under the root view). Years run from 1900 to the
 * current year, and in the current year months run up to the current month; the day wheel always
 * has the days of the chosen month.
 */
public class WheelDatePicker implements Runnable {
    private static final int START_YEAR = 1900;
    private static int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private static int currentMonth = 12;

    /**
     * The wheels' text size follows it; set it before setDate.
     */
    public int screenHeight;

    private WheelView year;
    private WheelView month;
    private WheelView day;

    /**
     * The type tells which wheels the picker shows; 2, the only kind the app uses, is year, month
     * and day.
     */
    public WheelDatePicker(View root, int type) {
        year = root.findViewById(R.id.year);
        month = root.findViewById(R.id.month);
        day = root.findViewById(R.id.day);
    }

    public static void setCurrentYear(int year) {
        currentYear = year;
    }

    /**
     * 1 to 12.
     */
    public static void setCurrentMonth(int month) {
        currentMonth = month;
    }

    /**
     * Month is 0 to 11, as Calendar.MONTH gives it.
     */
    public void setDate(int y, int m, int d) {
        setWheel(year, new NumberAdapter(START_YEAR, Calendar.YEAR), "年", false);
        setWheel(month, new NumberAdapter(1, Calendar.MONTH), "月", true);
        setWheel(day, new NumberAdapter(1, Calendar.DAY_OF_MONTH), "日", true);
        year.setCurrentItem(y - START_YEAR);
        month.setCurrentItem(m);
        day.setCurrentItem(d - 1);
        year.changeListener = this;
        month.changeListener = this;
    }

    private void setWheel(WheelView wheel, WheelViewAdapter adapter, String label, boolean cyclic) {
        wheel.setAdapter(adapter);
        wheel.setLabel(label);
        wheel.setCyclic(cyclic);
        wheel.textSize = screenHeight / 140 * 4;
    }

    /**
     * A change of year or month can change the months and days on offer.
     */
    @Override
    public void run() {
        month.invalidate();
        day.invalidate();
    }

    public int getYear() {
        return START_YEAR + year.getCurrentItem();
    }

    /**
     * 1 to 12.
     */
    public int getMonth() {
        return month.getCurrentItem() + 1;
    }

    public int getDay() {
        return day.getCurrentItem() + 1;
    }

    /**
     * Numbers from first on; how many depends on the field and on the wheels' current date.
     */
    private class NumberAdapter implements WheelViewAdapter {
        final int first;
        final int field;

        NumberAdapter(int first, int field) {
            this.first = first;
            this.field = field;
        }

        @Override
        public int getItemsCount() {
            if (field == Calendar.YEAR) {
                return currentYear - START_YEAR + 1;
            }
            if (field == Calendar.MONTH) {
                return getYear() == currentYear ? currentMonth : 12;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(getYear(), getMonth() - 1, 1);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        public String getItem(int index) {
            return String.valueOf(first + index);
        }

        @Override
        public int getMaximumLength() {
            return String.valueOf(first).length();
        }
    }
}
