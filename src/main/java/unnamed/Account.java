package unnamed;

/**
 * The session under the name some views use.
 */
public class Account extends UserSession {
}
