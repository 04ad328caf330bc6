package com.dorronor.mall.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.dorronor.waimai.R

/** The mall search page: shows its title and the keyword it was opened with. */
class MallSearchActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mall_search_title)
        setContentView(R.layout.activity_plain_page)
        findViewById<TextView>(R.id.tv_page_title).setText(R.string.mall_search_title)
        findViewById<TextView>(R.id.tv_page_info).text = intent.getStringExtra(KEYWORD)
    }

    companion object {
        const val KEYWORD = "keyword"

        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, MallSearchActivity::class.java)
    }
}
