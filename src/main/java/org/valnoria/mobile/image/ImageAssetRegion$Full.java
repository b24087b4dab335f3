/*
 * Provides two shared instances whose string is "full" or "square". Because it extends
 * ImageAssetFormat, that string is stored in the extension field.
 */
package org.valnoria.mobile.image;

public final class ImageAssetRegion$Full extends ImageAssetFormat {
    public static final ImageAssetRegion$Full INSTANCE = new ImageAssetRegion$Full("full");
    public static final ImageAssetRegion$Full INSTANCE$1 = new ImageAssetRegion$Full("square");

    public ImageAssetRegion$Full(String str) {
        super(str);
    }
}
