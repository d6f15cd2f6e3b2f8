// Stand-in for LitePal (org.litepal.crud.LitePalSupport): only the members this app calls. An entity
// is stored in the table named after its class: a column per field (numbers, boolean, String, Date
// as epoch ms, byte[]), and "id" as the row key (a field named id, if any, receives it).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePalSupport {
    private static final Set<String> createdTables = new HashSet<>();

    /** Inserts this object as a new row. */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            long id = db.insert(tableName(db), null, values());
            if (id == -1) {
                return false;
            }
            setId(id);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * conditions[0] is a where clause with ? marks, the rest its values. Every row that matches is
     * updated with this object's values; if none matches, it is saved as a new row.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = tableName(db);
            String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
            long firstId = -1;
            try (Cursor c = db.query(table, new String[]{"id"}, conditions[0], args, null, null, "id")) {
                if (c.moveToFirst()) {
                    firstId = c.getLong(0);
                }
            }
            if (firstId == -1) {
                return save();
            }
            db.update(table, values(), conditions[0], args);
            setId(firstId);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private List<Field> fields() {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = getClass(); c != LitePalSupport.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private String tableName(SQLiteDatabase db) {
        String table = getClass().getSimpleName();
        synchronized (createdTables) {
            if (!createdTables.contains(table)) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                        .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : fields()) {
                    if (!f.getName().equalsIgnoreCase("id")) {
                        sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
                    }
                }
                db.execSQL(sql.append(')').toString());
                createdTables.add(table);
            }
        }
        return table;
    }

    private ContentValues values() throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : fields()) {
            String name = f.getName();
            Object v = f.get(this);
            if (name.equalsIgnoreCase("id")) {
                continue;
            }
            if (v == null) {
                values.putNull(name);
            } else if (v instanceof Boolean) {
                values.put(name, (Boolean) v ? 1 : 0);
            } else if (v instanceof Date) {
                values.put(name, ((Date) v).getTime());
            } else if (v instanceof byte[]) {
                values.put(name, (byte[]) v);
            } else if (v instanceof Float || v instanceof Double) {
                values.put(name, ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                values.put(name, ((Number) v).longValue());
            } else {
                values.put(name, v.toString());
            }
        }
        return values;
    }

    private void setId(long id) throws IllegalAccessException {
        for (Field f : fields()) {
            if (f.getName().equalsIgnoreCase("id")) {
                if (f.getType() == int.class || f.getType() == Integer.class) {
                    f.set(this, (int) id);
                } else if (f.getType() == long.class || f.getType() == Long.class) {
                    f.set(this, id);
                }
            }
        }
    }
}
