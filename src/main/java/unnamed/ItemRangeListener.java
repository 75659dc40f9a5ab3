/*
 * Callback that receives the start index and count of a changed item range.
 */
package unnamed;

public interface ItemRangeListener 
{
	public void onItemRangeChanged(int start, int count);
}
