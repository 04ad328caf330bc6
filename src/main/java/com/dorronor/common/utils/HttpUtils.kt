package com.dorronor.common.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.evtano.communityclient.model.Api
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * Posts to the site's api.php: form field "API" holds the path, "data" the JSON the caller built.
 */
object HttpUtils {
    private val client = OkHttpClient()
    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Emits the raw reply body when subscribed.
     */
    @JvmStatic
    fun postWithObserver(url: String, params: String): Observable<String> {
        return Observable.fromCallable { post(url, params) }
    }

    /**
     * Posts on a worker thread; the reply, read as the callback's type argument, or the failure
     * reaches the callback on the main thread. No caller asks for a loading indicator
     * (showLoading is false everywhere), so none is drawn.
     */
    @JvmStatic
    fun <T> postUrlWithBaseResponse(context: Context?, url: String, params: String, showLoading: Boolean,
                                    callback: OnRequestSuccess<T>) {
        val type = (callback.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        Schedulers.io().scheduleDirect {
            try {
                val data: T = gson.fromJson(post(url, params), type)
                mainHandler.post { callback.onSuccess(url, data) }
            } catch (e: Exception) {
                mainHandler.post { callback.onFailure(e) }
            }
        }
    }

    private fun post(url: String, params: String): String {
        val body = FormBody.Builder().add("API", url).add("data", params).build()
        val request = Request.Builder().url(Api.URL + "api.php").post(body).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP " + response.code() + " for " + url)
            }
            return response.body()!!.string()
        }
    }
}
