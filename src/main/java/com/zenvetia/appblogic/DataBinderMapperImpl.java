/*
 * Lets data binding turn a view of layout activity_teacher_qr_code into
 * ActivityTeacherQrCodeBindingImpl. layoutCodes maps the R layout id to a local code.
 * getDataBinder checks that code and then the root view's tag before building the binding.
 * getLayoutId maps a tag back to its layout, and convertBrIdToString maps a variable id to its
 * name. No other mappers are collected.
 */
package com.zenvetia.appblogic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.appblogic.databinding.ActivityTeacherQrCodeBindingImpl;
import com.zenvetia.dailystudy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Written by hand as the data binding compiler generates it: maps this module's data-binding
 * layouts to their binding classes (its other layouts use view bindings).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTEACHERQRCODE = 1;

  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.activity_teacher_qr_code, LAYOUT_ACTIVITYTEACHERQRCODE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown id, which matches no local code, so other layouts
    // fall through to null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId == LAYOUT_ACTIVITYTEACHERQRCODE) {
      final Object tag = view.getTag();
      if ("layout/activity_teacher_qr_code_0".equals(tag)) {
        return new ActivityTeacherQrCodeBindingImpl(component, view);
      }
      // A known layout whose root tag differs is an error, not a null.
      throw new IllegalArgumentException("The tag for activity_teacher_qr_code is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper handles no multi-root layouts, so it always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_teacher_qr_code_0".equals(tag) ? R.layout.activity_teacher_qr_code : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == res.BR.qrUrl ? "qrUrl" : null;
  }
}
