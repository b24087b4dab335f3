/*
 * Runtime-retained marker annotation that declares no elements at all.
 */
package org.valnoria.gospelforkids.ui.compose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PreviewTabletPortrait {
}
