/*
 * Stand-in for the material components dialog builder, whose parameters P the shrunk code writes
 * directly; show() shows a real framework AlertDialog.
 */
package com.google.android.material.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertController

class MaterialAlertDialogBuilder(private val context: Context) {
    @JvmField val P = AlertController.AlertParams()

    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?) = apply {
        P.mPositiveButtonText = context.getText(textId)
        P.mPositiveButtonListener = listener
    }

    /**
     * Returns android.app.AlertDialog, whereas Material returns appcompat's AlertDialog.
     */
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setMessage(P.mMessage)
        .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
        .show()
}
