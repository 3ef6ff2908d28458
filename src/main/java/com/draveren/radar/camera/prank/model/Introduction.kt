/*
 * A View that only holds int ids for an image, a title and a description; the second constructor
 * sets two of them and leaves the title at 0.
 */
package com.draveren.radar.camera.prank.model

import android.content.Context
import android.view.View

class Introduction : View {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, imageId: Int, description: Int) : super(context) {
        this.imageId = imageId
        this.description = description
    }

    var imageId = 0
    var title = 0
    var description = 0
}
