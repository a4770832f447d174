package res;

import com.zenvetia.dailystudy.R;

/**
 * Animation resource ids, read from the app's R.
 */
public final class ResAnim {
    public static final int anim_in = R.anim.anim_in;
    public static final int anim_out = R.anim.anim_out;
}
