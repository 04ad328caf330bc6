/*
 * Shows a centred text label naming the page id from its arguments.
 */
package com.dorronor.mall.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * A decoration (micro) page of the mall, given by its "pageId" argument.
 */
class MallFragment : Fragment() {

    /**
     * Read from the arguments on each access. It is null without arguments or without the key, and
     * the label then prints "null".
     */
    val pageId: String? get() = arguments?.getString("pageId")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            text = "商城页面 $pageId"
        }
    }
}
