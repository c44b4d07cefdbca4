/*
 * Stand-in for the outside ORM library com.adffice.library.dbhelper (not available as a
 * dependency), written from the app's own calls. It keeps one table per class in one SQLite
 * database: the table is named by @Table or else by the class's simple name, each String, int,
 * long, boolean, float or double field (inherited ones too) is a column of the same name, and
 * _id is the auto-increment key. Tables are created when first used, also after dropTable.
 */
package com.adffice.library.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.adffice.library.dbhelper.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DBHelper {

    private static final String DB_NAME = "dbhelper.db";

    private static final String KEY = "_id";

    private static DBHelper instance;

    private SQLiteDatabase db;

    private DBHelper(SQLiteDatabase db) {
        this.db = db;
    }

    /** Opens the database; must be called (from the Application) before getInstance. */
    public static void init(Context context) {
        instance = new DBHelper(context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null));
    }

    public static DBHelper getInstance() {
        return instance;
    }

    public <T> List<T> query(Class<T> clazz) {
        return query(clazz, null, null, null);
    }

    public <T> List<T> query(Class<T> clazz, String selection, String[] selectionArgs) {
        return query(clazz, selection, selectionArgs, null);
    }

    public <T> List<T> query(Class<T> clazz, String selection, String[] selectionArgs, String orderBy) {
        List<T> list = new ArrayList<T>();
        Cursor cursor = db.query(createTable(clazz), null, selection, selectionArgs, null, null,
                TextUtils.isEmpty(orderBy) ? null : orderBy);
        try {
            while (cursor.moveToNext()) {
                T entity = clazz.getDeclaredConstructor().newInstance();
                for (Field field : columns(clazz)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(entity, read(cursor, index, field.getType()));
                    }
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Inserts every column but _id, which the database assigns; returns the new row id. */
    public long insert(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(entity.getClass())) {
                if (!KEY.equals(field.getName())) {
                    values.put(field.getName(), field.get(entity) == null ? null : String.valueOf(
                            field.getType() == boolean.class ? (field.getBoolean(entity) ? 1 : 0) : field.get(entity)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return db.insert(createTable(entity.getClass()), null, values);
    }

    public int update(Class<?> clazz, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(createTable(clazz), values, whereClause, whereArgs);
    }

    public int delete(Class<?> clazz) {
        return delete(clazz, null, null);
    }

    public int delete(Class<?> clazz, String whereClause, String[] whereArgs) {
        return db.delete(createTable(clazz), whereClause, whereArgs);
    }

    public void dropTable(Class<?> clazz) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName(clazz));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    private static String tableName(Class<?> clazz) {
        Table table = clazz.getAnnotation(Table.class);
        return table != null ? table.name() : clazz.getSimpleName();
    }

    /** Creates the class's table if it is missing and returns its name. */
    private String createTable(Class<?> clazz) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(clazz))
                .append(" (" + KEY + " INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(clazz)) {
            if (!KEY.equals(field.getName())) {
                Class<?> type = field.getType();
                sql.append(", ").append(field.getName()).append(type == String.class ? " TEXT"
                        : type == float.class || type == double.class ? " REAL" : " INTEGER");
            }
        }
        db.execSQL(sql.append(")").toString());
        return tableName(clazz);
    }

    /** The storable instance fields of the class and its superclasses. */
    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = clazz; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Class<?> type = field.getType();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()
                        && (type == String.class || type == int.class || type == long.class
                        || type == boolean.class || type == float.class || type == double.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class) {
            return cursor.getInt(index);
        } else if (type == long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getString(index);
    }
}
