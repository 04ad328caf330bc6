package com.dorronor.waimai.home.fragment

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.dorronor.waimai.R

class PermissionDeniedShowListener(private val alertDialog: AlertDialog) : DialogInterface.OnShowListener {

    /**
     * The only button, "手动定位", is shown in the home page's accent orange.
     */
    override fun onShow(dialog: DialogInterface) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(alertDialog.context, R.color.home_cart_button))
    }

}
