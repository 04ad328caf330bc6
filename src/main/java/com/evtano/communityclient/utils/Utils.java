package com.evtano.communityclient.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evtano.communityclient.App;
import com.evtano.communityclient.view.activity.LoginActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers of both parts of the app: text, colours, pictures, dialogs, crash files, and the
 * link helpers JHRoute uses for links clicked in a web page.
 */
public class Utils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Accepts "#rrggbb", "#aarrggbb", the short "#rgb" and each of them without '#'.
     */
    public static int parseColor(String color) {
        String hex = color.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        if (hex.length() == 3) {
            hex = new StringBuilder().append(hex.charAt(0)).append(hex.charAt(0)).append(hex.charAt(1))
                    .append(hex.charAt(1)).append(hex.charAt(2)).append(hex.charAt(2)).toString();
        }
        return Color.parseColor("#" + hex);
    }

    public static void glideDisplayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void LoadStrPicture(Context context, String url, ImageView imageView) {
        glideDisplayImage(context, url, imageView);
    }

    /** Shows the message with an OK button. */
    public static void tipDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Opens the dialer with the number; an empty number does nothing. */
    public static void platformPhone(Context context, String phone) {
        if (isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Intent getLoginIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /** Writes the stack trace to files/crash/crash-<time>.log and to the log. */
    public static void saveCrashInfo2File(Throwable e) {
        Log.e("crash", "saved", e);
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date());
        File dir = new File(App.getInstance().getFilesDir(), "crash");
        dir.mkdirs();
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            e.printStackTrace(out);
        } catch (Exception io) {
            Log.e("crash", "not saved", io);
        }
    }

    /** The part of a site link after Api.URL, e.g. "waimai/shop/index-12.html"; "" for other links. */
    public static String getInfo(String url) {
        return JHRoute.splitDomainName(url);
    }

    /** The native screen key of that part, e.g. "waimai/shop/index". */
    public static String toNative(String info) {
        return JHRoute.splitParameter(info)[0];
    }

    public static boolean isNative(String link) {
        return JHRoute.isNative(link);
    }

    /** The parameter of that part, e.g. "12" (null when it has none, as in JHRoute). */
    public static String getTips(String info) {
        return JHRoute.splitParameter(info)[1];
    }

    /** Opens the native screen of link with its parameter, as JHRoute.route does. */
    public static void GoIntent(Context context, String link, String tips) {
        JHRoute.navigationTo(context, new String[]{link, tips});
    }
}
