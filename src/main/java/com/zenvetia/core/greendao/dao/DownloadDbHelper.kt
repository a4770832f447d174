package com.zenvetia.core.greendao.dao

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's own store of course downloads (coursewares and replay videos), in place of the
 * greendao database the DAO helpers were generated over: one SQLite table per kind of download.
 */
internal class DownloadDbHelper private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "course_downloads.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE courseware (id INTEGER PRIMARY KEY AUTOINCREMENT, courseId INTEGER, fileName TEXT, " +
                "filePath TEXT, fileUrl TEXT, fileType INTEGER, fileSize INTEGER, status INTEGER, bundleName TEXT, " +
                "subjectId INTEGER, subjectName TEXT)"
        )
        db.execSQL(
            "CREATE TABLE vod (id INTEGER PRIMARY KEY AUTOINCREMENT, liveProvider TEXT, courseName TEXT, " +
                "playWebcastId TEXT, filePath TEXT, fileSize INTEGER, nStatus INTEGER, vodSubject TEXT, " +
                "subjectId INTEGER, downLoadId TEXT, downLoadUrl TEXT, courseId TEXT, coursePackageName TEXT, " +
                "isTraining TEXT, isMakeUp INTEGER, teacherName TEXT, courseTime TEXT, readTime TEXT, subjectName TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        /** Downloads not finished yet: waiting, paused, downloading or failed. */
        const val STATUS_DONE = 4

        private var instance: DownloadDbHelper? = null

        /** One store per process. */
        @Synchronized
        fun get(context: Context): DownloadDbHelper = instance ?: DownloadDbHelper(context).also { instance = it }
    }
}

internal fun Cursor.str(name: String): String? = getString(getColumnIndexOrThrow(name))
internal fun Cursor.int(name: String): Int? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getInt(it) }
internal fun Cursor.long(name: String): Long = getLong(getColumnIndexOrThrow(name))
