package com.dorronor.waimai.activity

import android.content.Context
import android.content.Intent
import com.evtano.communityclient.activity.PlainActivity

/** The life channel page: shows its title and the micropage it was opened for. */
class UniWebActivity : PlainActivity() {

    companion object {
        const val MICROPAGE_ID = "micropage_id"

        @JvmStatic
        fun buildIntentForLifeChannel(context: Context, micropageId: String?) =
            Intent(context, UniWebActivity::class.java).putExtra(MICROPAGE_ID, micropageId)
    }
}
