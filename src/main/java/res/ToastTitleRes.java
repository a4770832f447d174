package res;

import com.zenvetia.dailystudy.R;

/**
 * Raw resource resource ids, read from the app's R.
 */
public final class ToastTitleRes {
    public static final int json_warning = R.raw.json_warning;
}
