package com.qualatia.yys.wheel;

/**
 * The items of a WheelView.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    String getItem(int index);

    /**
     * The width, in characters, the wheel makes room for.
     */
    int getMaximumLength();
}
