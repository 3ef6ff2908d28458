/*
 * Room entity row keyed by id, holding ghost text, user text and a user-or-ghost flag.
 */
package com.draveren.radar.camera.prank.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GalveToModel(
    @PrimaryKey val id: Long,
    val ghost: Int,
    val textGhost: String,
    val texUser: String,
    val userOrGhost:Boolean
)
