package com.draveren.radar.camera.prank.model

/**
 * Equality and hashCode compare img, name, key and selected together.
 */
data class Language(
    val img:Int,
    val name:String,
    val key:String,
    var selected:Boolean
)   {

}
