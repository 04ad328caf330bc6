// Part of the AMap stand-ins (a map service, not served here): the small place list that the
// POI search looks places up in and that the location stand-in takes city codes from.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlaceList {
    public static final List<PoiItem> PLACES = Arrays.asList(
            place("B001", 39.9087, 116.3975, "天安门广场", "北京市东城区东长安街", "门牌信息", "010"),
            place("B002", 39.9163, 116.3972, "故宫博物院", "北京市东城区景山前街4号", "门牌信息", "010"),
            place("B003", 39.9929, 116.3100, "北京大学", "北京市海淀区颐和园路5号", "学校", "010"),
            place("B004", 39.9996, 116.3264, "清华大学", "北京市海淀区双清路30号", "学校", "010"),
            place("B005", 39.9834, 116.3160, "中关村大厦", "北京市海淀区中关村大街27号", "商务住宅", "010"),
            place("B006", 39.9087, 116.4595, "国贸大厦", "北京市朝阳区建国门外大街1号", "商务住宅", "010"),
            place("S001", 31.2397, 121.4998, "东方明珠", "上海市浦东新区世纪大道1号", "门牌信息", "021"),
            place("S002", 31.2355, 121.5055, "上海中心大厦", "上海市浦东新区银城中路501号", "商务住宅", "021"),
            place("S003", 31.3004, 121.5034, "复旦大学", "上海市杨浦区邯郸路220号", "学校", "021"),
            place("S004", 31.0252, 121.4337, "上海交通大学", "上海市闵行区东川路800号", "学校", "021"));

    private static PoiItem place(String id, double lat, double lng, String title, String snippet,
                                 String type, String cityCode) {
        return new PoiItem(id, new LatLonPoint(lat, lng), title, snippet, type, cityCode);
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The city code of the place nearest to the point, "" when the list is empty. */
    public static String cityCodeNear(double latitude, double longitude) {
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        PoiItem nearest = null;
        for (PoiItem item : PLACES) {
            if (nearest == null || distance(point, item.getLatLonPoint()) < distance(point, nearest.getLatLonPoint())) {
                nearest = item;
            }
        }
        return nearest == null ? "" : nearest.getCityCode();
    }

    public static List<PoiItem> all() {
        return new ArrayList<>(PLACES);
    }
}
