/*
 * Gives each listed style resource a constant in this package, copying the R.style field.
 */
package res;

import com.zenvetia.dailystudy.R;

/**
 * Style resource ids, read from the app's R.
 */
public final class StyleResources {
    public static final int DialogActivity = R.style.DialogActivity;
    public static final int InvitationDialog = R.style.InvitationDialog;
    public static final int videoDialogLandscapeTheme = R.style.videoDialogLandscapeTheme;
    /**
     * StyleRes holds this same R field, so both constants share one value.
     */
    public static final int videoDialogPortraitTheme = R.style.videoDialogPortraitTheme;
}
