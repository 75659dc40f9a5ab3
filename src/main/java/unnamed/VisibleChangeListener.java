/*
 * Receives a new visibility value, which the title bar listeners compare with View.VISIBLE and
 * View.GONE.
 */
package unnamed;

public interface VisibleChangeListener {

    public void onVisibleChange(int visibility);
}
