package y9

/** Switches of the debug screen: serverFlag is on once the app was switched to the production server. */
object FeatureFlags {
    class Flag {
        var isEnabled = false
    }

    val serverFlag = Flag()
}
