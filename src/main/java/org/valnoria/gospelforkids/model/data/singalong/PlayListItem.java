/*
 * Abstract playlist entry holding a runtime, a song count, a title and an untyped image field; its
 * two nested final subclasses differ only in their id, a String or an int.
 */
package org.valnoria.gospelforkids.model.data.singalong;

public abstract class PlayListItem {
   public static final int $stable = 8;
   private int runtime;
   private int songs;
   private String title;
   private Object imageAssetOrRendition;

   public static final class GeneralPlayListItem extends PlayListItem {
      public static final int $stable = 8;
      private String id;
   }

   public static final class UserPlayListItem extends PlayListItem {
      public static final int $stable = 8;
      private int id;
   }
}
