/*
 * Exercises the K-line chart screen against the quote server. It covers the live flow from
 * time-share to 30-minute candles built from the server's minute bars, the slotting and merging of
 * bars by fillChartData, and the price header. Setup pins the default time zone so local time is
 * near 14:00 and removes five bars to make a gap. It then starts the activity with the first SGE
 * product and the first market as extras. Expected values are recomputed from the same bars that
 * the activity holds in dataList.
 */
package com.qualatia.yys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.Await;
import com.qualatia.yys.R;
import com.qualatia.yys.model.KDataModel;
import com.qualatia.yys.model.MarketModel;
import com.qualatia.yys.model.ProductModel;
import com.qualatia.yys.stubserver.Product;
import com.qualatia.yys.stubserver.StubServer;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The K-line screen against the stand-in quote server. Bars start at 06:00 and end now, so the
 * tests run in a time zone where it is now about 14:00.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {
    /**
     * The zone in force before setUp, restored in tearDown so later tests see it unchanged.
     */
    private TimeZone zone;
    private StubServer server;
    private ActivityController<ChartActivity> controller;
    private ChartActivity activity;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // The offset is 14 minus the UTC hour. At 09:xx UTC this gives "GMT+5", so local time is
        // 14:xx. It is set before the server and the activity start.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 14 - ZonedDateTime.now(ZoneId.of("UTC")).getHour())));
        server = StubServer.start();
        Product p = server.products().get("SGE").get(0);
        // The bar list belongs to the running server, so it is changed while holding the server's
        // monitor.
        synchronized (server) {
            p.bars.subList(40, 45).clear(); // no bars for 06:40 to 06:44
        }
        // Only the name and the two prices are copied from the server's product.
        ProductModel product = new ProductModel();
        product.setName(p.name);
        product.setLatestprice(p.latestprice);
        product.setPrecloseprice(p.precloseprice);
        // The first market in the server's data, parsed into a MarketModel.
        Intent intent = new Intent().putExtra("DATA", product)
                .putExtra("OBJECT", new Gson().fromJson(server.data().getAsJsonArray("markets").get(0), MarketModel.class));
        controller = Robolectric.buildActivity(ChartActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    /**
     * Epoch seconds of 06:00 today in the default zone, which is the pinned one.
     */
    private static long sixToday() {
        return LocalDate.now().atTime(6, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * The first data set of the volume chart.
     */
    private static IDataSet<?> bars(ChartActivity a) {
        return a.barChart.getData().getDataSetByIndex(0);
    }

    @Test
    public void chartShowsTimeShareThenThirtyMinuteCandlesOfTheTimeBars() throws Exception {
        assertEquals("上海金黄金T+D", activity.title.getText().toString());
        // The socket may open before onCreate registers for OPEN; a tap on time-share subscribes then.
        Await.until(() -> activity.messageClient.isOpen());
        activity.findViewById(R.id.min).performClick();
        // Waits until the time-share reply has filled the combined chart.
        Await.until(() -> activity.comChart.getData() != null);
        List<KDataModel> time = activity.dataList;
        assertEquals(sixToday(), time.get(0).getMtime());
        // Time-share: a close and a volume for each minute from 06:00; the gap's minutes repeat the
        // last close, and the bar after it sits in its own minute.
        IDataSet<?> line = activity.comChart.getData().getLineData().getDataSetByIndex(0);
        // Each of the 5 removed minutes gets its own entry, so the line has 5 more entries than
        // there are bars.
        assertEquals(time.size() + 5, line.getEntryCount());
        // Bar 40 is the first after the gap, at 06:45, which is 45 minutes after six.
        assertEquals(sixToday() + 45 * 60, time.get(40).getMtime());
        // Entry 44 is the gap's last minute, 06:44, and repeats bar 39's close; entry 45 holds bar
        // 40.
        assertEquals(time.get(39).getClosePrice(), line.getEntryForIndex(44).getVal(), 0.001);
        assertEquals(time.get(40).getClosePrice(), line.getEntryForIndex(45).getVal(), 0.001);
        assertEquals(time.get(time.size() - 1).getClosePrice(), line.getEntryForIndex(time.size() + 4).getVal(), 0.001);
        // The volume chart starts with the first bar's volume.
        assertEquals(time.get(0).getVolume(), bars(activity).getEntryForIndex(0).getVal(), 0.001);

        activity.findViewById(R.id.min30K).performClick();
        Await.until(() -> activity.comChart.getData().getCandleData() != null);
        CombinedData data = activity.comChart.getData();
        time = activity.dataList; // the bars of the second TIME reply, which the candles are made of
        IDataSet<?> candles = data.getCandleData().getDataSetByIndex(0);
        // Counts the 30-minute slots from 06:00 to the last bar. A last bar at 13:59 gives 28740 /
        // 1800 = 15 in integer division, plus 1, so 16 slots.
        int slots = (int) ((time.get(time.size() - 1).getMtime() - sixToday()) / 1800) + 1;
        assertEquals(slots, candles.getEntryCount());
        for (int k = 0; k < slots; k++) {
            // open starts at -1 to mean unset, so the first bar found in the slot supplies it;
            // bars are walked in list order, so close ends as the last bar's.
            float high = -1, low = Float.MAX_VALUE, open = -1, close = 0, volume = 0;
            for (KDataModel bar : time) {
                // Integer division puts a bar in slot k when it is at least 30k minutes and less
                // than 30(k+1) minutes after 06:00.
                if ((bar.getMtime() - sixToday()) / 1800 == k) {
                    open = open < 0 ? (float) bar.getOpenPrice() : open;
                    high = Math.max(high, (float) bar.getHighPrice());
                    low = Math.min(low, (float) bar.getLowPrice());
                    close = (float) bar.getClosePrice();
                    volume += bar.getVolume();
                }
            }
            CandleEntry c = (CandleEntry) candles.getEntryForIndex(k);
            // Joining the four prices compares them in one assertion, and the message names the
            // slot.
            assertEquals(k + ":" + high + "/" + low + "/" + open + "/" + close,
                    c.getHigh() + "/" + c.getLow() + "/" + c.getOpen() + "/" + c.getClose(),
                    high + "/" + low + "/" + open + "/" + close);
            assertEquals(volume, bars(activity).getEntryForIndex(k).getVal(), 0.001);
        }
        // The candles come with three line data sets.
        assertEquals(3, data.getLineData().getDataSetCount());

        // Ticks update the header.
        String price = activity.nowprice.getText().toString();
        // Waits for a tick from the server to change the shown price.
        Await.until(() -> !activity.nowprice.getText().toString().equals(price));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        ShadowLooper.idleMainLooper(); // lets butterknife take clicks again, for the tests after this one
        // Takes the activity down to destroy; the wait below confirms that the server then has no
        // open connection.
        controller.pause().stop().destroy();
        Await.until(() -> server.connections() == 0);
    }

    private static List<KDataModel> kdata(String json) {
        // Lets the JSON be written with single quotes, which are swapped for double quotes before
        // parsing.
        return new Gson().fromJson(json.replace('\'', '"'), new TypeToken<List<KDataModel>>() { }.getType());
    }

    private static CandleEntry candle(ChartActivity a, int i) {
        return (CandleEntry) a.comChart.getData().getCandleData().getDataSetByIndex(0).getEntryForIndex(i);
    }

    @Test
    public void barsFillSlotsFromSixOnTheMinuteAndGapsRepeatTheLastClose() {
        long s = sixToday();
        // Bars at 06:00 and 06:01 fall in slot 0, one exactly at 06:30 in slot 1, none in slot 2,
        // and one 30 seconds into slot 3.
        List<KDataModel> list = kdata("[{'mtime':" + s + ",'openPrice':1,'highPrice':5,'lowPrice':1,'closePrice':2,'volume':1},"
                + "{'mtime':" + (s + 60) + ",'openPrice':2,'highPrice':7,'lowPrice':0.5,'closePrice':3,'volume':2},"
                + "{'mtime':" + (s + 1800) + ",'openPrice':3,'highPrice':4,'lowPrice':3,'closePrice':4,'volume':5},"
                + "{'mtime':" + (s + 3 * 1800 + 30) + ",'openPrice':4,'highPrice':9,'lowPrice':4,'closePrice':8,'volume':1}]");
        // The last bar is 5430 s after six; 5430 / 1800 = 3, so there are slots 0 to 3, that is 4.
        assertEquals(4, activity.fillChartData(list, 1800));
        // Builds the chart from what fillChartData left.
        activity.setChartData();
        // Slot 0 merges the first two bars: highest high, lowest low, first open, last close.
        CandleEntry first = candle(activity, 0);
        assertEquals("7.0/0.5/1.0/3.0", first.getHigh() + "/" + first.getLow() + "/" + first.getOpen() + "/" + first.getClose());
        // Slot 0's volume is 1 + 2 = 3.
        assertEquals(3, bars(activity).getEntryForIndex(0).getVal(), 0);
        // A bar on the slot's first second opens the next slot.
        assertEquals(4, candle(activity, 1).getClose(), 0);
        // An empty slot is flat at the last close, with no volume.
        CandleEntry gap = candle(activity, 2);
        assertEquals("4.0/4.0/4.0/4.0", gap.getHigh() + "/" + gap.getLow() + "/" + gap.getOpen() + "/" + gap.getClose());
        assertEquals(0, bars(activity).getEntryForIndex(2).getVal(), 0);
        // Slot 3 holds only the bar at 07:30:30, whose close is 8.
        assertEquals(8, candle(activity, 3).getClose(), 0);
        // MA5 averages the closes so far: (3 + 4) / 2 at slot 1.
        IDataSet<?> ma5 = activity.comChart.getData().getLineData().getDataSetByIndex(0);
        assertEquals(3.5, ma5.getEntryForIndex(1).getVal(), 0.001);
    }

    @Test
    public void headerShowsUnsignedChangeAndDashesWithoutAPreviousClose() {
        // 10.5 against 10 gives a change of 0.5 and a ratio of 5.00%, with the price shown to
        // three decimals.
        activity.product.setLatestprice(10.5);
        activity.product.setPrecloseprice(10);
        activity.showPriceInfo();
        assertEquals("10.500", activity.nowprice.getText().toString());
        assertEquals("涨跌:0.500", activity.updown.getText().toString());
        assertEquals("涨跌幅:5.00%", activity.updownRatio.getText().toString());
        // A fall to 9.5 shows the same 0.500, with no minus sign.
        activity.product.setLatestprice(9.5);
        activity.showPriceInfo();
        assertEquals("涨跌:0.500", activity.updown.getText().toString());
        // A previous close of 0 shows dashes for both change and ratio instead of dividing by it.
        activity.product.setPrecloseprice(0);
        activity.showPriceInfo();
        assertEquals("涨跌:--", activity.updown.getText().toString());
        assertEquals("涨跌幅:--", activity.updownRatio.getText().toString());
    }
}
