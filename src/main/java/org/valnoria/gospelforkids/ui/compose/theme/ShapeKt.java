/*
 * Builds one shared Material3 Shapes value at class load. It uses 4 dp corners for small and
 * medium and square 0 dp corners for large, and getShapes returns it unchanged.
 */
package org.valnoria.gospelforkids.ui.compose.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import org.jetbrains.annotations.NotNull;

public final class ShapeKt {
   @NotNull
   private static final Shapes shapes;

   @NotNull
   public static final Shapes getShapes() {
      return shapes;
   }

   static {
      // 17 is the default-argument mask: extraSmall and extraLarge keep their defaults
      shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4((float)4), RoundedCornerShapeKt.RoundedCornerShape_0680j_4((float)4), RoundedCornerShapeKt.RoundedCornerShape_0680j_4((float)0), 17);
   }
}
