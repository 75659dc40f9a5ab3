package com.bratevik.db;

import android.util.SparseArray;

import com.bratevik.base.Marshallable;
import com.bratevik.jni.YYSdk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Reads the tables the native modules keep. A row comes from YYSdk.getRow(db, table, key) as:
 * int count, then count pairs of (int column, bytes32 value); an int column's value is its 4
 * little-endian bytes, a string column's value is UTF-8.
 */
public class DCHelper {
	public static IDatabase createDatabase(int dbId) {
		return new Database(dbId);
	}

	static class Database implements IDatabase {
		final int mDbId;

		Database(int dbId) {
			mDbId = dbId;
		}

		@Override
		public ITable getTable(int tableId) {
			return new Table(mDbId, tableId);
		}
	}

	static class Table implements ITable {
		final int mDbId;
		final int mTableId;

		Table(int dbId, int tableId) {
			mDbId = dbId;
			mTableId = tableId;
		}

		@Override
		public IRow getRow(int key) {
			Row row = new Row();
			row.unmarshall(YYSdk.getRow(mDbId, mTableId, key));
			return row;
		}
	}

	static class Row extends Marshallable implements IRow {
		final SparseArray<byte[]> mColumns = new SparseArray<byte[]>();

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			if (buf == null || buf.length == 0)
				return;
			int len = popInt();
			for (int i = 0; i < len; i++) {
				int column = popInt();
				mColumns.put(column, popBytes32());
			}
		}

		@Override
		public int getInt32(int column) {
			byte[] value = mColumns.get(column);
			if (value == null || value.length < 4)
				return 0;
			return ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).getInt();
		}

		@Override
		public String getString(int column) {
			return new String(getBytes(column), Charset.forName("UTF-8"));
		}

		@Override
		public byte[] getBytes(int column) {
			byte[] value = mColumns.get(column);
			return value == null ? new byte[0] : value;
		}
	}
}
