package com.draveren.radar.camera.prank.model

/**
 * Data-class equality covers every field, id included, so identical texts with different ids are
 * unequal.
 */
data class GalveToModel(
    val id: Long,
    val ghost: Int,
    val textGhost: String,
    val texUser: String,
    val userOrGhost:Boolean
)
