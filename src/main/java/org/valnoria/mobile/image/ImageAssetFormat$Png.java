/*
 * Supplies two shared ImageAssetFormat instances of this type, one with extension "png" and one
 * with extension "webp".
 */
package org.valnoria.mobile.image;

public final class ImageAssetFormat$Png extends ImageAssetFormat {
    public static final ImageAssetFormat$Png INSTANCE = new ImageAssetFormat$Png("png");
    public static final ImageAssetFormat$Png INSTANCE$1 = new ImageAssetFormat$Png("webp");

    public ImageAssetFormat$Png(String str) {
        super(str);
    }
}
