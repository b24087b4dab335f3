package org.valnoria.gospelforkids.model.db.content.coloring

import org.valnoria.mobile.image.ImageAssetSize

// Requests the largest available image, whatever width and height are asked for
val ImageAssetSize.Companion.max: ImageAssetSize
    get() = object : ImageAssetSize {
        override fun getValue(width: Int, height: Int): String = "max"
    }
