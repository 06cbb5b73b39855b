/*
 * Binds the rich-edit screen's views and click handlers. bind first gets an unbinder from
 * createUnbinder. It then looks up each required view in source, casts the five field views and
 * stores them on target, and attaches a click delegate to eight views, recording each of those
 * views in the unbinder it returns. Every lookup is given a description naming the field or
 * method, which ButterKnife uses in its failure message when the id is absent. createUnbinder is
 * protected, so a subclass can supply its own unbinder.
 */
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
    // rightTitle is both a field and a click target, so one lookup serves the cast into submit and
    // the listener; the description names both uses.
    view = finder.findRequiredView(source, R.id.rightTitle, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.rightTitle, "field 'submit'");
    unbinder.submitView = view;
    // Each delegate receives this binder and the target, and the view is recorded in the unbinder
    // before its listener is set.
    view.setOnClickListener(new RichEditSubmitClickDelegate(this, target));
    // The remaining ids are bound only for clicks, so no cast or target field is involved.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new RichEditBackClickDelegate(this, target));
    view = finder.findRequiredView(source, R.id.titleGrp, "method 'onClick'");
    unbinder.titleGroupView = view;
    view.setOnClickListener(new RichEditTitleGroupClickDelegate(this, target));
    view = finder.findRequiredView(source, R.id.action_undo, "method 'onClick'");
    unbinder.undoView = view;
    view.setOnClickListener(new RichEditUndoClickDelegate(this, target));
    view = finder.findRequiredView(source, R.id.action_redo, "method 'onClick'");
    unbinder.redoView = view;
    view.setOnClickListener(new RichEditRedoClickDelegate(this, target));
    view = finder.findRequiredView(source, R.id.action_bold, "method 'onClick'");
    unbinder.boldView = view;
    view.setOnClickListener(new RichEditBoldClickDelegate(this, target));
    view = finder.findRequiredView(source, R.id.action_italic, "method 'onClick'");
    unbinder.italicView = view;
    view.setOnClickListener(new RichEditItalicClickDelegate(this, target));
    view = finder.findRequiredView(source, R.id.action_subscript, "method 'onClick'");
    unbinder.subscriptView = view;
    view.setOnClickListener(new RichEditSubscriptClickDelegate(this, target));
    return unbinder;
  }

  protected ComunityRichEditActivityUnbinder<T> createUnbinder(T target) {
    return new ComunityRichEditActivityUnbinder<T>(target);
  }
}
