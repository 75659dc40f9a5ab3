package unnamed;

/**
 * Another name of KvoEvent.
 */
public class KvoBase extends KvoEvent {
}
