/*
 * Callback for telling an implementer that its list should be reloaded.
 */
package com.dorronor.waimai.home.fragment

interface UpdateListListener {
    fun onUpdateList()
}
