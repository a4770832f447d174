// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served): here only its divider
// styles are used, by the app's own wheel widget.
package com.contrarywind.view;

public class WheelView {
    public enum DividerType { FILL, WRAP, CIRCLE }
}
