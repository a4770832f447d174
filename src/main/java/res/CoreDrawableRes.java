package res;

import com.zenvetia.dailystudy.R;

/**
 * Drawable resource ids, read from the app's R.
 */
public final class CoreDrawableRes {
    public static final int ic_launcher = R.drawable.ic_launcher;
}
