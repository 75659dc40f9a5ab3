package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Watches a named value read by readCurrentValue. On each refresh that finds a change, it updates
 * lastEntry and appends a record of the old and new value, dropping the oldest when more than ten
 * are held. loadFrom seeds lastEntry and records from a snapshot.
 */
public abstract class TrackedValue {
	private u.aly.ar lastEntry;
	private List<u.aly.aq> records;

	private final String name;
	private final int maxRecords = 10;
	private final int limit = 20;

	public TrackedValue(String name) {
		this.name = name;
	}

	public boolean refresh() {
		return updateState();
	}

	public String getName() {
		return name;
	}

	public boolean isUpdateDue() {
		// Due while no entry exists or lastEntry.d() is at most 20.
		return ((lastEntry == null) || (lastEntry.d() <= limit));
	}

	private boolean updateState() {
		boolean updated = false;
		String prevValue = lastEntry == null ? null : lastEntry.a();
		// prevCount, read from lastEntry.d(), is incremented and stored back on each change.
		int prevCount = lastEntry == null ? 0 : lastEntry.d();

		String currentValue = normalizeValue(readCurrentValue());
		// A value that normalizes to null, or one equal to the last, records nothing and returns
		// false.
		if ((currentValue != null) && (!currentValue.equals(prevValue))) {
			if (lastEntry == null)
				lastEntry = new u.aly.ar();
			lastEntry.a(currentValue);
			lastEntry.a(System.currentTimeMillis());
			prevCount++;
			lastEntry.a(prevCount);

			u.aly.aq wr = new u.aly.aq();
			wr.a(name);
			wr.c(currentValue);
			wr.b(prevValue);
			wr.a(lastEntry.b());

			if (records == null) {
				records = new ArrayList<u.aly.aq>(2);
			}
			records.add(wr);

			if (records.size() > maxRecords) {
				records.remove(0);
			}
			updated = true;
		}
		return updated;
	}

	public u.aly.ar getLastEntry()
	{
		return lastEntry;
	}
	
	public List<u.aly.aq> getRecords() {
		return records;
	}

	public void setRecords(List<u.aly.aq> records) {
		this.records = records;
	}

	public String normalizeValue(String value) {
		String result = null;
		if (value != null) {
			value = value.trim();

			String zeroValue = "0";
			// Blank text, "0" and "unknown" in any case all count as no value.
			if ((value.length() == 0) || (value.equals(zeroValue)) || (value.toLowerCase(Locale.US).equals("unknown"))) {
				result = null;
			} else {
				result = value;
			}
		}
		return result;
	}

	public void loadFrom(u.aly.as snapshot) {
		// Replaces lastEntry with the snapshot's entry for this name, possibly null, and appends
		// the matching records without clearing existing ones.
		this.lastEntry = ((u.aly.ar)snapshot.a().get(name));
		List<u.aly.aq> wrl = snapshot.b();
		if ((wrl != null) && (wrl.size() > 0)) {
			if (records == null) {
				records = new ArrayList<u.aly.aq>();
			}

			for (u.aly.aq wr : wrl) {
				if (name.equals(wr.a))
					this.records.add(wr);
			}
		}
	}

	abstract public String readCurrentValue();
}
