// Stand-in for TUIKit's OfflineMessageBean: the payload of an offline push, stored as JSON by the app.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {
    public static final int CHAT_TYPE_C2C = 1;
    public static final int CHAT_TYPE_GROUP = 2;

    public int chatType = CHAT_TYPE_C2C;
    public String sender = "";
    public String nickname = "";
    public String content = "";
}
