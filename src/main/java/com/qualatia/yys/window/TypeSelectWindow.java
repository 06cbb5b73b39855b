/*
 * Pops up a scrollable list of types taken from AppDataManager and hands item taps to a
 * caller-supplied listener. The list is fetched once, when the window is built. The window is as
 * wide as its content and 200 density-independent pixels tall.
 */
package com.qualatia.yys.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.qualatia.yys.AppDataManager;
import com.qualatia.yys.R;
import com.qualatia.yys.adapter.TypeListAdapter;
import com.qualatia.yys.model.TypeModel;
import com.qualatia.yys.util.DensityUtil;

import java.util.List;

/**
 * 选择类型
 */

public class TypeSelectWindow extends PopupWindow {
    private Context context;
    private ListView listView;

    private List<TypeModel> types;

    public TypeSelectWindow(Context c) {
        this.context = c;
        View view = LayoutInflater.from(context).inflate(R.layout.windows_public_model_select, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // dip2px turns the fixed 200 dp into pixels for this device's density.
        this.setHeight(DensityUtil.dip2px(context, 200));
        this.setFocusable(true);
        // A transparent background together with outside touch lets a tap beyond the list close
        // the popup.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);

        types = AppDataManager.getInstance().getTypeList();

        listView = view.findViewById(R.id.type);
        listView.setAdapter(new TypeListAdapter(context, types));

    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
