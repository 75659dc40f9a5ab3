// Stand-in for the Umeng analytics SDK's id-tracking record: the snapshots by name and the journal of changes.
package u.aly;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class as {
	private Map<String, ar> snapshots = new HashMap<String, ar>();
	private List<aq> journals;

	public Map<String, ar> a() {
		return snapshots;
	}

	public List<aq> b() {
		return journals;
	}
}
