/*
 * Holds path fragments, directory names and file suffixes used for app storage. Most are built
 * from APP_DIR and File.separator.
 */
package app.common

import res.StringRes
import java.io.File

object StoragePaths {
    val TEMP_DIR = "/brightwayTemp"
    private const val APP_DIR = "brightway"
    /**
     * Read from a string resource when the object initializes, so AppManager must be ready before
     * StoragePaths is first touched.
     */
    private val APP_DIR_NAME = AppManager.getInstance().getString(StringRes.core_zenvetia)
    private val CRASH_DIR = "${File.separator}crash"
    private const val APK_DIR_NAME = "BrightwayApk"
    private val APK_FILE_RELATIVE_PATH = APK_DIR_NAME + File.separator + "brightway.apk"
    /**
     * Yields the separator, then the APK directory name, separator and APK file name.
     */
    private val APK_FILE_PATH = File.separator +
            APK_FILE_RELATIVE_PATH
    private const val PATH_VALUE_PREFIX = "$APP_DIR/"
    private const val RECORD_PATH_VALUE_PREFIX = "record" + "/"
    private val ACTION_DIR_PATH = File.separator + "BrightwayAction" + File.separator
    val APP_DIR_PATH = "/" + APP_DIR + "/"
    /**
     * Built as "." plus APP_DIR. AUDIO_SUFFIX appends it after ".mp3", giving a double extension.
     */
    val SUFFIX = ".$APP_DIR" //私有化文件后缀
    private const val APP_DIR_COMMON = "/" + APP_DIR //目录
    /**
     * Uses the "/"-prefixed APP_DIR, then "_cache/".
     */
    private const val APP_CACHE_PATH = "${APP_DIR_COMMON}_cache/"
    val AUDIO_SUFFIX = ".mp3$SUFFIX"
    private const val IMAGE_SUFFIX = ".jpg"
    private const val TXT_SUFFIX = ".txt"
    private const val CACHE_PREF_FILE = "cache.pref"
    val DOWNLOAD_DIR_NAME = "BrightwayDownload"
}
