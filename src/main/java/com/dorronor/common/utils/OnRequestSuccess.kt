package com.dorronor.common.utils

/**
 * Callback of HttpUtils.postUrlWithBaseResponse; T is the type the reply is read as.
 */
open class OnRequestSuccess<T> {

    open fun onSuccess(url: String?, data: T?) {
    }

    open fun onFailure(e: Exception?) {
    }
}
