/*
 * Gives each listed style resource a constant in the resources package, copying the R.style field.
 */
package resources;

import com.zenvetia.dailystudy.R;

/**
 * Style resource ids, read from the app's R.
 */
public final class AppResources {
    public static final int BottomSheetFragmentTheme = R.style.BottomSheetFragmentTheme;
    public static final int CustomSizeGravityDialogStyle = R.style.CustomSizeGravityDialogStyle;
    /**
     * StyleRes reads the same R field, so both constants are equal.
     */
    public static final int commonDialogTheme = R.style.commonDialogTheme;
    public static final int shareDialogTheme = R.style.shareDialogTheme;
}
