package com.zenvetia.calligraphy.net.retrofit.bean

import org.json.JSONObject

/**
 * The same envelope with "data" kept as a JSONObject.
 */
open class RespDataJsonObj(
    code: Int = 0,
    msg: String? = null,
    data: JSONObject? = null,
) : RespDataJavaBean<JSONObject>(code, msg, data)
