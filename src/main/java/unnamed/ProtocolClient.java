package unnamed;

/**
 * NetTask.Callback under the name some callbacks use.
 */
public interface ProtocolClient {
    interface Callback extends NetTask.Callback {
    }
}
