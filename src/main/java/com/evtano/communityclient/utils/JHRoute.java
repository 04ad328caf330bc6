/*
 * Decides whether a link opens a native screen or a web page. route(String) strips the Api.URL
 * prefix and splits the rest with splitParameter into a path key and an optional parameter. It
 * checks the key against the whitelist in isNative: matches go to navigationTo, which starts the
 * matching activity, or LoginActivity for gated screens. Every other link opens WebActivity with
 * the unchanged link. The WebView overload leaves both parsing and launching to Utils. Each launch
 * uses the application instance as its Context.
 */
package com.evtano.communityclient.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.evtano.communityclient.App;
import com.evtano.communityclient.activity.AddressActivity;
import com.evtano.communityclient.activity.ChooseXiaoquActivity;
import com.evtano.communityclient.activity.GroupDetailsActivity;
import com.evtano.communityclient.activity.GroupGoodsActivity;
import com.evtano.communityclient.activity.GrouponActivity;
import com.evtano.communityclient.activity.HouseActivity;
import com.evtano.communityclient.activity.HouseKeepOrderActivity;
import com.evtano.communityclient.activity.MainActivity;
import com.evtano.communityclient.activity.MerchantActivity;
import com.evtano.communityclient.activity.RepairActivity;
import com.evtano.communityclient.activity.RepairOrderActivity;
import com.evtano.communityclient.activity.RunActivity;
import com.evtano.communityclient.activity.RunOrderActivity;
import com.evtano.communityclient.activity.ShopDetailsActivity;
import com.evtano.communityclient.activity.ShowGoodsActivity;
import com.evtano.communityclient.activity.WaimaiDetailsActivity;
import com.evtano.communityclient.activity.WaimaiListActivity;
import com.evtano.communityclient.activity.WaimaiMainActivity;
import com.evtano.communityclient.activity.WebActivity;
import com.evtano.communityclient.activity.XiaoQuNeighboursActivity;
import com.evtano.communityclient.model.Api;
import com.evtano.communityclient.view.activity.GroupBuyOrderActivity;
import com.evtano.communityclient.view.activity.LoginActivity;
import com.evtano.communityclient.view.activity.MyAppointmentActivity;
import com.evtano.communityclient.view.activity.ToShopBuyOrderListActivity;
import com.evtano.communityclient.view.activity.WaimaiOrderDetailActivity;
import com.evtano.communityclient.view.activity.WaimaiOrderListActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JHRoute {
    /**
     * Example: Api.URL + "waimai/shop/index-12.html" gives the key "waimai/shop/index" and the
     * parameter "12", so WaimaiListActivity opens with cate_id "12". A link from any other host
     * strips to "", which matches no key, so it opens as a web page.
     */
    public static void route(String linkUrl) {
        Log.e("route", linkUrl);
        String url = splitDomainName(linkUrl);
        String[] strings = splitParameter(url);
        if (isNative(strings[0])) {
            navigationTo(App.getInstance(), strings);
        } else {
            jumpToWeb(App.getInstance(), linkUrl);
        }
    }

    /**
     * Ignores a null or empty URL. Utils launches links it reports as native, passing the tip text
     * from Utils.getTips; the WebView loads the URL only when the link is not native.
     */
    public static void route(WebView webview, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String info = Utils.getInfo(url);
        String linkUrl = Utils.toNative(info);
        if (Utils.isNative(linkUrl)) {
            String tips = Utils.getTips(info);
            Utils.GoIntent(App.getInstance(), linkUrl, tips);
        } else {
            webview.loadUrl(url);
        }
    }

    //截取目标字符串
    public static String splitDomainName(String str) {
        // Returns "" instead of the input when the link does not start with Api.URL, and route
        // then sends the link to the web.
        String ret = "";
        if (str.startsWith(Api.URL)) ret = str.substring(Api.URL.length(), str.length());
        return ret;
    }

    //分割参数
    public static String[] splitParameter(String resource) {
        // Drops everything from the first ".html" onward, including any query after it; a string
        // without ".html" is kept whole.
        resource = resource.split("\\.html")[0]; //去掉后缀
        // A character class, so each '#', ',' and '?' is deleted on its own and the text after it
        // stays: "shop/detail?-5" becomes "shop/detail-5".
        String tmpReg = "[#,?]+";
        Pattern p1 = Pattern.compile(tmpReg);
        Matcher m1 = p1.matcher(resource);
        String tempData = m1.replaceAll("");
        // The array always has length 2, and str[1] stays null when the text has no '-'.
        String str[] = new String[2];

        if (tempData.contains("-")) {
            // Only the first two pieces are used, so "a-1-2" gives the parameter "1". Some text
            // must follow the first '-', because strs[1] is read without a length check.
            String[] strs = tempData.split("-");

            // The trailing slash is removed from the key only, so "waimai/index/-3" still matches
            // "waimai/index".
            str[0] = splitLastSlash(strs[0]);
            str[1] = strs[1];

        } else {
            str[0] = splitLastSlash(tempData);
        }

        return str;
    }

    public static String splitLastSlash(String resource) {
        // The pattern is anchored at the end, so only one final slash is removed: "a//" becomes
        // "a/".
        String tmpReg = "/$";
        Pattern p1 = Pattern.compile(tmpReg);
        Matcher m1 = p1.matcher(resource);
        String tempData = m1.replaceAll("");
        return tempData;
    }

    //是否是Native
    public static boolean isNative(String link) {
        Log.e("route", link);
        // The keys here must match the cases in navigationTo, because a key accepted here but
        // missing there would start nothing. Matching is exact and case-sensitive.
        boolean bo = false;
        switch (link) {
            case "waimai/index":
                bo = true;
                break;
            case "waimai/shop/index":
                bo = true;
                break;
            case "waimai/product/index":
                bo = true;
                break;
            case "waimai/product/detail":
                bo = true;
                break;
            case"shop/index":
                bo=true;
                break;
            case"shop/detail":
                bo=true;
                break;
            case"tuan/shop":
                bo=true;
                break;
            case"tuan/product/goodsitems":
                bo=true;
                break;
            case"tuan/product/goodsdetail":
                bo=true;
                break;
            case"paotui/index":
                bo=true;
                break;
            case"house/index":
                bo=true;
                break;
            case"weixiu/index":
                bo=true;
                break;
            case"xiaoqu/index":
                bo=true;
                break;
            case"xiaoqu/tieba/index": //小区贴吧
                bo=true;
                break;
            case"ucenter/order/tuan":

                bo=true;
                break;
            case"ucenter/order/waimai":

                bo=true;
                break;
            case"ucenter/order/maidan":

                bo=true;
                break;
            case"ucenter/order/yuyue":

                bo=true;
                break;
            case"ucenter/addr/index":

                bo=true;
                break;
            case"topline/index/headlines":

                bo=true;
                break;
            case"paotui/ucenter/order/items/paotui": //跑腿

                bo=true;
                break;

            case"ucenter/order/items/house": //家政

                bo=true;
                break;
            case"ucenter/order/items/weixiu": //维修

                bo=true;
                break;
            case"ucenter/order/waimaidetail": //外卖订单详情

                bo=true;
                break;

        }
        return bo;
    }

    //导航到相应页面
    public static void navigationTo(Context context, String[] strs) {
        // strs[0] is the path key. Arrays from splitParameter always have length 2, so param takes
        // strs[1], which is null when the link had no '-'. A key with no case below starts
        // nothing.
        String link = strs[0];
        Log.e("link",link);
        String param = "";
        if (strs.length > 1) {
            param = strs[1];
        }
        Intent intent = new Intent();
        // Needed because route passes the application Context, and starting an activity from a
        // non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        switch (link) {
            case"waimai/index": //外卖
                intent.setClass(context, WaimaiMainActivity.class);
                context.startActivity(intent);
                break;
            case"waimai/shop/index": //外卖列表
                intent.setClass(context, WaimaiListActivity.class);
                intent.putExtra("cate_id", param);
                context.startActivity(intent);
                break;
            case"waimai/product/index": //外卖详情
                intent.setClass(context, WaimaiDetailsActivity.class);
                intent.putExtra("shop_id", param);
                context.startActivity(intent);
                break;
            case"waimai/product/detail": //外卖商品详情
                intent.setClass(context, ShowGoodsActivity.class);
                intent.putExtra("product_id", param);
                context.startActivity(intent);
                break;
            case"shop/index": //商户列表
                intent.setClass(context, MerchantActivity.class);
                intent.putExtra("cate_id", param);
                context.startActivity(intent);
                break;
            case"shop/detail": //商户详情
                intent.setClass(context,ShopDetailsActivity.class);
                intent.putExtra("title","");
                intent.putExtra("shop_id", param);
                context.startActivity(intent);
                break;
            case"tuan/shop": //团购主页
                intent.setClass(context, GrouponActivity.class);
                context.startActivity(intent);
                break;
            case"tuan/product/goodsitems": //团购商品列表
                intent.setClass(context, GroupGoodsActivity.class);
                intent.putExtra("shop_id", param);
                intent.putExtra("type","group");
                context.startActivity(intent);
                break;
            case"tuan/product/goodsdetail": //团购详情
                intent.setClass(context, GroupDetailsActivity.class);
                intent.putExtra("type","group");
                intent.putExtra("tuan_id", param);
                context.startActivity(intent);
                break;
            case"paotui/index": // 跑腿
                if (Auth.hasLogin()) {
                    intent.setClass(context, RunActivity.class);
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                context.startActivity(intent);
                break;
            case"house/index": //家政
                if (Auth.hasLogin()) {
                    intent.setClass(context, HouseActivity.class);
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                context.startActivity(intent);
                break;
            case"weixiu/index": //维修
                if (Auth.hasLogin()) {
                    intent.setClass(context, RepairActivity.class);
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                context.startActivity(intent);
                break;
            case"xiaoqu/index": //小区
                if (Auth.hasLogin()) {
                    intent.setClass(context, ChooseXiaoquActivity.class);
                    context.startActivity(intent);
                }else{
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            case"xiaoqu/tieba/index": //小区贴吧
              intent.setClass(context, XiaoQuNeighboursActivity.class);
                context.startActivity(intent);
                break;
            case"ucenter/order/tuan": //团购订单列表

                if (Auth.hasLogin()) {
                    intent.setClass(context, GroupBuyOrderActivity.class);
                     context.startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            case"ucenter/order/waimai": //外卖订单列表

                if (Auth.hasLogin()) {
                    intent.setClass(context, WaimaiOrderListActivity.class);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            case"ucenter/order/maidan": //买单订单列表

                if (Auth.hasLogin()) {
                    intent.setClass(context, ToShopBuyOrderListActivity.class);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            case"ucenter/order/yuyue": //预约钟点工 ,家政,维修

                if (Auth.hasLogin()) {
                    intent.setClass(context,MyAppointmentActivity.class);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            case"ucenter/addr/index": //地址

                if (Auth.hasLogin()) {
                    intent.setClass(context, AddressActivity.class);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            case"topline/index/headlines": //跳转到新闻页面

                    MainActivity.mInstance.switchFragment(2);
                break;
            case"paotui/ucenter/order/items/paotui": //跑腿订单列表

                if (Auth.hasLogin()) {
                    intent.setClass(context,RunOrderActivity.class);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;

            case"ucenter/order/items/weixiu": //维修订单列表

                if (Auth.hasLogin()) {
                    intent.setClass(context,RepairOrderActivity.class);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            case"ucenter/order/items/house": //家政订单列表

                if (Auth.hasLogin()) {
                    intent.setClass(context,HouseKeepOrderActivity.class);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            case"ucenter/order/waimaidetail":  //外卖订单详情

                if (Auth.hasLogin()) {
                    intent.setClass(context, WaimaiOrderDetailActivity.class);
                    // Among the login-gated routes, only this one forwards the parameter, as
                    // order_id.
                    intent.putExtra("order_id",param);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }


        }
    }


    //跳到网页
    public static void jumpToWeb(Context context, String linkUrl) {
        // Passes the whole original link, including Api.URL and any ".html" suffix or query, to
        // WebActivity.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", linkUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
