package utils

import java.io.File

/** File name helpers. */
object FileUtils {
    /** The file's extension in lower case without the dot ("jpg"), or "" when it has none. */
    @JvmStatic
    fun getExtension(file: File): String = file.name.substringAfterLast('.', "").lowercase()
}
