package com.dorronor.waimai.model

/**
 * The message part of the client/index/index body.
 */
class HomeMsgBean(val error: String?, val data: DataBean) {

    class DataBean(val message_total_count: String?, val message_link: String?)

}
