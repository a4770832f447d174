package res;

import com.zenvetia.dailystudy.R;

/**
 * Style resource ids, read from the app's R.
 */
public final class StyleRes {
    public static final int commonDialogTheme = R.style.commonDialogTheme;
    public static final int videoDialogPortraitTheme = R.style.videoDialogPortraitTheme;
}
