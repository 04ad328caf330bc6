/*
 * Device-side cart database, built on SQLiteOpenHelper as a process-wide singleton tied to the App
 * context. The single shop_car table stores rows of shop, product and quantity. Reads run inside
 * an Observable, so the query runs only when it is subscribed to, on whatever scheduler the caller
 * picks.
 */
package com.dorronor.waimai.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evtano.communityclient.App;

import io.reactivex.Observable;

/**
 * The cart kept on the device: one row a product with its number in the cart.
 */
public class ShopCarOperator extends SQLiteOpenHelper {
    public static final String TABLE = "shop_car";
    /**
     * Shared helper; it is replaced if the App instance changes.
     */
    private static ShopCarOperator sInstance;
    private final Context mContext;

    private ShopCarOperator(Context context) {
        // The database file is shop_car.db at schema version 1; onCreate builds the table the
        // first time it is opened.
        super(context, "shop_car.db", null, 1);
        mContext = context;
    }

    public static synchronized ShopCarOperator getInstance() {
        // Synchronised, so two threads asking at once cannot create two helpers.
        if (sInstance == null || sInstance.mContext != App.getInstance()) {
            sInstance = new ShopCarOperator(App.getInstance());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // num defaults to 0 and may not be null, so SUM sees no null quantities.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " shop_id TEXT, product_id TEXT, num INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The number of items in the cart, all shops together.
     */
    public Observable<Integer> getShopcarCommodityCount() {
        // fromCallable defers the query until subscription and sends a database error to onError.
        return Observable.fromCallable(() -> {
            try (Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT IFNULL(SUM(num), 0) FROM " + TABLE, null)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }
}
