/*
 * Binds SysSettingAty's title, cache-size and version text views and its push switch. It routes
 * clicks from the back button, about row, update row, clear-cache row and logout text to one
 * onViewClicked that switches on view id. Every lookup is required, so a missing id fails when
 * ButterKnife.bind runs.
 */
package com.dradatia.ziti.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class SysSettingAty$$ViewBinder<T extends com.dradatia.ziti.activity.SysSettingAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.sys_cache_tv, "field 'cacheTv'");
    target.cacheTv = finder.castView(view, R.id.sys_cache_tv, "field 'cacheTv'");
    view = finder.findRequiredView(source, R.id.sys_version_tv, "field 'versionTv'");
    target.versionTv = finder.castView(view, R.id.sys_version_tv, "field 'versionTv'");
    // The switch is bound only as a field; its checked-change listener is attached by the activity
    // itself, not here.
    view = finder.findRequiredView(source, R.id.switch_, "field 'aSwitch'");
    target.aSwitch = finder.castView(view, R.id.switch_, "field 'aSwitch'");
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    // Each of the five click targets gets its own debouncing listener that passes the tapped view
    // through, which onViewClicked needs to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_app_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.version_update_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_cache_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_login_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the four view fields; the click listeners and the switch listener stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.cacheTv = null;
    target.versionTv = null;
    target.aSwitch = null;
  }
}
