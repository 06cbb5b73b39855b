/*
 * Holds the stat_set object of DataModel$DataBean: integer bounds, a list of integer positions, a
 * step with its unit, and a value unit.
 */
package com.qualatia.yys.model;

import java.util.List;

public class DataModel$DataBean$StatSetBean {

    /**
     * data_max and data_min are ints defaulting to 0, and nothing here checks that data_min is at
     * most data_max.
     */
    private int data_max;
    private int data_min;
    private List<Integer> pos;
    private int time_step;
    private String time_unit;
    private String unit;

    public int getData_max() {
        return this.data_max;
    }

    public int getData_min() {
        return this.data_min;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean; null until
     * setPos runs.
     */
    public List<Integer> getPos() {
        return this.pos;
    }

    public int getTime_step() {
        return this.time_step;
    }

    public String getTime_unit() {
        return this.time_unit;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setData_max(int data_max) {
        this.data_max = data_max;
    }

    public void setData_min(int data_min) {
        this.data_min = data_min;
    }

    public void setPos(List<Integer> pos) {
        this.pos = pos;
    }

    public void setTime_step(int time_step) {
        this.time_step = time_step;
    }

    public void setTime_unit(String time_unit) {
        this.time_unit = time_unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
