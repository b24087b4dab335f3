/*
 * Runtime-retained marker annotation that is itself annotated with PreviewTabletLandscape and
 * PreviewTabletPortrait, grouping the two.
 */
package org.valnoria.gospelforkids.ui.compose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@PreviewTabletLandscape
@PreviewTabletPortrait
public @interface PreviewTabletOrientations {
}
