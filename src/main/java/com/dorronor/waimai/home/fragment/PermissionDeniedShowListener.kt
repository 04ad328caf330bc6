package com.dorronor.waimai.home.fragment

import android.content.DialogInterface
import android.graphics.Color
import androidx.appcompat.app.AlertDialog

class PermissionDeniedShowListener(private val alertDialog: AlertDialog) : DialogInterface.OnShowListener {

    /**
     * The only button, "手动定位", is shown in the theme's accent orange.
     */
    override fun onShow(dialog: DialogInterface) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.parseColor("#FF6600"))
    }

}
