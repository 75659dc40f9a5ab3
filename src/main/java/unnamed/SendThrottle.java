/*
 * Rate-limits outgoing text per recipient uid using static shared state. It returns 0 to allow, -1
 * for empty text, 1 when less than a second has passed since the last allowed send, and 2 when the
 * same text was allowed within ten seconds. Switching to another uid resets the history and allows
 * the send.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SendThrottle
{

	private static Map<String, Long> sendTimes = new LinkedHashMap<String, Long>();
	private static long lastUid;
	private static long lastTime;
	private final static byte [] lock = new byte[0];
	
	public static int checkThrottle(String msg, long uid)
	{
		int ret = 0;
		if(TextUtils.isEmpty(msg))
			ret = -1;
		else
		{
			long now = System.currentTimeMillis();
			if(uid != lastUid)
			{
				synchronized (lock)
				{
					sendTimes.clear();
					lastUid = uid;
					lastTime = now;
					sendTimes.put(msg, now);
				}
				
			}
			else
			{
				if(now - lastTime < 1000)
					ret = 1;
				else
				{
					Long time = sendTimes.get(msg);
					if(time == null || now - time >= 10000)
					{
						synchronized (lock)
						{
							sendTimes.put(msg, now);
							lastTime = now;
						}
					}
					else
						ret = 2;
					evictExpired(now);
				}
			}
		}

		return ret;
	}
	
	private static void evictExpired(long now)
	{
		synchronized (lock)
		{
			Map.Entry<String, Long> entry;
			Iterator<Map.Entry<String, Long>> iter = sendTimes.entrySet().iterator();
			while(iter.hasNext())
			{
				entry = iter.next();
				// The scan stops at the first entry that is not older than ten seconds, leaving
				// any later entries untouched.
				if(now - entry.getValue() > 10000)
					iter.remove();
				else
					break;
			}
		}
	}
}
