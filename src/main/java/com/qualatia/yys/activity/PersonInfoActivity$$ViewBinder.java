/*
 * Binds six display fields of a PersonInfoActivity: title, avatar, name, sex, birthday and email.
 * It also wires seven clickable views (back, avatar, logout, name, email, sex and birthday rows),
 * each to its own listener class, and every listener receives this binder and the target. Every
 * lookup is required, so a layout that lacks any of these ids fails the bind. Each clickable view
 * is recorded on the unbinder before its listener is set, and the unbinder is returned.
 */
package com.qualatia.yys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class PersonInfoActivity$$ViewBinder<T extends PersonInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PersonInfoActivityUnbinder<T> unbinder = createUnbinder(target);
    // view is reused for each clickable lookup, while field-bound views are assigned straight to
    // the target.
    View view;
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.avatar = finder.castView(finder.findRequiredView(source, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.sex = finder.castView(finder.findRequiredView(source, R.id.sex, "field 'sex'"), R.id.sex, "field 'sex'");
    target.birthday = finder.castView(finder.findRequiredView(source, R.id.birthday, "field 'birthday'"), R.id.birthday, "field 'birthday'");
    target.email = finder.castView(finder.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'");
    // The description strings name onClick as the method these views serve. A failed lookup
    // reports that text together with the id.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new PersonInfoBackClick(this, target));
    view = finder.findRequiredView(source, R.id.avatarGrp, "method 'onClick'");
    unbinder.avatarGrpView = view;
    view.setOnClickListener(new PersonInfoAvatarClick(this, target));
    view = finder.findRequiredView(source, R.id.loginOut, "method 'onClick'");
    unbinder.loginOutView = view;
    view.setOnClickListener(new PersonInfoLogoutClick(this, target));
    view = finder.findRequiredView(source, R.id.nameGrp, "method 'onClick'");
    unbinder.nameGrpView = view;
    view.setOnClickListener(new PersonInfoNameClick(this, target));
    view = finder.findRequiredView(source, R.id.emailGrp, "method 'onClick'");
    unbinder.emailGrpView = view;
    view.setOnClickListener(new PersonInfoEmailClick(this, target));
    view = finder.findRequiredView(source, R.id.sexGrp, "method 'onClick'");
    unbinder.sexGrpView = view;
    view.setOnClickListener(new PersonInfoSexClick(this, target));
    view = finder.findRequiredView(source, R.id.birthdayGrp, "method 'onClick'");
    unbinder.birthdayGrpView = view;
    view.setOnClickListener(new PersonInfoBirthdayClick(this, target));
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind fills with the seven clickable views.
   */
  protected PersonInfoActivityUnbinder<T> createUnbinder(T target) {
    return new PersonInfoActivityUnbinder<>(target);
  }
}
