/*
 * Room database with a single table of GalveToModel rows, schema version 1, not exported, reached
 * through FlagDao.
 */
package com.draveren.radar.camera.prank.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.draveren.radar.camera.prank.model.GalveToModel

@Database(entities = [GalveToModel::class], version = 1, exportSchema = false)
abstract class GhostDB: RoomDatabase() {
    abstract fun getFlagDao() : FlagDao
}
