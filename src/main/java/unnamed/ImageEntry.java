/*
 * Describes one image to show, with a local path or built URL, a summary, an int type and an
 * optional message, and builds lists of such entries from paths or from a message. Lists can be
 * parked in a static map under a rising integer key and taken back once by that key.
 */
package unnamed;

import android.util.SparseArray;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.module.message.MessageMisc;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageEntry implements Serializable {
    /**
     * Last key handed out by cacheList; keys start at 1 and only grow.
     */
    public static int nextKey = 0;
    // Lists handed between screens by an integer key
    public static SparseArray<List<ImageEntry>> cache = new SparseArray();
    public String path;
    public String summary;
    public int type;
    /**
     * Transient, so it is dropped on serialization and comes back null.
     */
    public transient JMessage message;

    /**
     * The first take removes the list, so a second take with the same key, or an unknown key,
     * yields a new empty list; the key must not be null.
     */
    public static List<ImageEntry> takeCachedList(Integer key) {
        List<ImageEntry> list = cache.get(key.intValue());
        if (list != null) {
            cache.remove(key.intValue());
        } else {
            list = new ArrayList();
        }
        return list;
    }

    public static int cacheList(List<ImageEntry> entry) {
        // Once more than 10 lists are held, all of them are dropped before the new one goes in, so
        // with 11 stored the next put leaves only the new list and older keys give empty lists.
        if (cache.size() > 10) {
            cache.clear();
        }
        nextKey++;
        cache.put(nextKey, entry);
        return nextKey;
    }

    public static ArrayList<ImageEntry> fromPaths(String... paths) {
        ArrayList<ImageEntry> entries = new ArrayList();
        if (!CollectionHelper.isEmpty(paths)) {
            for (String s : paths) {
                ImageEntry entry = new ImageEntry();
                entry.path = s;
                entry.summary = null;
                // A path ending in .gif gets type 1, anything else 0; the check is case sensitive,
                // so a .GIF path gets 0.
                entry.type = s.endsWith(".gif") ? 1 : 0;
                entries.add(entry);
            }
        }
        return entries;
    }

    public static ArrayList<ImageEntry> fromPathList(List<String> pathList) {
        ArrayList<ImageEntry> entries = new ArrayList();
        if (!CollectionHelper.isEmpty(pathList)) {
            for (String s : pathList) {
                ImageEntry entry = new ImageEntry();
                entry.path = s;
                entry.summary = null;
                entry.type = s.endsWith(".gif") ? 1 : 0;
                entries.add(entry);
            }
        }
        return entries;
    }

    public static ImageEntry fromMessage(JMessage message) {
        // Only content type 1 with image info yields an entry; every other message gives null.
        if (message.contentType() == 1) {
            MessageDef.ImageInfo img = message.localMessage.img;
            if (img != null) {
                MessageMisc.UploadItem[] itemArr = message.localKeys();
                ImageEntry entry;
                // Prefers the first local upload item when its file still exists, taking that
                // item's priority as the type.
                if (!CollectionHelper.isEmpty(itemArr) && new File(itemArr[0].text).exists()) {
                    entry = new ImageEntry();
                    entry.message = message;
                    entry.path = itemArr[0].text;
                    entry.summary = img.summary;
                    entry.type = itemArr[0].priority;
                    return entry;
                } else if (img.hashs == null || img.hashs.length <= 0) {
                    return null;
                } else {
                    entry = new ImageEntry();
                    entry.message = message;
                    entry.path = MediaApi.buildUrl(img.hashs[0], img.prefix);
                    entry.summary = img.summary;
                    // Without type info the entry keeps the default type 0.
                    if (img.types == null || img.types.length <= 0) {
                        return entry;
                    }
                    entry.type = img.types[0];
                    return entry;
                }
            }
        }
        return null;
    }
}
