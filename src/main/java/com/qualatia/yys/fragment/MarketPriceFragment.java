/*
 * Shows a price table with a left column and a horizontally scrolling right side whose header and
 * content scroll views are linked. onCreateView binds the views, links the two scroll views,
 * builds one radio button per title and then loads prices for selectedIndex. Title changes go to a
 * MarketPriceCheckedListener that holds this fragment. loadPrice chooses the endpoint from
 * selectedIndex and hands the reply to a MarketPriceResponseHandler built with this fragment.
 */
package com.qualatia.yys.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatia.yys.R;
import com.qualatia.yys.adapter.ProductLeftAdapter;
import com.qualatia.yys.adapter.ProductRightAdapter;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.view.MyListView;
import com.qualatia.yys.view.MySyncHorizontalScrollView;

public class MarketPriceFragment extends Fragment {

    @BindView(R.id.notConnect)
    TextView notConnect;
    @BindView(R.id.title)
    RadioGroup title;
    @BindView(R.id.rightTitleHorscrollView)
    MySyncHorizontalScrollView rightTitleHorscrollView;
    @BindView(R.id.rightContentHorscrollView)
    MySyncHorizontalScrollView rightContentHorscrollView;

    @BindView(R.id.contentListViewLeft)
    MyListView contentListViewLeft;
    @BindView(R.id.contentListViewRight)
    MyListView contentListViewRight;

    private Activity activity;

    String tag = "MarketPriceFragment";

    ProductLeftAdapter leftAdapter = null;
    ProductRightAdapter rightAdapter = null;

    private String[] titles = {"上海黄金", "上海期货", "银行黄金"};

    /**
     * An index into titles. The value 0 matches the button checked by default and the first
     * endpoint in loadPrice.
     */
    int selectedIndex = 0;

    public MarketPriceFragment() {
        // Required empty public constructor
    }

    AdapterView.OnItemClickListener itemClickListener = new MarketPriceItemClickListener(this);


    RadioGroup.OnCheckedChangeListener checkedListener = new MarketPriceCheckedListener(this);

    private void setupScrollSync() {
        // Each scroll view is registered as the other's sync view, so the link runs both ways.
        rightTitleHorscrollView.setSyncView(rightContentHorscrollView);
        rightContentHorscrollView.setSyncView(rightTitleHorscrollView);

        setupTitles();
    }

    private void setupTitles() {

        // Clears any earlier buttons so that a repeated call does not add a second set of titles.
        title.removeAllViews();

        for (int i = 0; i < titles.length; i++) {
            RadioButton rb = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radiobuttom, null);
            rb.setText(titles[i]);
            rb.setPadding(10, 0, 10, 0);
            // Title i gets the id 10000 + i, so the third title has id 10002, and subtracting
            // 10000 from a checked id gives back its index.
            rb.setId(i + 10000);

            if (i == 0) {
                // The first button is checked before the listener is attached at the end of this
                // method, so the default choice fires no callback.
                rb.setChecked(true);
            }

            title.addView(rb);
        }

        title.setOnCheckedChangeListener(checkedListener);

    }

    final void loadPrice() {

        // The starting value equals the index-0 case, so an index outside 0 to 2 falls back to the
        // first endpoint.
        String url = "http://web.juhe.cn:8080/finance/gold/shgold?key=YOUR_JUHE_API_KEY&k=1";

        if (selectedIndex == 0) {
            url = "http://web.juhe.cn:8080/finance/gold/shgold?key=YOUR_JUHE_API_KEY&k=1";
        } else if (selectedIndex == 1) {
            url = "http://web.juhe.cn:8080/finance/gold/shfuture?key=YOUR_JUHE_API_KEY&k=1";
        } else if (selectedIndex == 2) {
            url = "http://web.juhe.cn:8080/finance/gold/bankgold?key=YOUR_JUHE_API_KEY&k=1";
        }

        // Uses the activity stored in onAttach as the context and sends no params object, because
        // the query is already in the URL.
        HttpClient.getInstance().get(activity, url, new MarketPriceResponseHandler(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_price, container, false);
        ButterKnife.bind(this, view);

        setupScrollSync();

        // Runs on every view creation and uses whatever selectedIndex currently holds.
        loadPrice();

        return view;
    }

    @OnClick(R.id.notConnect)
    void onClick(View view) {
        view.getId();
    }
}
