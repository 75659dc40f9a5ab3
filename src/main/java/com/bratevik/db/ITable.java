/*
 * Looks up a single row of a native table by integer key.
 */
package com.bratevik.db;

public interface ITable {
	IRow getRow(int key);
}
