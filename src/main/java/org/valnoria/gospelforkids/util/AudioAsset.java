/*
 * Tags a BinaryAsset as audio and passes all four constructor values to the base class.
 */
package org.valnoria.gospelforkids.util;

public final class AudioAsset extends BinaryAsset {

    public static final int $stable = 0;

    public AudioAsset(String assetId, String size, BinaryAssetType type, String format) {
        super(assetId, size, type, format);
    }
}
