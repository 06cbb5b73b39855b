/*
 * Binds a CommunityFragment layout. Three views are stored on the menu, type and communityList
 * fields. Four clickable views (publish, newButton, hotButtom, bestButtom) are each kept on the
 * unbinder and given a click listener built from this binder and the target. bind returns the
 * unbinder from createHolder, and a missing id stops binding at that lookup.
 */
package com.qualatia.yys.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qualatia.yys.R;

public class CommunityFragment$$ViewBinder<T extends CommunityFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
       CommunityFragmentUnbinder<T> unbinder = createHolder(target);
    View view1;
    view1 = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view1, R.id.menu, "field 'menu'");
    view1 = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view1, R.id.type, "field 'type'");
    view1 = finder.findRequiredView(source, R.id.communityList, "field 'communityList'");
    target.communityList = finder.castView(view1, R.id.communityList, "field 'communityList'");
    // For these four views the description names the onClick method rather than a field, so a
    // missing view is reported against that click binding.
    view1 = finder.findRequiredView(source, R.id.publish, "method 'onClick'");
    unbinder.publishView = view1;
    view1.setOnClickListener(new CommunityPublishClickListener(this,target));
    view1 = finder.findRequiredView(source, R.id.newButton, "method 'onClick'");
    unbinder.newView = view1;
    view1.setOnClickListener(new CommunityNewClickListener(this,target));
    view1 = finder.findRequiredView(source, R.id.hotButtom, "method 'onClick'");
    unbinder.hotView = view1;
    view1.setOnClickListener(new CommunityHotClickListener(this,target));
    view1 = finder.findRequiredView(source, R.id.bestButtom, "method 'onClick'");
    unbinder.bestView = view1;
    view1.setOnClickListener(new CommunityBestClickListener(this,target));
    return unbinder;
  }

    /**
     * bind calls this first; a subclass can override it to supply another unbinder.
     */
    protected CommunityFragmentUnbinder<T> createHolder(T target) {
        return new CommunityFragmentUnbinder<>(target);
    }
}
