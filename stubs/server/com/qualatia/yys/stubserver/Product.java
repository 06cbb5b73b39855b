package com.qualatia.yys.stubserver;

import com.google.gson.JsonArray;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * A product of the stand-in quote server (see StubServer), as the app's ProductModel reads it, with
 * its one-minute K-line bars of today from 06:00 (KDataModel: mtime in seconds, open/high/low/
 * closePrice, volume).
 */
public class Product {
    public String name;
    public double latestprice, openprice, highprice, lowprice, precloseprice;
    public int time, volume;
    public transient List<Bar> bars = new ArrayList<>();

    public static class Bar {
        public long mtime;
        public double openPrice, highPrice, lowPrice, closePrice;
        public int volume;
    }

    /** Trades from 06:00 today to now, one bar a minute, each shaped by the next [high, low, close, volume] of the pattern (factors of the bar's open). */
    Product open(JsonArray pattern) {
        latestprice = highprice = lowprice = openprice;
        long now = System.currentTimeMillis() / 1000;
        int i = 0;
        for (long t = sixToday(); t <= now; t += 60, i++) {
            JsonArray f = pattern.get(i % pattern.size()).getAsJsonArray();
            double open = latestprice;
            int v = f.get(3).getAsInt() / 4;
            trade(open, v, t);
            for (int k = 0; k < 3; k++)
                trade(open * f.get(k).getAsDouble(), v, t);
        }
        return this;
    }

    /** A trade at the price: moves the quote and the bar of its minute (bars start at 06:00). */
    Product trade(double price, int vol, long seconds) {
        price = Math.round(price * 100) / 100.0;
        latestprice = price;
        highprice = Math.max(highprice, price);
        lowprice = Math.min(lowprice, price);
        volume += vol;
        time = (int) seconds;
        if (seconds < sixToday())
            return this;
        Bar last = bars.isEmpty() ? null : bars.get(bars.size() - 1);
        if (last == null || last.mtime < seconds / 60 * 60) {
            last = new Bar();
            last.mtime = seconds / 60 * 60;
            last.openPrice = last.highPrice = last.lowPrice = price;
            bars.add(last);
        }
        last.highPrice = Math.max(last.highPrice, price);
        last.lowPrice = Math.min(last.lowPrice, price);
        last.closePrice = price;
        last.volume += vol;
        return this;
    }

    private static long sixToday() {
        return LocalDate.now().atTime(6, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }
}
