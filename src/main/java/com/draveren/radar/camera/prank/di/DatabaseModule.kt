/*
 * Builds the Room database file "ghostdatabase" and hands out its FlagDao. allowMainThreadQueries
 * turns off Room's check that throws when a query runs on the main thread.
 */
package com.draveren.radar.camera.prank.di

import android.content.Context
import androidx.room.Room
import com.draveren.radar.camera.prank.data.GhostDB
import com.draveren.radar.camera.prank.data.FlagDao
object DatabaseModule {

    fun provideDatabaseAppDatabase(
        appContext: Context
    ): GhostDB {
        return Room.databaseBuilder(appContext, GhostDB::class.java, "ghostdatabase")
            .allowMainThreadQueries()
            .build()
    }

    fun provideFlagDao(
        db: GhostDB
    ): FlagDao {
        return db.getFlagDao()
    }


}
