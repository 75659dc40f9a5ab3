/*
 * Subclass of KvoDataBase that declares no members of its own.
 */
package unnamed;

public class KvoDataModel extends KvoDataBase {
}
