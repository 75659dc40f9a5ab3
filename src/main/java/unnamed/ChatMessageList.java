/*
 * Holds one chat's messages in revision order and merges incoming batches into it, reporting which
 * index ranges were inserted, replaced or removed. `mergeMessages` uses revision numbers as list
 * offsets to find the overlap, prefix and suffix of a batch. It then trims the list around the
 * visible position reported through `MessageRangeListener` (`rangeStart`) and turns the resulting
 * ranges into KVO change records in the returned `SendingState`. Direct edits such as `addMessage`
 * and `removeMessageAt` notify KVO observers at once. Per-message changes are also posted as watch
 * events when `watchFlags` asks for them.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageMisc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ChatMessageList extends KvoEvent.BaseMemberHolder {
	/**
	 * Static, so the truncation interval is measured across every list instance.
	 */
	private static long lastTruncateTime = 0;
	private static boolean truncateLogEnabled = false;

	public Long chatId;
	public int chatType;

	/**
	 * Set to 1 by `setMessages`; the constructor starts it at 0.
	 */
	public int loadState; //0 NotLoaded, 1 Loaded
	@KvoAnnotation(name="informs")
	public PagedKvoList<JMessage> informs = new PagedKvoList<JMessage>(this, "informs");
	@KvoAnnotation(name="familyDynamicList")
	public PagedKvoList<JMessage> familyDynamicList = new PagedKvoList<JMessage>(this, "familyDynamicList");
	@KvoAnnotation(name="searchMessageList")
	public PagedKvoList<JMessage> searchMessageList = new PagedKvoList<JMessage>(this, "searchMessageList");
	@KvoAnnotation(name="noticeMessages")
	public PagedKvoList<JMessage> noticeMessages = new PagedKvoList<JMessage>(this, "noticeMessages");
	/**
	 * Bit mask matched against the op codes of `notifyMessageChange`: 1 prepended, 2 replaced, 4
	 * appended. A value of 5 posts watch events for prepends and appends only.
	 */
	public int watchFlags = 0;

	/**
	 * Written by `MessageRangeListener`; -1 means no visible range has been reported, which
	 * changes how `truncateMessages` trims.
	 */
	int rangeStart = -1;
	private int truncateOffset = -1; // 12为remove的头点
	int rangeEnd = -1;

	/**
	 * Passing `this` lets the listener write `rangeStart` and `rangeEnd` directly.
	 */
	private ItemRangeListener rangeListener = new MessageRangeListener(this);

	/**
	 * `truncateMessages` replaces this field with a new list, so a reference taken earlier keeps
	 * pointing at the list it replaced.
	 */
	@KvoAnnotation(name="mList")
	public List<JMessage> mList = Collections.synchronizedList(new MessageMisc.PreSizedList<JMessage>());

	public ChatMessageList(Long chatId, int chatType) {
		this.chatId = chatId;
		this.chatType = chatType;

		loadState = 0;
	}

	public void addWatchFlag(int flag) {
		watchFlags |= flag;
	}

	public boolean isLoaded() {
		return loadState == 1;
	}

	/**
	 * Both revision getters return 0 for an empty list; `mergeMessages` relies on this to treat
	 * the first batch as a plain add.
	 */
	public long getLastReversion() {
		return mList.isEmpty() ? 0 : mList.get(mList.size() - 1).reversion();
	}

	public long getFirstReversion() {
		return mList.isEmpty() ? 0 : mList.get(0).reversion();
	}

	public ItemRangeListener getRangeListener() {
		return rangeListener;
	}

	/**
	 * Expects a non-empty batch with ascending, consecutive revisions, since `get(0)` runs before
	 * any size check. Example: list holds revisions 10..14 and the batch holds 13..17. Revisions
	 * 13 and 14 replace indexes 3 and 4 (replaceRange 3,2), and 15..17 are appended at index 5
	 * (appendRange 5,3). A batch 20..22 touches nothing and sets `speed` to (15,5), the missing
	 * revisions 15..19.
	 */
	public MessageMisc.SendingState mergeMessages(List<JMessage> messages) {
		MessageMisc.SendingState state = new MessageMisc.SendingState();

		int size = messages.size();
		long fromRevision = getFirstReversion();
		long toRevision = getLastReversion();
		long candidateFromRevision = messages.get(0).reversion();
		long candidateToRevision = messages.get(size - 1).reversion();

		// The first batch fills an empty list directly and produces no change records.
		if (mList.isEmpty() && size > 0) {
			mList.addAll(messages);
			state.uploading = true;
		} else {
			// Tracks the visible position; it is shifted by the prepend count below so it still
			// points at the same message after the list grows at the front.
			int start = rangeStart;
			KvoArray.Range prependRange = KvoArray.Range.make(0, 0);
			KvoArray.Range appendRange = KvoArray.Range.make(0, 0);
			KvoArray.Range replaceRange = KvoArray.Range.make(0, 0);
			KvoArray.Range truncateRange = KvoArray.Range.make(0, 0);

			long mergeFrom = Math.max(fromRevision, candidateFromRevision);
			long mergeTo = Math.min(toRevision, candidateToRevision);
			if (mergeTo >= mergeFrom) {
				state.uploading = true;
				// Index of the first overlapping revision, assuming one message per revision from
				// the list head.
				int nSrcPos = (int)(mergeFrom - fromRevision);
				int nSrcTo = nSrcPos;
				int targetPos = -1;
				for (; nSrcTo < mList.size(); nSrcTo++) {
					long rev = mList.get(nSrcTo).reversion();
					// Skipped slots and slots whose send state is not 0 undo the increment at the
					// loop end, so the batch index stays on the same incoming message.
					if (rev < mergeFrom) {
						nSrcPos--;
					} else if (rev > mergeTo) {
						break;
					} else {
						// only messages in send state 0 are replaced
						if (mList.get(nSrcTo).getSendState() == 0) {
							// Converts the list position back to a batch index. In the 10..14 /
							// 13..17 example, position 3 maps to 3 - 13 + 10 = 0.
							JMessage newMessage = messages.get((int) (nSrcPos - candidateFromRevision + fromRevision));
							JMessage oldMessage = mList.get(nSrcTo);
							if (targetPos == -1) {
								targetPos = nSrcTo;
							}
							mList.set(nSrcTo, newMessage);
							notifyMessageChange(oldMessage, false, 2);
						} else {
							nSrcPos--;
						}
					}

					nSrcPos++;
				}

				if (targetPos >= 0) {
					replaceRange.location = targetPos;
					replaceRange.length = nSrcTo - targetPos;
				}
			}

			// A prefix is taken only when the batch reaches exactly one revision below the current
			// first one, so no gap is left at the head.
			long prependTo = Math.min(fromRevision - 1, candidateToRevision);
			if (prependTo >= candidateFromRevision && prependTo == fromRevision - 1) {
				state.uploading = true;
				List<JMessage> prepends = new MessageMisc.PreSizedList<JMessage>();
				for (int i = 0; i < prependTo - candidateFromRevision + 1 && i < size; i++) {
					JMessage message = messages.get(i);
					prepends.add(message);
					notifyMessageChange(message, true, 1);
				}

				mList.addAll(0, prepends);
				start += prepends.size();

				prependRange.location = 0;
				prependRange.length = prepends.size();
				if (replaceRange.length > 0) {
					replaceRange.location += prependRange.length;
				}
			}

			// Likewise, a suffix is appended only when it starts exactly at the revision after the
			// current last one.
			long appendFrom = Math.max(1 + toRevision, candidateFromRevision);
			if (appendFrom <= candidateToRevision && appendFrom == 1 + toRevision) {
				state.uploading = true;
				int startFrom = (int)(appendFrom - candidateFromRevision);
				int oldSize = mList.size();
				int newSize = startFrom;
				for (; newSize < messages.size(); newSize++) {
					JMessage message = messages.get(newSize);
					mList.add(message);
					notifyMessageChange(message, true, 4);
				}

				appendRange.location = oldSize;
				appendRange.length = newSize - startFrom;
			}

			// A gap before the head is reported in `progress` as (first missing revision, count).
			if (fromRevision > 1 + prependTo) {
				state.progress = KvoArray.Range.make((int)(1 + prependTo), (int)(fromRevision - 1 - prependTo));
			}

			if (appendFrom > 1 + toRevision) {
				state.speed = KvoArray.Range.make((int)(1 + toRevision), (int)(appendFrom - 1 - toRevision));
			}

			// When either gap is reported, no trimming runs and no change records are built.
			if (state.progress.length > 0 || state.speed.length > 0) {
			} else {
				int truncated = truncateMessages(start);
				truncateRange.length = truncated;
				dispatchChanges(state, prependRange, appendRange, replaceRange, truncateRange);
			}
		}

		return state;
	}

	// op: 1 prepended, 2 replaced, 4 appended
	private void notifyMessageChange(JMessage message, boolean up, int op) {
		// Media preloading runs for prepended and appended messages, not for replacements.
		if (up) {
			MessagePreloader.preloadMedia(message, chatType, chatId);
		}
		if ((watchFlags & op) != 0) {
			EventCenter.post("E_Message_Watch_Change", message, op, this);
		}
	}

	public void replaceMessages(List<JMessage> newMessages) {
		mList.clear();
		mList.addAll(newMessages);
	}

	/**
	 * Scanning starts at the offset the revision would have with one message per revision. It
	 * returns the first index whose revision and sequence both match, and -1 once a larger
	 * revision is reached or the revision lies outside the list.
	 */
	public int indexOfMessage(long reversion, int sequence) {
		if (reversion > getLastReversion() || reversion < getFirstReversion()) {
			return -1;
		}

		for (int k = (int) (reversion - getFirstReversion()); k < mList.size(); k++) {
			JMessage message = mList.get(k);
			if (message.seq() == sequence && message.reversion() == reversion) {
				return k;
			} else if (message.reversion() > reversion) {
				return -1;
			}
		}

		return -1;
	}

	/**
	 * An out-of-range index returns null and sends no event.
	 */
	public JMessage removeMessageAt(int index) {
		JMessage ret = null;
		if (index >= 0 && index < mList.size()) {
			ret = mList.remove(index);
			if (ret != null) {
				notifyKvoEvent(createChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval, KvoArray.Range.make(index, 1)));
			}
		}

		return ret;
	}

	public void addMessage(JMessage m) {
		mList.add(m);
		notifyKvoEvent(createChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, KvoArray.Range.make(mList.size() - 1, 1)));
	}

    public void clearMessages() {
        if (!mList.isEmpty()) {
            mList.clear();
            notifyKvoEvent("mList");
        }
    }

    /**
     * Stores the input in reverse order. The inform kept is the type-5 message nearest the input's
     * start, which is the last one in the stored list. The load state and the notification are set
     * even when the input is empty.
     */
    public void setMessages(List<JMessage> messages)  {
        mList.clear();
        if (!StringUtils2.isEmpty(messages)) {
			int size = messages.size();
			List<JMessage> list = new ArrayList<JMessage>();
			JMessage inform = null;
			for ( int i = size -1; i >= 0 ; i-- ) {
				JMessage message = messages.get(i);
				list.add(message);
				// message type 5 is a group notice
				if ( message.msgType() == 5 ) {
					inform = message;
				}
			}

			if ( inform != null ) {
				GroupState state = GroupState.getByGid(chatId);
				state.setValue("inform", inform );
			}

            mList.addAll(list);
        }

        loadState = 1;
        notifyKvoEvent("mList");
    }

	/**
	 * Returns how many messages were dropped from the head. With no visible range, a list of 500
	 * or more is cut to its last 12. Otherwise, only positions 25 through size-2 cause a trim,
	 * keeping from 12 before that position. Example: size 100, position 40 keeps indexes 28..99
	 * and returns 28.
	 */
	private int truncateMessages(int activeListPosition) {
		int truncated = 0;
		int oldSize = mList.size();
		if (rangeStart == -1) {
			if (oldSize < 500) {
				return truncated;
			}

			mList = Collections.synchronizedList(new MessageMisc.PreSizedList<JMessage>(mList.subList(Math.max(0, mList.size() - 12), mList.size())) );
		} else {
			if (activeListPosition <= 24 || activeListPosition >= mList.size() - 1) {
				return truncated;
			}

			mList = Collections.synchronizedList(new MessageMisc.PreSizedList<JMessage>(mList.subList(activeListPosition - 12, mList.size())));
			truncateOffset = 12;
		}

		long now = System.currentTimeMillis();
		if (truncateLogEnabled) {
			StatisticsManager.getInstance().recordEvent("MessageListTruncateCount", mList.size() - oldSize);
			if (lastTruncateTime > 0) {
				StatisticsManager.getInstance().recordEvent("MessageListTruncateInterval", now - lastTruncateTime);
			}
		}
		// Updated even when logging is off, so the first logged interval is measured from the last
		// truncation.
		lastTruncateTime = now;
		truncated = oldSize - mList.size();

		return truncated;
	}

	/**
	 * Old and new value are both the current list; observers learn what changed from the change
	 * kind and the range.
	 */
	public KvoEvent.KvoChange createChangeInfo(KvoArray.NSKeyValueSetMutationKind changeKind, KvoArray.Range range) {
		KvoEvent.KvoChange changedInfo = new KvoEvent.KvoChange();
		changedInfo.eventName = "mList";
		changedInfo.source = this;
		changedInfo.target = this;
		changedInfo.key = "mList";
		changedInfo.newValue = mList;
		changedInfo.oldValue = mList;
		changedInfo.changeInfo = new HashMap<>();
		changedInfo.changeInfo.put("changeKind", changeKind);
		changedInfo.changeInfo.put("changeIndexesKey", range);

		return changedInfo;
	}

	/**
	 * Reconciles the head removal from truncation with the ranges computed before it, checking
	 * prepend, then replace, then append in that order. Example: prepend 3 and delete 2 leave
	 * prepend 1, shift the other locations by -2, and drop the removal. When the removal reaches
	 * past the start of the appended items, nothing is recorded.
	 */
	private void dispatchChanges(MessageMisc.SendingState state, KvoArray.Range prependRange, KvoArray.Range appendRange, KvoArray.Range replaceRange, KvoArray.Range deleteRange) {
		if (deleteRange.length <= 0) {
			// With no removal, a change that covers the whole list adds no records.
			if ((prependRange.length + replaceRange.length + appendRange.length) == mList.size()) {
				return;
			}
		} else if (deleteRange.length <= prependRange.length) {
			prependRange.length -= deleteRange.length;
			replaceRange.location -= deleteRange.length;
			appendRange.location -= deleteRange.length;
			deleteRange.length = 0;
		} else if (deleteRange.length <= replaceRange.location) {
			appendRange.location -= prependRange.length;
			replaceRange.location -= prependRange.length;
			deleteRange.length -= prependRange.length;
			prependRange.length = 0;
		} else if (deleteRange.length <= replaceRange.location + replaceRange.length) {
			replaceRange.length -= deleteRange.length - replaceRange.location;
			replaceRange.location = deleteRange.length - prependRange.length;
			deleteRange.length -= prependRange.length;
			appendRange.location -= prependRange.length;
			prependRange.length = 0;
		} else if (deleteRange.length <= appendRange.location) {
			appendRange.location -= prependRange.length;
			deleteRange.length -= prependRange.length;
			replaceRange.length = 0;
			prependRange.length = 0;
		} else {
			return;
		}

		// Records are only collected in `state.callbacks` here; the caller of `mergeMessages`
		// decides when to deliver them.
		if (prependRange.length > 0) {
			state.callbacks.add(createChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, prependRange));
		}
		if (appendRange.location >= 0 && appendRange.length > 0) {
			state.callbacks.add(createChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, appendRange));
		}
		if (replaceRange.location >= 0 && replaceRange.length > 0) {
			state.callbacks.add(createChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeReplacement, replaceRange));
		}

		if (deleteRange.length > 0) {
			state.callbacks.add(createChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval, deleteRange));
		}
	}
}
