/*
 * Binds the news detail screen's views to the fields of a NewDetailActivity and wires its back
 * button. bind looks up each required id in source through the Finder, casts the view to the
 * field's type and assigns it. It returns an unbinder that holds the back view. createUnbinder is
 * the one place the unbinder is built, so a subclass can supply its own.
 */
package com.qualatia.yys.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class NewDetailActivity$$ViewBinder<T extends NewDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    NewDetailActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.summary = finder.castView(finder.findRequiredView(source, R.id.summary, "field 'summary'"), R.id.summary, "field 'summary'");
    target.newstitle = finder.castView(finder.findRequiredView(source, R.id.newstitle, "field 'newstitle'"), R.id.newstitle, "field 'newstitle'");
    target.webContent = finder.castView(finder.findRequiredView(source, R.id.webContent, "field 'webContent'"), R.id.webContent, "field 'webContent'");
    // The back button is looked up as a required view and recorded on the unbinder. Its clicks go
    // to NewDetailClickListener, which receives both this binder and the target.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new NewDetailClickListener(this, target));
    return unbinder;
  }

  protected NewDetailActivityUnbinder<T> createUnbinder(T target) {
    return new NewDetailActivityUnbinder<>(target);
  }
}
