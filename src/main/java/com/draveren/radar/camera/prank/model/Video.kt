package com.draveren.radar.camera.prank.model

import android.net.Uri

/**
 * One gallery item: where it is and its file name (the name's ending tells a video).
 */
data class Video(
    val uri: Uri?,
    val name: String
)
