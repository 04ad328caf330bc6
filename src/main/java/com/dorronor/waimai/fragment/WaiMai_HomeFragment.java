package com.dorronor.waimai.fragment;

import androidx.fragment.app.Fragment;

public class WaiMai_HomeFragment extends Fragment {
    /** MessageEvent message sent when the cart's items change. */
    public static final String REFRESH_SHOPITEM = "refresh_shopitem";
}
