/*
 * Maps VodDownLoadMyEntity objects to rows of the "vod" table and back. Writes go through
 * values(), which lists every stored column, and reads go through query(), which rebuilds one
 * entity per row in id order. An entity's id ties it to its row: insert sets it, updateStatus uses
 * it to choose between insert and update, and delete matches on it. The finished and unfinished
 * lists split on nStatus compared with DownloadDbHelper.STATUS_DONE, and a null nStatus counts as
 * unfinished.
 */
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

    /** The stored download of the lesson [downLoadId] (its playWebcastId), or null. */
    fun queryByDownloadId(downLoadId: String?): VodDownLoadMyEntity? =
        downLoadId?.let { query("downLoadId = ?", arrayOf(it)).firstOrNull() }

    fun insert(entity: VodDownLoadMyEntity) {
        // SQLiteDatabase.insert returns the new row's id, or -1 when the insert fails, and that
        // value becomes the entity's id.
        entity.id = db.writableDatabase.insert("vod", null, values(entity))
    }

    /** Stores the record's status, file and size (a record not stored yet is inserted). */
    fun updateStatus(entity: VodDownLoadMyEntity) {
        // A null id means the entity has no row yet, so it is inserted and given its id. Any other
        // id rewrites that row with every column from values().
        if (entity.id == null) insert(entity)
        else db.writableDatabase.update("vod", values(entity), "id = ?", arrayOf(entity.id.toString()))
    }

    fun delete(entity: VodDownLoadMyEntity) {
        // Removes only the row whose id equals the entity's id. The entity object itself is left
        // unchanged.
        db.writableDatabase.delete("vod", "id = ?", arrayOf(entity.id.toString()))
    }

    /**
     * Lists every column except id, so an update never changes a row's key. A field added to the
     * entity must be added both here and in query(), or it will not survive a write and read.
     */
    private fun values(entity: VodDownLoadMyEntity) = ContentValues().apply {
        put("liveProvider", entity.liveProvider)
        put("courseName", entity.courseName)
        put("playWebcastId", entity.playWebcastId)
        put("filePath", entity.filePath)
        put("fileSize", entity.fileSize)
        put("nStatus", entity.nStatus)
        put("vodSubject", entity.vodSubject)
        put("subjectId", entity.subjectId)
        put("downLoadId", entity.downLoadId)
        put("downLoadUrl", entity.downLoadUrl)
        put("courseId", entity.courseId)
        put("coursePackageName", entity.coursePackageName)
        put("isTraining", entity.isTraining)
        put("isMakeUp", entity.isMakeUp)
        put("teacherName", entity.teacherName)
        put("courseTime", entity.courseTime)
        put("readTime", entity.readTime)
        put("subjectName", entity.subjectName)
    }

    /**
     * The sequence yields the same cursor each time moveToNext succeeds, and map reads the current
     * row at once. toList() must drain it inside use, which closes the cursor afterwards.
     */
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
                    // A null vodSubject column becomes an empty string, while the other text
                    // columns stay null.
                    vodSubject = c.str("vodSubject") ?: ""
                    subjectId = c.int("subjectId")
                    downLoadId = c.str("downLoadId")
                    downLoadUrl = c.str("downLoadUrl")
                    courseId = c.str("courseId")
                    coursePackageName = c.str("coursePackageName")
                    isTraining = c.str("isTraining")
                    // The Boolean written by values() is kept by SQLite as 1 or 0, and it reads
                    // back as true only when the column holds 1.
                    isMakeUp = c.int("isMakeUp") == 1
                    teacherName = c.str("teacherName")
                    courseTime = c.str("courseTime")
                    readTime = c.str("readTime")
                    subjectName = c.str("subjectName")
                }
            }.toList()
        }
}
