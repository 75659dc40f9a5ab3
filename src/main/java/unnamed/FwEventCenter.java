package unnamed;

/**
 * Another name of the event classes.
 */
public class FwEventCenter extends FwEvents {
    public static class FwEventArgs extends AppStartEvent {
    }
}
