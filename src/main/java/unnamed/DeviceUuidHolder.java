/*
 * Holds a single device UUID in a public static field shared across the process.
 */
package unnamed;

import java.util.UUID;

public class DeviceUuidHolder {
	public static UUID deviceUuid;
}
