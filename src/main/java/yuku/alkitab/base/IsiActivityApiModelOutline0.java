package yuku.alkitab.base;

import android.view.Window;

/**
 * The API 29 window call for a sheet shown in its own window: the sheet draws behind the
 * navigation bar, so the system adds no contrast scrim there.
 */
public final class IsiActivityApiModelOutline0 {
   public static void applyToWindow(Window window) {
      window.setNavigationBarContrastEnforced(false);
   }
}
