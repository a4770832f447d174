package res;

import com.zenvetia.dailystudy.R;

/**
 * Colour resource ids, read from the app's R.
 */
public final class ColorResources {
    public static final int color_value_b3000000 = R.color.color_value_b3000000;
}
