/*
 * Feeds a wheel picker exactly two fixed gender labels.
 */
package com.qualatia.yys.adapter;

import com.qualatia.yys.wheel.WheelViewAdapter;

/**
 * 性别选择器adapter
 */

public class GenderWheelAdapter implements WheelViewAdapter {
    String[] genders = new String[]{"男", "女"};

    /**
     * Matches the array length; getItem with an index outside 0 to 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getItemsCount() {
        return 2;
    }

    @Override
    public String getItem(int index) {
        return genders[index];
    }

    @Override
    public int getMaximumLength() {
        return 2;
    }
}
