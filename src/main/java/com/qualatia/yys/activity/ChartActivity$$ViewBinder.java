/*
 * Binds ChartActivity's views and click targets for ButterKnife. bind looks up each view by id in
 * source and assigns the ten display fields on the target. For six clickable ids it stores the
 * view on an unbinder made by createUnbinder and attaches a listener built from this binder and
 * the target. It then returns that unbinder, which holds those views, to the caller.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class ChartActivity$$ViewBinder<T extends ChartActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, so each clickable view can be recorded on it
        // as soon as it is found.
        ChartUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // findRequiredView fails instead of returning null when the id is absent from the layout,
        // and the quoted text names the field in that failure. castView converts the view to the
        // field's declared type.
        target.comChart = finder.castView(finder.findRequiredView(source, R.id.chart1,
                "field 'comChart'"), R.id.chart1, "field 'comChart'");
        target.barChart = finder.castView(finder.findRequiredView(source, R.id.barChart,
                "field 'barChart'"), R.id.barChart, "field 'barChart'");

        target.title = finder.castView(finder.findRequiredView(source, R.id.title,
                "field 'title'"), R.id.title, "field 'title'");
        target.nowprice = finder.castView(finder.findRequiredView(source, R.id.nowprice,
                "field 'nowprice'"), R.id.nowprice, "field 'nowprice'");
        target.open = finder.castView(finder.findRequiredView(source, R.id.open,
                "field 'open'"), R.id.open, "field 'open'");
        target.close = finder.castView(finder.findRequiredView(source, R.id.close,
                "field 'close'"), R.id.close, "field 'close'");
        target.high = finder.castView(finder.findRequiredView(source, R.id.high,
                "field 'high'"), R.id.high, "field 'high'");
        target.low = finder.castView(finder.findRequiredView(source, R.id.low,
                "field 'low'"), R.id.low, "field 'low'");
        target.updown = finder.castView(finder.findRequiredView(source, R.id.updown,
                "field 'updown'"), R.id.updown, "field 'updown'");
        target.updownRatio = finder.castView(finder.findRequiredView(source, R.id.updownRatio,
                "field 'updownRatio'"), R.id.updownRatio, "field 'updownRatio'");

        // The one local view variable is reused for each clickable id. Each view is stored on the
        // unbinder before its listener is set, so the recorded view is the one carrying that
        // listener.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new ChartBackClickListener(this,target));
        view = finder.findRequiredView(source, R.id.min, "method 'onClick'");
        unbinder.minView = view;
        view.setOnClickListener(new ChartMinClickListener(this,target));
        view = finder.findRequiredView(source, R.id.minK, "method 'onClick'");
        unbinder.minKView = view;
        view.setOnClickListener(new ChartMinKClickListener(this,target));
        view = finder.findRequiredView(source, R.id.min30K, "method 'onClick'");
        unbinder.min30KView = view;
        view.setOnClickListener(new ChartMin30KClickListener(this,target));
        view = finder.findRequiredView(source, R.id.hourK, "method 'onClick'");
        unbinder.hourKView = view;
        view.setOnClickListener(new ChartHourKClickListener(this,target));
        view = finder.findRequiredView(source, R.id.hour4K, "method 'onClick'");
        unbinder.hour4KView = view;
        view.setOnClickListener(new ChartHour4KClickListener(this,target));
        return unbinder;
    }

    /**
     * Because this method is protected, a subclass can override it to return a different
     * ChartUnbinder.
     */
    protected ChartUnbinder<T> createUnbinder(T target) {
        return new ChartUnbinder<>(target);
    }
}
