/*
 * Records the visible item range reported to a `ChatMessageList`, which its truncation logic reads
 * as `rangeStart`.
 */
package unnamed;

class MessageRangeListener implements ItemRangeListener {
	final ChatMessageList owner;

	MessageRangeListener(ChatMessageList list) {
		owner = list;
	}

	@Override
	public void onItemRangeChanged(int start, int end) {
		owner.rangeStart = start;
		owner.rangeEnd = end;
	}
}
