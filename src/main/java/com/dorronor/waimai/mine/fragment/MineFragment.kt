/*
 * Shows the "我的" page as one centred text view built in code, with no layout resource.
 */
package com.dorronor.waimai.mine.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class MineFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater and container go unused, and this TextView is the fragment's whole view.
        return TextView(context).apply {
            gravity = Gravity.CENTER
            text = "我的"
        }
    }
}
