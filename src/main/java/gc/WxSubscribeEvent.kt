package gc

/** Posted on EventBus when the user accepted a WeChat subscribe message; [sent] once the server took it. */
class WxSubscribeEvent(val sent: Boolean)
