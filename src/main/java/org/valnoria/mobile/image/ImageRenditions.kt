/*
 * Parses a newline-separated list of "WxH,url" renditions and picks the one whose pixel area best
 * matches a requested size, returning its URL with its width and height. Equality and hashing use
 * only the raw string.
 */
package org.valnoria.mobile.image

/*
   For example:
       1600x1600,<url>
       1200x400,<url>
       800x400,<url>
*/
class ImageRenditions(val imageRenditions: String?) {

    /*
        Pick ImageRendition which is closest to Requested Size but is larger
        (or the closest smaller one if none is larger)
    */
    fun getImageRendition(requestedWidth: Int, requestedHeight: Int): ImageRendition? {
        if (imageRenditions == null) return null

        // Only areas are compared, so aspect ratio plays no part in the choice.
        val requestedArea = requestedWidth * requestedHeight

        val lines = imageRenditions.split("\n")
            .dropLastWhile { it.isEmpty() }
        // Int.MIN_VALUE means nothing has been accepted yet, so the first two-part line is always
        // taken.
        var bestDiff = Int.MIN_VALUE

        var bestImageUrl: String? = null
        var bestImageWidth: Int = 0
        var bestImageHeight: Int = 0
        for (line in lines) {
            // Lines without exactly two comma parts are skipped; an unparsable size still counts,
            // with area 0.
            val parts = line.split(",")
                .dropLastWhile { it.isEmpty() }
            if (parts.size == 2) {
                val dimensions = parts[0].split("x")
                    .dropLastWhile { it.isEmpty() }
                val width = if (dimensions.size == 2) (dimensions[0].toIntOrNull() ?: 0) else 0
                val height = if (dimensions.size == 2) (dimensions[1].toIntOrNull() ?: 0) else 0
                val area = width * height
                val diff = area - requestedArea
                // An exact match (diff 0) replaces any inexact best and is then kept. Otherwise
                // the smallest larger rendition wins, and among smaller ones the closest. Equal
                // diffs keep the earlier line. For a 1000x500 request (area 500000) over the
                // example, 1600x1600 (diff 2060000) beats 1200x400 (diff -20000).
                if (bestDiff == Int.MIN_VALUE
                    || (diff != 0 && bestDiff != 0 &&
                            (diff != bestDiff && (if (diff > 0) bestDiff < 0 || diff < bestDiff else diff > bestDiff)))
                    || (if (diff == 0 || bestDiff == 0) bestDiff != 0 else false)
                ) {
                    bestDiff = diff
                    bestImageUrl = parts[1]
                    bestImageWidth = width
                    bestImageHeight = height
                }
            }
        }

        return bestImageUrl?.let { ImageRendition(it, bestImageWidth, bestImageHeight) }
    }

    // Compares the two dimension strings of the last rendition's size
    private val firstDimensionSmaller: Boolean by lazy {
        val lines = imageRenditions?.split("\n")
            ?.dropLastWhile { it.isEmpty() }
        val lastLine = lines?.last()
        val split = lastLine?.let {
            lastLine.split(",")
                .dropLastWhile { it.isEmpty() }
                .first()
        } ?: ""
        val dimensions = split.split("x")
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        dimensions.size == 2 && dimensions[0] < dimensions[1]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageRenditions

        // Only the raw string decides equality, matching hashCode, which is 0 for null.
        if (imageRenditions != other.imageRenditions) return false

        return true
    }

    override fun hashCode(): Int {
        return imageRenditions.hashCode()
    }
}
