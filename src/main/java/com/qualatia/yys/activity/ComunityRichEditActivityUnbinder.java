/*
 * Releases the rich-edit screen's bindings for eight clickable views: title group, bold, undo,
 * redo, submit, back, italic and subscript. unbind() throws on a second call. Otherwise it
 * detaches each view's click listener and drops the reference, and only then clears the target.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class ComunityRichEditActivityUnbinder<T extends ComunityRichEditActivity> implements Unbinder {
  private T target;

  View titleGroupView;

  View boldView;

  View undoView;

  View redoView;

  View submitView;

  View backView;

  View italicView;

  View subscriptView;

  protected ComunityRichEditActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Every view field must be non-null here. A null one throws a NullPointerException, which leaves
   * the target set and the later views still attached.
   */
  protected void unbind(T target) {
    this.titleGroupView.setOnClickListener(null);
    this.titleGroupView = null;
    this.boldView.setOnClickListener(null);
    this.boldView = null;
    this.undoView.setOnClickListener(null);
    this.undoView = null;
    this.redoView.setOnClickListener(null);
    this.redoView = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.italicView.setOnClickListener(null);
    this.italicView = null;
    this.subscriptView.setOnClickListener(null);
    this.subscriptView = null;
  }
}
