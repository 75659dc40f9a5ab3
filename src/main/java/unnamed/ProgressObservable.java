/*
 * Observable subclass whose only addition is the constant UPDATE_EVENT, the Integer 1.
 */
package unnamed;

import java.util.Observable;

public class ProgressObservable extends Observable{
	public static final Integer UPDATE_EVENT = 1;
	
	public ProgressObservable() {
	}

}
