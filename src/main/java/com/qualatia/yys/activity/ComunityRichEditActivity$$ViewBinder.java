package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class ComunityRichEditActivity$$ViewBinder<T extends ComunityRichEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ComunityRichEditActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.preview, "field 'mPreview'");
    target.mPreview = finder.castView(view, R.id.preview, "field 'mPreview'");
    view = finder.findRequiredView(source, R.id.editor, "field 'mEditor'");
    target.mEditor = finder.castView(view, R.id.editor, "field 'mEditor'");
    view = finder.findRequiredView(source, R.id.communityTitle, "field 'communityTitle'");
    target.communityTitle = finder.castView(view, R.id.communityTitle, "field 'communityTitle'");
    view = finder.findRequiredView(source, R.id.rightTitle, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.rightTitle, "field 'submit'");
    unbinder.actionButton1 = view;
    view.setOnClickListener(new RichEditClickDelegate1(this, target));
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.actionButton2 = view;
    view.setOnClickListener(new RichEditClickDelegate2(this, target));
    view = finder.findRequiredView(source, R.id.titleGrp, "method 'onClick'");
    unbinder.actionButton3 = view;
    view.setOnClickListener(new RichEditClickDelegate3(this, target));
    view = finder.findRequiredView(source, R.id.action_undo, "method 'onClick'");
    unbinder.actionButton4 = view;
    view.setOnClickListener(new RichEditClickDelegate4(this, target));
    view = finder.findRequiredView(source, R.id.action_redo, "method 'onClick'");
    unbinder.actionButton5 = view;
    view.setOnClickListener(new RichEditClickDelegate5(this, target));
    view = finder.findRequiredView(source, R.id.action_bold, "method 'onClick'");
    unbinder.actionButton6 = view;
    view.setOnClickListener(new RichEditClickDelegate6(this, target));
    view = finder.findRequiredView(source, R.id.action_italic, "method 'onClick'");
    unbinder.actionButton7 = view;
    view.setOnClickListener(new RichEditClickDelegate7(this, target));
    view = finder.findRequiredView(source, R.id.action_subscript, "method 'onClick'");
    unbinder.actionButton8 = view;
    view.setOnClickListener(new RichEditClickDelegate8(this, target));
    return unbinder;
  }

  protected ComunityRichEditActivityUnbinder<T> createUnbinder(T target) {
    return new ComunityRichEditActivityUnbinder<T>(target);
  }
}
