package org.valnoria.gospelforkids.util;

public final class AudioAsset extends BinaryAsset {

    public static final int $stable = 0;

    /**
     * Every field is passed as null. Because the class is final, only code in this package can
     * call this constructor.
     */
    protected AudioAsset() {
        super(null, null, null, null);
    }
}
