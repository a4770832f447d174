package res;

import com.zenvetia.dailystudy.R;

/**
 * View id resource ids, read from the app's R.
 */
public final class ResourceIds {
    public static final int actionbarTitle = R.id.actionbarTitle;
    public static final int common_title = R.id.common_title;
    public static final int headerRightText = R.id.headerRightText;
}
