/*
 * Looks up an object by a class it must be an instance of.
 */
package unnamed;

public interface ServiceGateway {
    <T> T get(Class<T> type);
}
