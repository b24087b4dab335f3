/*
 * Holds one rendition of an image: its URL, width and height.
 */
package org.valnoria.mobile.image

class ImageRendition(val url: String, val width: Int, val height: Int)
