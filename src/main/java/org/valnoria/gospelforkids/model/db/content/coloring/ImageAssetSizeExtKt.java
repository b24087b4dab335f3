/*
 * Declares no members; the image size that always requests "max" lives in
 * ImageAssetSizeExtKt$max$1 in this package.
 */
package org.valnoria.gospelforkids.model.db.content.coloring;

public final class ImageAssetSizeExtKt {
}
