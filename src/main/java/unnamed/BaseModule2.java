package unnamed;

/**
 * Base of a module's data: its Kvo fields are what screens bind to through the module's
 * service name.
 */
public class BaseModule2 extends Kvo.BaseMemberHolder {
}
