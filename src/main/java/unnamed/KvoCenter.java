package unnamed;

/**
 * Another name of KvoEvent.
 */
public class KvoCenter extends KvoEvent {
}
