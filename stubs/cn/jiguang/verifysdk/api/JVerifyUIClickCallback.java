// Stand-in for the JiGuang one-click login SDK's JVerifyUIClickCallback.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
