/* Stand-in for appcompat's AlertController: only the parameters that MaterialAlertDialogBuilder keeps. */
package androidx.appcompat.app

import android.content.DialogInterface

class AlertController {
    /**
     * Unlike appcompat, this AlertParams takes no Context and has only these three fields.
     */
    class AlertParams {
        @JvmField var mMessage: CharSequence? = null
        @JvmField var mPositiveButtonText: CharSequence? = null
        @JvmField var mPositiveButtonListener: DialogInterface.OnClickListener? = null
    }
}
