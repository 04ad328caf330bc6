package com.evtano.communityclient.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the shop pages: the cart of the shop being viewed and what a share sends.
 */
public class Global {
    /** Items in the cart; 0 is an empty cart. */
    public static int number;
    public static List<Object> waimaiList = new ArrayList<>();
    public static List<Object> enableList = new ArrayList<>();
    public static double totalprice;
    public static double package_price;
    public static double min_amount;
    public static Share share = new Share();

    public static class Share {
        public String share_title;
        public String share_content;
        public String share_url;
        public String share_photo;

        @Override
        public String toString() {
            return "Share{title=" + share_title + ", content=" + share_content + ", url=" + share_url
                    + ", photo=" + share_photo + "}";
        }
    }
}
