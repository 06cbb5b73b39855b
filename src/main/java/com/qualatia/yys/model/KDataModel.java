package com.qualatia.yys.model;

/**
 * One bar of the TIME data: its time in seconds since the epoch, its prices and its volume.
 */
public class KDataModel {
    private long mtime;
    private double openPrice;
    private double highPrice;
    private double lowPrice;
    private double closePrice;
    private double volume;

    public long getMtime() {
        return this.mtime;
    }

    public double getOpenPrice() {
        return this.openPrice;
    }

    public double getHighPrice() {
        return this.highPrice;
    }

    public double getLowPrice() {
        return this.lowPrice;
    }

    public double getClosePrice() {
        return this.closePrice;
    }

    public double getVolume() {
        return this.volume;
    }
}
