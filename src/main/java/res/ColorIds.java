/*
 * Gives each listed colour resource a constant in this package. Each constant copies the value of
 * the R.color field with the same name.
 */
package res;

import com.zenvetia.dailystudy.R;

/**
 * Colour resource ids, read from the app's R.
 */
public final class ColorIds {
    /**
     * The right-hand name must match the colour resource's name exactly.
     */
    public static final int color_value_000000 = R.color.color_value_000000;
    public static final int color_value_50000000 = R.color.color_value_50000000;
    public static final int color_value_674a2a = R.color.color_value_674a2a;
    public static final int color_value_af8552 = R.color.color_value_af8552;
    public static final int color_value_e8e8e8 = R.color.color_value_e8e8e8;
    public static final int color_value_ff4c38 = R.color.color_value_ff4c38;
}
