/*
 * Remembers the cache key returned by each successful group search and puts it onto later requests
 * with the same search fields. One shared instance, created lazily under a lock, maps a text key
 * built from those fields to the Long cache key. onCacheGroupSearch fills the map from successful
 * responses, and applyCacheKey reads it while building requests. The two buildKey overloads must
 * produce the same text for a request and its response, or lookups will miss.
 */
package unnamed;

import java.util.HashMap;

import protocol.GroupSearchReq;
import protocol.GroupSearchRes;

public class GroupSearchCache extends HashMap<String, Long> {

    /**
     * Guards lazy creation so that concurrent first callers share one instance and one AppHub
     * registration.
     */
    private static final Object lock = new Object();
    private static GroupSearchCache instance = null;

    private GroupSearchCache() {
        AppHub.register(this);
    }

    private static GroupSearchCache getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new GroupSearchCache();
            }
        }
        return instance;
    }

    /**
     * Returns the built request with the stored cache key for matching search fields, or with a
     * null key when nothing was stored for them.
     */
    public static GroupSearchReq applyCacheKey(final GroupSearchReq.Builder req) {
        final String key = buildKey(req);
        final Long cacheKey = getInstance().get(key);
        return req.cacheKey(cacheKey).build();
    }

    /**
     * A response without a cache key is not stored, so any older entry for the same fields stays
     * in place.
     */
    private static void cacheResult(final GroupSearchRes res) {
        if (res.cacheKey != null) {
            final String key = buildKey(res);
            if (!StringUtils3.isEmpty(key)) {
                getInstance().put(key, res.cacheKey);
            }
        }
    }

    private static String buildKey(final GroupSearchRes res) {
        if (res == null) {
            return null;
        }

        // The key layout is g:keyword:gtype:searchBy:orderBy:gameid:giftid, with null fields left
        // blank and enums written by getValue; keyword "abc" with every other field null gives
        // "g:abc:::::".
        final StringBuilder builder = new StringBuilder("g:");
        if (res.keyword != null) {
            builder.append(res.keyword);
        }
        builder.append(":");

        if (res.gtype != null) {
            builder.append(res.gtype.getValue());
        }
        builder.append(":");

        if (res.searchBy != null) {
            builder.append(res.searchBy.getValue());
        }
        builder.append(":");

        if (res.orderBy != null) {
            builder.append(res.orderBy.getValue());
        }
        builder.append(":");

        if (res.gameid != null) {
            builder.append(res.gameid);
        }

        builder.append(":");
        if (res.giftid != null) {
            builder.append(res.giftid);
        }

        return builder.toString();
    }

    private static String buildKey(final GroupSearchReq.Builder req) {
        if (req == null) {
            return null;
        }

        // Mirrors the response overload field for field, so a change to one layout must be made to
        // both.
        final StringBuilder builder = new StringBuilder("g:");
        if (req.keyword != null) {
            builder.append(req.keyword);
        }
        builder.append(":");

        if (req.gtype != null) {
            builder.append(req.gtype.getValue());
        }
        builder.append(":");

        if (req.searchBy != null) {
            builder.append(req.searchBy.getValue());
        }
        builder.append(":");

        if (req.orderBy != null) {
            builder.append(req.orderBy.getValue());
        }
        builder.append(":");

        if (req.gameid != null) {
            builder.append(req.gameid);
        }

        builder.append(":");
        if (req.giftid != null) {
            builder.append(req.giftid);
        }

        return builder.toString();
    }

    @ProtocolHandler(type = 5, subType = 13, mode = 0)
    public void onCacheGroupSearch(final Response response) {
        // Only successful results are cached, so a failed search leaves any earlier key for the
        // same fields untouched.
        if (response.getBody().result.success) {
            cacheResult(response.getBody().groupSearchRes);
        }
    }
}
