package unnamed;

/**
 * Module data under the name some modules use.
 */
public class ModuleData extends BaseModule2 {
}
