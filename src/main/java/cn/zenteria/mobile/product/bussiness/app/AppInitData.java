/*
 * Seeds the local database from a bundled XML asset and reads region rows from a separate category
 * table. init builds one shared instance per process and runs seeding once. Seeding runs only when
 * the ProvinceCityAreaEntity query finds no rows: it copies the asset into memory and passes the
 * bytes to load. load walks the document with a pull parser inside one DBHelper transaction and
 * hands every start tag to insert, which drops both entity tables on a data tag and writes one
 * MallEntity per mall tag. The region lookup is static and does not depend on init.
 */
package cn.zenteria.mobile.product.bussiness.app;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.zenteria.mobile.base.BaseApplication;
import cn.zenteria.mobile.product.model.address.ProvinceCityAreaEntity;
import cn.zenteria.mobile.product.model.mall.MallEntity;

import com.adffice.library.dbhelper.DBHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AppInitData {
	
	private Context context;
	/**
	 * Set by the first init call and never reset, so later calls do nothing even with a different
	 * Context; initProvinceCityArea calls load through it after it is assigned.
	 */
	private static AppInitData _SysInitData;

	public AppInitData(Context context) {
		super();
		this.context = context;
	}
	
	public static void init(Context context){
		if (_SysInitData == null) {
			_SysInitData = new AppInitData(context);
			_SysInitData.initProvinceCityArea();
		}
	}
	
	/**
	 * 地区信息初始配置
	 */
	private void initProvinceCityArea(){
		// A null or empty result triggers seeding; once any row exists the asset is not read
		// again.
		List<ProvinceCityAreaEntity> lst = DBHelper.getInstance().query(ProvinceCityAreaEntity.class);
		if(lst == null || lst.size() <= 0){
			InputStream is;
			try {
				is = this.context.getResources().getAssets().open("fantasee.xml");
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int len = 0;
				// Copies in chunks of at most 1024 bytes until read returns -1; a 2500-byte asset
				// arrives as 1024, 1024 and 452.
				while((len = is.read(buffer,0,buffer.length)) != -1){  
					baos.write(buffer, 0, len);  
				}
				byte[] bytes = baos.toByteArray();  
				baos.flush();  
				baos.close(); 
				is.close();
				
				// 初始值
				_SysInitData.load(bytes);
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}
	}
	
	
	public boolean load(byte[] bytes) {
		DBHelper db = DBHelper.getInstance();
		// Becomes false only on a parser or I/O error; other exceptions, such as
		// NumberFormatException from insertMall, propagate, and the finally block still ends the
		// transaction.
		boolean result = true;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser pull = factory.newPullParser();
			InputStream myInput = new ByteArrayInputStream(bytes);
			pull.setInput(myInput, "UTF-8");
			db.beginTransaction();
			int eventtype = pull.getEventType();
			while (eventtype != XmlPullParser.END_DOCUMENT) {
				String name = pull.getName();

				switch (eventtype) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					// Every element start goes through insert at any depth; text and end tags are
					// ignored, so mall data must sit in attributes.
					insert(db, name, pull, LoaderType.UPDATE);
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				eventtype = pull.next();
			}
			// Reached only when the whole document parsed without an exception.
			db.setTransactionSuccessful();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			result &= false;
		} catch (IOException e) {
			e.printStackTrace();
			result &= false;
		} finally {
			db.endTransaction();
		}
		return result;
	}
	
	public enum LoaderType {
		INSERT, UPDATE
	}
	
	
	public void insert(DBHelper db, String name, XmlPullParser child,
			LoaderType loaderType) {
		// Dropping both tables here clears them before any mall is written; a document without a
		// data element keeps existing rows.
		if (name.equals("data") && loaderType.equals(LoaderType.UPDATE)) {
			db.dropTable(MallEntity.class);
			db.dropTable(ProvinceCityAreaEntity.class);
		}
		if (name.equals("mall")) {
			insertMall(db, child);
		}
	} 
	
	/**
	 * 功能：插入Mall信息 
	 * @param dbHelper
	 * @param pullParser
	 */
	private static void insertMall(DBHelper dbHelper, XmlPullParser pullParser){
		
		// A missing or empty id skips the whole element.
		String id = pullParser.getAttributeValue(null, "id");
		if (id == null || id.equals("")) {
			return;
		} 
		
		// 替换同id的商场信息
		dbHelper.delete(MallEntity.class, "id=?", new String[] { id });
		MallEntity mallInfo = new MallEntity();
		mallInfo.setId(id);
		mallInfo.setLogoImageUrl(pullParser.getAttributeValue(null, "logoImageUrl"));
		mallInfo.setImageUrl(pullParser.getAttributeValue(null, "imageUrl"));
		mallInfo.setName(pullParser.getAttributeValue(null, "name"));
		mallInfo.setShortName(pullParser.getAttributeValue(null, "shortName"));
		mallInfo.setNameFirstSpell(pullParser.getAttributeValue(null,
				"nameFirstSpell"));
		mallInfo.setOrganizationCode(pullParser.getAttributeValue(null,
				"organizationCode"));
		mallInfo.setContactNumber(pullParser.getAttributeValue(null,
				"contactNumber"));
		mallInfo.setDescription(pullParser.getAttributeValue(null,
				"description"));
		
		//排序码
		String sortOrder = pullParser.getAttributeValue(null, "sortOrder");
		// Absent or empty sortOrder becomes 0, "12" becomes 12, and non-numeric text throws
		// NumberFormatException out of load.
		mallInfo.setSortOrder(TextUtils.isEmpty(sortOrder) ? 0 : Integer
				.parseInt(sortOrder));
		
		//交通站点信息
		mallInfo.setTransport(pullParser.getAttributeValue(null, "transport"));
		//下面是商区的经纬度
		//分店的位置
		String longitude1 = pullParser.getAttributeValue(null, "longitude1");
		// Coordinates follow the same rule: absent or empty gives 0.0, otherwise
		// Double.parseDouble, which throws on malformed text.
		mallInfo.setLongitude1(TextUtils.isEmpty(longitude1) ? 0d : Double.parseDouble(longitude1));
		String latitude1 = pullParser.getAttributeValue(null, "latitude1");
		mallInfo.setLatitude1(TextUtils.isEmpty(latitude1) ? 0d : Double.parseDouble(latitude1));
		//本店的位置
		String longitude2 = pullParser.getAttributeValue(null, "longitude2");
		mallInfo.setLongitude2(TextUtils.isEmpty(longitude2) ? 0d : Double.parseDouble(longitude2));
		String latitude2 = pullParser.getAttributeValue(null, "latitude2");
		mallInfo.setLatitude2(TextUtils.isEmpty(latitude2) ? 0d : Double.parseDouble(latitude2));
		mallInfo.setAddress(pullParser.getAttributeValue(null, "address"));
		//停车场的位置
		String longitude3 = pullParser.getAttributeValue(null, "longitude3");
		mallInfo.setLongitude3(TextUtils.isEmpty(longitude3) ? 0d : Double.parseDouble(longitude3));
		String latitude3 = pullParser.getAttributeValue(null, "latitude3");
		mallInfo.setLatitude3(TextUtils.isEmpty(latitude3) ? 0d : Double.parseDouble(latitude3));
		
		dbHelper.insert(mallInfo);
	}
	
	
	/**
	 * 功能：获取地区
	 * @param parentCode 指定父代码
	 * @return
	 */
	public static List<ProvinceCityAreaEntity> getProvinceCityAreasByParentCode(
			Context context, String parentCode) {
		List<ProvinceCityAreaEntity> provinceCityAreas = new ArrayList<ProvinceCityAreaEntity>();
		Cursor cur;
		// Empty or null parentCode selects top-level rows whose parent code is null; otherwise it
		// is bound as an argument to match one parent.
		if (TextUtils.isEmpty(parentCode)) {
			SQLiteDatabase sqLiteDatabase = BaseApplication
					.openDatabase(context);
			cur = sqLiteDatabase.query("bp_c_category",
					new String[] { "CATEGORY_CODE", "NAME",
							"PARENT_CATEGORY_CODE" },
					"PARENT_CATEGORY_CODE is null", null, null, null, null,
					null);
		} else {
			SQLiteDatabase sqLiteDatabase = BaseApplication
					.openDatabase(context);
			cur = sqLiteDatabase.query("bp_c_category", new String[] {
					"CATEGORY_CODE", "NAME", "PARENT_CATEGORY_CODE" },
					"PARENT_CATEGORY_CODE = ?", new String[] { parentCode },
					null, null, null, null);
		}
		// Columns are read by position in projection order: code, name, parent code. No matching
		// rows yields an empty list.
		cur.moveToFirst();
		while (!cur.isAfterLast()) {
			ProvinceCityAreaEntity provinceCityAreaEntity = new ProvinceCityAreaEntity();
			provinceCityAreaEntity.setCatalogCode(cur.getString(0));
			provinceCityAreaEntity.setName(cur.getString(1));
			provinceCityAreaEntity.setParentCategoryCode(cur.getString(2));
			provinceCityAreas.add(provinceCityAreaEntity);
			cur.moveToNext();
		}
		cur.close();
		return provinceCityAreas;
	}

}
