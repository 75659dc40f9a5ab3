package unnamed;

/**
 * Another name of KvoEvent.
 */
public class KvoHelper extends KvoEvent {
}
