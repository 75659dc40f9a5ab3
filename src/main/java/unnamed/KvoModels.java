package unnamed;

/**
 * Another name of KvoEvent.
 */
public class KvoModels extends KvoEvent {
}
