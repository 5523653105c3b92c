package yuku.alkitab.base.compose.goto_;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of each index of a lazy list over items: that of its item under the default
 * content type of items(), which is null.
 */
public final class ItemContentType implements Function1 {
   public final int classId;
   public final List items;

   public ItemContentType(int classId, List items) {
      this.classId = classId;
      this.items = items;
   }

   @Override
   public final Object invoke(Object p1) {
      Object item = this.items.get(((Number) p1).intValue());
      return null;
   }
}
