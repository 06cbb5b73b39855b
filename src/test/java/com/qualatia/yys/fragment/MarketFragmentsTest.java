/*
 * Hosts each market fragment in a bare FragmentActivity through host and checks it against the
 * stub server's JSON data instead of fixed strings. The tests cover gold prices per market button,
 * the calendar's day choice and pull refresh, and the data series tabs and chart. They also cover
 * live quotes over a socket, including reconnect and close. Row views are built through each
 * adapter's getView, so text is read without layout.
 */
package com.qualatia.yys.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualatia.yys.Await;
import com.qualatia.yys.R;
import com.qualatia.yys.activity.ChartActivity;
import com.qualatia.yys.adapter.DataViewHolder;
import com.qualatia.yys.model.MarketModel;
import com.qualatia.yys.model.ProductModel;
import com.qualatia.yys.stubserver.StubServer;
import com.qualatia.yys.util.StringUtils;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The market pages (gold prices, calendar, data, live quotes), each hosted in a plain FragmentActivity. */
@RunWith(RobolectricTestRunner.class)
public class MarketFragmentsTest {
    private StubServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        server = StubServer.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <F extends Fragment> F host(F fragment) {
        // commitNow runs the transaction at once, so the fragment's views exist when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The text view of a list row, as the list's adapter makes it. */
    private static TextView cell(ListView list, int position, int id) {
        // A null convertView makes the adapter inflate a new row, so any position can be read
        // whether or not it is on screen.
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(id);
    }

    private static String text(ListView list, int position, int id) {
        return cell(list, position, id).getText().toString();
    }

    private static JsonObject row(JsonArray array, int i) {
        return array.get(i).getAsJsonObject();
    }

    @Test
    public void goldPricesLoadForEachMarketButton() throws Exception {
        JsonObject gold = server.data().getAsJsonObject("gold");
        JsonArray shgold = gold.getAsJsonArray("shgold");
        row(shgold, 1).remove("latestpri"); // a previous close but no price: no change to show
        // The limit is removed as well, so both change columns of row 1 have nothing to show.
        row(shgold, 1).remove("limit");
        MarketPriceFragment f = host(new MarketPriceFragment());
        Await.until(() -> f.contentListViewRight.getAdapter() != null);
        assertEquals(shgold.size(), f.contentListViewLeft.getAdapter().getCount());
        // The left list shows variety names, and the right list shows price columns for the same
        // rows.
        assertEquals(row(shgold, 0).get("variety").getAsString(), text(f.contentListViewLeft, 0, R.id.tv_item));
        TextView latest = cell(f.contentListViewRight, 0, R.id.tv_item1);
        assertEquals(row(shgold, 0).get("latestpri").getAsString(), latest.getText().toString());
        // Above the previous close (yespri), so the row reads as a rise.
        assertEquals(activity.getResources().getColor(R.color.red), latest.getCurrentTextColor());
        // With latestpri and limit removed, both change columns show a dash pair.
        assertEquals("--", text(f.contentListViewRight, 1, R.id.tv_item2));
        assertEquals("--", text(f.contentListViewRight, 1, R.id.tv_item3));

        // The third child of the title bar selects bank gold.
        f.title.getChildAt(2).performClick();
        JsonObject bank = row(gold.getAsJsonArray("bankgold"), 0);
        // Waits until the left list's first row switches to the bank variety.
        Await.until(() -> text(f.contentListViewLeft, 0, R.id.tv_item).equals(bank.get("variety").getAsString()));
        // Bank gold has no latest price but a middle one, and gives the change itself.
        assertEquals(bank.get("midpri").getAsString(), text(f.contentListViewRight, 0, R.id.tv_item1));
        assertEquals(bank.get("quantpri").getAsString(), text(f.contentListViewRight, 0, R.id.tv_item2));
    }

    private static ListAdapter events(CalendarFragment f) {
        ListAdapter adapter = f.calendarList.getRefreshableView().getAdapter();
        // The list wraps its adapter in a HeaderViewListAdapter, so it is unwrapped to reach the
        // event rows. This returns null before the first load.
        return adapter == null ? null : ((HeaderViewListAdapter) adapter).getWrappedAdapter();
    }

    /** The first event the server gives for a day: its first event of that weekday. */
    private JsonObject firstEvent(LocalDate day) {
        // Events are matched by weekday number against the ISO value, Monday 1 to Sunday 7. The
        // loop has no bound, so a weekday with no event ends in an out-of-range error from
        // JsonArray.get.
        for (int i = 0; ; i++) {
            JsonObject e = row(server.data().getAsJsonArray("calendar"), i);
            if (e.get("weekday").getAsInt() == day.getDayOfWeek().getValue()) {
                return e;
            }
        }
    }

    private String firstEventOf(LocalDate day) {
        return firstEvent(day).get("event").getAsString();
    }

    private static String eventTitle(ListAdapter events, int position) {
        return ((TextView) events.getView(position, null, null).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void calendarLoadsTodayThenTheTappedDayAndReloadsOnPull() throws Exception {
        CalendarFragment f = host(new CalendarFragment());
        Await.until(() -> events(f) != null);
        assertEquals(firstEventOf(LocalDate.now()), eventTitle(events(f), 0));
        View row = events(f).getView(0, null, null);
        String time = ((TextView) row.findViewById(R.id.time)).getText().toString();
        // The time reads as two digits, a colon and two digits. The badge is one of three
        // characters.
        assertTrue(time, time.matches("\\d\\d:\\d\\d"));
        String badge = ((TextView) row.findViewById(R.id.type)).getText().toString();
        assertTrue(badge, badge.matches("[低中高]"));
        // The country's flag; a country the app has none for shows the euro area's.
        int flag = activity.getResources().getIdentifier(firstEvent(LocalDate.now()).get("guojia").getAsString(), "mipmap", activity.getPackageName());
        assertEquals(flag == 0 ? R.mipmap.oyq : flag, shadowOf(((ImageView) row.findViewById(R.id.country)).getDrawable()).getCreatedFromResId());

        // Grid position 5 is expected to be yesterday. currentDate holds it in LocalDate's ISO
        // form, such as 2-digit month and day after a 4-digit year.
        f.calendarGrid.performItemClick(null, 5, 5);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        assertEquals(yesterday.toString(), f.currentDate);
        Await.until(() -> eventTitle(events(f), 0).equals(firstEventOf(yesterday)));

        ListAdapter before = events(f);
        long t = SystemClock.uptimeMillis();
        // A drag at x 100 from y 10 down to y 300 over 100 ms is enough to start a pull refresh.
        f.calendarList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        f.calendarList.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        f.calendarList.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        // Refreshing is on right after the release and ends when the reload finishes.
        assertTrue(f.calendarList.isRefreshing());
        Await.until(() -> !f.calendarList.isRefreshing());
        // The reload gives a new adapter that still shows yesterday, not today.
        assertNotSame(before, events(f));
        assertEquals(firstEventOf(yesterday), eventTitle(events(f), 0));
    }

    @Test
    public void dataShowsTheFirstCategoryThenTheTappedOne() throws Exception {
        DataFragment f = host(new DataFragment());
        JsonArray series = server.data().getAsJsonArray("series");
        Await.until(() -> f.list.getAdapter() != null);
        // The series tabs are a RecyclerView with one tab per series.
        assertEquals(series.size(), f.dataTitle.getAdapter().getItemCount());
        JsonArray rows = row(series, 0).getAsJsonArray("list");
        assertEquals(rows.size(), f.list.getAdapter().getCount());
        assertEquals(row(rows, 0).get("date").getAsString(), text(f.list, 0, R.id.publishDate));
        // The chart has a point for each row, oldest first.
        ILineDataSet line = f.mChart.getData().getDataSetByIndex(0);
        assertEquals(rows.size(), line.getEntryCount());
        // The chart runs in reverse list order. With n rows, row 0 becomes entry n-1.
        assertEquals(row(rows, 0).get("publish").getAsFloat(), line.getEntryForIndex(rows.size() - 1).getVal(), 0.001);

        // A tab holder is built and bound to position 1 directly, so its click can be fired
        // without layout.
        DataViewHolder tab = (DataViewHolder) f.dataTitle.getAdapter().createViewHolder(f.dataTitle, 0);
        f.dataTitle.getAdapter().bindViewHolder(tab, 1);
        tab.titleView.performClick();
        JsonArray second = row(series, 1).getAsJsonArray("list");
        Await.until(() -> text(f.list, 0, R.id.publishDate).equals(row(second, 0).get("date").getAsString()));
        assertEquals(second.size(), f.mChart.getData().getDataSetByIndex(0).getEntryCount());
        // The adapter records the tapped tab as selected.
        assertEquals(1, f.adapter.selectedPosition);

        // A category the server does not have ends in the no-data toast.
        f.fetchData("none");
        Await.until(() -> "没有该数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void liveQuotesFollowTheSocketAndOpenTheChart() throws Exception {
        PriceFragment f = host(new PriceFragment());
        JsonArray markets = server.data().getAsJsonArray("markets");
        // Waits for one tab per market and for the quote list to fill.
        Await.until(() -> f.title.getChildCount() == markets.size() && f.contentListViewRight.getAdapter().getCount() > 0);
        JsonObject market = row(markets, 0);
        JsonObject code = row(row(market.getAsJsonArray("marketInfo"), 0).getAsJsonArray("codeMap"), 0);
        // The first market is SGE, and the left list holds one row per SGE product.
        assertEquals(server.products().get("SGE").size(), f.contentListViewLeft.getAdapter().getCount());
        // A row's name is the market name followed directly by the code name.
        assertEquals(market.get("cn").getAsString() + code.get("cn").getAsString(), text(f.contentListViewLeft, 0, R.id.tv_item));
        assertEquals(market.get("cn").getAsString(), ((TextView) f.title.getChildAt(0)).getText().toString());

        // Ticks move the prices the rows show.
        String[] shown = new String[3];
        // The first three prices are noted, then the wait ends once socket ticks change any one of
        // them.
        for (int i = 0; i < 3; i++) {
            shown[i] = text(f.contentListViewRight, i, R.id.tv_item1);
        }
        Await.until(() -> {
            for (int i = 0; i < 3; i++) {
                if (!text(f.contentListViewRight, i, R.id.tv_item1).equals(shown[i])) {
                    return true;
                }
            }
            return false;
        });

        // Tapping the first row opens the chart with the product in DATA and the market in OBJECT.
        f.contentListViewLeft.performItemClick(null, 0, 0);
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals(code.get("code").getAsString(), ((ProductModel) chart.getSerializableExtra("DATA")).getName());
        assertEquals("SGE", ((MarketModel) chart.getSerializableExtra("OBJECT")).getMarketType());

        // A closed connection shows the banner; a tap on it connects again, and the new list
        // shows in place of the old one.
        ProductModel listed = f.products.get(0);
        // Stopping the server drops the socket, and the not-connected banner appears.
        server.stop();
        Await.until(() -> f.notConnect.getVisibility() == View.VISIBLE);
        // A view made again while disconnected still shows the market tabs.
        activity.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        assertEquals(markets.size(), f.title.getChildCount());
        // The new server replaces the field, so tearDown stops this one.
        server = StubServer.start();
        f.notConnect.performClick();
        // The banner hides and the product list holds new objects once the socket connects again.
        Await.until(() -> f.notConnect.getVisibility() == View.GONE && f.products.get(0) != listed);
        assertEquals(server.products().get("SGE").size(), f.contentListViewLeft.getAdapter().getCount());
        assertEquals(server.products().get("SGE").size(), f.contentListViewRight.getAdapter().getCount());

        // Leaving the page closes its socket.
        activity.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        // The server counts open connections, which drop to zero once the fragment is removed.
        Await.until(() -> server.connections() == 0);
    }
}
