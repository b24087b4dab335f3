/*
 * Holds one URL-safe Base64 codec, built once at class load, that leaves out '=' padding when
 * encoding and accepts input with or without it when decoding.
 */
package org.valnoria.ldsaccount.util;

import kotlin.io.encoding.Base64;

public abstract class JwtUtil {
    public static final Base64 base64;

    static {
        Base64.Default.getClass();
        Base64 base64WithPadding = Base64.UrlSafe;
        base64WithPadding.getClass();
        // Reuses UrlSafe unchanged if it already has ABSENT_OPTIONAL padding; otherwise it copies
        // UrlSafe's URL-safe and MIME flags into a new codec that differs only in padding.
        base64 = base64WithPadding.paddingOption != Base64.PaddingOption.ABSENT_OPTIONAL ? new Base64(base64WithPadding.isUrlSafe, base64WithPadding.isMimeScheme, Base64.PaddingOption.ABSENT_OPTIONAL) : base64WithPadding;
    }
}
