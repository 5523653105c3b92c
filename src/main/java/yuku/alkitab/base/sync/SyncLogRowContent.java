/*
 * Repeats the SyncLogRow call with the captured log and modifier when the composer calls back, so
 * the row can be redrawn with the same arguments.
 */
package yuku.alkitab.base.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import yuku.alkitab.base.model.SyncLog;

public final class SyncLogRowContent implements Function2 {
   public final SyncLog log;
   public final Modifier modifier;

   /**
    * The changed argument is not stored; invoke always passes updateChangedFlags(1) instead.
    */
   public SyncLogRowContent(SyncLog log, Modifier modifier, int changed) {
      this.log = log;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      SyncLogScreenKt.SyncLogRow(this.log, this.modifier, composer, Updater.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
