package fa

/** The debug switches of OnlyForTestActivity; each is stored in CacheManager under its name. */
enum class DebugEvent {
    MODIFY_USE_HTTP,
    MODIFY_USER_ID,
    UPLOAD_USE_ONLINE,
}
