/*
 * Base type that stores one extension string, fixed at construction, for its subclasses.
 */
package org.valnoria.mobile.image;

public abstract class ImageAssetFormat {
    public final String extension;

    public ImageAssetFormat(String str) {
        this.extension = str;
    }
}
