/*
 * Keeps an ordered list of user ids with bounds-checked edits, lookups and swap-based reordering,
 * plus independent flags and counters. Every method touching the list is synchronized on the
 * instance, but the flag and counter accessors are not. Mutators return this so calls can be
 * chained, and myidx() and first() check against the current uid from LoginData.
 */
package com.duowan.mobile.model.channel;

import com.duowan.mobile.utils.FP;
import com.bratevik.login.LoginData;

import java.util.ArrayList;
import java.util.List;

public class MicQ {
    /**
     * Ids are stored boxed, so int arguments match by Integer equality. add never checks for an
     * existing entry, so duplicates are possible.
     */
    private List<Integer> queue = new ArrayList();
    private boolean disabled;
    private boolean muted;
    private int left;
    private int total;
    private int mMutedUid;

    public MicQ() {}

    public MicQ(List<Integer> queue) {
        this.queue.addAll(queue);
    }


    public int myidx() {
        return indexOf(LoginData.getInstance().getUid());
    }

    public synchronized int indexOf(final int uid) {
        return queue.indexOf(uid);
    }

    public boolean first() {
        return first(LoginData.getInstance().getUid());
    }

    public synchronized boolean first(final int uid) {
        // Checking emptiness first means get(0) is never reached on an empty list.
        return !FP.empty(queue) && queue.get(0) == uid;
    }

    /**
     * Unlike clear(), which only empties the list, this also zeroes the counters and the muted uid
     * and clears both flags.
     */
    public synchronized MicQ reset() {
        queue.clear();
        mMutedUid = 0;
        total = 0;
        left = 0;
        disabled = false;
        muted = false;
        return this;
    }

    public synchronized int size() {
        return FP.size(queue);
    }

    public synchronized boolean empty() {
        return FP.empty(queue);
    }

    public synchronized MicQ clear() {
        queue.clear();
        return this;
    }

    public synchronized MicQ remove(final int uid) {
        // The cast selects remove(Object), which drops the first matching id; without it,
        // remove(int) would treat uid as an index.
        queue.remove((Integer)uid);
        return this;
    }

    public synchronized MicQ removeAt(final int idx) {
        if (idx >= 0 && idx < FP.size(queue)) {
            queue.remove(idx);
        }
        return this;
    }

    public synchronized int get(final int idx) {
        // Out-of-range indexes yield 0 instead of throwing, e.g. get(3) on a two-entry queue
        // returns 0.
        return idx >= 0 && idx < FP.size(queue) ? queue.get(idx) : 0;
    }

    public synchronized MicQ add(final int uid) {
        queue.add(uid);
        return this;
    }

    public synchronized MicQ insert(final int idx, final int uid) {
        // idx may equal the size, which appends at the end.
        if (idx >= 0 && idx <= FP.size(queue)) {
            queue.add(idx, uid);
        }
        return this;
    }

    public synchronized MicQ move(final int uid, final boolean down) {
        final int i = indexOf(uid);
        if (i != -1) {
            // The neighbour is below for down and above otherwise, e.g. in [7, 8, 9] move(8, true)
            // gives i = 1 and ni = 2; FP.limit is given the range 0..size()-1 for ni.
            final int ni = (down ? i + 1 : i - 1);
            final int xi = FP.limit(ni, 0, size() - 1);
            FP.swap(queue, i, xi);
        }
        return this;
    }

    public synchronized MicQ shift(final int uid, final int npos) {
        final int i = indexOf(uid);
        if (i != -1) {
            FP.swap(queue, i, npos);
        }
        return this;
    }

    public synchronized MicQ setAt(final int idx, final int uid) {
        if (idx >= 0 && idx < FP.size(queue)) {
            queue.set(idx, uid);
        }
        return this;
    }

    public synchronized MicQ from(final List<Integer> list) {
        queue.clear();
        queue.addAll(list);
        return this;
    }

    public synchronized boolean contains(final int uid) {
        return queue.contains(uid);
    }

    public synchronized List<Integer> toList() {
        return FP.toList(queue);
    }

    public boolean disabled() {
        return disabled;
    }

    public MicQ setDisabled(final boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public boolean muted() {
        return muted;
    }

    public MicQ setMuted(final boolean muted) {
        this.muted = muted;
        return this;
    }

    public MicQ setLeft(int left) {
        this.left = left;
        return this;
    }

    public int left() {
        return left;
    }

    public MicQ setTotal(int total) {
        this.total = total;
        return this;
    }

    public int total() {
        return total;
    }

    public int mutedUid() {
        return mMutedUid;
    }

    public MicQ setMutedUid(int mutedUid) {
        mMutedUid = mutedUid;
        return this;
    }

}
