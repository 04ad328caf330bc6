/*
 * Shows the mine page's function entries as rows, each with an icon, a title and an intro line.
 * Each holder inflates one row layout, binding fills it by position, and a tap picks an action
 * from the login state and whether the entry has a phone.
 */
package com.dorronor.waimai.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorronor.common.utils.Auth
import com.dorronor.common.utils.JHRoute
import com.dorronor.common.utils.Utils
import com.dorronor.waimai.R
import com.dorronor.waimai.model.MineFunctionBean

class RvNewMineFunctionAdapter(val context: Context, val data: List<MineFunctionBean.Functions>) :
    RecyclerView.Adapter<RvNewMineFunctionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View =
            LayoutInflater.from(context).inflate(R.layout.rv_item_mine_function, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // asBitmap makes Glide decode the photo as a still bitmap for the icon.
        Glide.with(context).asBitmap().load(data[position].photo).into(holder.ivIcon)
        holder.tvTitle.text = data[position].title
        holder.tvSubTitle.text = data[position].intro
        holder.rlItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A logged-in user on an entry with a phone gets the phone action, a logged-in
                // user without one is routed to the link, and anyone not logged in is sent to the
                // login screen whatever the phone.
                if (Auth.hasLogin() && data[position].phone != null) {
                    Utils.platformPhone(context, data[position].phone)
                } else {
                    if (Auth.hasLogin()) {
                        JHRoute.route(data[position].link)
                    } else {
                        context.startActivity(Utils.getLoginIntent(context))
                    }
                }
            }
        })
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding reuses them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rlItem: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rlItem)
        val ivIcon: ImageView = view.findViewById<ImageView>(R.id.ivIcon)
        /**
         * This id is taken from the com.evtano.communityclient R class rather than the R
         * imported for the other views.
         */
        val tvTitle: TextView = view.findViewById<TextView>(com.evtano.communityclient.R.id.tvTitle)
        val tvSubTitle: TextView = view.findViewById<TextView>(R.id.tvSubTitle)
    }
}
