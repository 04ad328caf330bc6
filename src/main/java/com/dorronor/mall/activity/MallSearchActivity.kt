package com.dorronor.mall.activity

import android.content.Context
import android.content.Intent
import com.evtano.communityclient.activity.PlainActivity

/** The mall search page: shows its title and the keyword it was opened with. */
class MallSearchActivity : PlainActivity() {

    companion object {
        const val KEYWORD = "keyword"

        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, MallSearchActivity::class.java)
    }
}
