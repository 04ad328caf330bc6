package com.dorronor.waimai.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.dorronor.waimai.R

/** The life channel page: shows its title and the micropage it was opened for. */
class UniWebActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.uni_web_title)
        setContentView(R.layout.activity_plain_page)
        findViewById<TextView>(R.id.tv_page_title).setText(R.string.uni_web_title)
        findViewById<TextView>(R.id.tv_page_info).text = intent.getStringExtra(MICROPAGE_ID)
    }

    companion object {
        const val MICROPAGE_ID = "micropage_id"

        @JvmStatic
        fun buildIntentForLifeChannel(context: Context, micropageId: String?) =
            Intent(context, UniWebActivity::class.java).putExtra(MICROPAGE_ID, micropageId)
    }
}
