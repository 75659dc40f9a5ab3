/*
 * Ordered list of one peer's messages still being sent, observed through KVO on mList. Messages
 * are appended and removed by index, and each change notifies observers with its kind and index
 * range. Lookups by sequence first check the range between the first and last entries.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class UserSendCache	extends BaseMemberHolder
{
	public Long	uid;
	public long	revision;
	@KvoAnnotation(name = "mList")
	public List<JMessage>	mList	= Collections.synchronizedList(new ArrayList<JMessage>());
	
	public UserSendCache(Long id, long revision)
	{
		uid = id;
		this.revision = revision;
	}
	
	public int indexOfSeq(long seq)
	{
		// The range check relies on sequences rising along the list. On an empty list min and max
		// are both 0, so any nonzero seq returns -1 without scanning.
		if(seq > getMaxSeq() || seq < getMinSeq())
		{
			return -1;
		}
		else
		{
			for(int i = 0; i < mList.size(); i++)
			{
				if(mList.get(i).seq() == seq)
				{
					return i;
				}
			}
			return -1;
		}
	}
	
	public JMessage removeAt(int i)
	{
		JMessage ret = null;
		if(i >= 0 && i < mList.size())
		{
			ret = mList.remove(i);
			if(ret != null)
			{
				notifyKvoEvent(buildKvoChange(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval, KvoArray.IndexRange.of(i, 1)));
			}
		}
		return ret;
	}
	
	public void add(JMessage msg)
	{
		mList.add(msg);
		// The insertion range is the new last index; for example, the fourth add reports index 3
		// with length 1.
		notifyKvoEvent(buildKvoChange(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, KvoArray.IndexRange.of(mList.size() - 1, 1)));
	}
	
	public long getMaxSeq()
	{
		return mList.isEmpty() ? 0 : mList.get(mList.size() - 1).seq();
	}
	
	public long getMinSeq()
	{
		return mList.isEmpty() ? 0 : mList.get(0).seq();
	}
	
	public void clear()
	{
		if(!mList.isEmpty())
		{
			mList.clear();
			// Clearing sends a whole-list change on mList rather than an index range, and sends
			// nothing when the list is already empty.
			notifyKvoEvent("mList");
		}
	}
	
	public KvoChange buildKvoChange(KvoArray.NSKeyValueSetMutationKind setMutationKind, KvoArray.IndexRange changeIndexes)
	{
		KvoChange kvo = new KvoChange();
		kvo.keyPath = "mList";
		kvo.target = this;
		kvo.source = this;
		kvo.key = "mList";
		// Both values reference the live list, so the change map, not the values, carries what
		// changed.
		kvo.newValue = mList;
		kvo.oldValue = mList;
		kvo.change = new HashMap<String, Object>();
		kvo.change.put("changeKind", setMutationKind);
		kvo.change.put("changeIndexesKey", changeIndexes);
		return kvo;
	}
}
