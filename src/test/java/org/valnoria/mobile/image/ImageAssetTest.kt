/*
 * Checks the URLs ImageAsset builds from an id, region, size and format, and that it gives none
 * without a usable id.
 */
package org.valnoria.mobile.image

import org.junit.Assert.assertEquals
import org.junit.Test
import org.valnoria.gospelforkids.model.db.content.coloring.max
import org.valnoria.mobile.data.ImageAssetId

class ImageAssetTest {
    private val id = ImageAssetId("a1b2")
    private val base = "https://images.example/imgs/a1b2"

    @Test
    fun urlHasTheRegionSizeAndFormatOfTheAsset() {
        // With the defaults (full region, width size, png), a width of 320 fills the size segment
        // as "320,"; the height is not used.
        assertEquals("$base/full/320,/0/default.png", ImageAsset(id).toUrl(320, 240))
        assertEquals("$base/square/,240/0/default.webp",
            ImageAsset(id, ImageAssetRegion.Square, ImageAssetSize.confinedHeight, ImageAssetFormat.Webp).toUrl(320, 240))
        assertEquals("$base/full/!320,240/0/default.png",
            ImageAsset(id, size = ImageAssetSize.confinedWidthHeight).toUrl(320, 240))
        assertEquals("$base/square/max/0/default.png", ImageAsset(id, ImageAssetRegion.Square, ImageAssetSize.max).toUrl())
        // Without dimensions the width segment becomes 1, and the baseUrl lambda's result replaces
        // everything before the id.
        assertEquals("https://test/a1b2/full/1,/0/default.png", ImageAsset(id).toUrl(baseUrl = { "https://test" }))
    }

    @Test
    fun missingOrBlankIdGivesNoUrl() {
        assertEquals("", ImageAsset(null).toUrl(320, 240))
        assertEquals("", ImageAsset(ImageAssetId(" ")).toUrl(320, 240))
    }
}
