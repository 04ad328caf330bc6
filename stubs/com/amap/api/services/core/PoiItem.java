// Stand-in for the AMap search SDK: one place of the stand-in's place list.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final String typeDes;
    private final String cityCode;

    /**
     * AMap's own PoiItem constructor takes only id, point, title and snippet; this one also fixes
     * the type and city code.
     */
    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet,
                   String typeDes, String cityCode) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.typeDes = typeDes;
        this.cityCode = cityCode;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getCityCode() {
        return cityCode;
    }
}
