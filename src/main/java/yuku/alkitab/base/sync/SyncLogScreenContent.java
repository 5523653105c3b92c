/*
 * Supplies composable content slots for the sync log screen, chosen by classId. With 0 it lays out
 * a LazyColumn that fills the available size inside the given padding, fed by a remembered
 * SyncLogItemsBuilder over the captured list. Any other value draws a TextButton labelled with
 * syncNowText that runs the captured callback.
 */
package yuku.alkitab.base.sync;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// classId 0: the padded log list; any other value: the text button of the row.
public final class SyncLogScreenContent implements Function3 {
   public final int classId;
   public final Object captured;

   public SyncLogScreenContent(Object captured, int classId) {
      this.classId = classId;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      Unit unit = Unit.INSTANCE;
      switch (this.classId) {
      case 0: {
         List items = (List) this.captured;
         PaddingValues padding = (PaddingValues) p1;
         Composer composer = (Composer) p2;
         int changed = (Integer) p3;
         // If the caller has not reported the padding's state, the composer is asked directly: 4
         // is added when it changed, 2 when it did not.
         if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
         }

         // Skipping requires 16 and 2 set with bit 1 clear; for example, with changed 0 and
         // unchanged padding the value is 2, and 2 & 19 is 2, not 18, so the list composes.
         boolean shouldCompose = (changed & 19) != 18;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
            Modifier modifier = OffsetKt.padding(SizeKt.FillWholeMaxSize, padding);
            // The builder is recreated only when the list instance changes or nothing is
            // remembered yet, so LazyColumn receives the same content lambda across recompositions
            // that use the same list.
            boolean itemsChanged = composerImpl.changedInstance(items);
            Object content = composerImpl.rememberedValue();
            if (itemsChanged || content == Composer.Companion.getEmpty()) {
               content = new SyncLogItemsBuilder(items);
               composerImpl.updateRememberedValue(content);
            }

            LazyDslKt.LazyColumn(0, 510, null, null, null, null, null, composerImpl, null, modifier, (Function1) content, false);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Function0 onClick = (Function0) this.captured;
         Composer composer = (Composer) p2;
         int changed = (Integer) p3;
         // The padding argument p1 is not examined here, so only the caller's flags decide whether
         // the button is skipped.
         boolean shouldCompose = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
            CardKt.TextButton(onClick, null, false, null, null, null, SyncLogScreenKt.syncNowText, composerImpl, 805306368, 510);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
