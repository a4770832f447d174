package androidx.databinding;

/**
 * Written by hand as the data binding compiler generates it for the app (DataBindingUtil loads it):
 * the bbs module's mapper, which brings in core's and the libraries' mappers, and the appblogic module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenvetia.module.bbs.DataBinderMapperImpl());
    addMapper(new com.zenvetia.appblogic.DataBinderMapperImpl());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // BaseActivity puts an activity's content under its title-bar wrapper (an untagged LinearLayout:
    // bar, then content), so DataBindingUtil.setContentView hands over the wrapper: bind its last child.
    if (view.getTag() == null && view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() > 0) {
      view = ((android.view.ViewGroup) view).getChildAt(((android.view.ViewGroup) view).getChildCount() - 1);
    }
    return super.getDataBinder(bindingComponent, view, layoutId);
  }
}
