package com.duowan.xgame.module.datacenter;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.DbBatchSaveTask;
import unnamed.DbDeleteTask;
import unnamed.DbSaveTask;
import unnamed.DbUtils;
import unnamed.Kvo;
import unnamed.ObjectCache;

/**
 * Maps a row class to its table. The columns are the class's KvoAnnotation fields with an index,
 * in index order; those marked 2 form the primary key, and key(...) turns their values (in the
 * same order) into the key of the row's object in the database's cache slot cacheId. A table
 * without a cache slot builds a new object per row. The table is named after the class without its
 * leading J.
 */
public abstract class JDbTableController<T extends Kvo.BaseMemberHolder> {
	/**
	 * Flags of a cached row object: 1 it has a stored row, 2 its row has been looked up.
	 */
	public static final int Flag_Record = 1;
	public static final int Flag_Queried = 2;

	public final String table;
	public final String savesql;

	final Class<T> clazz;
	final int cacheId;
	final Field[] columns;
	final String[] columnNames;
	final Field[] keys;
	final String[] keyNames;

	public static class QueryRowsParams {
		/**
		 * Rows whose columns equal the values, in the same order.
		 */
		public String[] columns;
		public String[] values;
		/**
		 * If set, only rows whose column below is less than belowValue.
		 */
		public String below;
		public long belowValue;
		public String orderBy;
		/**
		 * At most this many rows when positive.
		 */
		public int limit;
	}

	public JDbTableController(Class<T> clazz, int cacheId) {
		this.clazz = clazz;
		this.cacheId = cacheId;
		String name = clazz.getSimpleName();
		if (name.length() > 1 && name.charAt(0) == 'J' && Character.isUpperCase(name.charAt(1))) {
			name = name.substring(1);
		}
		this.table = name;

		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				KvoAnnotation a = f.getAnnotation(KvoAnnotation.class);
				if (a != null && Kvo.indexOf(a) >= 0) {
					f.setAccessible(true);
					fields.add(f);
				}
			}
		}
		Collections.sort(fields, new Comparator<Field>() {
			@Override
			public int compare(Field l, Field r) {
				return Kvo.indexOf(l.getAnnotation(KvoAnnotation.class)) - Kvo.indexOf(r.getAnnotation(KvoAnnotation.class));
			}
		});
		this.columns = fields.toArray(new Field[fields.size()]);
		this.columnNames = new String[columns.length];
		List<Field> keyFields = new ArrayList<Field>();
		for (int i = 0; i < columns.length; ++i) {
			KvoAnnotation a = columns[i].getAnnotation(KvoAnnotation.class);
			columnNames[i] = Kvo.nameOf(a);
			if (Kvo.flagOf(a) == 2) {
				keyFields.add(columns[i]);
			}
		}
		this.keys = keyFields.toArray(new Field[keyFields.size()]);
		this.keyNames = new String[keys.length];
		for (int i = 0; i < keys.length; ++i) {
			keyNames[i] = Kvo.nameOf(keys[i].getAnnotation(KvoAnnotation.class));
		}
		this.savesql = DbUtils.buildInsertSql(table, columnNames);
	}

	/**
	 * Copies a proto message into the row object.
	 */
	public abstract void fromProto(JDb db, T t, Object proto);

	/**
	 * The cache key of the row whose key columns hold these values.
	 */
	public abstract Object key(Object... keys);

	public void fromCursor(JDb db, T t, Cursor c) {
		for (int i = 0; i < columns.length; ++i) {
			int index = c.getColumnIndex(columnNames[i]);
			if (index < 0) {
				continue;
			}
			Object value = readColumn(c, index, columns[i].getType());
			if (isKey(columns[i])) {
				setField(t, columns[i], value);
			} else {
				t.setValue(columnNames[i], value);
			}
		}
	}

	public void create(JDb db) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
		for (int i = 0; i < columns.length; ++i) {
			sql.append(columnNames[i]).append(' ').append(sqlType(columns[i].getType())).append(", ");
		}
		sql.append("PRIMARY KEY(");
		for (int i = 0; i < keyNames.length; ++i) {
			sql.append(i == 0 ? "" : ",").append(keyNames[i]);
		}
		sql.append("))");
		db.mDb.execSQL(sql.toString());
	}

	/**
	 * The cached object of the key; null when absent and create is false.
	 */
	public T queryCache(JDb db, Object key, boolean create) {
		ObjectCache cache = cacheOf(db);
		ObjectCache.Entry entry = cache == null ? null : cache.get(key(key), create);
		return entry == null ? null : entry.cast(clazz);
	}

	/**
	 * The row object of the key values, read from the table the first time it is asked for.
	 */
	public T queryRow(JDb db, Object... keyValues) {
		ObjectCache cache = cacheOf(db);
		T t;
		if (cache != null) {
			t = cache.get(key(keyValues), true).cast(clazz);
		} else {
			t = newRow();
			for (int i = 0; i < keys.length && i < keyValues.length; ++i) {
				setField(t, keys[i], keyValues[i]);
			}
		}
		if (!t.hasFlag(Flag_Queried)) {
			load(db, t);
		}
		return t;
	}

	/**
	 * The row object of the key values with the proto copied in, then saved.
	 */
	public T queryTarget(JDb db, Object proto, Object... keyValues) {
		T t = queryRow(db, keyValues);
		fromProto(db, t, proto);
		save(db, t);
		return t;
	}

	public List<T> queryRows(JDb db, String[] whereColumns, Object[] whereValues) {
		QueryRowsParams params = new QueryRowsParams();
		params.columns = whereColumns;
		if (whereValues != null) {
			params.values = new String[whereValues.length];
			for (int i = 0; i < whereValues.length; ++i) {
				params.values[i] = String.valueOf(whereValues[i]);
			}
		}
		return queryRows(db, params);
	}

	public List<T> queryRows(JDb db, QueryRowsParams params) {
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table);
		List<String> args = new ArrayList<String>();
		String and = " WHERE ";
		if (params.columns != null) {
			for (int i = 0; i < params.columns.length; ++i) {
				sql.append(and).append(params.columns[i]).append("=?");
				args.add(params.values[i]);
				and = " AND ";
			}
		}
		if (params.below != null) {
			sql.append(and).append(params.below).append("<?");
			args.add(String.valueOf(params.belowValue));
		}
		if (params.orderBy != null) {
			sql.append(" ORDER BY ").append(params.orderBy);
		}
		if (params.limit > 0) {
			sql.append(" LIMIT ?");
			args.add(String.valueOf(params.limit));
		}

		List<T> rows = new ArrayList<T>();
		ObjectCache cache = cacheOf(db);
		Cursor c = db.mDb.rawQuery(sql.toString(), args.toArray(new String[args.size()]));
		try {
			while (c.moveToNext()) {
				T t;
				if (cache != null) {
					Object[] keyValues = new Object[keys.length];
					for (int i = 0; i < keys.length; ++i) {
						keyValues[i] = readColumn(c, c.getColumnIndex(keyNames[i]), keys[i].getType());
					}
					t = cache.get(key(keyValues), true).cast(clazz);
					if (t.hasFlag(Flag_Record)) {
						rows.add(t);
						continue;
					}
				} else {
					t = newRow();
				}
				fromCursor(db, t, c);
				t.setFlag(Flag_Record | Flag_Queried);
				rows.add(t);
			}
		} finally {
			c.close();
		}
		return rows;
	}

	public void save(JDb db, T t) {
		Object[] values = new Object[columns.length];
		for (int i = 0; i < columns.length; ++i) {
			values[i] = getField(t, columns[i]);
		}
		t.setFlag(Flag_Record | Flag_Queried);
		execute(db, new DbSaveTask(this, db, values));
	}

	/**
	 * Saves the rows in one transaction.
	 */
	public void saveAll(JDb db, Collection<T> rows) {
		execute(db, new DbBatchSaveTask(this, db, rows));
	}

	public void delete(JDb db, T t) {
		Object[] values = new Object[keys.length];
		for (int i = 0; i < keys.length; ++i) {
			values[i] = getField(t, keys[i]);
		}
		t.clearFlag(Flag_Record);
		execute(db, new DbDeleteTask(this, keyNames, values, db));
	}

	/**
	 * Deletes the rows whose columns equal the values; with no columns, every row.
	 */
	public void deleteRows(JDb db, String[] whereColumns, Object[] whereValues) {
		execute(db, new DbDeleteTask(this, whereColumns, whereValues, db));
	}

	private static void execute(JDb db, Runnable task) {
		if (db.runsHere()) {
			task.run();
		} else {
			JDb.post(task);
		}
	}

	private ObjectCache cacheOf(JDb db) {
		return cacheId >= 0 && cacheId < db.mSlabCache.length ? db.mSlabCache[cacheId] : null;
	}

	private void load(JDb db, T t) {
		String[] args = new String[keys.length];
		for (int i = 0; i < keys.length; ++i) {
			args[i] = String.valueOf(getField(t, keys[i]));
		}
		Cursor c = db.mDb.rawQuery("SELECT * FROM " + table + DbUtils.buildWhereClause(keyNames), args);
		try {
			if (c.moveToFirst()) {
				fromCursor(db, t, c);
				t.setFlag(Flag_Record);
			}
		} finally {
			c.close();
		}
		t.setFlag(Flag_Queried);
	}

	private T newRow() {
		try {
			return clazz.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("cannot create a row of " + clazz, e);
		}
	}

	private boolean isKey(Field f) {
		for (Field k : keys) {
			if (k == f) {
				return true;
			}
		}
		return false;
	}

	private static String sqlType(Class<?> type) {
		if (type == String.class) {
			return "TEXT";
		}
		if (type == float.class || type == double.class) {
			return "REAL";
		}
		if (type == byte[].class) {
			return "BLOB";
		}
		return "INT";
	}

	private static Object readColumn(Cursor c, int index, Class<?> type) {
		if (!type.isPrimitive() && c.isNull(index)) {
			return null;
		}
		if (type == String.class) {
			return c.getString(index);
		}
		if (type == byte[].class) {
			return c.getBlob(index);
		}
		if (type == float.class) {
			return (float) c.getDouble(index);
		}
		if (type == double.class) {
			return c.getDouble(index);
		}
		if (type == boolean.class) {
			return c.getLong(index) != 0;
		}
		return convert(c.getLong(index), type);
	}

	private static Object convert(long v, Class<?> type) {
		if (type == int.class) {
			return (int) v;
		}
		if (type == short.class) {
			return (short) v;
		}
		if (type == byte.class) {
			return (byte) v;
		}
		return v;
	}

	private static Object getField(Object t, Field f) {
		try {
			Object v = f.get(t);
			return v instanceof Boolean ? (((Boolean) v) ? 1 : 0) : v;
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void setField(Object t, Field f, Object v) {
		try {
			if (v instanceof Number && f.getType().isPrimitive() && f.getType() != boolean.class) {
				v = convert(((Number) v).longValue(), f.getType());
			}
			f.set(t, v);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
