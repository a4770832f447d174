package clicktag

/**
 * The tags a course row's controls carry (set while binding: shown or hidden) and the tag its item
 * view carries when tapped, so the host's onItemClick can tell which control was tapped.
 */
object BuildVersion {
    fun hiddenTag() = "hidden"
    fun dataTag() = "data"
    fun taskTag() = "task"
    fun downloadTag() = "download"
    fun itemClickTag() = "itemClick"
    fun dataClickTag() = "dataClick"
    fun taskClickTag() = "taskClick"
    fun downloadClickTag() = "downloadClick"
}
