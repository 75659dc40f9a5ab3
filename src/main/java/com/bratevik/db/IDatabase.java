/*
 * Hands out tables of one native database by table id.
 */
package com.bratevik.db;

public interface IDatabase {
	ITable getTable(int tableId);
}
