/*
 * Looks up UserInfoAty's title, round avatar image, nickname input and phone text by id, and casts
 * each into the matching field. It then attaches debouncing listeners to the back icon and the
 * save button, and both call onViewClicked. A missing id makes findRequiredView throw with the
 * quoted field or method name. unbind nulls the four fields.
 */
package com.dradatia.ziti.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

/**
 * Wires UserInfoAty: the title, avatar, nickname and phone fields, and the back and save clicks.
 */
public class UserInfoAty$$ViewBinder<T extends UserInfoAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.user_head_iv, "field 'userHeadIv'");
    // castView casts to the field's declared type, CircleImageView, so the view at user_head_iv
    // must be of that class or binding throws.
    target.userHeadIv = finder.castView(view, R.id.user_head_iv, "field 'userHeadIv'");
    view = finder.findRequiredView(source, R.id.user_nickname_et, "field 'userNicknameEt'");
    target.userNicknameEt = finder.castView(view, R.id.user_nickname_et, "field 'userNicknameEt'");
    view = finder.findRequiredView(source, R.id.user_phone_tv, "field 'userPhoneTv'");
    target.userPhoneTv = finder.castView(view, R.id.user_phone_tv, "field 'userPhoneTv'");
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_save_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.userHeadIv = null;
    target.userNicknameEt = null;
    target.userPhoneTv = null;
  }
}
