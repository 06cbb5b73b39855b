/*
 * Shows a data screen made of a horizontal title list, a list of values and a line chart, all
 * filled from network replies. onCreateView binds the views and runs initData, which lays out the
 * title list, sends the list request and styles the chart, in that order. Replies go to
 * DataTypeResponseHandler and DataDetailResponseHandler, which are handed this fragment.
 * refreshViews rebuilds the list and the chart from the shared dataModel field, and fetchData
 * requests the details of one category. onAttach must run first, because setupList,
 * setupTitleRecycler and updateChart all read the stored activity.
 */
package com.qualatia.yys.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.adapter.DataAdapter;
import com.qualatia.yys.adapter.DataListAdapter;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.model.DataModel;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DataFragment extends Fragment {

    @BindView(R.id.dataTitle)
    RecyclerView dataTitle;
    @BindView(R.id.list)
    ListView list;

    @BindView(R.id.item)
    LinearLayout titleGroup;

    @BindView(R.id.chart)
    LineChart mChart ;

    /**
     * Never assigned inside this class. refreshViews reads it, and updateChart returns early while
     * it, its data or its stat list is null.
     */
    DataModel dataModel;
    DataAdapter adapter;

    private Activity activity;
    String tag = "DataFragment";

    public DataFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_data, container, false);
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind because each of its steps uses bound views.
        initData();

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity. The stored reference is the Context used for
        // the list adapter, the layout manager and the chart colours.
        activity = (Activity) context;
    }

    private void initData() {

        setupTitleRecycler();
        requestData();
        setupChart();
    }

    private void requestData() {

        RequestParams params = RequestFactory.getInstance().getDataList();

        // The reply is handled by a DataTypeResponseHandler built with this fragment.
        HttpClient.getInstance().get(getActivity(), "http://www.appserver.example/api.php?", params, new DataTypeResponseHandler(this));
    }

    /**
     * Call after dataModel changes; it rebuilds the list adapter and then redraws the chart from
     * the same model.
     */
    final void refreshViews() {
        setupList();
        updateChart();
    }

    private void setupList() {

        // A new adapter is built from the current dataModel on every refresh instead of the old
        // one being updated.
        DataListAdapter adapter = new DataListAdapter(activity, dataModel);
        list.setAdapter(adapter);

    }

    private void setupChart() {

        mChart.setDrawGridBackground(false);
        mChart.setDescription("");
        mChart.setNoDataText("");
        mChart.setNoDataTextDescription(StringUtils.getString(R.string.noData));

        // enable scaling and dragging
        mChart.setAutoScaleMinMaxEnabled(true);
        mChart.setTouchEnabled(true);

        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setScaleXEnabled(true);
        // Only the X axis zooms, while auto-scaling of min and max refits the Y range to the
        // points in view.
        mChart.setScaleYEnabled(false);

        mChart.setPinchZoom(false);


        YAxis yAxis = mChart.getAxisLeft();
        yAxis.removeAllLimitLines();
        yAxis.enableGridDashedLine(10.0f, 10.0f, 0f);
        yAxis.setDrawZeroLine(false);
        // Left-axis labels are produced by a DataAxisFormatter that is given this fragment.
        yAxis.setValueFormatter(new DataAxisFormatter(this));


        YAxis rightYAxis = mChart.getAxisRight();
        // With the right axis disabled, only the left axis draws Y labels.
        rightYAxis.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Plays a 2500 ms X-axis animation with quartic ease-in-out.
        mChart.animateX(2500, Easing.EasingOption.EaseInOutQuart);

        mChart.getLegend();

    }

    private void updateChart() {
        if (dataModel == null || dataModel.getData() == null || dataModel.getData().getStat() == null) {
            return;
        }

        // Resets any zoom before the old data is cleared, so the new series starts fully in view.
        mChart.fitScreen();
        mChart.clear();

        List<List<Double>> lists = dataModel.getData().getStat();

        // Each inner stat list holds the x value at index 0 and the y value at index 1. An empty
        // stat list yields empty label and entry lists.
        int count = lists.size();

        ArrayList<String> x = new ArrayList<String>();
        ArrayList<Entry> y = new ArrayList<Entry>();

        for (int i = 0; i < count; i++) {
            x.add(StringUtils.labelFormat.format(lists.get(i).get(0)));
            // The label and the entry share index i. For example, a row [t, 3.5] at i = 2 becomes
            // a point of value 3.5 at the third label, whose text is labelFormat applied to t.
            y.add(new Entry(lists.get(i).get(1).floatValue(), i));
        }

        // If the chart already holds a data set, its entries and labels are swapped in place and
        // both the data and the chart are notified. Otherwise a new, styled data set is built.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet)mChart.getData().getDataSetByIndex(0)).setYVals(y);
            mChart.getData().setXVals(x);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // The stat unit, concatenated with "" to make a String, becomes the data set's label.
            LineDataSet set1 = new LineDataSet(y, dataModel.getData().getStat_set().getUnit() + "");

            set1.setColor(activity.getResources().getColor(R.color.dataChartColor));
            set1.setCircleColor(activity.getResources().getColor(R.color.dataChartColor));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);

            set1.setDrawCircleHole(false);


            set1.setValueTextSize(9f);
            // Point value labels go through a DataFragmentValueFormatter that is given this
            // fragment.
            set1.setValueFormatter(new DataFragmentValueFormatter(this));

            // create a data object with the datasets
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            dataSets.add(set1);

            // LineData pairs the x label list with the data sets, and the two line up by index.
            LineData data = new LineData(x, dataSets);
            mChart.setData(data);
        }

    }

    public void setupTitleRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Only the layout manager is set here; the RecyclerView gets no adapter in this class.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataTitle.setLayoutManager(layoutManager);

    }

    /**
     * Builds request params for the given category and sends them, with a
     * DataDetailResponseHandler receiving the reply.
     */
    final void fetchData(String dataType) {
        LogUtils.info(tag, "getData:" + dataType);

        RequestParams params = RequestFactory.getInstance().getDataByCategory(dataType);

        HttpClient.getInstance().get(getActivity(), "http://www.appserver.example/api.php?", params, new DataDetailResponseHandler(this));
    }

}
