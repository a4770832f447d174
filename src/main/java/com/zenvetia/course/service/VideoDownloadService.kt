package com.zenvetia.course.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.net.ApiUrls
import vod.VodDownloadDaoUtil
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

/**
 * Downloads replay videos one at a time into the app's files, keeping each record's state in the
 * download store: 1 waiting, 3 downloading, 4 done, 5 failed, 2 paused ("downStatus" = "stop").
 */
class VideoDownloadService : Service() {
    private val executor = Executors.newSingleThreadExecutor()
    private val stopped = HashSet<String>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val entity = intent?.getSerializableExtra("VodDownLoadMyEntity") as? VodDownLoadMyEntity ?: return START_NOT_STICKY
        val dao = VodDownloadDaoUtil(this)
        val key = entity.downLoadId ?: ""
        // The record as stored (a fresh one is stored now).
        val record = dao.queryByDownloadId(entity.downLoadId) ?: entity
        synchronized(stopped) { if (intent.getStringExtra("downStatus") == "stop") stopped.add(key) else stopped.remove(key) }
        if (intent.getStringExtra("downStatus") == "stop") {
            record.nStatus = 2
            dao.updateStatus(record)
            return START_NOT_STICKY
        }
        record.nStatus = 1
        dao.updateStatus(record)
        executor.execute { download(dao, record, key) }
        return START_NOT_STICKY
    }

    private fun download(dao: VodDownloadDaoUtil, record: VodDownLoadMyEntity, key: String) {
        if (synchronized(stopped) { key in stopped }) return
        record.nStatus = 3
        dao.updateStatus(record)
        val file = File(File(filesDir, "vod"), "$key.mp4")
        record.nStatus = try {
            file.parentFile?.mkdirs()
            // a lesson's replay (no file of its own) is its video where the player plays it
            URL(record.downLoadUrl?.takeIf { it.isNotEmpty() } ?: "${ApiUrls.getBaseUrl()}/bf/video/$key.mp4").openStream().use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    while (synchronized(stopped) { key !in stopped }) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                    }
                }
            }
            record.filePath = file.path
            record.fileSize = file.length()
            4
        } catch (e: Exception) {
            5
        }
        if (synchronized(stopped) { key !in stopped }) dao.updateStatus(record)
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }
}
