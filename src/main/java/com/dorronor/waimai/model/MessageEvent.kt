/*
 * Wraps one nullable message string, set at construction and read-only.
 */
package com.dorronor.waimai.model

class MessageEvent(val message: String?)
