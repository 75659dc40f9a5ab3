package com.bratevik.db;

/**
 * One row of a native table; columns are named by the ordinals of the table's enum in ProtoTable.
 * A column the row does not hold reads as 0, "" or an empty array.
 */
public interface IRow {
	int getInt32(int column);

	String getString(int column);

	byte[] getBytes(int column);
}
