package org.valnoria.gospelforkids.util;

public final class MusicXmlAsset extends BinaryAsset {

    public static final int $stable = 0;

    /**
     * All four values are passed unchanged to BinaryAsset, in the same order.
     */
    public MusicXmlAsset(String name, String size, BinaryAssetType type, String modelPath) {
        super(name, size, type, modelPath);
    }
}
