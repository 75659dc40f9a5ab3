package com.duowan.fw.kvo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Kvo;
import unnamed.KvoChange;

/**
 * Observed lists. A change to a list that belongs to a source reaches the methods bound to its
 * property with the details under "changeKind" (a NSKeyValueSetMutationKind) and
 * "changeIndexesKey" (the range changed).
 */
public class KvoArray {

    public enum NSKeyValueSetMutationKind {
        NSKeyValueChangeSetting,
        NSKeyValueChangeInsertion,
        NSKeyValueChangeRemoval,
        NSKeyValueChangeReplacement,
        NSKeyValueChangeMoved,
    }

    /**
     * location and length of a run of items. Every factory hands out a Pair, so one range is each
     * of the range names.
     */
    public static class Range {
        public int location;
        public int length;

        Range(int location, int length) {
            this.location = location;
            this.length = length;
        }

        public static Pair make(int location, int length) {
            return new Pair(location, length);
        }
    }

    public static class NSRange extends Range {
        NSRange(int location, int length) {
            super(location, length);
        }
    }

    public static class IndexRange extends NSRange {
        IndexRange(int location, int length) {
            super(location, length);
        }

        public static Pair of(int location, int length) {
            return new Pair(location, length);
        }
    }

    public static class Pair extends IndexRange {
        Pair(int location, int length) {
            super(location, length);
        }
    }

    /**
     * Puts contents into list in place of what it held, then tells the methods bound to name of
     * source.
     */
    public static <T> void set(Kvo.BaseMemberHolder source, String name, List<T> list, List<? extends T> contents) {
        list.clear();
        list.addAll(contents);
        source.notifyKvoEvent(changeOf(source, name, list, NSKeyValueSetMutationKind.NSKeyValueChangeSetting,
                Pair.of(0, list.size())));
    }

    static KvoChange changeOf(Object source, String name, List<?> list, NSKeyValueSetMutationKind kind, Range range) {
        KvoChange c = new KvoChange();
        c.source = source;
        c.key = name;
        c.oldValue = list;
        c.newValue = list;
        Map<String, Object> change = new HashMap<String, Object>();
        change.put("changeKind", kind);
        change.put("changeIndexesKey", range);
        c.change = change;
        return c;
    }

    /**
     * A list held in a property of a source. Its changes reach the methods bound to the property;
     * a list made without a source tells nobody. It is filled page by page: a page at index 0
     * starts it again, later pages replace what lies from their index on.
     */
    public static class KvoList<T> extends ArrayList<T> {
        private final transient Kvo.BaseMemberHolder owner;
        private final String name;
        private int total = -1;
        private boolean finished;
        private boolean batch;

        protected KvoList() {
            this(null, null);
        }

        public KvoList(Kvo.BaseMemberHolder owner, String name) {
            this.owner = owner;
            this.name = name;
        }

        @Override
        public boolean add(T item) {
            super.add(item);
            tell(NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, size() - 1, 1);
            return true;
        }

        @Override
        public boolean addAll(Collection<? extends T> items) {
            int from = size();
            boolean changed = super.addAll(items);
            if (changed) {
                tell(NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, from, items.size());
            }
            return changed;
        }

        @Override
        public boolean remove(Object item) {
            int index = indexOf(item);
            if (index < 0) {
                return false;
            }
            super.remove(index);
            tell(NSKeyValueSetMutationKind.NSKeyValueChangeRemoval, index, 1);
            return true;
        }

        public boolean removeItem(T item) {
            return remove(item);
        }

        @Override
        public void clear() {
            if (!isEmpty()) {
                super.clear();
                tell(NSKeyValueSetMutationKind.NSKeyValueChangeSetting, 0, 0);
            }
        }

        /**
         * Replaces the whole content.
         */
        public void set(List<? extends T> items) {
            super.clear();
            super.addAll(items);
            tell(NSKeyValueSetMutationKind.NSKeyValueChangeSetting, 0, size());
        }

        /**
         * The index the next page starts at.
         */
        public int nextIndex() {
            return size();
        }

        public void applyPage(int index, List<? extends T> items) {
            if (index <= 0) {
                finished = false;
                set(items);
            } else if (index >= size()) {
                int from = size();
                super.addAll(items);
                tell(NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, from, items.size());
            } else {
                removeRange(index, size());
                super.addAll(items);
                tell(NSKeyValueSetMutationKind.NSKeyValueChangeReplacement, index, items.size());
            }
        }

        public void setPage(int index, List<? extends T> items) {
            applyPage(index, items);
        }

        public void insertMembers(int index, List<? extends T> items) {
            applyPage(index, items);
        }

        public void append(int index, List<? extends T> items) {
            applyPage(index, items);
        }

        /**
         * A page together with the number of items the whole list has.
         */
        public void applyPageWithTotal(int index, List<? extends T> items, Integer total) {
            if (total != null) {
                this.total = total;
            }
            applyPage(index, items);
        }

        public void update(int index, List<? extends T> items, Integer total) {
            applyPageWithTotal(index, items, total);
        }

        public void fillPage(int index, List<? extends T> items, Integer total) {
            applyPageWithTotal(index, items, total);
        }

        public void markFinished() {
            finished = true;
        }

        public void markComplete() {
            markFinished();
        }

        public void finishLoading() {
            markFinished();
        }

        public void setNoMore() {
            markFinished();
        }

        /**
         * The number of items held.
         */
        public int getMembers() {
            return size();
        }

        /**
         * Whether pages remain: none after markFinished, nor once the total is reached.
         */
        public boolean hasMore() {
            return !finished && (total < 0 || size() < total);
        }

        /**
         * Starts an edit that tells nobody until a() ends it; returns the list to edit.
         */
        public KvoList<T> b() {
            batch = true;
            return this;
        }

        /**
         * Ends the edit begun by b() and tells of the whole list.
         */
        public void a() {
            batch = false;
            tell(NSKeyValueSetMutationKind.NSKeyValueChangeSetting, 0, size());
        }

        private void tell(NSKeyValueSetMutationKind kind, int location, int length) {
            if (owner != null && !batch) {
                owner.notifyKvoEvent(changeOf(owner, name, this, kind, Pair.of(location, length)));
            }
        }
    }

    /**
     * A KvoList under another name.
     */
    public static class a<T> extends KvoList<T> {
        public a(Kvo.BaseMemberHolder owner, String name) {
            super(owner, name);
        }
    }
}
