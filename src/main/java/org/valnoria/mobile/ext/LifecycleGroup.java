/*
 * Wraps one LifecycleOwner given at construction and exposes it through a public final field.
 */
package org.valnoria.mobile.ext;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleGroup {
    public final LifecycleOwner lifecycleOwner;

    public LifecycleGroup(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
