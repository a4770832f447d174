/*
 * Sends user-action events to AnalyticsTracker.sendAction with the app context, an action key, a
 * page key and one id string. The id string is built from one or two property values, or from all
 * values of a map joined with ";". Before sending, each entry point fills a local Properties
 * object with the property names and values, storing "-1" in place of a null value. Every public
 * method ends in reportActionProps or reportActionMap, so the id rules live in those two methods.
 */
package app.common

import java.util.LinkedHashMap
import java.util.Properties

object ActionTracker {

    fun reportAction(actionKey: String, pageKey: String) {
        // With no id to send, "-1" is passed as the first value. prop2Value stays null, so
        // reportActionProps sends "-1".
        reportActionProps(actionKey, pageKey, "id", "-1")
    }

    fun reportActionInt(actionKey: String, pageKey: String, id: Int) {
        // The Int becomes text by string concatenation, so 42 is sent as "42".
        reportActionProps(actionKey, pageKey, "id", "" + id)
    }

    fun reportActionString(actionKey: String, pageKey: String, id: String?) {
        // A null id leaves both values null, so reportActionProps turns the sent id into "-1".
        reportActionProps(actionKey, pageKey, "id", id)
    }

    fun reportActionProps(
        actionKey: String,
        pageKey: String,
        prop1: String? = null,
        prop1Value: String? = null,
        prop2: String? = null,
        prop2Value: String? = null
    ) {
        putProperties(actionKey, prop1, prop1Value, prop2, prop2Value)
        // Rules for the sent id: when both values are null it is "-1". When both are set it is
        // "first;second", so "7" and "9" give "7;9". When only the first is set, it is that value.
        var ids = prop1Value
        if (prop1Value == null && prop2Value == null) {
            ids = "-1"
        } else if (prop2Value != null && prop1Value != null) {
            ids = "${prop1Value};${prop2Value}"
        }
        AnalyticsTracker.sendAction(AppManager.getInstance().getContext(), actionKey, pageKey, ids)
    }

    fun reportActionMap(actionKey: String, pageKey: String, params: Map<String, String?>) {
        fillProperties(actionKey, params)
        // Values are joined in the map's iteration order. The string template turns a null value
        // into the text "null", so {a="1", b=null} gives "1;null". An empty map gives "".
        val join = params.values.joinToString(";") { "$it" }
        AnalyticsTracker.sendAction(AppManager.getInstance().getContext(), actionKey, pageKey, join)
    }

    fun putProperties(
        actionKey: String,
        prop1: String? = null,
        prop1Value: String? = null,
        prop2: String? = null,
        prop2Value: String? = null
    ) {
        val properties = Properties()
        // The key is checked because Properties, a Hashtable, rejects null keys. prop2 is
        // additionally skipped when it is empty.
        if (prop1 != null) {
            properties.setProperty(prop1, prop1Value ?: "-1")
        }
        if (!prop2.isNullOrEmpty()) {
            properties.setProperty(prop2, prop2Value ?: "-1")
        }
    }

    fun fillProperties(actionKey: String, params: Map<String, String?>) {
        val properties = Properties()
        for ((key, value) in params) {
            // Null map values are stored as "-1". Keys come from the non-null Map<String, String?>
            // key type.
            properties.setProperty(key, value ?: "-1")
        }
    }
}
