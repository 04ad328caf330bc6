/*
 * POI search results are listed as "title\nsnippet" rows, and mPlaces keeps the matching PoiItems
 * in the same order, so a tapped row's position picks its item. The search starts in onCreate and
 * its answer refills both lists; a tap ends the screen with the pick.
 */
package com.evtano.communityclient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.evtano.communityclient.R;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place from the map service's POI search (the "result" extra, the current address, heads
 * the list). The pick is returned with result code 1: "Snippet" (the address), "Title" (the
 * place's name), "lat" and "lng".
 */
public class AddressMapActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener {
    public static final int RESULT_PICKED = 1;
    /**
     * Holds the same items as mAdapter's rows, by the same index.
     */
    private final List<PoiItem> mPlaces = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_map);
        ((TextView) findViewById(R.id.tv_current_address)).setText(getIntent().getStringExtra("result"));
        ListView list = (ListView) findViewById(R.id.lv_places);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(mPlaces.get(position));
            }
        });
        PoiSearch search = new PoiSearch(this, new PoiSearch.Query("", "", ""));
        search.setOnPoiSearchListener(this);
        // Runs asynchronously; the answer arrives in onPoiSearched, and the list stays empty until
        // then.
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Both lists are cleared together so row positions keep matching mPlaces; a null result or
        // null POI list leaves them empty.
        mPlaces.clear();
        mAdapter.clear();
        if (result != null && result.getPois() != null) {
            for (PoiItem item : result.getPois()) {
                mPlaces.add(item);
                mAdapter.add(item.getTitle() + "\n" + item.getSnippet());
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    private void pick(PoiItem item) {
        Intent data = new Intent();
        data.putExtra("Snippet", item.getSnippet());
        data.putExtra("Title", item.getTitle());
        data.putExtra("lat", item.getLatLonPoint().getLatitude());
        data.putExtra("lng", item.getLatLonPoint().getLongitude());
        // The caller must check for result code 1, not RESULT_OK; lat and lng are put as doubles.
        setResult(RESULT_PICKED, data);
        finish();
    }
}
