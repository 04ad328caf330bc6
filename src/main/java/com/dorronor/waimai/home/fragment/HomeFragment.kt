/*
 * Home tab placeholder whose view is only a centred TextView reading 首页, with no layout inflated.
 */
package com.dorronor.waimai.home.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class HomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            text = "首页"
        }
    }
}
