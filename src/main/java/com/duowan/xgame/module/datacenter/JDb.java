package com.duowan.xgame.module.datacenter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;

import unnamed.DbCloseTask;
import unnamed.DbUtils;
import unnamed.Logger;
import unnamed.ObjectCache;

/**
 * One SQLite database of the data center. Subclasses create their tables in onCreate() and fill
 * mSlabCache, one object cache per table, in setupCache(). Writes run on the shared database
 * thread (post), or at once when the caller is already on it or inside a transaction.
 */
public abstract class JDb {
	private static final int sCacheSlots = 16;

	private static HandlerThread sThread;
	private static Handler sHandler;

	protected SQLiteDatabase mDb;
	public ObjectCache[] mSlabCache = new ObjectCache[sCacheSlots];

	private final Context mContext;
	private final String mName;
	private final int mVersion;
	private SQLiteOpenHelper mHelper;

	public JDb(Context context, String name, int version) {
		mContext = context;
		mName = name;
		mVersion = version;
	}

	public abstract void onCreate();

	public abstract void setupCache();

	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

	public void onCreate(SQLiteDatabase db) {
		mDb = db;
		onCreate();
	}

	public void open() {
		setupCache();
		mHelper = new SQLiteOpenHelper(mContext, mName, null, mVersion) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				JDb.this.onCreate(db);
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				JDb.this.onUpgrade(db, oldVersion, newVersion);
			}
		};
		mDb = mHelper.getWritableDatabase();
	}

	/**
	 * Closes after the writes already posted.
	 */
	public void close() {
		post(new DbCloseTask(this));
	}

	public static void closeDb(JDb db) {
		if (db.mHelper != null) {
			db.mHelper.close();
		}
	}

	public String getDatabaseName() {
		return mName;
	}

	boolean runsHere() {
		return Looper.myLooper() == handler().getLooper() || mDb.inTransaction();
	}

	/**
	 * Runs the callable in one transaction on the calling thread. A failure rolls it back and
	 * gives null.
	 */
	public <T> T callTransaction(Callable<T> callable) {
		mDb.beginTransaction();
		try {
			T result = callable.call();
			mDb.setTransactionSuccessful();
			return result;
		} catch (Exception e) {
			Logger.error(this, "transaction failed: " + e);
			return null;
		} finally {
			mDb.endTransaction();
		}
	}

	public void save(String sql, Object[] values) {
		mDb.execSQL(sql, values);
	}

	public void delete(String table, String[] columns, Object[] values) {
		mDb.execSQL("DELETE FROM " + table + DbUtils.buildWhereClause(columns), values);
	}

	public void deleteAll(String table) {
		mDb.execSQL("DELETE FROM " + table);
	}

	private static synchronized Handler handler() {
		if (sHandler == null) {
			sThread = new HandlerThread("JDb");
			sThread.start();
			sHandler = new Handler(sThread.getLooper());
		}
		return sHandler;
	}

	public static void post(Runnable runnable) {
		handler().post(runnable);
	}

	public static void post(Runnable runnable, long delayMillis) {
		handler().postDelayed(runnable, delayMillis);
	}

	/**
	 * Like post, but a failure of the runnable is logged instead of ending the database thread.
	 */
	public static void postSafe(final Runnable runnable) {
		handler().post(new Runnable() {
			@Override
			public void run() {
				try {
					runnable.run();
				} catch (Exception e) {
					Logger.error(JDb.class, "db task failed: " + e);
				}
			}
		});
	}
}
