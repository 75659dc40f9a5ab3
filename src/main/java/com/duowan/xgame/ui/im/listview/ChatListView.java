/*
 * Displays a chat conversation in a vertical RecyclerView fed by two observed lists: stored
 * messages and messages still being sent. bindData registers onMessageChanged and
 * onSendingCacheChanged with a KvoBinder. Each change carries a kind and an index range, which the
 * handlers turn into ChatAdapter insert, change, update or full-reset calls, and a missing range
 * leads to a full reset. Loading older history relies on captureAnchor running before messages are
 * prepended at index 0, so restoreAnchor can keep the previous top message in place. The scroll
 * listener reports the first visible position and resumes paused loading on upward scrolls, and
 * release undoes the binding and the adapter state.
 */
package com.duowan.xgame.ui.im.listview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatAdapter;
import unnamed.ChatListEndless;
import unnamed.ChatMessageList;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.Logger;
import unnamed.MessageItemAnimator;
import unnamed.Refreshable;
import unnamed.StatReporter;
import unnamed.UserSendCache;
import unnamed.UserSession;
import unnamed.ItemRangeListener;

/**
 * 基于RecyclerView的聊天消息列表
 */
public final class ChatListView extends RecyclerView {

    /**
     * The callback is read back through getCallback and is null after release.
     */
    public static interface LoadMoreCallback {
        boolean shouldLoadMore();
    }

    private ItemRangeListener mScrollListener;
    private LoadMoreCallback mCallback;
    private ChatAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private ChatMessageList mMessageContainer;
    private UserSendCache mMessageSendingCache;
    /**
     * This stays true until the default branch of onMessageChanged first receives a non-empty
     * list, and release sets it again. As a result, only the first full load of that kind jumps to
     * the bottom.
     */
    private boolean mFirstSet = true;
    /**
     * The last first-visible position seen while scrolling, kept so bindData can replay it to a
     * new range listener.
     */
    private int mFirstItemPosition;

    private KvoBinder mBinder = new KvoBinder(this);

    private boolean mLoading;
    private boolean mHasMoreData = true;

    /**
     * The top message recorded before older messages are inserted; it is cleared after one
     * restore.
     */
    private JMessage mAnchor;
    /**
     * The height of the view at position 0, measured once and used as the offset when the anchor
     * is restored.
     */
    private int mLoadingViewHeight;

    private Refreshable mEndlessCallback = new ChatListEndless(this);

    /**
     * These static accessors expose private state to other classes; setLoading returns the value
     * it assigned.
     */
    public static LinearLayoutManager getLinearLayoutManager(ChatListView view) {
        return view.mLayoutManager;
    }

    public static boolean setLoading(ChatListView view, boolean loading) {
        return view.mLoading = loading;
    }

    public static boolean isLoading(ChatListView view) {
        return view.mLoading;
    }

    public static boolean hasMoreData(ChatListView view) {
        return view.mHasMoreData;
    }

    public static LoadMoreCallback getCallback(ChatListView view) {
        return view.mCallback;
    }

    public static void updateAnchor(ChatListView view) {
        view.captureAnchor();
    }

    public ChatListView(Context context) {
        super(context);
        initList();
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initList();
    }

    public ChatListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initList();
    }

    private void initList() {
        mAdapter = new ChatAdapter();
        mAdapter.setEndlessCallback(mEndlessCallback);

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // Declares that adapter changes do not change this view's own size, so item updates do not
        // force the list itself to be measured again.
        setHasFixedSize(true);
        setLayoutManager(mLayoutManager);
        setAdapter(mAdapter);

        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new ScrollListener());
        setItemAnimator(new MessageItemAnimator());
    }

    public void release() {
        if (mScrollListener != null) {
            // The range listener receives -1 while it is still the current one. Unbinding then
            // stops further change callbacks, and the adapter is detached before it is reset.
            mScrollListener.onItemRangeChanged(-1, 0);
        }
        unbindData();
        setAdapter(null);
        mAdapter.reset();
        mCallback = null;
        mFirstSet = true;
    }

    public void bindData(ChatMessageList record, UserSendCache sending_cache) {
        mMessageContainer = record;
        mMessageSendingCache = sending_cache;

        // The strings match the names of the handler methods below.
        mBinder.bind("onMessageChanged", record);
        mBinder.bind("onSendingCacheChanged", sending_cache);

        mScrollListener = mMessageContainer.getRangeListener();
        // Only a positive saved position is replayed, so a list still at position 0 sends nothing.
        if (mScrollListener != null && mFirstItemPosition > 0) {
            mScrollListener.onItemRangeChanged(mFirstItemPosition, 0);
        }
    }

    public void unbindData() {
        mBinder.clearAll();
    }

    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, flag = 1)
    public void onMessageChanged(KvoEvent.KvoChange change) {
        List list = (List) change.newValue;
        KvoArray.NSRange range = getChangeRange(change);
        switch (getChangeKind(change)) {
            case NSKeyValueChangeInsertion:
                if (range != null) {
                    mAdapter.insertMessages(list, range.location, range.length);
                    // When items are inserted at index 0 while an anchor is set, the list jumps
                    // back to the anchored message instead of showing the new rows.
                    if (range.location == 0 && range.length > 0 && mAnchor != null) {
                        restoreAnchor();
                    } else if (mAdapter.isAtEnd(range) && range.location > 0) {
                        /**
                         * 对于新消息，需要进行条件判断来确定是否滚动到末尾。
                         * 若新添加的消息Item的底部刚超出可视区域（不超过其一半高度），则滚动到底部
                         * 此处不考虑Item的Margin
                         */
                        int last_visible_view_position = range.location + 1;
                        // Example: with a visible height of 1000 and a 200-high item whose bottom
                        // plus padding is 1060, the bottom lies between 1000 and 1100, so the list
                        // scrolls. At 1150 it stays where it is.
                        View last_view = mLayoutManager.findViewByPosition(last_visible_view_position);
                        if (last_view != null) {
                            int bottom = last_view.getBottom() + getPaddingBottom();
                            int visible_height = getHeight();
                            int view_height = last_view.getHeight();
                            if (bottom >= visible_height && bottom <= ((view_height >> 1) + visible_height)) {
                                scrollToBottom();
                            }
                        }
                    }
                    break;
                }
                // 没有变化范围时继续向下，按整体设置处理
            case NSKeyValueChangeRemoval:
                if (range != null) {
                    mAdapter.changeMessages(list, range.location, range.length);
                    break;
                }
            case NSKeyValueChangeReplacement:
                if (range != null) {
                    mAdapter.updateMessages(list, range.location, range.length);
                    break;
                }
            // Reached directly by a setting change or through the fall-through chain: the whole
            // list is replaced and the view jumps to the end.
            case NSKeyValueChangeSetting: {
                mAdapter.setData(list);
                scrollToBottom();
            }
            break;
            // Any other kind also replaces the data but scrolls only on the first non-empty load.
            default:
                mAdapter.setData(list);
                if (mFirstSet) {
                    if (list.size() > 0) {
                        scrollToBottom();
                        mFirstSet = false;
                    }
                }
                break;
        }
    }

    @KvoAnnotation(name = "mList", targetClass = UserSendCache.class, flag = 1)
    public void onSendingCacheChanged(KvoEvent.KvoChange change) {
        List list = (List) change.newValue;
        KvoArray.NSRange range = getChangeRange(change);
        switch (getChangeKind(change)) {
            case NSKeyValueChangeInsertion:
                if (range != null) {
                    mAdapter.insertSendingMessages(list, range.location, range.length);
                    // Each newly queued outgoing message animates the list to the bottom.
                    smoothScrollToBottom();
                    break;
                }
                // 没有变化范围时继续向下，按整体设置处理
            case NSKeyValueChangeRemoval:
                if (range != null) {
                    mAdapter.changeSendingMessages(list, range.location, range.length);
                    break;
                }
            case NSKeyValueChangeReplacement:
                if (range != null) {
                    mAdapter.updateSendingMessages(list, range.location, range.length);
                    break;
                }
            // This handler has no setting case, so a missing range and a setting change both land
            // here. An empty cache replaces the data without scrolling.
            default:
                mAdapter.setSendingData(list);
                if (list.size() > 0) {
                    smoothScrollToBottom();
                }
                break;
        }
    }

    /**
     * A value of the wrong type is logged and treated as no range, which sends the handlers down
     * the full-reset path.
     */
    private KvoArray.NSRange getChangeRange(KvoEvent.KvoChange change) {
        KvoArray.NSRange range = null;
        try {
            range = change.get("changeIndexesKey", KvoArray.NSRange.class);
        } catch (ClassCastException ex) {
            Logger.d(this, "getNSRange exception:" + ex.getMessage());
        }
        return range;
    }

    /**
     * Both a missing kind and a mistyped kind become a setting change, so this never returns null.
     */
    private KvoArray.NSKeyValueSetMutationKind getChangeKind(KvoEvent.KvoChange change) {
        KvoArray.NSKeyValueSetMutationKind kind = null;
        try {
            kind = change.get("changeKind", KvoArray.NSKeyValueSetMutationKind.class);
            if (kind == null)
                kind = KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeSetting;
        } catch (ClassCastException ex) {
            Logger.d(this, "getKvoMutationType exception:" + ex.getMessage());
            kind = KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeSetting;
        }
        return kind;
    }

    public void setBottomBlankPadding(int dp) {
        if (mAdapter != null) {
            mAdapter.setBottomBlankPadding(dp);
        }
    }

    private void smoothScrollToBottom() {
        // Positions 0 and 1 are never scroll targets. With 3 items the list scrolls to position 2,
        // and with 2 or fewer items nothing happens.
        int last_item_position = mAdapter.getItemCount() - 1;
        if (last_item_position > 1) {
            smoothScrollToPosition(last_item_position);
        }
    }

    private void scrollToBottom() {
        int last_item_position = mAdapter.getItemCount() - 1;
        if (last_item_position > 1) {
            scrollToPosition(last_item_position);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Only a shrink to a positive height jumps to the end; growing, or shrinking to zero
        // height, keeps the current position.
        if (h < oldH && h > 0) {
            scrollToBottom();
        }
    }

    public void setCallBack(LoadMoreCallback callback) {
        mCallback = callback;
    }

    /**
     * Pairs with ScrollListener: once this has cleared mLoading, a paused adapter resumes only on
     * an upward scroll.
     */
    public void finishLoading() {
        mLoading = false;
        mAdapter.pauseLoading();
    }

    /**
     * 暂无更多数据可以加载
     */
    public void setHasNoMoreData() {
        mHasMoreData = false;
    }

    public void setLoadingBackgroundColor(int color) {
        mAdapter.setLoadingBackgroundColor(color);
    }

    private void captureAnchor() {
        // This must run before the older messages are inserted. The height is measured only once,
        // and only while position 0 is laid out.
        mAnchor = mAdapter.getMessage(0);
        if (mLoadingViewHeight == 0) {
            View view = mLayoutManager.findViewByPosition(0);
            if (view != null) {
                mLoadingViewHeight = view.getHeight();
            }
        }
    }

    private void restoreAnchor() {
        int pos = mAdapter.indexOfMessage(mAnchor);
        // A position of 0 or less leaves the scroll untouched. The anchor is cleared either way,
        // so each capture is restored at most once. The offset places the anchor the loading
        // view's height below the top edge.
        if (pos > 0) {
            mLayoutManager.scrollToPositionWithOffset(pos, mLoadingViewHeight);
        }
        mAnchor = null;
    }

    class ScrollListener extends OnScrollListener {

        private ScrollListener() {
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // This runs on every scroll step, so the range listener is called on each movement
            // while the first visible position is above 0.
            mFirstItemPosition = getLinearLayoutManager(ChatListView.this).findFirstVisibleItemPosition();
            if (mScrollListener != null && mFirstItemPosition > 0) {
                mScrollListener.onItemRangeChanged(mFirstItemPosition, 0);
            }

            /**
             *  向上滑动: 未在加载且加载已暂停时，恢复加载
             */
            if (dy < 0) {
                if (!isLoading(ChatListView.this) && mAdapter.isPaused())
                    mAdapter.resumeLoading();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // An IndexOutOfBoundsException during layout is logged and reported with the user id
        // instead of propagating, and that layout pass is left incomplete.
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (IndexOutOfBoundsException e) {
            Logger.d(this, "ChatListView onLayout IndexOutOfBoundsException:" + e.toString());
            Map<String, String> data = new HashMap<>();
            data.put("exception", e.toString());
            StatReporter.reportEvent(getContext(), UserSession.getUid(), "listview_indexoutofbounds_exception", null, data);
        }
    }

 }
