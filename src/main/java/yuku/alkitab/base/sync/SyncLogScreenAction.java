/*
 * Holds the arguments of one composable call and repeats that call when invoked with a composer.
 * With classId 0 it calls SyncLogScreen again with a list, a flag, a long value, two actions and a
 * modifier. With classId 1 it calls SliderDefaults.Thumb_9LiSoMs. The untyped fields subject,
 * first and second hold different types depending on which constructor ran, and invoke casts them
 * back according to classId.
 */
package yuku.alkitab.base.sync;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// classId 0: recomposes the sync log screen; 1: recomposes a slider thumb.
public final class SyncLogScreenAction implements Function2 {
   public final Object subject;
   public final Object first;
   public final Object second;
   public final int classId;
   public final Modifier modifier;
   public final boolean flag;
   public final long longValue;

   /**
    * Sets classId 0: subject is the list, and first and second are the two callbacks; changed is
    * not kept.
    */
   public SyncLogScreenAction(List items, boolean flag, long longValue, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed) {
      this.classId = 0;
      this.subject = items;
      this.flag = flag;
      this.longValue = longValue;
      this.first = firstAction;
      this.second = secondAction;
      this.modifier = modifier;
   }

   /**
    * Sets classId 1: subject is the SliderDefaults receiver, first the interaction source and
    * second the slider colors; changed is not kept.
    */
   public SyncLogScreenAction(SliderDefaults defaults, MutableInteractionSource source, Modifier modifier, SliderColors colors, boolean flag, long longValue, int changed) {
      this.classId = 1;
      this.subject = defaults;
      this.first = source;
      this.modifier = modifier;
      this.second = colors;
      this.flag = flag;
      this.longValue = longValue;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      switch (this.classId) {
      case 0: {
         Composer composer = (Composer) p1;
         List items = (List) this.subject;
         Function0 firstAction = (Function0) this.first;
         Function0 secondAction = (Function0) this.second;
         SyncLogScreenKt.SyncLogScreen(items, this.flag, this.longValue, firstAction, secondAction, this.modifier, composer, Updater.updateChangedFlags(1));
         return unit;
      }
      // Every classId other than 0 takes this path, so these casts depend on the second
      // constructor having filled the fields.
      default:
         ((SliderDefaults) this.subject).Thumb_9LiSoMs((MutableInteractionSource) this.first, this.modifier, (SliderColors) this.second, this.flag, this.longValue, (Composer) p1, Updater.updateChangedFlags(196609));
         return unit;
      }
   }
}
