package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles a tapped push (route "/message/MessagePushServiceImpl"): a server push by its json, or an IM push by
 * its extras.
 */
public interface MessagePushService extends IProvider {
    void handlePushMessage(String msgType, String jsonStr);

    void handlePushExtras(Map<String, String> map);

    /** An IM push carries no json of its own: its extras go the way of any push's extras. */
    default void handleImMessage(Map<String, String> extra) {
        handlePushExtras(new HashMap<>(extra));
    }
}
