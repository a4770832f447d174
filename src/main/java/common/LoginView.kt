package common

import java.io.File

/**
 * Checks on what the hidden debug entries of the settings screen are given.
 */
object LoginView {
    /** A patch file's name must end in "_temp" before its extension, e.g. /data/local/path01_temp.jar. */
    @JvmStatic
    fun isPatchPathValid(path: String): Boolean = File(path).nameWithoutExtension.endsWith("_temp")
}
