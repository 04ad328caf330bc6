/*
 * Generic wrapper around a nullable list of items of type T.
 */
package com.dorronor.mall.model

class BaseItems<T> {
    var items: List<T>? = null
}
