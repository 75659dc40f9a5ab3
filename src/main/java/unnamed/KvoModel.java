package unnamed;

/**
 * Another name of KvoEvent.
 */
public class KvoModel extends KvoEvent {
}
