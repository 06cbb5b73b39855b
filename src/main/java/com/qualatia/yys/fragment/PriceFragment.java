/*
 * Shows products for a selected market in two lists, a left market column and a right horizontally
 * scrolling table, under a row of market tabs. onCreateView binds the views, sets up adapters and
 * scroll linking, registers a broadcast receiver for price actions, and opens a MessageClient
 * websocket. onDestroy unregisters the receiver and closes the client. updateTitles rebuilds the
 * tabs and subscribes to the first market, while refreshLists and updateRightList push products
 * and pendingProducts into the adapters.
 */
package com.qualatia.yys.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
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
import com.qualatia.yys.adapter.MarketAdapter;
import com.qualatia.yys.adapter.ProductListAdapter;
import com.qualatia.yys.model.MarketModel;
import com.qualatia.yys.model.ProductModel;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.view.MyListView;
import com.qualatia.yys.view.MySyncHorizontalScrollView;
import com.qualatia.yys.websockt.MessageClient;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceFragment extends Fragment {

    private String TAG = "PriceFragment";
    /**
     * Saved in onAttach, it is used by registerPriceReceiver and onDestroy. onAttach runs before
     * onCreateView in the fragment lifecycle, so it is set when initViews registers the receiver.
     */
    private Activity activity;

    /**
     * Stays null until the first connectClient call. updateTitles sends its subscription only
     * while this client is open.
     */
    private MessageClient messageClient;

    /**
     * Each call closes the previous MessageClient, builds a new one and starts connecting. The
     * notConnect tap also calls this. A malformed URI is only logged, and messageClient keeps the
     * previous, closed client.
     */
    private void connectClient() {
        try {
            // Closing the old client first means a reconnect never leaves the previous one open.
            if (messageClient != null) messageClient.close();
            // The host comes from the yys.socket.host system property, falling back to a built-in
            // default.
            messageClient = new MessageClient(getActivity(), new URI("ws://" + System.getProperty("yys.socket.host", "192.168.0.244") + ":9002"));
            messageClient.connect();
            LogUtils.info("MessageClient", " messageClient.connect();");
        } catch (URISyntaxException e) {
            LogUtils.info("MessageClient", " messageClient.connect():faile");
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @BindView(R.id.contentListViewLeft)
    MyListView contentListViewLeft;
    @BindView(R.id.title)
    RadioGroup title;
    @BindView(R.id.contentListViewRight)
    MyListView contentListViewRight;
    @BindView(R.id.rightContentHorscrollView)
    MySyncHorizontalScrollView rightContentHorscrollView;
    @BindView(R.id.rightTitleHorscrollView)
    MySyncHorizontalScrollView rightTitleHorscrollView;
    @BindView(R.id.notConnect)
    TextView notConnect;

    /**
     * Markets used to build the tabs. No code in this class assigns it, and updateTitles does
     * nothing while it is null.
     */
    List<MarketModel> marketList;
    /**
     * The market behind the selected tab. updateTitles sets it to the first market, and
     * refreshLists passes it to the left adapter.
     */
    MarketModel selectedMarket;

    private MarketAdapter leftAdapter = null;
    private ProductListAdapter rightAdapter = null;

    /**
     * refreshLists fills both lists from products. updateRightList hands pendingProducts to the
     * right adapter only.
     */
    List<ProductModel> products = new ArrayList<>();
    List<ProductModel> pendingProducts = new ArrayList<>();

    @OnClick({R.id.notConnect})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.notConnect:
                connectClient();
                break;
        }
    }

    /**
     * One listener instance serves both lists, so a tap on either side reaches the same
     * PriceItemClickListener.
     */
    AdapterView.OnItemClickListener itemClickListener = new PriceItemClickListener(this);

    private void initViews() {
        registerPriceReceiver();
        // Each scroll view is linked to the other through setSyncView, in both directions.
        rightTitleHorscrollView.setSyncView(rightContentHorscrollView);
        rightContentHorscrollView.setSyncView(rightTitleHorscrollView);
        // Both adapters start empty. On first creation the left one receives selectedMarket as it
        // stands, which is null unless it was set earlier.
        leftAdapter = new MarketAdapter(getActivity(), 0, new ArrayList<ProductModel>(), selectedMarket);
        contentListViewLeft.setAdapter(leftAdapter);
        contentListViewLeft.setOnItemClickListener(itemClickListener);

        rightAdapter = new ProductListAdapter(getActivity(), 0, new ArrayList<ProductModel>());
        contentListViewRight.setAdapter(rightAdapter);
        contentListViewRight.setOnItemClickListener(itemClickListener);

        // Tabs are built here only if marketList is already set. Otherwise they appear when
        // updateTitles is called again.
        this.updateTitles();
    }

    final void updateTitles() {
        if (marketList != null) {
            // All tabs are removed first, so each call rebuilds the row instead of appending to
            // it.
            title.removeAllViews();
            for (int i = 0; i < marketList.size(); i++) {
                final RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radiobuttom, null);
                radioButton.setText(marketList.get(i).getCn());
                radioButton.setPadding(10, 0, 10, 0);
                // Tab ids are 10000 plus the index, so the third market's tab gets id 10002.
                radioButton.setId(10000 + i);
                // Only the first tab is checked and subscribed, so every rebuild resets
                // selectedMarket to marketList.get(0).
                if (i == 0) {
                    radioButton.setChecked(true);
                    selectedMarket = marketList.get(i);
                    // subscribe to the first market's quotes
                    JSONObject subscribeRequest = new JSONObject();
                    try {
                        // The request body is {"MarketCode": <market type of the first market>}.
                        // It is sent only while the client is connected; the tabs are added anyway.
                        subscribeRequest.put("MarketCode", selectedMarket.getMarketType());
                        if (messageClient != null && messageClient.isOpen()) messageClient.send(subscribeRequest.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                title.addView(radioButton);
            }
        }
    }

    /**
     * Both adapters show the same products list in place of their rows, and only the left one is
     * told the selected market.
     */
    final void refreshLists() {
        // The market is set before the clear and refill. Both lists are refilled from the same
        // products in the same order, so they end with equal row counts.
        leftAdapter.setMarket(selectedMarket);
        leftAdapter.clear();
        rightAdapter.clear();
        leftAdapter.addAll(products);
        rightAdapter.addAll(products);
    }

    final void updateRightList() {
        // Only the right adapter receives the pending products. The left list is left as it is.
        rightAdapter.setUpdatedProducts(pendingProducts);
    }

    private void registerPriceReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PRICE_CODE");
        intentFilter.addAction("PRICE_LIST");
        intentFilter.addAction("PRICE_UPDATA");
        intentFilter.addAction("COLSE");
        // The receiver is registered on the saved activity, and onDestroy unregisters it from that
        // same activity.
        activity.registerReceiver(priceReceiver, intentFilter);
    }

    /**
     * Field initializers run at construction, so the receiver exists before initViews registers
     * it.
     */
    BroadcastReceiver priceReceiver = new PriceBroadcastReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_price, container, false);
        // Binding must come before initViews, which reads the bound list and scroll views.
        ButterKnife.bind(this, rootView);
        this.initViews();
        // The connection starts after initViews. On this first pass messageClient is still null
        // when updateTitles runs, so no subscription is sent from there.
        this.connectClient();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity.unregisterReceiver(priceReceiver);
        // The receiver is unregistered before the client is closed. The client may be null if
        // onCreateView never ran.
        if (messageClient != null) messageClient.close();
    }
}
