/*
 * Returns the enclosing type's KSerializer from a kotlin.Lazy delegate, so the serializer is
 * created on the first call and the same object is returned on later calls.
 */
package org.valnoria.ldsaccount.okta.dto.type;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class OktaAuthNFactorProviderType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) OktaAuthNFactorProviderType.$cachedSerializer$delegate).getValue();
    }
}
