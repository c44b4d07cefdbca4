/*
 * At process start, initialises the database helper, the shared image loader and the keys
 * HttpUtils signs requests with, then hands the application to AppInitData. The region table is
 * kept apart from that start-up. openDatabase opens it on the first call and keeps the handle on
 * the application object, so every later caller shares one connection. The table is filled from
 * the bundled CSV only while it has no rows.
 */
package cn.zenteria.mobile.base;

import android.app.Application;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.mobile.product.bussiness.app.AppInitData;

import com.adffice.library.dbhelper.DBHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Sets up the local database, the image loader and the request signing keys, then seeds the
 * local data.
 */
public class BaseApplication extends Application {

    /** Key and secret that HttpUtils signs requests with. */
    private static final String API_KEY = "zenteria_android";
    private static final String SECRET_KEY = "zenteria_android_secret";

    /** Region rows (code,name,parent code; no parent for a province), shipped in assets. */
    private static final String REGION_CSV = "region.csv";

    /** Table bp_c_category, filled from REGION_CSV on first use. */
    private SQLiteDatabase mRegionDb;

    @Override
    public void onCreate() {
        super.onCreate();
        DBHelper.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        HttpUtils.Config.setApiKey(API_KEY);
        HttpUtils.Config.setSecretKey(SECRET_KEY);
        AppInitData.init(this);
    }

    /** The region database of this application, opened once; filled from assets when its table is empty. */
    public static SQLiteDatabase openDatabase(Context context) {
        // The cast only works when the manifest names BaseApplication as the application class.
        // The handle is cached on that single object, not per caller.
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        if (app.mRegionDb == null) {
            SQLiteDatabase db = context.openOrCreateDatabase("region.db", Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS bp_c_category (CATEGORY_CODE TEXT, NAME TEXT, PARENT_CATEGORY_CODE TEXT)");
            // Only an empty table is seeded, so the CSV is read once per install. If seeding
            // fails, its transaction rolls back and the handle is never cached, so the table stays
            // empty and the next call tries again.
            if (DatabaseUtils.queryNumEntries(db, "bp_c_category") == 0) {
                loadRegions(context, db);
            }
            app.mRegionDb = db;
        }
        return app.mRegionDb;
    }

    private static void loadRegions(Context context, SQLiteDatabase db) {
        // All inserts share one transaction. A read failure midway rolls every row back, and there
        // is no separate commit per row.
        db.beginTransaction();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(REGION_CSV), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                // A limit of -1 keeps trailing empty fields. A province line such as "a,b,"
                // therefore still splits into "a", "b" and "", so f[2] exists.
                String[] f = line.split(",", -1);
                // An empty parent code is stored as SQL NULL, which is how a province row is told
                // apart.
                db.execSQL("INSERT INTO bp_c_category VALUES (?, ?, ?)",
                        new Object[] {f[0], f[1], f[2].isEmpty() ? null : f[2]});
            }
            in.close();
            // Marking success makes endTransaction commit. When an exception skips this line,
            // endTransaction rolls back instead.
            db.setTransactionSuccessful();
        } catch (IOException e) {
            // Rethrown unchecked so the failure reaches openDatabase's caller, which then caches
            // no half-filled table.
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }
}
