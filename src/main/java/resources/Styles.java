package resources;

import com.zenvetia.dailystudy.R;

/**
 * Style resource ids, read from the app's R.
 */
public final class Styles {
    public static final int PaintingDailyCardDialogStyle = R.style.PaintingDailyCardDialogStyle;
}
