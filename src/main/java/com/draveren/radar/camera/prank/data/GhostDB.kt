package com.draveren.radar.camera.prank.data

import androidx.room.RoomDatabase
import dao.RatingCallback

abstract class GhostDB: RoomDatabase() {
    abstract fun getFlagDao() : RatingCallback
}
