package coreres;

import com.zenvetia.dailystudy.R;

/**
 * Drawable resource ids, read from the app's R.
 */
public final class CommonIconRes {
    public static final int icon_placeholder = R.drawable.icon_placeholder;
}
