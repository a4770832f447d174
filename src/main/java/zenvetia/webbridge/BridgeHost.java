package zenvetia.webbridge;

/**
 * The screen that hosts a page with the JSBridge: WebJsBridge's actions that change the screen call it.
 */
public interface BridgeHost {
    void runOnUiThread(Runnable action);

    void setShareVisible(boolean visible);

    void uploadContacts(String succeedCallback);

    void hideBackButton();

    void showAlert(boolean enabled, String title, String content);

    void closeWindow();

    void hideCloseButton();

    void setTitle(String title);

    String getCurrentUrl();
}
