package com.draveren.radar.camera.prank.model

/**
 * Equality and hashCode compare img, name and key together.
 */
data class Language(
    val img:Int,
    val name:String,
    val key:String
)   {

}
