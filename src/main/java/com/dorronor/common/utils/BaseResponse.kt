package com.dorronor.common.utils

/**
 * The site's reply form: error "0" on success, a message and the data.
 */
class BaseResponse<T> {
    var error: String? = null
    var message: String? = null
    var data: T? = null
}
