/*
 * Room generates the implementation, and both calls are plain blocking methods that run on the
 * calling thread.
 */
package com.draveren.radar.camera.prank.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.draveren.radar.camera.prank.model.GalveToModel

/**
 * The chat history table of GhostDB. A message saved again under the same id replaces the row.
 */
@Dao
interface FlagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: GalveToModel)

    /**
     * Returns one ghost's rows by ascending id, or an empty list when it has none.
     */
    @Query("SELECT * FROM GalveToModel WHERE ghost = :ghost ORDER BY id")
    fun load(ghost: Int): List<GalveToModel>
}
