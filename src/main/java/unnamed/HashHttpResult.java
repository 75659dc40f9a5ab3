/*
 * HTTP result that also carries a hash string, set only through setHash.
 */
package unnamed;

public class HashHttpResult extends HttpResult {
	String hash;

	public void setHash(String hash) {
		this.hash = hash;
	}
}
