/*
 * Empty module whose only use is being registered with PushHandler on the push service.
 */
package unnamed;

public class PushData extends BaseModule2 {
}
