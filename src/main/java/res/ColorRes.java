package res;

import com.zenvetia.dailystudy.R;

/**
 * Colour resource ids, read from the app's R.
 */
public final class ColorRes {
    public static final int color_value_333333 = R.color.color_value_333333;
    public static final int color_value_d34c4f = R.color.color_value_d34c4f;
    public static final int color_value_eeeeee = R.color.color_value_eeeeee;
}
