/*
 * Holds three static FirebaseSessions$1$$ExternalSyntheticLambda0 instances named confinedWidth,
 * confinedHeight and confinedWidthHeight, built with the numbers 16, 17 and 18. Their behaviour is
 * defined by that class.
 */
package org.valnoria.mobile.image;

import com.google.firebase.sessions.FirebaseSessions$1$$ExternalSyntheticLambda0;

public final class ImageAssetSize$Companion {

    public static final FirebaseSessions$1$$ExternalSyntheticLambda0 confinedWidth = new FirebaseSessions$1$$ExternalSyntheticLambda0(16);
    public static final FirebaseSessions$1$$ExternalSyntheticLambda0 confinedHeight = new FirebaseSessions$1$$ExternalSyntheticLambda0(17);
    public static final FirebaseSessions$1$$ExternalSyntheticLambda0 confinedWidthHeight = new FirebaseSessions$1$$ExternalSyntheticLambda0(18);
}
