/*
 * Dialog that fills its layout's list with one text line for each red packet item, and closes when
 * the close view is tapped.
 */
package com.dorronor.waimai.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.dorronor.common.model.ShopHongBao
import com.dorronor.waimai.R

/**
 * Shows the red packets the member has been given, one line each.
 */
class RedPacketDialog(context: Context, private val hongBao: ShopHongBao?) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_red_packet)
        // The layout must contain ll_red_packets; otherwise this throws when the dialog is
        // created.
        val list = findViewById<LinearLayout>(R.id.ll_red_packets)!!
        // With no hongBao or no items, the dialog opens with an empty list.
        hongBao?.items?.forEach { item ->
            val line = TextView(context)
            line.setTextColor(ContextCompat.getColor(context, R.color.red_packet_text))
            line.textSize = 15f
            // For example "¥5 满30可用 外卖红包".
            line.text = "¥${item.amount} 满${item.min_amount}可用 ${item.title ?: ""}".trim()
            list.addView(line)
        }
        // The close view is optional; without it, the dialog only closes by the usual means.
        findViewById<View>(R.id.tv_red_packet_close)?.setOnClickListener { dismiss() }
    }
}
