/*
 * Name-to-object map of task parameters, with typed getters that convert stored values when read.
 */
package unnamed;

import java.util.HashMap;

public class TaskParams {
	private HashMap<String, Object> values = null;

	public TaskParams() {
		values = new HashMap<String, Object>();
	}

	public void put(String name, Object value) {
		values.put(name, value);
	}

	public Object get(String name) {
		return values.get(name);
	}

	/**
	 * Numbers convert directly and strings are parsed, e.g. "42" gives 42; null, other types or
	 * bad text throw an Exception naming the key.
	 */
	public int getInt(String name) throws Exception {
		Object obj = get(name);
		try {
			if (obj instanceof Number) {
				return ((Number) obj).intValue();
			} else {
				return Integer.parseInt((String) obj);
			}
		} catch (Exception e) {
			throw new Exception(name + " is not an int.");
		}
	}

	public long getLong(String name) throws Exception {
		Object obj = get(name);
		try {
			if (obj instanceof Number) {
				return ((Number) obj).longValue();
			} else {
				return Long.parseLong((String) obj);
			}
		} catch (Exception e) {
			throw new Exception(name + " is not an long.");
		}
	}

	/**
	 * A missing key gives null; any other value is returned through its toString.
	 */
	public String getString(String name) throws Exception {
		Object obj = get(name);
		if (obj == null) {
			return null;
		}
		return obj.toString();
	}

	/**
	 * A stored value that is not a byte array throws ClassCastException.
	 */
	public byte[] getBytes(String name) throws Exception {
		Object obj = get(name);
		if (obj == null) {
			return null;
		}
		return (byte[]) obj;
	}
}
