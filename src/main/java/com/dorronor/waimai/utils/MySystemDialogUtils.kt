/*
 * Shows the located notice as an alert with a title, a message and one dismissing button; show
 * does nothing when the activity is null or already finishing.
 */
package com.dorronor.waimai.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dorronor.waimai.R

/**
 * The system notice shown after a location fix.
 */
class MySystemDialogUtils(private val activity: Activity?) {

    fun show() {
        val context = activity ?: return
        if (context.isFinishing) {
            return
        }
        AlertDialog.Builder(context)
                .setTitle(R.string.system_tip)
                .setMessage(R.string.system_tip_located)
                .setPositiveButton(R.string.i_know, null)
                .show()
    }
}
