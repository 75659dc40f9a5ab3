package unnamed;

/**
 * Another name of KvoEvent.
 */
public class KvoSource extends KvoEvent {
}
