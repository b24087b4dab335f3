package org.valnoria.gospelforkids.model.db.content.coloring;

import org.valnoria.mobile.image.ImageAssetSize;

// Requests the largest available image, whatever width and height are asked for
public final class ImageAssetSizeExtKt$max$1 implements ImageAssetSize {
   @Override
   public final String getValue(int width, int height) {
      // Ignores both arguments, so every request yields the same value.
      return "max";
   }
}
