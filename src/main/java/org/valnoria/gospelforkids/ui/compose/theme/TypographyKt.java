/*
 * Exposes one Typography made with Material3's default constructor, created once at class load and
 * shared.
 */
package org.valnoria.gospelforkids.ui.compose.theme;

import androidx.compose.material3.Typography;
import org.jetbrains.annotations.NotNull;

public final class TypographyKt {
   @NotNull
   private static final Typography AppTypography = new Typography();

   @NotNull
   public static final Typography getAppTypography() {
      return AppTypography;
   }
}
