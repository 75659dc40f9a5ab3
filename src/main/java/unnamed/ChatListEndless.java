package unnamed;

import com.duowan.xgame.ui.im.listview.ChatListView;

public class ChatListEndless implements Refreshable
{
	final ChatListView chatListView;
	
	public ChatListEndless(ChatListView chatListView)
	{
		this.chatListView = chatListView;
	}
	
	/**
	 * Endless paging is ready only while the list view has more data.
	 */
	@Override
	public boolean isReady() 
	{
		return ChatListView.hasMoreData(chatListView);
	}


	@Override
	public void onRefresh() 
	{
		if (ChatListView.getCallback(chatListView) == null || ChatListView.isLoading(chatListView)) {
			return;
		}
		
		// Loading starts only when the first visible position is 0. It scrolls and re-anchors only
		// if shouldLoadMore started a load.
		if (ChatListView.getLinearLayoutManager(chatListView).findFirstVisibleItemPosition() == 0) {
			ChatListView.setLoading(chatListView, ChatListView.getCallback(chatListView).shouldLoadMore());
			if (ChatListView.isLoading(chatListView)) {
				chatListView.smoothScrollToPosition(0);
				ChatListView.updateAnchor(chatListView);
			}
		}
	}
}
