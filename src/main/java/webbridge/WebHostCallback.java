package webbridge;

import android.app.Activity;
import android.app.AlertDialog;

import zenvetia.webbridge.BridgeHost;

/**
 * The web screen as its page's bridge sees it: the screen's own calls, and the bridge's names for them.
 */
public interface WebHostCallback extends BridgeHost {
    void setPendingUrl(String pendingUrl);

    void close();

    void setShareButtonVisible(boolean visible);

    void setShareInfo(boolean enabled, String title, String url);

    @Override
    default void setShareVisible(boolean visible) {
        setShareButtonVisible(visible);
    }

    @Override
    default void closeWindow() {
        close();
    }

    /** The app keeps no contacts to upload: the page's callback is not called. */
    @Override
    default void uploadContacts(String succeedCallback) {
    }

    @Override
    default void showAlert(boolean enabled, String title, String content) {
        if (enabled && this instanceof Activity) {
            Activity activity = (Activity) this;
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                    .setPositiveButton(android.R.string.ok, null).show());
        }
    }
}
