/*
 * Keeps one process-wide DownloadManager from the mozillaonline downloads provider and mirrors the
 * provider's download rows into DownloadInfo objects. init starts DownloadService and creates the
 * manager; the static enqueue and remove forward to that manager, so init must have run first. A
 * DownloadCursorBase subclass calls query() to open a filtered cursor whose content and data-set
 * observers trigger refreshDownloads. refreshDownloads re-reads every provider row into
 * downloadsById and downloads, then posts onDataSetChanged to the handler. DownloadInfo objects
 * come from an ObjectCache keyed by id, and DownloadInfoReader fills them from a cursor's current
 * row.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;

import com.duowan.fw.kvo.KvoAnnotation;
import com.mozillaonline.providers.DownloadManager;
import com.mozillaonline.providers.downloads.DownloadService;
import com.mozillaonline.providers.downloads.Downloads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DownloadManagerHolder
{
    /**
     * Null until init runs; DownloadModule and SystemDownloadBackend check for null and call init
     * themselves.
     */
    public static DownloadManager downloadManager;

    /**
     * Starts the provider's DownloadService explicitly, then builds the manager from the context's
     * content resolver and package name. Calling it again restarts the service and replaces the
     * manager.
     */
    public static void init(Context context)
    {
        Intent intent = new Intent();
        intent.setClass(context, DownloadService.class);
        context.startService(intent);
        downloadManager = new DownloadManager(context.getContentResolver(), context.getPackageName());
    }

    public static DownloadManager getManager()
    {
        return downloadManager;
    }

    /**
     * Throws NullPointerException if init has not run yet.
     */
    public static long enqueue(DownloadManager.Request request)
    {
        return downloadManager.enqueue(request);
    }

    /**
     * Returns the manager's removed-row count; SystemDownloadBackend treats any value above zero
     * as success.
     */
    public static int remove(long id)
    {
        return downloadManager.remove(id);
    }

    /**
     * Base for objects that watch the download list. The constructor copies the manager as it is
     * at that moment, so init must run before construction, or query() fails on a null manager.
     */
    public static abstract class DownloadCursorBase
    {
        /**
         * Open only between query() and closeQuery(). It filters to downloads visible in the
         * downloads UI and is kept for its observers, while refreshDownloads reads through its own
         * unfiltered query.
         */
        public Cursor cursor;
        /**
         * downloadsById keeps one DownloadInfo per id across refreshes so existing objects are
         * updated in place; downloads is rebuilt on each refresh in cursor order.
         */
        public Map<Long, DownloadInfo> downloadsById = new HashMap();
        public List<DownloadInfo> downloads = new ArrayList();
        /**
         * Created in the constructor, so it posts to the Looper of the constructing thread, which
         * therefore needs a Looper.
         */
        public Handler handler;
        public DownloadManager manager;
        public Context context;
        public DataSetChangeObserver dataSetObserver;
        public ContentChangeObserver contentObserver;

        public DownloadCursorBase(Context context)
        {
            this.context = context;
            this.manager = getManager();
            this.handler = new Handler();
            this.contentObserver = new ContentChangeObserver();
            this.dataSetObserver = new DataSetChangeObserver();
        }

        /**
         * Synchronized because query() and both observers call it. Every known id starts out
         * stale, each id seen in the query is taken off that set, and the leftovers are dropped
         * from the map. Example: the map holds 1, 2, 3 and the provider returns 2, 3, 4. Then 2
         * and 3 are updated in place, 4 is loaded and added, 1 is removed, and downloads becomes
         * [2, 3, 4].
         */
        private synchronized void refreshDownloads()
        {
            Set staleIds = new HashSet(this.downloadsById.keySet());

            Cursor allDownloads = this.context.getContentResolver().query(Downloads.ALL_DOWNLOADS_CONTENT_URI, null, null, null, null);
            // A null query result leaves both collections untouched and posts no notification.
            if (allDownloads == null)
                return;
            try
            {
                this.downloads.clear();
                DownloadInfo.DownloadInfoReader reader = new DownloadInfo.DownloadInfoReader(allDownloads);
                // A missing _id column makes getColumnIndexOrThrow throw IllegalArgumentException
                // after downloads was already cleared; the finally block still closes the query.
                int i = allDownloads.getColumnIndexOrThrow("_id");
                for (allDownloads.moveToFirst(); !allDownloads.isAfterLast(); allDownloads.moveToNext())
                {
                    long l = allDownloads.getLong(i);
                    DownloadInfo info = this.downloadsById.get(Long.valueOf(l));
                    staleIds.remove(Long.valueOf(l));
                    if (info != null)
                        updateInfo(reader, info, 0L);
                    else
                        info = loadInfo(l, reader, 0L);
                    this.downloads.add(info);
                }
            }
            finally
            {
                // Closes the temporary query even when an exception escapes, but never the
                // long-lived cursor field.
                if (allDownloads != this.cursor)
                    allDownloads.close();
            }
            Iterator iterator = staleIds.iterator();
            while (iterator.hasNext())
            {
                Long staleId = (Long)iterator.next();
                this.downloadsById.remove(staleId);
            }
            // The change callback runs later on the handler's thread, outside this synchronized
            // method.
            this.handler.post(new DataSetChangedNotifier(this));
        }

        /**
         * Refills an existing object from the reader's current row and keeps its identity, so
         * anyone holding that object sees the new values.
         */
        private void updateInfo(DownloadInfo.DownloadInfoReader reader, DownloadInfo info, long now)
        {
            reader.populate(info);
        }

        /**
         * Fills the cached object for id from the current row, then indexes it under info.id,
         * which populate has just read from the same row's _id.
         */
        private DownloadInfo loadInfo(long id, DownloadInfo.DownloadInfoReader reader, long now)
        {
            DownloadInfo info = reader.readInfo(id);
            this.downloadsById.put(Long.valueOf(info.id), info);
            return info;

        }

        /**
         * Only the first call, or the first after closeQuery, opens the filtered cursor and
         * registers the observers, so repeated calls don't register them twice; every call
         * refreshes.
         */
        public void query()
        {
            if (this.cursor == null)
            {
                DownloadManager.Query query = new DownloadManager.Query().setOnlyIncludeVisibleInDownloadsUi(true);
                this.cursor = this.manager.query(query);

                this.cursor.registerContentObserver(this.contentObserver);
                this.cursor.registerDataSetObserver(this.dataSetObserver);
            }
            refreshDownloads();
        }

        /**
         * Unregisters both observers before closing, so no change callback reaches a closed
         * cursor; nulling the field lets a later query() reopen. Exceptions are printed and
         * swallowed.
         */
        public void closeQuery()
        {
            try
            {
                if (this.cursor != null)
                {
                    this.cursor.unregisterContentObserver(this.contentObserver);
                    this.cursor.unregisterDataSetObserver(this.dataSetObserver);
                    this.cursor.close();
                    this.cursor = null;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        public abstract void onDataSetChanged();

        /**
         * True when any download in the last refreshed list has a status that
         * Downloads.isStatusInformational accepts; an empty list gives false.
         */
        public boolean hasActiveDownloads()
        {
            Iterator iterator = this.downloads.iterator();
            while (iterator.hasNext())
            {
                DownloadInfo info = (DownloadInfo)iterator.next();
                if (Downloads.isStatusInformational(info.mStatus))
                    return true;
            }
            return false;
        }

        /**
         * Fires when the filtered cursor's data set changes, for example after a requery, and
         * re-reads the full list.
         */
        class DataSetChangeObserver extends DataSetObserver
        {
            private DataSetChangeObserver()
            {
            }

            @Override
            public void onChanged()
            {
                refreshDownloads();
            }
        }

        /**
         * Its Handler is created together with the observer, so onChange is delivered on the
         * constructing thread's Looper; each change re-reads the full list.
         */
        class ContentChangeObserver extends ContentObserver
        {
            public ContentChangeObserver()
            {
                super(new Handler());
            }

            @Override
            public void onChange(boolean b)
            {
                refreshDownloads();
            }
        }
    }

    public static class DownloadInfo extends KvoBase.BaseMemberHolder
    {
        /**
         * Built with DownloadInfoFactory, which creates a DownloadInfo that has only id set.
         */
        private static ObjectCache entryCache = ObjectCache.create(DownloadInfo.class.getName(), new DownloadInfoFactory());
        public long id;
        @KvoAnnotation(a = "mCurrentBytes")
        public long mCurrentBytes;
        @KvoAnnotation(a = "mFileName")
        public String mFileName;
        @KvoAnnotation(a = "mStatus")
        public int mStatus;
        @KvoAnnotation(a = "mTotalBytes")
        public long mTotalBytes;
        public int method;
        public long lastModified;
        public int destination;
        public int visibility;
        public String hint;
        public String uri;
        public String mimeType;
        public boolean deleted;

        public boolean isPublicApi;
        public boolean allowRoaming;
        public int allowedNetworkTypes;
        public boolean noIntegrity;

        public String etag;
        public String cookieData;
        public String userAgent;
        public String referer;
        public int numFailed;
        public String title;
        public String description;
        public String notificationPackage;
        public String notificationClass;
        public String notificationExtras;
        public int bypassRecommendedSizeLimit;

        public int control;

        /**
         * Asks entryCache for the entry under the boxed Long id, the key type the factory casts
         * to, and returns it as DownloadInfo.
         */
        public static DownloadInfo fromId(long id){
            return entryCache.getEntry(Long.valueOf(id),true).getAs(DownloadInfo.class);
        }

        /**
         * Reads columns by name from whichever row the cursor is on, so the caller positions the
         * cursor. It keeps its char buffers between calls so one reader can serve many rows.
         */
        public static class DownloadInfoReader
        {
            private Cursor cursor;
            private CharArrayBuffer stringBuffer;
            private CharArrayBuffer copyBuffer;

            public DownloadInfoReader(Cursor source)
            {
                this.cursor = source;
            }

            /**
             * Fetches the cached object for id and fills it from the current row; the row's _id
             * then overwrites info.id.
             */
            public DownloadInfo readInfo(long id)
            {
                DownloadInfo info = DownloadInfo.fromId(id);
                populate(info);
                return info;
            }

            /**
             * Every column named here must exist, or getColumnIndexOrThrow throws partway and
             * leaves info partly updated. no_integrity and deleted are true only for exactly 1,
             * while is_public_api and allow_roaming are true for any non-zero value. For example,
             * a stored 2 makes deleted false but allowRoaming true.
             */
            public void populate(DownloadInfo info)
            {
                info.id = readLong("_id").longValue();
                info.uri = readString(info.uri, "uri");
                info.noIntegrity = (readInt("no_integrity").intValue() == 1);
                info.hint = readString(info.hint, "hint");
                info.setValue("mFileName", readString(info.mFileName, "_data"));
                info.mimeType = readString(info.mimeType, "mimetype");
                info.destination = readInt("destination").intValue();
                info.visibility = readInt("visibility").intValue();
                info.setValue("mStatus", readInt("status"));

                info.numFailed = readInt("numfailed").intValue();
                // Keeps the low 28 bits of the column, e.g. a stored -1 becomes 268435455.
                info.method = (0xFFFFFFF & readInt("method").intValue());
                info.lastModified = readLong("lastmod").longValue();
                info.notificationPackage = readString(info.notificationPackage, "notificationpackage");
                info.notificationClass = readString(info.notificationClass, "notificationclass");
                info.notificationExtras = readString(info.notificationExtras, "notificationextras");

                info.cookieData = readString(info.cookieData, "cookiedata");
                info.userAgent = readString(info.userAgent, "useragent");
                info.referer = readString(info.referer, "referer");
                info.setValue("mTotalBytes", readLong("total_bytes"));
                info.setValue("mCurrentBytes", readLong("current_bytes"));
                info.etag = readString(info.etag, "etag");
                info.deleted = (readInt("deleted").intValue() == 1);
                info.isPublicApi = (readInt("is_public_api").intValue() != 0);
                info.allowedNetworkTypes = readInt("allowed_network_types").intValue();
                info.allowRoaming = (readInt("allow_roaming").intValue() != 0);
                info.title = readString(info.title, "title");
                info.description = readString(info.description, "description");
                info.bypassRecommendedSizeLimit = readInt("bypass_recommended_size_limit").intValue();

                synchronized (this)
                {
                    info.control = readInt("control").intValue();
                }
            }

            // Returns the old string when the column still holds the same text
            private String readString(String oriString, String string)
            {
                int i = this.cursor.getColumnIndexOrThrow(string);
                // With no earlier value there is nothing to compare, so the column is read
                // straight as a String.
                if(oriString==null) return this.cursor.getString(i);
                // copyBuffer starts at 128 chars. copyStringToBuffer swaps in a larger array
                // itself when the text is longer, and only the first sizeCopied chars of data are
                // meaningful.
                if (this.copyBuffer == null)
                    this.copyBuffer = new CharArrayBuffer(128);
                this.cursor.copyStringToBuffer(i, this.copyBuffer);
                int j = this.copyBuffer.sizeCopied;
                // A different length already proves the text changed, so the copied chars become a
                // new String with no char-by-char check.
                if(j != oriString.length())
                     return new String(this.copyBuffer.data, 0, j);
                if ((this.stringBuffer == null) || (this.stringBuffer.sizeCopied < j))
                {
                    this.stringBuffer = new CharArrayBuffer(j);
                }
                oriString.getChars(0, j, this.stringBuffer.data, 0);
                // Compares from the last char backwards and builds a new String at the first
                // mismatch. Example: old "abc" against column "abd" differs at index 2 and yields
                // a new "abd"; a column holding "abc" matches all three chars, and the old
                // instance is returned.
                for (int k = j - 1; k >= 0;k--)
                    if (this.stringBuffer.data[k] != this.copyBuffer.data[k]){
                        oriString =  new String(this.copyBuffer.data, 0, j);
                        break;
                    }
                return oriString;
            }

            /**
             * Returns a boxed value and throws IllegalArgumentException when the column does not
             * exist.
             */
            private Integer readInt(String key)
            {
                return this.cursor.getInt(this.cursor.getColumnIndexOrThrow(key));
            }

            private Long readLong(String key)
            {
                return this.cursor.getLong(this.cursor.getColumnIndexOrThrow(key));
            }
        }
    }
}
