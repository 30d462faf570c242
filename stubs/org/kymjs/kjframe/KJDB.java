/*
 * Stand-in for KJFrameForAndroid's KJDB (kjframe, not served): a small object store on SQLite. Each
 * class gets a table named after it (dots as underscores) with a column per plain field (String,
 * numbers, boolean); the field "id" (or "_id") is the key, an auto-increment one when it is a number
 * (then save() leaves it out). Values are bound as parameters; the where texts are the caller's, as in
 * the library's API.
 */
package org.kymjs.kjframe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Less than KJDB: there is no delete. The library's annotations (Id, Property, Transient) are not
 * read, so the key is only a field named id or _id, each column takes its field's name, and only
 * the Java transient modifier leaves a field out.
 */
public class KJDB {

    private static final String TAG = "KJDB";
    private static final Map<String, KJDB> DAO_MAP = new HashMap<>();

    private final SQLiteDatabase db;
    private final boolean debug;
    private final Set<String> checkedTables = new HashSet<>();

    private KJDB(Context context, String dbName, boolean isDebug) {
        this.db = context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        this.debug = isDebug;
    }

    public static synchronized KJDB create(Context context, String dbName, boolean isDebug) {
        KJDB dao = DAO_MAP.get(dbName);
        if (dao == null) {
            dao = new KJDB(context, dbName, isDebug);
            DAO_MAP.put(dbName, dao);
        }
        return dao;
    }

    public void save(Object entity) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        ContentValues values = values(entity, !isAutoId(idField(clazz)));
        debug("insert " + tableName(clazz) + " " + values);
        db.insert(tableName(clazz), null, values);
    }

    /** Sets the entity's columns (the key left as it is) on the rows strWhere selects. */
    public void update(Object entity, String strWhere) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        ContentValues values = values(entity, false);
        debug("update " + tableName(clazz) + " " + values + " where " + strWhere);
        db.update(tableName(clazz), values, strWhere, null);
    }

    /** Sets the entity's columns on the row with its key. */
    public void update(Object entity) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        Field idField = idField(clazz);
        ContentValues values = values(entity, false);
        debug("update " + tableName(clazz) + " " + values);
        db.update(tableName(clazz), values, idField.getName() + "=?", new String[]{values(entity, true).getAsString(idField.getName())});
    }

    public <T> T findById(Object id, Class<T> clazz) {
        checkTable(clazz);
        Field idField = idField(clazz);
        String sql = "SELECT * FROM " + tableName(clazz) + " WHERE " + idField.getName() + "=?";
        debug(sql);
        List<T> list = query(clazz, sql, new String[]{String.valueOf(id)});
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        checkTable(clazz);
        String sql = "SELECT * FROM " + tableName(clazz);
        debug(sql);
        return query(clazz, sql, null);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        checkTable(clazz);
        String sql = "SELECT * FROM " + tableName(clazz) + " WHERE " + strWhere;
        debug(sql);
        return query(clazz, sql, null);
    }

    private <T> List<T> query(Class<T> clazz, String sql, String[] args) {
        List<T> list = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                T entity = clazz.getDeclaredConstructor().newInstance();
                for (Field field : columns(clazz)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        setField(entity, field, cursor.getString(index));
                    }
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private void checkTable(Class<?> clazz) {
        String table = tableName(clazz);
        if (checkedTables.contains(table)) {
            return;
        }
        Field idField = idField(clazz);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" ( ");
        sql.append('"').append(idField.getName()).append('"');
        sql.append(isAutoId(idField) ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " TEXT PRIMARY KEY");
        for (Field field : columns(clazz)) {
            if (!field.getName().equals(idField.getName())) {
                sql.append(", \"").append(field.getName()).append('"');
            }
        }
        sql.append(" )");
        debug(sql.toString());
        db.execSQL(sql.toString());
        checkedTables.add(table);
    }

    private static String tableName(Class<?> clazz) {
        return clazz.getName().replace('.', '_').replace('$', '_');
    }

    private static boolean isAutoId(Field idField) {
        Class<?> type = idField.getType();
        return type == int.class || type == Integer.class || type == long.class || type == Long.class;
    }

    private static Field idField(Class<?> clazz) {
        for (Field field : columns(clazz)) {
            if (field.getName().equals("id") || field.getName().equals("_id")) {
                return field;
            }
        }
        throw new IllegalStateException("the class [" + clazz + "]'s idField is not exist");
    }

    /**
     * Unlike the library, java.util.Date fields are not columns here, so such fields are not saved
     * and stay unset on load.
     */
    private static boolean isPlain(Class<?> type) {
        return type == String.class || type.isPrimitive() || Number.class.isAssignableFrom(type)
                || type == Boolean.class || type == Character.class;
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || !isPlain(field.getType())) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static ContentValues values(Object entity, boolean withId) {
        ContentValues values = new ContentValues();
        Field idField = idField(entity.getClass());
        try {
            for (Field field : columns(entity.getClass())) {
                if (field.getName().equals(idField.getName()) && !withId) {
                    continue;
                }
                Object value = field.get(entity);
                if (value instanceof Boolean) {
                    values.put(field.getName(), ((Boolean) value) ? 1 : 0);
                } else {
                    values.put(field.getName(), value == null ? null : String.valueOf(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    private static void setField(Object entity, Field field, String value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(entity, value);
        } else if (type == int.class || type == Integer.class) {
            field.set(entity, Integer.valueOf(value));
        } else if (type == long.class || type == Long.class) {
            field.set(entity, Long.valueOf(value));
        } else if (type == float.class || type == Float.class) {
            field.set(entity, Float.valueOf(value));
        } else if (type == double.class || type == Double.class) {
            field.set(entity, Double.valueOf(value));
        } else if (type == short.class || type == Short.class) {
            field.set(entity, Short.valueOf(value));
        } else if (type == byte.class || type == Byte.class) {
            field.set(entity, Byte.valueOf(value));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(entity, "1".equals(value) || "true".equalsIgnoreCase(value));
        } else if ((type == char.class || type == Character.class) && value.length() > 0) {
            field.set(entity, value.charAt(0));
        }
    }

    private void debug(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }
}
