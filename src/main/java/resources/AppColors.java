package resources;

import com.zenvetia.dailystudy.R;

/**
 * Colour resource ids, read from the app's R.
 */
public final class AppColors {
    public static final int transparent = R.color.transparent;
}
