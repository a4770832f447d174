// Stand-in for the JiGuang one-click login SDK's PrivacyBean: one agreement link on the auth page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public PrivacyBean(String name, String url, String separator, String suffix) {
    }
}
