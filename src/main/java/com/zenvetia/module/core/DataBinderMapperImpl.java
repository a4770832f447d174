/*
 * Maps layout resource ids and layout tags to data-binding classes for two dialog layouts.
 * layoutCodes turns a global layout id into a local code 1 or 2. getDataBinder then checks the
 * root view's tag against the expected tag string and builds the matching binding. getLayoutId
 * goes the other way, from tag to layout id. convertBrIdToString names binding-variable ids, and
 * collectDependencies returns two further mappers from other libraries.
 */
package com.zenvetia.module.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.module.core.databinding.DialogAdvertiseAddTeacherWxBindingImpl;
import com.zenvetia.module.core.databinding.DialogPaintingGiftCourseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import coreres.CoreLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * handled here".
   */
  private static final int LAYOUT_DIALOGADVERTISEADDTEACHERWX = 1;

  private static final int LAYOUT_DIALOGPAINTINGGIFTCOURSE = 2;

  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(CoreLayouts.dialog_advertise_add_teacher_wx, LAYOUT_DIALOGADVERTISEADDTEACHERWX);
    layoutCodes.put(CoreLayouts.dialog_painting_gift_course, LAYOUT_DIALOGPAINTINGGIFTCOURSE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch and falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required so the binding can confirm the inflated view came from the expected
      // layout file.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADVERTISEADDTEACHERWX: {
          // The match must be exact, including the _0 suffix; any other tag throws
          // IllegalArgumentException instead of building a binding for the wrong view tree.
          if ("layout/dialog_advertise_add_teacher_wx_0".equals(tag)) {
            return new DialogAdvertiseAddTeacherWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_advertise_add_teacher_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAINTINGGIFTCOURSE: {
          if ("layout/dialog_painting_gift_course_0".equals(tag)) {
            return new DialogPaintingGiftCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_painting_gift_course is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup: null or empty input returns null at once. For a known layout the first
    // view's tag is still checked for presence, but no case here builds a binding, so this always
    // ends in null or an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same answer as a null tag.
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 3, so callers get null rather
    // than an exception.
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Index 0 maps to _all, and indexes 1 and 2 to the two variable names.
   */
  private static class BrNames {
    private static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "course");
      brNames.put(2, "sign");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder: the same two tag strings map back to their
   * layout ids, so both places must be changed together.
   */
  private static class LayoutIdMap {
    private static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

    static {
      idsByName.put("layout/dialog_advertise_add_teacher_wx_0", CoreLayouts.dialog_advertise_add_teacher_wx);
      idsByName.put("layout/dialog_painting_gift_course_0", CoreLayouts.dialog_painting_gift_course);
    }
  }
}
