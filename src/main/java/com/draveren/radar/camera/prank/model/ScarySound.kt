/*
 * Mutable data holder for image, sound and name ints plus an isPlay flag.
 */
package com.draveren.radar.camera.prank.model

data class ScarySound (
    var imgId: Int,
    var soundId: Int,
    var name: Int,
    var isPlay:Boolean)
