package cn.zenteria.mobile.base;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.mobile.product.bussiness.app.AppInitData;

import com.adffice.library.dbhelper.DBHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sets up the local database, the image loader and the request signing keys, then seeds the
 * local data.
 */
public class BaseApplication extends Application {

    /** Key and secret that HttpUtils signs requests with. */
    private static final String API_KEY = "zenteria_android";
    private static final String SECRET_KEY = "zenteria_android_secret";

    /** Region database (table bp_c_category), shipped in assets under this name. */
    private static final String REGION_DB = "region.db";

    private static SQLiteDatabase sRegionDb;

    @Override
    public void onCreate() {
        super.onCreate();
        DBHelper.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        HttpUtils.Config.setApiKey(API_KEY);
        HttpUtils.Config.setSecretKey(SECRET_KEY);
        AppInitData.init(this);
    }

    /**
     * The region database, opened once. On first use it is copied from assets; without the asset
     * it starts with an empty bp_c_category table.
     */
    public static SQLiteDatabase openDatabase(Context context) {
        if (sRegionDb == null || !sRegionDb.isOpen()) {
            File file = context.getDatabasePath(REGION_DB);
            if (!file.exists()) {
                copyAsset(context, REGION_DB, file);
            }
            sRegionDb = SQLiteDatabase.openOrCreateDatabase(file, null);
            sRegionDb.execSQL("CREATE TABLE IF NOT EXISTS bp_c_category (CATEGORY_CODE TEXT, NAME TEXT, PARENT_CATEGORY_CODE TEXT)");
        }
        return sRegionDb;
    }

    private static void copyAsset(Context context, String name, File to) {
        to.getParentFile().mkdirs();
        try {
            InputStream in = context.getAssets().open(name);
            OutputStream out = new FileOutputStream(to);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            // No asset: the database is created empty.
            to.delete();
        }
    }
}
