package com.draveren.radar.camera.prank.model

/**
 * One ghost of the catalog (GhostRepository2). sound and gif are raw resources, pictureActId the
 * caught picture and pictureUnActId the locked one; isCheck tells whether the ghost is caught.
 */
data class Ghost(
    val id: Int,
    val name: String,
    val rating: String,
    val story: String,
    val sound: Int,
    val gif: Int,
    val count: String,
    val isCheck: Boolean,
    val pictureActId: Int,
    val pictureUnActId: Int
)
