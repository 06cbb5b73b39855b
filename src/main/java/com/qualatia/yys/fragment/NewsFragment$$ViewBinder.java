/*
 * Binds the news screen's tab RadioGroup, its content ViewPager and the five tab RadioButtons into
 * a NewsFragment by resource id. bind only assigns fields: it attaches no listener and records no
 * view in the returned unbinder. NewsFragment installs its own checked-change and page-change
 * listeners after binding. A missing id or a view of the wrong type fails the bind, with the field
 * named in the description string.
 */
package com.qualatia.yys.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    NewsFragmentUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.menu, "field 'menu'");
    view = finder.findRequiredView(source, R.id.contentPager, "field 'contentPager'");
    target.contentPager = finder.castView(view, R.id.contentPager, "field 'contentPager'");
    view = finder.findRequiredView(source, R.id.crudeOilAll, "field 'crudeOilAll'");
    target.crudeOilAll = finder.castView(view, R.id.crudeOilAll, "field 'crudeOilAll'");
    view = finder.findRequiredView(source, R.id.crudeOilMessage, "field 'crudeOilMessage'");
    target.crudeOilMessage = finder.castView(view, R.id.crudeOilMessage, "field 'crudeOilMessage'");
    view = finder.findRequiredView(source, R.id.crudeOilComment, "field 'crudeOilComment'");
    target.crudeOilComment = finder.castView(view, R.id.crudeOilComment, "field 'crudeOilComment'");
    view = finder.findRequiredView(source, R.id.crudeOilAnalysis, "field 'crudeOilAnalysis'");
    target.crudeOilAnalysis = finder.castView(view, R.id.crudeOilAnalysis, "field 'crudeOilAnalysis'");
    view = finder.findRequiredView(source, R.id.crudeOilData, "field 'crudeOilData'");
    target.crudeOilData = finder.castView(view, R.id.crudeOilData, "field 'crudeOilData'");
    return innerUnbinder;
  }

  /**
   * Protected, so a subclass can supply the unbinder that bind returns.
   */
  protected NewsFragmentUnbinder<T> createUnbinder(T target) {
    return new NewsFragmentUnbinder<>(target);
  }
}
