package res;

import com.zenvetia.dailystudy.R;

/**
 * String resource ids, read from the app's R.
 */
public final class StringResources {
    public static final int video_add_teacher_copy_wechat = R.string.video_add_teacher_copy_wechat;
    public static final int wx_app_not_installed_tips = R.string.wx_app_not_installed_tips;
}
