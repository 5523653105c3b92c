/*
 * Fills a lazy list's content with one entry per element of the captured list, each rendered by a
 * SyncLogItemContent in its sync-log mode and wrapped in a composable lambda.
 */
package yuku.alkitab.base.sync;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import yuku.alkitab.base.compose.goto_.ItemContentType;

public final class SyncLogItemsBuilder implements Function1 {
   public final List items;

   public SyncLogItemsBuilder(List items) {
      this.items = items;
   }

   @Override
   public final Object invoke(Object p1) {
      LazyListIntervalContent content = (LazyListIntervalContent) p1;
      List items = this.items;
      ItemContentType contentType = new ItemContentType(2, items);
      SyncLogItemContent itemContent = new SyncLogItemContent(0, items);
      // The item count is read when this runs, and keys are null, so rows are identified only by
      // their position.
      content.items(items.size(), null, contentType, new ComposableLambdaImpl(802480018, itemContent, true));
      return Unit.INSTANCE;
   }
}
