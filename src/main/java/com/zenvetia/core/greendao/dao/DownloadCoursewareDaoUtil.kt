/*
 * Maps DownloadCoursewareEntity objects to courseware rows of the shared DownloadDbHelper store.
 * insert writes the new row id back into the entity, and delete matches that id. Each read of the
 * two list properties runs a fresh query split by status and ordered by id.
 */
package com.zenvetia.core.greendao.dao

import android.content.ContentValues
import android.content.Context

/** Reads and writes the courseware downloads of the app's download store. */
class DownloadCoursewareDaoUtil(context: Context) {
    private val db = DownloadDbHelper.get(context)

    /** The downloads not finished yet, oldest first. */
    val unDoneList: List<DownloadCoursewareEntity>
        get() = query("status IS NULL OR status != ?", arrayOf(DownloadDbHelper.STATUS_DONE.toString()))

    /** The finished downloads, oldest first. */
    val doneList: List<DownloadCoursewareEntity>
        get() = query("status = ?", arrayOf(DownloadDbHelper.STATUS_DONE.toString()))

    fun insert(entity: DownloadCoursewareEntity) {
        val values = ContentValues().apply {
            put("courseId", entity.courseId)
            put("fileName", entity.fileName)
            put("filePath", entity.filePath)
            put("fileUrl", entity.fileUrl)
            put("fileType", entity.fileType)
            put("fileSize", entity.fileSize)
            put("status", entity.status)
            put("bundleName", entity.bundleName)
            put("subjectId", entity.subjectId)
            put("subjectName", entity.subjectName)
        }
        // insert returns the new row id, or -1 if SQLite rejects the row, and either goes into
        // entity.id.
        entity.id = db.writableDatabase.insert("courseware", null, values)
    }

    fun delete(entity: DownloadCoursewareEntity) {
        // An entity never inserted has id null, which becomes the text "null" and deletes nothing.
        db.writableDatabase.delete("courseware", "id = ?", arrayOf(entity.id.toString()))
    }

    /**
     * toList runs inside use, so every row is read before the cursor closes; the lazy sequence
     * alone would read a closed cursor.
     */
    private fun query(where: String, args: Array<String>): List<DownloadCoursewareEntity> =
        db.readableDatabase.query("courseware", null, where, args, null, null, "id").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                DownloadCoursewareEntity(
                    c.long("id"), c.int("courseId"), c.str("fileName"), c.str("filePath"), c.str("fileUrl"),
                    c.int("fileType"), c.long("fileSize"), c.int("status"), c.str("bundleName") ?: "",
                    c.int("subjectId"), c.str("subjectName")
                )
            }.toList()
        }
}
