package com.draveren.radar.camera.prank.model

/**
 * One ghost of the catalog (GhostRepository2). sound and gif are raw resources, caughtPictureId the
 * caught picture and lockedPictureId the locked one; isCaught tells whether the ghost is caught.
 */
data class Ghost(
    val id: Int,
    val name: String,
    val rating: String,
    val story: String,
    val sound: Int,
    val gif: Int,
    val count: String,
    val isCaught: Boolean,
    val caughtPictureId: Int,
    val lockedPictureId: Int
)
