/*
 * Serializable record of a key, a value and an extras map, stamped with its creation time in
 * milliseconds.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

public class SerializableRecord implements Serializable {

	public String key;
	public String value;
	public Map<String, Object> extras;
	public long createdAt ;

	public SerializableRecord()
	{
		createdAt = System.currentTimeMillis();
	}
}
