/*
 * RxJava error handler for barrage requests; it logs the error message under its own tag.
 */
package com.dorronor.waimai.home.fragment

import android.util.Log
import io.reactivex.functions.Consumer

object BarrageErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Log.e("BarrageErrorConsumer", t.message.toString())
    }

}
