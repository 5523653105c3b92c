package yuku.alkitab.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares streams through the system chooser: $callback is the send intent, $dialog the list of
 * stream uris, $activity the chooser title.
 */
public final class ShareUrl$make$2 {
   public final Activity activity;
   public Object $callback = new Intent();
   public Object $dialog;
   public Object $activity;

   public ShareUrl$make$2(Activity activity) {
      this.activity = activity;
   }

   public final void startChooser() {
      Intent intent = (Intent) this.$callback;
      List streams = (List) this.$dialog;
      // One stream goes as ACTION_SEND, several as ACTION_SEND_MULTIPLE.
      if (streams.size() == 1) {
         intent.setAction(Intent.ACTION_SEND);
         intent.putExtra(Intent.EXTRA_STREAM, (Uri) streams.get(0));
      } else {
         intent.setAction(Intent.ACTION_SEND_MULTIPLE);
         intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(streams));
      }
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      this.activity.startActivity(Intent.createChooser(intent, (CharSequence) this.$activity));
   }
}
