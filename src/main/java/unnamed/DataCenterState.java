/*
 * Empty module data object that DataCenterManager registers with the data center service.
 */
package unnamed;

public class DataCenterState extends ModuleData
{
}
