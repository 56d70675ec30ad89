/*
 * Keeps a list of distinct strings in the records table of records.db. addRecords deletes any row
 * with the same name before inserting, so a repeated string gets a new, higher id. recordsList
 * reads the names by descending id, so the newest come first.
 */
package com.evdezo.sqliteUtils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 功能:搜索历史记录, 存在本机 SQLite 中 (最新的在前, 不重复)
 */
class RecordsDao(context: Context?) : SQLiteOpenHelper(context, "records.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200) unique)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun addRecords(record: String) {
        // Deleting first keeps the unique name column from rejecting the insert.
        writableDatabase.delete("records", "name = ?", arrayOf(record))
        val values = ContentValues()
        values.put("name", record)
        writableDatabase.insert("records", null, values)
    }

    val recordsList: MutableList<String>
        get() {
            val list = mutableListOf<String>()
            readableDatabase.query("records", arrayOf("name"), null, null, null, null, "id desc").use {
                while (it.moveToNext()) list.add(it.getString(0))
            }
            return list
        }
}
