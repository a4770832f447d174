package vod

import android.content.ContentValues
import android.content.Context
import com.zenvetia.core.greendao.dao.DownloadDbHelper
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.dao.int
import com.zenvetia.core.greendao.dao.long
import com.zenvetia.core.greendao.dao.str

/** Reads and writes the replay-video downloads of the app's download store. */
class VodDownloadDaoUtil(context: Context) {
    private val db = DownloadDbHelper.get(context)

    /** The replay downloads not finished yet, oldest first. */
    fun getVodDownloadList(): List<VodDownLoadMyEntity> =
        query("nStatus IS NULL OR nStatus != ?", arrayOf(DownloadDbHelper.STATUS_DONE.toString()))

    /** The finished replay downloads, oldest first. */
    fun getDoneList(): List<VodDownLoadMyEntity> = query("nStatus = ?", arrayOf(DownloadDbHelper.STATUS_DONE.toString()))

    fun insert(entity: VodDownLoadMyEntity) {
        val values = ContentValues().apply {
            put("liveProvider", entity.liveProvider)
            put("courseName", entity.courseName)
            put("playWebcastId", entity.playWebcastId)
            put("filePath", entity.filePath)
            put("fileSize", entity.fileSize)
            put("nStatus", entity.nStatus)
            put("vodSubject", entity.vodSubject)
            put("subjectId", entity.subjectId)
        }
        entity.id = db.writableDatabase.insert("vod", null, values)
    }

    fun delete(entity: VodDownLoadMyEntity) {
        db.writableDatabase.delete("vod", "id = ?", arrayOf(entity.id.toString()))
    }

    private fun query(where: String, args: Array<String>): List<VodDownLoadMyEntity> =
        db.readableDatabase.query("vod", null, where, args, null, null, "id").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                VodDownLoadMyEntity().apply {
                    id = c.long("id")
                    liveProvider = c.str("liveProvider")
                    courseName = c.str("courseName")
                    playWebcastId = c.str("playWebcastId")
                    filePath = c.str("filePath")
                    fileSize = c.long("fileSize")
                    nStatus = c.int("nStatus")
                    vodSubject = c.str("vodSubject") ?: ""
                    subjectId = c.int("subjectId")
                }
            }.toList()
        }
}
