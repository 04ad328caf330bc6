package com.evtano.communityclient.utils;

import java.util.List;

/**
 * Reply of the site's api.php: error "0" on success, a message, and the data the callers read.
 */
public class ApiResponse {
    public String error;
    public String message;
    public Data data;

    public static class Data {
        public String collect_status;
        public Detail detail;
    }

    public static class Detail {
        public WaimaiDetail waimai_detail;
    }

    public static class WaimaiDetail {
        public String yysj_status;
        public String title;
        public String logo;
        public String min_amount;
        public String avg_time;
        public List<ShopActivity> activity_list;
        public String info;
    }

    public static class ShopActivity {
        public String title;
        /** Hex colour without '#', e.g. "ff6600". */
        public String color;
        public String activity;
    }
}
