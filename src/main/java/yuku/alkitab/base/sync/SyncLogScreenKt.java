package yuku.alkitab.base.sync;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.sabda.alkitab.R;

import yuku.alkitab.base.model.SyncLog;

public final class SyncLogScreenKt {
   /** The text of the bar's button. */
   public static final ComposableLambdaImpl syncNowText = new ComposableLambdaImpl(848198369, new Part(0, null, null, false), false);
   /** The text of the back button. */
   public static final ComposableLambdaImpl backText = new ComposableLambdaImpl(1744273290, new Part(3, null, null, false), false);

   /**
    * One row of the sync log: its time and what happened. Every argument is compared with the
    * last composition, and the row is skipped when none changed.
    */
   public static final void SyncLogRow(SyncLog log, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1303416370);
      boolean dirty = composerImpl.changed(log) | composerImpl.changed(modifier);
      if (composerImpl.shouldExecute(changed & 1, dirty)) {
         String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(log.time);
         TextKt.Text_Nvy7gAk(time + "  " + log.description, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262140);
      } else {
         composerImpl.skipToGroupEnd();
      }
      composerImpl.endRestartGroup().updateScope(new SyncLogRowContent(log, modifier, changed));
   }

   /**
    * The sync log screen: a bar with the title, the back action first and, when flag is set, a
    * text button for second; below it the log, one row an entry.
    */
   public static final void SyncLogScreen(List items, boolean flag, long color, Function0 first, Function0 second, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1581062717);
      boolean dirty = composerImpl.changedInstance(items) | composerImpl.changed(flag) | composerImpl.changed(color)
            | composerImpl.changedInstance(first) | composerImpl.changedInstance(second) | composerImpl.changed(modifier);
      if (composerImpl.shouldExecute(changed & 1, dirty)) {
         ComposableLambdaImpl bar = Expect_jvmKt.rememberComposableLambda(-2010454380, new Part(1, first, second, flag), composerImpl);
         ComposableLambdaImpl list = Expect_jvmKt.rememberComposableLambda(-1187408212, new SyncLogScreenContent(items, 0), composerImpl);
         ScaffoldKt.Scaffold(modifier, bar, color, list, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      composerImpl.endRestartGroup().updateScope(new SyncLogScreenAction(items, flag, color, first, second, modifier, changed));
   }

   // classId 0: the text of the bar's button; 1: the bar; 2: the back button; 3: its text.
   static final class Part implements Function2, Function3 {
      final int classId;
      final Function0 first;
      final Function0 second;
      final boolean flag;

      Part(int classId, Function0 first, Function0 second, boolean flag) {
         this.classId = classId;
         this.first = first;
         this.second = second;
         this.flag = flag;
      }

      @Override
      public final Object invoke(Object p1, Object p2) {
         ComposerImpl composerImpl = (ComposerImpl) p1;
         int changed = (Integer) p2;
         if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.classId == 1) {
               ComposableLambdaImpl back = Expect_jvmKt.rememberComposableLambda(-1093287474, new Part(2, this.first, null, false), composerImpl);
               ComposableLambdaImpl action = Expect_jvmKt.rememberComposableLambda(1552839142, new SyncLogScreenContent(this.second, 1), composerImpl);
               AppBarKt.TopAppBar(StringResources_androidKt.stringResource(R.string.sync_log_title, composerImpl, 0), back, this.flag ? action : null, composerImpl, 0);
            } else {
               CardKt.TextButton(this.first, null, false, null, null, null, backText, composerImpl, 0, 510);
            }
         } else {
            composerImpl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }

      @Override
      public final Object invoke(Object p1, Object p2, Object p3) {
         ComposerImpl composerImpl = (ComposerImpl) p2;
         int changed = (Integer) p3;
         if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            int text = this.classId == 0 ? R.string.sync_now : R.string.back;
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(text, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
   }
}
