/*
 * Search screen with no behaviour of its own beyond PlainActivity.
 */
package com.dorronor.waimai.activity

import com.evtano.communityclient.activity.PlainActivity

class NewSearchActivity : PlainActivity()
