/*
 * Shows a chart screen for one product passed in the launching intent: a candle or line chart
 * above a volume bar chart, plus price text. onCreate binds views, reads the product and market
 * extras, opens a websocket client, fills the text, sets up both charts and registers a broadcast
 * receiver; onDestroy removes the receiver and closes the socket. fillChartData buckets KDataModel
 * items into fixed slots from 06:00 today, filling shared entry lists that setChartData then puts
 * on both charts. showKLine builds a one-minute line of closes in one pass. The timeframe buttons
 * reset zoom and either rebuild locally or send a JSON subscription.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.qualatia.yys.R;
import com.qualatia.yys.model.KDataModel;
import com.qualatia.yys.model.MarketModel;
import com.qualatia.yys.model.ProductModel;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;
import com.qualatia.yys.websockt.KMessageClient;

import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChartActivity extends Activity{

    @BindView(R.id.chart1)
    CombinedChart comChart;
    @BindView(R.id.barChart)
    BarChart barChart;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nowprice)
    TextView nowprice;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.high)
    TextView high;
    @BindView(R.id.low)
    TextView low;
    @BindView(R.id.updown)
    TextView updown;
    @BindView(R.id.updownRatio)
    TextView updownRatio;


    ProductModel product;
    MarketModel market;
    /**
     * Starts at 0, which matches no view id, so the first tap on the time view always passes its
     * not-already-selected test.
     */
    int selectedTimeId;
    /**
     * Raw items that the 1-minute button rebuilds from through loadKLine. It is null until
     * assigned.
     */
    List<KDataModel> dataList;
    String TAG="ChartActivity";


    // 时间类型
    String timeType = "TIME";

    // 四种时间类型
    private String[] timeTypes = new String[]{"TIME" ,"TIME", "TIME","TIME"};

    // 图表的缩放因子，0表示未缩放
    private int zoomFactor = 0;

    // 填充到图表中的数据
    private ArrayList<String> xLabels = new ArrayList<String>();
    /**
     * candleEntries, the three MA lists, volumeEntries and xLabels are parallel. fillChartData
     * appends one element to each per slot, so index k in every list is slot k, and setChartData
     * relies on that alignment.
     */
    private ArrayList<CandleEntry> candleEntries = new ArrayList<CandleEntry>();
    private ArrayList<Entry> ma5Entries = new ArrayList<Entry>();
    private ArrayList<Entry> ma10Entries = new ArrayList<Entry>();
    private ArrayList<Entry> ma30Entries = new ArrayList<Entry>();
    private ArrayList<BarEntry> volumeEntries = new ArrayList<BarEntry>();
    KMessageClient messageClient;
    /**
     * Both are created along with the activity. The receiver only starts getting broadcasts once
     * registerPriceReceiver runs in onCreate.
     */
    Handler handler = new ChartMessageHandler(this);
    BroadcastReceiver priceReceiver = new ChartBroadcastReceiver(this);

    /** 移动平均线 */
    private float movingAverage(int pos, int nums) {
        float sum = 0;
        // Averages the closes in candleEntries over the window ending at pos, with a shorter
        // window near the start of the list. For example, pos 2 with nums 5 sums entries 0..2 and
        // divides by 3, while pos 9 with nums 5 sums entries 5..9 and divides by 5. candleEntries
        // must already hold entry pos, so callers add the candle for a slot first.
        int startPos = pos < nums ? 0 : pos - nums + 1;
        for (int i = startPos; i <= pos; i++) {
            sum += candleEntries.get(i).getClose();
        }
        int divisor = pos < nums ? pos + 1 : nums;
        return sum / divisor;
    }


    private void updateTitle() {
        // product must already be set. Only the first market info entry is searched. The title is
        // market cn followed by the matching code's cn, and it stays unchanged when market is null
        // or no code matches.
        String code=product.getName();
        if(market!=null) {
            for (MarketModel.MarketInfoBean.CodeMapBean codeMap : market.getMarketInfo().get(0).getCodeMap()) {
                if (codeMap.getCode().equals(code)) {
                    String title = market.getCn() + codeMap.getCn();
                    this.title.setText(title);
                    break;
                }
            }
        }
    }

    // 设置图表上可见的最多条目个数为50个
    void setVisibleCount(int count) {
        /*组合K线图，条形图缩放与移动处理*/
        if (count > 50 && zoomFactor == 0) {
            // This is integer division: 120 entries give a factor of 2, and 99 give 1, which
            // records a zoom without changing the scale. Because zoomFactor is then non-zero,
            // later calls skip zooming until resetZoom clears it.
            zoomFactor = count / 50;

            // Both charts get the same x zoom from the left origin, so the candles and the volume
            // bars stay aligned.
            barChart.zoom(zoomFactor, 1f, 0f, 0f);
            comChart.zoom(zoomFactor, 1f, 0f, 0f);
        }
        // Scrolls both charts toward the newest slot at the right end.
        barChart.moveViewToX(count);
        comChart.moveViewToX(count);
    }

    /**
     * Rebuilds every shared entry list from list, using slots of time seconds, and returns the
     * slot count. Slots start at 06:00 today and stop at the first slot not yet begun, or when the
     * items run out; items are expected in ascending mtime, in seconds. An item at or past the
     * slot end makes a flat candle at the previous item's close (zeros for the first item) with
     * zero volume, and the item is not consumed. Otherwise the item opens the candle, and later
     * items inside the slot raise the high, lower the low, set the close and add volume.
     */
    final int fillChartData(List<KDataModel> list, int time) {

        // 初始化数组
        candleEntries.clear();
        ma5Entries.clear();
        ma10Entries.clear();
        ma30Entries.clear();
        volumeEntries.clear();
        xLabels.clear();
        // Reads today's date in the default time zone, so slot 0 begins at 06:00 local time.
        Calendar c=Calendar.getInstance();
        int Y=c.get(Calendar.YEAR);
        int M=c.get(Calendar.MONTH);
        int d=c.get(Calendar.DAY_OF_MONTH);
        Calendar curTime = Calendar.getInstance();
        // Seconds and milliseconds are cleared too, so slot boundaries sit exactly on the minute
        // from 06:00.
        curTime.set(Y,M,d,6,0,0); curTime.set(Calendar.MILLISECOND, 0);

        int count = 0;
        long curTimeInMillis = curTime.getTimeInMillis();

        // 将xLabels的数据填满
        for (int i=0;i< list.size();) {
            // Stops at the first slot starting at or after now, so no future slot is made even if
            // items remain.
            if (curTimeInMillis < System.currentTimeMillis() ) {
                count++;
            }else {
                break;
            }
            if (list.get(i).getMtime() >= curTimeInMillis / 1000 + time) {
                if (i != 0) {
                    candleEntries.add(new CandleEntry(count - 1, (float) list.get(i - 1).getClosePrice(), (float) list.get(i - 1).getClosePrice(), (float) list.get(i - 1).getClosePrice(), (float) list.get(i - 1).getClosePrice()));
                } else {
                    candleEntries.add(new CandleEntry(count - 1, 0, 0, 0, 0));
                }
                volumeEntries.add(new BarEntry(0, count - 1));

            } else {
                // This branch does not check the slot start, so an item earlier than the slot
                // still opens this slot's candle; only the merge loop below requires mtime at or
                // after the start. Example with time 60 and slot start S: items at S+10, S+40 and
                // S+70 give slot 0 from the first two (high and low widened, close taken from
                // S+40, volumes added) and slot 1 from S+70.
                candleEntries.add(new CandleEntry(count - 1, (float) list.get(i).getHighPrice(), (float) list.get(i).getLowPrice(), (float) list.get(i).getOpenPrice(), (float) list.get(i).getClosePrice()));
                volumeEntries.add(new BarEntry((float) list.get(i).getVolume(), count - 1));

                i++;
                // 合并落在同一周期内的后续数据
                while (i < list.size() && list.get(i).getMtime() < curTimeInMillis / 1000 + time && list.get(i).getMtime() >= curTimeInMillis / 1000) {

                    if (candleEntries.get(count - 1).getHigh() < (float) list.get(i).getHighPrice()) {
                        candleEntries.get(count - 1).setHigh((float) list.get(i).getHighPrice());
                    }
                    if (candleEntries.get(count - 1).getLow() > (float) list.get(i).getLowPrice()) {
                        candleEntries.get(count - 1).setLow((float) list.get(i).getLowPrice());
                    }
                    candleEntries.get(count - 1).setClose((float) list.get(i).getClosePrice());

                    // Volume accumulates across the merged items into the single bar for this
                    // slot.
                    volumeEntries.get(count - 1).setVal(volumeEntries.get(count - 1).getVal() + (float) list.get(i).getVolume());

                    i++;
                }

            }
            // The averages are computed after the slot's candle exists, as movingAverage requires.
            // Early slots average fewer than 5, 10 or 30 closes.
            ma5Entries.add(new Entry(movingAverage(count - 1, 5), count - 1));
            ma10Entries.add(new Entry(movingAverage(count - 1, 10), count - 1));
            ma30Entries.add(new Entry(movingAverage(count - 1, 30), count - 1));
            // Each label is the slot start in epoch milliseconds, as a string.
            xLabels.add(String.valueOf(curTimeInMillis));
            // Slots advance by time seconds whether or not an item landed in the previous slot.
            curTimeInMillis += time * 1000;
        }
        return count;
    }

    final void showPriceInfo() {

        // Each price is rounded half-up to three decimals. new BigDecimal(double) keeps the
        // double's exact binary value, so this rounding step is what limits the printed digits.
        nowprice.setText(""+new BigDecimal(product.getLatestprice()).setScale(3, BigDecimal.ROUND_HALF_UP));
        open.setText( String.format(StringUtils.getString(R.string.openprice), new BigDecimal(product.getOpenprice()).setScale(3, BigDecimal.ROUND_HALF_UP)));
        close.setText( String.format(StringUtils.getString(R.string.closeprice), new BigDecimal(product.getPrecloseprice()).setScale(3, BigDecimal.ROUND_HALF_UP)));
        high.setText( String.format(StringUtils.getString(R.string.highprice), new BigDecimal(product.getHighprice()).setScale(3, BigDecimal.ROUND_HALF_UP)));
        low.setText( String.format(StringUtils.getString(R.string.lowprice), new BigDecimal(product.getLowprice()).setScale(3, BigDecimal.ROUND_HALF_UP)));

        double updownNum=product.getLatestprice()-product.getPrecloseprice();
        // A zero previous close shows placeholders instead. Dividing by it would give an infinite
        // or NaN double, and new BigDecimal rejects those with NumberFormatException.
        if(product.getPrecloseprice()==0){
            updown.setText("涨跌:--");
            updownRatio.setText("涨跌幅:--");

        }else {
            // Only magnitudes are shown, so a fall and a rise of equal size print the same.
            // Example: latest 10.5 with previous close 10 gives 0.500 and 5.00%.
            updown.setText("涨跌:"+new BigDecimal(Math.abs(updownNum)).setScale(3, BigDecimal.ROUND_HALF_UP));
            updownRatio.setText("涨跌幅:"+new BigDecimal(Math.abs(updownNum / product.getPrecloseprice() * 100)).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
        }
    }

    /** 重置图表的缩放 */
    private void resetZoom() {
        // fitScreen restores both viewports first. The extra zoom by the reciprocal runs only if
        // setVisibleCount had zoomed, and zoomFactor returns to 0 so the next setVisibleCount may
        // zoom again.
        comChart.fitScreen();
        barChart.fitScreen();
        if (zoomFactor > 0) {
            comChart.zoom(1f / zoomFactor, 1f, 0f, 0f);
            barChart.zoom(1f / zoomFactor, 1f, 0f, 0f);
            zoomFactor = 0;
        }
    }

    private void initCombinedChart(){
        comChart.setBackgroundColor(Color.WHITE);
        // The Y range follows the visible entries and only horizontal scaling is allowed, matching
        // the bar chart so their x zoom stays in step.
        comChart.setAutoScaleMinMaxEnabled(true);
        comChart.setScaleYEnabled(false);

        XAxis xAxis = comChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setDrawGridLines(true);
        xAxis.setValueFormatter(new ChartCombinedTimeFormatter(this));

        YAxis leftAxis = comChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);// Y轴在图表显示的位置

        YAxis rightAxis = comChart.getAxisRight();
        // The candle and line datasets built in this class all depend on the left axis, so the
        // right one is turned off.
        rightAxis.setEnabled(false);
    }
    private void initBarChart() {
        barChart.setBackgroundColor(Color.WHITE);                // 图表的背景
        barChart.setScaleYEnabled(false);

        barChart.setAutoScaleMinMaxEnabled(true);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ChartBarTimeFormatter(this));

        YAxis leftAxis = barChart.getAxisLeft();

        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);// Y轴在图表显示的位置
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

    }
    /**
     * Must follow fillChartData, since it wraps the shared lists directly. The bar data and the
     * combined candle-plus-MA data all use xLabels, so both charts share the same x positions.
     * Falling candles are red, rising ones green and unchanged ones blue.
     */
    final void setChartData() {

        CandleDataSet candleDat = new CandleDataSet(candleEntries, "11");
        candleDat.setAxisDependency(YAxis.AxisDependency.LEFT);
        candleDat.setShadowColor(Color.DKGRAY);
        candleDat.setShadowWidth(0.7f);
        candleDat.setDecreasingColor(Color.RED);
        candleDat.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDat.setIncreasingColor(Color.rgb(122, 242, 84));
        candleDat.setIncreasingPaintStyle(Paint.Style.FILL);
        candleDat.setNeutralColor(Color.BLUE);
        candleDat.setDrawValues(false);

        // ma5移动平均线
        LineDataSet ma5DataSet = new LineDataSet(ma5Entries, "ma5");
        ma5DataSet.setColor(Color.rgb(240, 238, 70));
        ma5DataSet.setLineWidth(1f);
        ma5DataSet.setCircleColor(Color.rgb(240, 238, 70));
        ma5DataSet.setCircleRadius(0f);
        ma5DataSet.setFillColor(Color.rgb(240, 238, 70));
        ma5DataSet.setDrawValues(false);
        ma5DataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        // ma10移动平均线
        LineDataSet ma10DataSet = new LineDataSet(ma10Entries, "ma10");
        ma10DataSet.setColor(Color.RED);
        ma10DataSet.setLineWidth(1f);
        ma10DataSet.setCircleColor(Color.RED);
        ma10DataSet.setCircleRadius(0f);
        ma10DataSet.setFillColor(Color.RED);
        ma10DataSet.setDrawValues(false);
        ma10DataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        // ma30移动平均线
        LineDataSet ma30DataSet = new LineDataSet(ma30Entries, "ma30");
        ma30DataSet.setColor(Color.BLUE);
        ma30DataSet.setLineWidth(1f);
        ma30DataSet.setCircleColor(Color.BLUE);
        ma30DataSet.setCircleRadius(0f);
        ma30DataSet.setFillColor(Color.BLUE);
        ma30DataSet.setDrawValues(false);
        ma30DataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        //条形图数据
        BarDataSet bardataset = new BarDataSet(volumeEntries, "");
        bardataset.setBarSpacePercent(35f);
        bardataset.setColor(ColorTemplate.rgb("#2ecc71"));
        bardataset.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(bardataset);
        BarData data = new BarData(xLabels, dataSets);
        data.setValueTextSize(10f);
        barChart.setData(data);

        // 为K线图填充数据
        CandleData candleData = new CandleData();
        candleData.addDataSet(candleDat);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();
        lineDataSets.add(ma5DataSet);
        lineDataSets.add(ma10DataSet);
        lineDataSets.add(ma30DataSet);

        // 填充数据
        LineData lineData = new LineData(xLabels, lineDataSets);
        lineData.setValueTextColor(Color.WHITE);
        lineData.setValueTextSize(9f);
        CombinedData mCombinedData=new CombinedData(xLabels);
        mCombinedData.setData(candleData);
        mCombinedData.setData(lineData);

        comChart.setData(mCombinedData);
        comChart.invalidate();
        barChart.invalidate();
        // callOnClick runs each chart's attached click listener, if one is set, after the redraw
        // is queued.
        comChart.callOnClick();
        barChart.callOnClick();

    }

    /**
     * messageClient must have been created by connectWebSocket. Each timeframe case records
     * selectedTimeId. Only while the socket is open, it resets zoom and sends a subscription of
     * MarketCode, CodeID and the current timeType. The time view skips when it is already
     * selected, and it sets selectedTimeId only inside that check. When timeType equals
     * timeTypes[0], the 1-minute view rebuilds locally from dataList through loadKLine with
     * 60-second slots. A JSONException from put is printed and the send is skipped.
     */
    @OnClick({R.id.min, R.id.minK,R.id.min30K,R.id.hourK, R.id.hour4K,  R.id.back})
    void onClick(View v) {

        JSONObject subsribeObj;

            switch (v.getId()) {
                case R.id.min:// 分时
                    timeType = "TIME";
                    if (messageClient.isOpen() && selectedTimeId != R.id.min) {
                        selectedTimeId = R.id.min;
                        resetZoom();
                        try {
                            subsribeObj = new JSONObject();
                            subsribeObj.put("MarketCode", market.getMarketType());
                            subsribeObj.put("CodeID", product.getName());
                            subsribeObj.put("type", timeType);
                            messageClient.send(subsribeObj.toString());
                            LogUtils.info(TAG, " messageClient.SEND" + subsribeObj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case R.id.minK:// 1分钟K线
                    selectedTimeId = R.id.minK;

                    if (messageClient.isOpen()) {
                        resetZoom();
                        if(timeType.equals(timeTypes[0])){
                            loadKLine(dataList, 60);
                        }else{
                            try {
                                subsribeObj = new JSONObject();
                                subsribeObj.put("MarketCode", market.getMarketType());
                                subsribeObj.put("CodeID", product.getName());
                                subsribeObj.put("type", timeType);
                                messageClient.send(subsribeObj.toString());
                                LogUtils.info(TAG, " messageClient.SEND" + subsribeObj.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }
                    break;
                case R.id.min30K://30分钟
                    selectedTimeId = R.id.min30K;
                    if (messageClient.isOpen()) {
                        resetZoom();
                        try {
                            subsribeObj = new JSONObject();
                            subsribeObj.put("MarketCode", market.getMarketType());
                            subsribeObj.put("CodeID", product.getName());
                            subsribeObj.put("type", timeType);
                            messageClient.send(subsribeObj.toString());
                            LogUtils.info(TAG, " messageClient.SEND" + subsribeObj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case R.id.hourK://1小时
                    selectedTimeId = R.id.hourK;
                    if (messageClient.isOpen()) {
                        resetZoom();
                        try {
                            subsribeObj = new JSONObject();
                            subsribeObj.put("MarketCode", market.getMarketType());
                            subsribeObj.put("CodeID", product.getName());
                            subsribeObj.put("type", timeType);
                            messageClient.send(subsribeObj.toString());
                            LogUtils.info(TAG, " messageClient.SEND" + subsribeObj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case R.id.hour4K:
                    selectedTimeId = R.id.hour4K;
                    if (messageClient.isOpen()) {
                        resetZoom();
                        try {
                            subsribeObj = new JSONObject();
                            subsribeObj.put("MarketCode", market.getMarketType());
                            subsribeObj.put("CodeID", product.getName());
                            subsribeObj.put("type", timeType);
                            messageClient.send(subsribeObj.toString());
                            LogUtils.info(TAG, " messageClient.SEND" + subsribeObj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case R.id.back:
                    finish();
                    break;
                default:
                    break;
        }

    }

    /**
     * Registered once in onCreate and removed in onDestroy.
     */
    private void registerPriceReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PRICE_CODE");
        filter.addAction("PRICE_LIST");
        filter.addAction("PRICE_UPDATA");
        filter.addAction("OPEN");
        filter.addAction("KMIN");
        registerReceiver(priceReceiver, filter);
    }
    private void connectWebSocket() {

        try {
            // The host comes from the system property yys.socket.host, with a built-in fallback,
            // on port 9110. If the URI is malformed, the failure is only logged and messageClient
            // stays null.
            messageClient = new KMessageClient(this,new URI("ws://" + System.getProperty("yys.socket.host", "192.168.0.244") + ":9110"));
            messageClient.connect();
            LogUtils.info(TAG, " messageClient.connect();");
        } catch (URISyntaxException e) {
            LogUtils.info(TAG, " messageClient.connect():faile");

            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candlechart);
        // Views must be bound before updateTitle, showPriceInfo and the chart setup touch them.
        // The extras must be read before updateTitle and showPriceInfo use product and market.
        ButterKnife.bind(this);
        product = (ProductModel) getIntent().getSerializableExtra("DATA");
        market = (MarketModel)getIntent().getSerializableExtra("OBJECT");
        connectWebSocket();
        updateTitle();
        showPriceInfo();
        initBarChart();initCombinedChart();
        registerPriceReceiver();

    }
    /**
     * Draws a one-minute line of closes with matching volume bars, leaving the shared entry lists
     * untouched. Unlike fillChartData it has no current-time cutoff, so the slot count depends
     * only on the items. Each item fills exactly one slot, and gaps get a flat point at the
     * previous close, or 0 before the first item.
     */
    public void showKLine(List<KDataModel> kdata){
        ArrayList<String> xValues = new ArrayList<String>();

        // y轴的数据
        ArrayList<Entry> yCombined = new ArrayList<>();
        ArrayList<BarEntry> yBar = new ArrayList<>();

        Calendar c=Calendar.getInstance();
        int Y=c.get(Calendar.YEAR);
        int M=c.get(Calendar.MONTH);
        int d=c.get(Calendar.DAY_OF_MONTH);
        Calendar curTime = Calendar.getInstance();
        curTime.set(Y,M,d,6,0,0); curTime.set(Calendar.MILLISECOND, 0);

        int count = 0;
        long curTimeInMillis = curTime.getTimeInMillis();

        // 将xValues的数据填满
        for (int i=0;i< kdata.size();) {
            count++;
            // The test is >=, as in fillChartData, so an item exactly 60 s after the slot start
            // lands in the next slot. Example: items at S+30 and S+200 fill slot 0 from the first,
            // make slots 1 and 2 flat at its close, and fill slot 3 from the second, for a count of 4.
            if (kdata.get(i).getMtime() >= curTimeInMillis / 1000 + 60) {
                if (i != 0) {
                    yCombined.add(new Entry((float) kdata.get(i - 1).getClosePrice(), count - 1));
                } else {
                    yCombined.add(new Entry(0, count - 1));
                }
                yBar.add(new BarEntry(0, count - 1));
            } else {
                yCombined.add(new Entry((float) kdata.get(i).getClosePrice(), count - 1));
                yBar.add(new BarEntry((float) kdata.get(i).getVolume(), count - 1));
                i++;
            }
            xValues.add(String.valueOf(curTimeInMillis));
            curTimeInMillis += 60 * 1000;

        }

        //  绑定数据集
        LineDataSet setLine = new LineDataSet(yCombined, "");
        setLine.setColor(Color.rgb(240, 238, 70));
        setLine.setLineWidth(1f);
        // The radius is set twice; the later 0 wins, so no circles are drawn.
        setLine.setCircleRadius(3f);
        setLine.setCircleColor(Color.rgb(240, 238, 70));
        setLine.setCircleRadius(0f);
        setLine.setFillColor(Color.rgb(240, 238, 70));
        setLine.setDrawCircleHole(false);
        setLine.setDrawValues(false);
        setLine.setAxisDependency(YAxis.AxisDependency.LEFT);

        //条形图数据
        BarDataSet bardataset = new BarDataSet(yBar, "");
        bardataset.setBarSpacePercent(35f);
        bardataset.setColor(ColorTemplate.rgb("#2ecc71"));
        bardataset.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(bardataset);

        BarData data = new BarData(xValues, dataSets);
        data.setValueTextSize(10f);
        barChart.setData(data);


        LineData lineData=new LineData();
        lineData.addDataSet(setLine);

        CombinedData mCombinedData=new CombinedData(xValues);
        mCombinedData.setData(lineData);

        comChart.setData(mCombinedData);
        // Called after setData so the zoom and scroll apply to the new entries. count is the
        // number of slots built.
        setVisibleCount(count);

        comChart.invalidate();
        barChart.invalidate();
    }

    public void loadKLine(final List<KDataModel> kdata, final int time){
        // Each call hands the list and slot length to ChartDataRunnable on a new thread, so the
        // caller is not blocked.
        new Thread(new ChartDataRunnable(this,kdata,time)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches registerPriceReceiver in onCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(priceReceiver);
        // Closes the socket connectWebSocket opened in onCreate.
        messageClient.close();

    }

}
