/*
 * Contract for an update component's version, enable switch, start, stop and reset.
 */
package unnamed;

public interface UpdateController {
	public String getVersion();

	public void setEnabled(boolean enabled);
	
	public void onStop();
	public void onStart();

	public void reset();
}
