/*
 * Renders one lazy-list row at a given index of a shared list, choosing by classId between a sync
 * log row followed by a horizontal divider and an audio log entry row. Each call receives the item
 * scope, index, composer and changed flags. It folds into those flags whether the scope and index
 * changed, then either composes the row inside a replaceable group or skips to the group's end.
 */
package yuku.alkitab.base.sync;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import yuku.alkitab.base.audio.AudioLogEntry;
import yuku.alkitab.base.audio.ui.AudioLogBottomSheetKt;
import yuku.alkitab.base.model.SyncLog;

// classId 0: a sync log row with a divider; any other value: an audio log entry row.
public final class SyncLogItemContent implements Function4 {
   public final int classId;
   public final List items;

   public SyncLogItemContent(int classId, List items) {
      this.classId = classId;
      this.items = items;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      Unit unit = Unit.INSTANCE;
      List items = this.items;
      switch (this.classId) {
      case 0: {
         LazyItemScopeImpl scope = (LazyItemScopeImpl) p1;
         int index = ((Number) p2).intValue();
         Composer composer = (Composer) p3;
         int changed = ((Number) p4).intValue();
         int dirty;
         // When the caller's flags say nothing about the scope (bits 2 and 4 both clear), the
         // composer is asked directly: 4 is added if it changed, 2 if not.
         if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
         } else {
            dirty = changed;
         }

         // The index gets the same treatment in the 48 slot: 32 is added if it changed, 16 if not.
         if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
         }

         // Skipping requires dirty to carry 2, 16 and 128 with bit 1 clear; for example, changed 0
         // with scope and index both unchanged gives dirty 18, and 18 & 147 is 18, not 146, so the
         // row composes.
         boolean shouldCompose = (dirty & 147) != 146;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(dirty & 1, shouldCompose)) {
            // The list must hold a SyncLog at this index, otherwise the cast throws
            // ClassCastException.
            SyncLog log = (SyncLog) items.get(index);
            composerImpl.startReplaceGroup(-275346800);
            SyncLogScreenKt.SyncLogRow(log, null, composerImpl, 0);
            CardKt.HorizontalDivider_9IZ8Weo(null, 0.0F, 0L, composerImpl, 0, 7);
            composerImpl.end(false);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         LazyItemScopeImpl scope = (LazyItemScopeImpl) p1;
         int index = ((Number) p2).intValue();
         Composer composer = (Composer) p3;
         int changed = ((Number) p4).intValue();
         int dirty;
         if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
         } else {
            dirty = changed;
         }

         if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
         }

         boolean shouldCompose = (dirty & 147) != 146;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(dirty & 1, shouldCompose)) {
            AudioLogEntry entry = (AudioLogEntry) items.get(index);
            composerImpl.startReplaceGroup(1701744366);
            AudioLogBottomSheetKt.AudioLogEntryRow(entry, composerImpl, 0);
            composerImpl.end(false);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
