/*
 * Screen that lists nearby places from an AMap POI search and returns the tapped place to the
 * caller. The search starts in onCreate and runs asynchronously. onPoiSearched then fills the list
 * and sets the tap handler, which finishes the screen with the place's details.
 */
package com.dorronor.waimai.home.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.dorronor.waimai.R
import com.evtano.communityclient.model.Api

/**
 * Address picker. Lists places from the POI search, nearest to the current fix first, or all of
 * them in manual mode ("location_by_self") or without a fix. A tap returns RESULT_OK with
 * "address", "cityCode", "lng" and "lat".
 */
class ReceivingAddressActivity : AppCompatActivity(), PoiSearch.OnPoiSearchListener {

    private lateinit var lvPlaces: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.receiving_address_title)
        lvPlaces = ListView(this)
        setContentView(lvPlaces)

        // The empty keyword, type and city leave the search unfiltered by those fields.
        val search = PoiSearch(this, PoiSearch.Query("", "", ""))
        val manual = intent.getBooleanExtra("location_by_self", false)
        // A latitude and longitude of exactly 0.0 together count as having no location fix, so the
        // search is not bounded.
        if (!manual && (Api.LAT != 0.0 || Api.LON != 0.0)) {
            // Limits results to a 50000 m radius around the current location.
            search.setBound(PoiSearch.SearchBound(LatLonPoint(Api.LAT, Api.LON), 50000))
        }
        search.setOnPoiSearchListener(this)
        // Results arrive later in onPoiSearched on this listener.
        search.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // A null result leaves the list empty and sets no tap handler.
        val pois = result?.pois ?: return
        lvPlaces.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
                pois.map { "${it.title}\n${it.snippet}" })
        // The tap position indexes pois directly, because the adapter's rows were mapped from pois
        // in the same order.
        lvPlaces.setOnItemClickListener { _, _, position, _ ->
            val poi = pois[position]
            val data = Intent()
            data.putExtra("address", poi.title)
            data.putExtra("cityCode", poi.cityCode)
            data.putExtra("lng", poi.latLonPoint.longitude)
            data.putExtra("lat", poi.latLonPoint.latitude)
            // The caller reads the address, city code and coordinates from this intent.
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
    }
}
