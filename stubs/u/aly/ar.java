// Stand-in for the Umeng analytics SDK's id-snapshot record: the current value of a tracked id, when it was set and how often it changed.
package u.aly;

public class ar {
	private String value;
	private long time;
	private int version;

	public String a() {
		return value;
	}

	public ar a(String value) {
		this.value = value;
		return this;
	}

	public ar a(long time) {
		this.time = time;
		return this;
	}

	public ar a(int version) {
		this.version = version;
		return this;
	}

	public long b() {
		return time;
	}

	public int d() {
		return version;
	}
}
