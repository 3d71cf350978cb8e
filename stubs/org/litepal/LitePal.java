// Stand-in for LitePal: models in SQLite (litepal.db), one table per model class, parameterised SQL.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Ignores litepal.xml: the database is always litepal.db at version 1, and each model's table is
 * made on first use, not from LitePal's mapping list.
 */
public final class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override public void onCreate(SQLiteDatabase db) { }
            @Override public void onUpgrade(SQLiteDatabase db, int o, int n) { }
        };
        created.clear();
    }

    public static Query order(String orderBy) { return new Query(null, orderBy); }

    public static Query where(String... conditions) { return new Query(conditions, null); }

    public static <T> List<T> findAll(Class<T> cls) { return new Query(null, null).find(cls); }

    public static int deleteAll(Class<?> cls, String... conditions) {
        return db(cls).delete(table(cls), at(conditions, 0), args(conditions));
    }

    /** Inserts the model's columns as a new row; returns the row id or -1. */
    public static long insert(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                if (f.getName().equals("id")) continue;
                Object v = f.get(model);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else values.put(f.getName(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Only the row id is returned; LitePal also writes it back into the saved model.
        return db(model.getClass()).insert(table(model.getClass()), null, values);
    }

    public static final class Query {
        private final String[] conditions;
        private final String orderBy;

        Query(String[] conditions, String orderBy) { this.conditions = conditions; this.orderBy = orderBy; }

        public <T> List<T> find(Class<T> cls) {
            List<T> list = new ArrayList<>();
            try (Cursor c = db(cls).query(table(cls), null, at(conditions, 0), args(conditions), null, null, orderBy)) {
                while (c.moveToNext()) {
                    T item = cls.getDeclaredConstructor().newInstance();
                    for (Field f : columns(cls)) {
                        int i = c.getColumnIndex(f.getName());
                        if (i < 0 || c.isNull(i)) continue;
                        Class<?> t = f.getType();
                        if (t == String.class) f.set(item, c.getString(i));
                        else if (t == int.class || t == Integer.class) f.set(item, c.getInt(i));
                        else if (t == long.class || t == Long.class) f.set(item, c.getLong(i));
                        else if (t == boolean.class || t == Boolean.class) f.set(item, c.getInt(i) != 0);
                        else if (t == float.class || t == Float.class) f.set(item, c.getFloat(i));
                        else f.set(item, c.getDouble(i));
                    }
                    list.add(item);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }
    }

    private static String at(String[] a, int i) { return a == null || a.length <= i ? null : a[i]; }

    private static String[] args(String[] a) { return a == null || a.length < 2 ? null : Arrays.copyOfRange(a, 1, a.length); }

    private static String table(Class<?> cls) { return '"' + cls.getSimpleName() + '"'; }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = cls; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                // Other field types, such as Date or byte[], get no column here, though LitePal
                // stores both.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static SQLiteDatabase db(Class<?> cls) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (created.add(cls)) {
            // An existing table is never altered, so fields added to a model later get no column;
            // LitePal upgrades its tables when the configured version rises.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(cls) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(cls)) {
                if (!f.getName().equals("id")) sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }
}
