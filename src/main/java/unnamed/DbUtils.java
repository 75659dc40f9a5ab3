/*
 * Static helpers for the data center: database file names, lookup of the user and app databases
 * through the data center service, and builders for WHERE clauses and INSERT OR REPLACE
 * statements.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.JDb;
import com.google.gson.Gson;

public class DbUtils
{
	public static Gson GSON_INSTANCE = new Gson();

	public static String getUserDbName(long userId)
	{
		// For user id 42 this gives "more_datacenter_v(1)42.db"; the app name is the same without
		// the id.
		return StringHelper.concat(new Object[] { "more_datacenter_v(", Integer.valueOf(1), ")", Long.valueOf(userId), ".db" });
	}

	public static String getAppDbName()
	{
		return StringHelper.concat(new Object[] { "more_datacenter_v(", Integer.valueOf(1), ")", ".db" });
	}

	public static JDb getUserDb()
	{
		return AppServiceNames.appDatacenter.get(DataCenterDbProvider.class).getUserDb();
	}

	public static JDb getAppDb()
	{
		return AppServiceNames.appDatacenter.get(DataCenterDbProvider.class).getAppDb();
	}

	/**
	 * Example: ["uid", "gid"] gives " WHERE uid=? AND gid=?". An empty array throws
	 * ArrayIndexOutOfBoundsException at paramsName[0].
	 */
	public static String buildWhereClause(String[] paramsName)
	{
		StringBuilder builder = new StringBuilder();
		builder.append(" WHERE ");
		builder.append(paramsName[0]).append("=?");
		if (paramsName.length > 1)
		{
			for (int i = 1; i < paramsName.length; i++)
			{
				builder.append(" AND ");
				builder.append(paramsName[i]).append("=?");
			}
		}
		return builder.toString();
	}

	/**
	 * Example: ("t", ["a", "b"]) gives "INSERT OR REPLACE INTO t (a,b) VALUES (?,?)".
	 */
	public static String buildInsertSql(String tableName, String[] columns)
	{
		StringBuilder builder = new StringBuilder();
		builder.append("INSERT OR REPLACE INTO ");
		builder.append(tableName).append(" (" + columns[0]);
		for (int i = 1; i < columns.length; i++)
			builder.append(",").append(columns[i]);
		// columns must have 1 to 62 entries, since only placeholders[1] through placeholders[62]
		// exist.
		builder.append(") VALUES ").append(placeholders[columns.length]);
		return builder.toString();
	}

	// placeholders[n] is "(?,...,?)" with n markers
	public static String[] placeholders = (String[]) null;
	/**
	 * The loop starts at 1 and leaves placeholders[0] null. At i = 1 it stores "(?)" and the
	 * builder grows to "(?,?", which becomes placeholders[2] = "(?,?)" on the next pass.
	 */
	static
	{
		placeholders = new String[63];
		StringBuilder builder = new StringBuilder();
		builder.append("(?");
		for (int i = 1; i < placeholders.length; i++)
		{
			placeholders[i] = (builder.toString() + ")");
			builder.append(",?");
		}
	}
}
