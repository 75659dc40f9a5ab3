// Stand-in for the Umeng analytics SDK's id-journal record: one change of a tracked id (a name, b old value, c new value, d time).
package u.aly;

public class aq {
	public String a;
	public String b;
	public String c;
	public long d;

	public aq a(String name) {
		this.a = name;
		return this;
	}

	public aq b(String oldValue) {
		this.b = oldValue;
		return this;
	}

	public aq c(String newValue) {
		this.c = newValue;
		return this;
	}

	public aq a(long time) {
		this.d = time;
		return this;
	}
}
