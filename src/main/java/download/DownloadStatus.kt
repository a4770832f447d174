package download

/** A lesson video's download state; the ordinals are the download store's nStatus (0: never downloaded). */
enum class DownloadStatus { CAN_DOWNLOAD, WAIT_DOWN, PAUSE_DOWN, ON_DOWN, FINISH_DOWN, DOWN_ERROR }
