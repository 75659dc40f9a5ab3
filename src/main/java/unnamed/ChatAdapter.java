/*
 * Feeds a RecyclerView with a chat log laid out as a loading-more header at position 0, then the
 * confirmed messages, then the messages still being sent, then a bottom-blank footer at position
 * total+1. Callers pass in whole lists plus the changed range. The adapter shifts message indexes
 * by one, and sending indexes also by the confirmed count, before notifying. When the header is
 * attached and isReady allows it, the spinner is shown and EndlessNotifier is scheduled, which
 * calls the endless callback's onRefresh. pauseLoading and resumeLoading gate that step.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.im.ChatItemBottomBlank;
import com.duowan.xgame.ui.im.chatitem.ChatItemFactory;
import com.duowan.xgame.ui.im.chatitem.ChatItemUnknown;
import com.duowan.xgame.ui.im.chatitem.ChatItemView;
import com.duowan.xgame.ui.im.listview.ChatItemLoadingMore;

import java.lang.reflect.Constructor;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatItemViewHolder> implements Refreshable
{
	/**
	 * Confirmed messages, shown from adapter position 1. The list is held by reference, so after
	 * changing it callers must notify through the methods below.
	 */
	private List<JMessage> messages;
	/**
	 * Messages still being sent, listed after every confirmed message. getMessage reaches them
	 * only while messages is non-null.
	 */
	private List<JMessage> sendingMessages;
	/**
	 * Lets the first setSendingData call skip the full refresh when it brings an empty list.
	 */
	private boolean firstSendingLoad = true;
	Refreshable endlessCallback;
	private int loadingBackgroundColor;
	private ChatItemLoadingMore loadingMoreItem;
	private ChatItemBottomBlank bottomBlank;
	private boolean paused;

	private boolean firstLoad = true;
	/**
	 * -1 means no padding was set, so a newly created bottom blank keeps its own padding.
	 */
	private int bottomBlankPadding = -1;
	private boolean showBottomBlank = true;

	/**
	 * A single runnable, handed to TaskScheduler each time the loading header is attached.
	 */
	private Runnable loadRunnable = new EndlessNotifier(this);
	/**
	 * View classes indexed by the view type that ChatItemFactory.getViewType returns.
	 * createChatItemView instantiates from this array.
	 */
	private static Class<? extends ChatItemView>[] itemTypes = ChatItemFactory.getViewClasses();
	

	public ChatAdapter()
	{
		// Stable ids need getItemId to give each row its own id. getMessageId shows how message
		// ids are formed.
		setHasStableIds(true);
	}
	
	public void setEndlessCallback(Refreshable callback)
	{
		endlessCallback = callback;
	}
	
	/**
	 * Returns to the first-load state without notifying, so the next updateMessages does a full
	 * refresh rather than a range change.
	 */
	public void reset()
	{
		messages = null;
		sendingMessages = null;
		firstLoad = true;
		firstSendingLoad = true;
		bottomBlankPadding = -1;
	}
	
	public void setLoadingBackgroundColor(int color)
	{
		loadingBackgroundColor = color;
	}
	
	public void setData(List<JMessage> messages)
	{
		this.messages = messages;
		if (firstLoad) {
			firstLoad = false;
		}
		notifyDataSetChanged();
	}
	
	public void updateMessages(List<JMessage> messages, int start, int count)
	{
		this.messages = messages;
		if (firstLoad) {
			firstLoad = false;
			notifyDataSetChanged();
		} else {
			// Later updates notify only the changed range. For example, start 4 and count 2
			// refresh adapter positions 5 and 6.
			notifyItemRangeChanged(toAdapterPosition(start), count);
		}
	}
	
	public void changeMessages(List<JMessage> messages, int start, int count)
	{
		this.messages = messages;
		// Notifies a removal, not a change, of count rows starting at adapter position start+1.
		notifyItemRangeRemoved(toAdapterPosition(start), count);
	}
	
	public void insertMessages(List<JMessage> messages, int start, int count)
	{
		this.messages = messages;
		notifyItemRangeInserted(toAdapterPosition(start), count);
	}
	
	public void setSendingData(List<JMessage> sendingMessages)
	{
		this.sendingMessages = sendingMessages;
		if (firstSendingLoad) {
			firstSendingLoad = false;
			// Only the very first call may skip notifying, and only when its list is empty. Later
			// calls always refresh. The list must not be null here.
			if (sendingMessages.isEmpty()) {
				return;
			}
		}
		notifyDataSetChanged();
	}
	
	public void updateSendingMessages(List<JMessage> sendingMessages, int start, int count)
	{
		this.sendingMessages = sendingMessages;
		// Sending rows follow the confirmed ones. With 10 confirmed messages, sending index 0 is
		// adapter position 11.
		notifyItemRangeChanged(toAdapterPosition(getMessagesSize()+start), count);
	}
	
	public void changeSendingMessages(List<JMessage> sendingMessages, int start, int count)
	{
		this.sendingMessages = sendingMessages;
		notifyItemRangeRemoved(toAdapterPosition(getMessagesSize()+start), count);
	}
	
	public void insertSendingMessages(List<JMessage> sendingMessages, int start, int count)
	{
		this.sendingMessages = sendingMessages;
		notifyItemRangeInserted(toAdapterPosition(getMessagesSize()+start), count);
	}
	
	@Override
	public ChatItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return createItemHolder(parent, viewType);
	}
	
	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView)
	{
	}
	
	@Override
	public void onViewAttachedToWindow(ChatItemViewHolder holder)
	{
		// The notifier is scheduled again on every header attach. When isReady fails, the spinner
		// is hidden and only the first schedule call runs.
		if (holder.getItemViewType() == R.id.endless_loading && loadingMoreItem != null) {
			TaskScheduler.get().schedule(1, loadRunnable, null);
			if (isReady()) {
				loadingMoreItem.show();
				TaskScheduler.get().schedule(1, loadRunnable, 100L);
			} else {
				loadingMoreItem.hide();
			}
		}
		
		if (holder.getItemViewType() == R.id.chat_bottom_blanck && bottomBlank != null) {
			bottomBlank.setVisibility( showBottomBlank ? View.VISIBLE : View.GONE);
		}
	}

	public ChatItemViewHolder createItemHolder(ViewGroup parent, int viewType)
	{
		ChatItemView itemView = null;
		switch (viewType) {
		case R.id.chat_bottom_blanck:
			// The field keeps only the most recently created footer, which onViewAttachedToWindow
			// shows or hides.
			bottomBlank = new ChatItemBottomBlank(parent.getContext());
			
			if (bottomBlankPadding != -1) {
				bottomBlank.setPadding(0, bottomBlankPadding, 0, bottomBlankPadding);
			}
			
			itemView = bottomBlank;
			break;
		case R.id.endless_loading:
			loadingMoreItem = new ChatItemLoadingMore(parent.getContext());
			// A colour of 0 counts as unset, so fully transparent black cannot be applied.
			if (loadingBackgroundColor != 0) {
				loadingMoreItem.setBackgroundColor(loadingBackgroundColor);
			}
			itemView = loadingMoreItem;
			break;
		default:
			itemView = createChatItemView(parent, viewType);
			break;
		}
		
		return new ChatItemViewHolder(itemView);
	}
	
	public void setShowBottomBlank(boolean show)
	{
		showBottomBlank = show;
	}
	
	public void setBottomBlankPadding(int padding)
	{
		bottomBlankPadding = padding;
	}
	
	@Override
	public void onBindViewHolder(ChatItemViewHolder holder, int position)
	{
		// The footer has no message to bind. The header at position 0 still goes on: index -1
		// gives a null message and display ends up false.
		if (position == getTotalCount() + 1)
			return;

		JMessage message = getMessage(toMessageIndex(position));
		boolean display = true;
		// the first message always shows its time; later ones only after a gap of more than 600
		if (position != 1) {
			JMessage pre = getMessage(toMessageIndex(position-1));
			if (message != null && pre != null) {
				// Timestamps 1000 and 1500 differ by 500, so the time is hidden. Timestamps 1000
				// and 1700 differ by 700, so it shows. A null on either side also hides it.
				if (message.timestamp() - pre.timestamp() <= 600L) {
					display = false;
				}
			} else {
				display = false;
			}
		}
		
		holder.updateMessage(message, display);
	}

	@Override
	public int getItemCount()
	{
		// Header plus footer plus every message, so 3 confirmed and 2 sending messages give 7
		// rows.
		return 1 + (1 + getTotalCount());
	}
	
	public JMessage getMessage(int index)
	{
		
		JMessage message = null;
		if (index >= 0) {
			if (messages != null && index < messages.size()) {
				message = messages.get(index);
			} else if (messages != null && sendingMessages != null && index < messages.size()+sendingMessages.size()) {
				message = sendingMessages.get(index-messages.size());
			}
		}
		return message;
	}

	public int indexOfMessage(JMessage message)
	{
		// Returns an adapter position. A message not in the confirmed list gives 0, the header's
		// position. messages must be non-null.
		return messages.indexOf(message) +1 ;
	}
	
	private int toMessageIndex(int adapterPosition)
	{
		return adapterPosition -1;
	}
	
	private int toAdapterPosition(int messageIndex)
	{
		return messageIndex + 1;
	}

	@Override
	public int getItemViewType(int position)
	{
		if (position == 0) {
			return R.id.endless_loading;
		} else if (position == getTotalCount() + 1) {
			return R.id.chat_bottom_blanck;
		} else {
			JMessage message = getMessage(toMessageIndex(position));
			return ChatItemFactory.getViewType(message);
		}
	}
	
	@Override
	public long getItemId(int position)
	{
		long id = -1;
		
		if (position == 0) {
			// The header and footer get fixed ids near Long.MAX_VALUE. A message row whose message
			// is null gets -1.
			id = Long.MAX_VALUE - 1;
		} else if (position == getTotalCount() + 1) {
			id = Long.MAX_VALUE - 2;
		} else {
			JMessage message = getMessage(toMessageIndex(position));
			if (message != null) {
				id = getMessageId(message);
			}
		}
		
		return id;
	}

	private ChatItemView createChatItemView(ViewGroup parent, int viewType)
	{
		ChatItemView item = null;
		
		try {
			// The view type indexes itemTypes, and the class needs a public constructor taking a
			// Context. Any failure, including an index out of range, falls back to
			// ChatItemUnknown.
			Constructor<? extends ChatItemView> ctor = itemTypes[viewType].getConstructor(Context.class);
			item = ctor.newInstance(parent.getContext());
			item.setRVLP();
		} catch (Exception e) {
			Logger.d(this, "build Item view failed, parent:" + parent + "; type:" + viewType + "; exception:" + e.toString());
			item = new ChatItemUnknown(parent.getContext());
		} 
		
		return item;
	}
	
	private long getMessageId(JMessage message)
	{
		long id = -1;
		
		// State 0 uses the reversion alone. State 1 offsets seq into the top of the long range.
		// State 2 packs seq above the reversion, so seq 3 and reversion 7 give (3 << 32) + 7 =
		// 12884901895. Any other state returns -1.
		switch (message.getSendState()) {
		case 0:
			id = message.reversion();
			break;
		case 1:
			id = Long.MAX_VALUE - Integer.MAX_VALUE + message.seq();
			break;
		case 2:
			id = ((long) message.seq() << 32) + message.reversion();
			break;
		}
		
		return id;
	}
	
	private int getMessagesSize()
	{
		int count = 0;
		if (messages != null) {
			count += messages.size();
		}

		return count ;
	}
	
	private int getTotalCount()
	{
		int count = 0;
		if (messages != null) {
			count += messages.size();
		}
		if (sendingMessages != null) {
			count += sendingMessages.size();
		}
		return count;
	}
	
	public void pauseLoading() 
	{
		paused = true;
		// This also hides a spinner already on screen. resumeLoading does not show it again; that
		// waits for the next header attach.
		if (loadingMoreItem != null) {
			loadingMoreItem.hide();
		}
	}

	public boolean isPaused()
	{
		return paused;
	}
	
	public void resumeLoading() 
	{
		paused = false;
	}

	@Override
	public boolean isReady() 
	{
		// Loading more needs the adapter unpaused and non-empty, the endless callback ready if one
		// is set, and a first message with reversion above 1. A first reversion of 1 returns
		// false.
		if (paused || getTotalCount() == 0) {
			return false;
		}
		
		boolean ready = true;
		if (endlessCallback != null) {
			ready = endlessCallback.isReady();
		}
		
		JMessage first = getMessage(0);
		if (ready && first != null && first.reversion() > 1) {
			return true;
		}
		
		return false;
	}

	@Override
	public void onRefresh() 
	{
	}
	
	public boolean isAtEnd(KvoArray.Range range) {
		// True once the range reaches or passes the end of the confirmed list, as location 8 with
		// length 2 does against 10 messages. messages must be non-null.
		return range.location + range.length >= messages.size() ;
	}
}
