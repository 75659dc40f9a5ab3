package unnamed;

public class ArrayHelper {

	/**
	 * True for null or an array without elements.
	 */
	public static boolean isEmpty(Object[] array) {
		return array == null || array.length == 0;
	}
}
