/*
 * Fills the rows of a calendar event list from CalendarEventModel objects and reuses recycled rows
 * through a ButterKnife-bound ViewHolder stored in the view's tag. Each row shows the time cut to
 * hours and minutes and the event name. It also shows the previous and forecast values formatted
 * into a string resource, an importance label with a colour, and a country flag chosen from a code
 * map.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatia.yys.R;
import com.qualatia.yys.model.CalendarEventModel;
import com.qualatia.yys.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class CalendarListAdapter extends BaseAdapter {


	private Context context;

	private List<CalendarEventModel> events;

	private String[] weekdayNames = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", };

	private String[] monthNames = {"一月", "二月", "三月", "四月", "五月", "六月","七月", "八月", "九月", "十月", "十一月", "十二月", };

	/**
	 * Built once per adapter. getView falls back to the "oyq" entry for any non-empty code missing
	 * from this map.
	 */
	private HashMap<String, Integer> countryFlags = createCountryFlags();

	public CalendarListAdapter(Context context, List<CalendarEventModel> events) {
		this.context = context;
		this.events = events;
	}


	// Country code to flag icon; several codes share the oyq icon
	private HashMap createCountryFlags(){
		HashMap map = new HashMap();
		map.put("mg",R.mipmap.mg);
		map.put("yg",R.mipmap.yg);
		map.put("adly",R.mipmap.adly);
		map.put("zg",R.mipmap.zg);
		map.put("dg",R.mipmap.oyq);
		map.put("oyq",R.mipmap.oyq);
		map.put("jnd",R.mipmap.jnd);
        map.put("xxn",R.mipmap.oyq);
        map.put("hg",R.mipmap.oyq);
        map.put("ydl",R.mipmap.oyq);
        map.put("rs",R.mipmap.rs);
        map.put("rb",R.mipmap.rb);
		return map;
	}

	@Override
	public int getCount() {
		return events.size();
	}

	@Override
	public Object getItem(int position) {
		return events.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow the list order rather than the events
		// themselves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {

		ViewHolder holder = null;
		// A row is inflated only when there is none to recycle. The holder travels with the view
		// in its tag, so later calls skip the id lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_calendar_list, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final CalendarEventModel model = events.get(position);
		if (model != null) {
			if (!StringUtils.isEmpty(model.getTime())) {
				String[] times = model.getTime().split(":");
				// Keeps the first two colon-separated parts, so "09:30:00" shows as "09:30".
				holder.time.setText(times[0] + ":" + times[1]);
			} else {
				holder.time.setText("");
			}
			if (!StringUtils.isEmpty(model.getEvent())) {
				holder.content.setText(model.getEvent());
			} else {
				holder.content.setText("");
			}

			if(!StringUtils.isEmpty(model.getEvent())){
				holder.title.setText(model.getEvent());
			}else {
				holder.title.setText("");
			}

			// A missing previous or forecast value appears as "--" in the formatted text rather
			// than as a blank.
			String previous = "--";
			if(!StringUtils.isEmpty(model.getPrevious())){
				previous = model.getPrevious();
			}
			String forecast = "--";
			if(!StringUtils.isEmpty(model.getForecast())){
				forecast = model.getForecast();
			}
			String s = StringUtils.getString(R.string.calendarValue);
			// The resource is a format string that takes previous and then forecast, and its
			// result replaces the event name set into content above.
			s = String.format(s, previous, forecast);
			holder.content.setText(s);
			//L(低)、M(中)、H(高)
			// Cleared first, so a recycled row keeps no label, colour or flag of another event.
			holder.type.setText("");
			holder.type.setBackgroundColor(Color.TRANSPARENT);
			holder.country.setImageDrawable(null);
			// Any importance code other than L, M or H leaves the label blank on a transparent
			// background.
			if (!StringUtils.isEmpty(model.getImportance())) {
				if("L".equals(model.getImportance())){
					holder.type.setText("低");
					holder.type.setBackgroundColor(context.getResources().getColor(R.color.l));
				}else if("M".equals(model.getImportance())){
					holder.type.setText("中");
					holder.type.setBackgroundColor(context.getResources().getColor(R.color.M));
				}else if("H".equals(model.getImportance())){
					holder.type.setText("高");
					holder.type.setBackgroundColor(context.getResources().getColor(R.color.H));
				}
			} 
			
			// An empty country code leaves the flag cleared, and a code not found in the map gets
			// the oyq icon.
			if (!StringUtils.isEmpty(model.getGuojia())) {
				if( countryFlags.get(model.getGuojia()) != null){
					holder.country.setImageResource(countryFlags.get(model.getGuojia()));
				}else{
					holder.country.setImageResource(countryFlags.get("oyq"));
				}
			}
		}
		return convertView;
	}

	/**
	 * Its fields are filled by ButterKnife.bind through the matching ViewBinder, so they must keep
	 * package access and these ids.
	 */
	static class ViewHolder {
		@BindView(R.id.time) TextView time;
		@BindView(R.id.title) TextView title;
		@BindView(R.id.content) TextView content;
		@BindView(R.id.type) TextView type;
		@BindView(R.id.country) ImageView country;

		ViewHolder(final View view) {
			ButterKnife.bind(this, view);
		}
	}
}
