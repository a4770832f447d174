/*
 * Holds four of the string ids that CoreStringRes also holds, under the same names, each equal to
 * the R field it reads.
 */
package texts;

import com.zenvetia.dailystudy.R;

/**
 * String resource ids, read from the app's R.
 */
public final class Strings {
    public static final int core_login = R.string.core_login;
    public static final int core_no_permission_prompt = R.string.core_no_permission_prompt;
    public static final int core_warm_prompt = R.string.core_warm_prompt;
    public static final int recent_watch_right_cancel = R.string.recent_watch_right_cancel;
}
