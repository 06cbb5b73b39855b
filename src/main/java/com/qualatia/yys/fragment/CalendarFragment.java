/*
 * Shows a calendar screen made of a horizontal week strip, a day grid and a pull-to-refresh list,
 * and requests calendar data for today's date when its view is created. onAttach must run first,
 * because it stores the host Activity that the adapters and the request use. onCreateView then
 * binds the views and calls initView, which wires adapters and listeners before it sends the
 * request. Grid clicks, refreshes and the reply go to handler objects that are given this
 * fragment.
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
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.adapter.CalendarAdapter;
import com.qualatia.yys.adapter.CalendarWeekAdapter;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.util.StringUtils;

import java.util.Date;

public class CalendarFragment extends Fragment{
	String tag = "CalendarFragment";
    @BindView(R.id.calendarRecycler)
    RecyclerView calendarRecycler;
    @BindView(R.id.calendarGrid)
    GridView calendarGrid;
    CalendarAdapter calendarAdapter;
    @BindView(R.id.calendarList)
    PullToRefreshListView calendarList;
    
    Activity activity;
    
    boolean loading = false;
    
    String currentDate = "";
    
    /**
     * Builds request parameters for date and sends a GET to the API endpoint; the reply goes to a
     * CalendarResponseHandler that holds this fragment.
     */
    final void loadCalendar(String date){
    	RequestParams params = RequestFactory.getInstance().getCalendar(date);  
        HttpClient.getInstance().get(activity, "http://www.sampleapp.example/api.php?", params, new CalendarResponseHandler(this));
    }

    private void initView(){
    	initRecycler();
    	
    	calendarAdapter = new CalendarAdapter(activity);
    	calendarGrid.setAdapter(calendarAdapter);
    	calendarGrid.setOnItemClickListener(new CalendarItemClickListener(this));
        
    	calendarList.setOnRefreshListener(new CalendarRefreshListener(this, calendarList));
        
        // currentDate is set before loading, so the same date string, formatted by
        // StringUtils.dateFormat, is both stored and requested.
        currentDate = StringUtils.dateFormat.format(new Date(System.currentTimeMillis()));
        
        loadCalendar(currentDate);
    }

    public void initRecycler(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        calendarRecycler.setLayoutManager(layoutManager);
        calendarRecycler.setAdapter(new CalendarWeekAdapter(activity));
        calendarRecycler.scrollToPosition(calendarRecycler.getAdapter().getItemCount());
    }

	@Override
	public void onAttach(Context mContext) {
       super.onAttach(mContext);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = (Activity) mContext;
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_calendar, container, false);
        // Binding must come before initView, which reads the bound fields.
        ButterKnife.bind(this, fragmentView);
        initView();
        
        return fragmentView;
    }


}
