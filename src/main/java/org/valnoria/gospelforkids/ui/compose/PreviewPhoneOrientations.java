/*
 * Runtime-retained marker annotation that is itself annotated with PreviewPhoneLandscape and
 * PreviewPhonePortrait, grouping the two.
 */
package org.valnoria.gospelforkids.ui.compose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@PreviewPhoneLandscape
@Retention(RetentionPolicy.RUNTIME)
@PreviewPhonePortrait
public @interface PreviewPhoneOrientations {
}
