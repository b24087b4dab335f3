/*
 * Tags a BinaryAsset as MusicXML and passes all four constructor values to the base class.
 */
package org.valnoria.gospelforkids.util;

public final class MusicXmlAsset extends BinaryAsset {

    public static final int $stable = 0;

    public MusicXmlAsset(String assetId, String size, BinaryAssetType type, String format) {
        super(assetId, size, type, format);
    }
}
