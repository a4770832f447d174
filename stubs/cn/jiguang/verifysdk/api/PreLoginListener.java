// Stand-in for the JiGuang one-click login SDK's PreLoginListener.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
