/*
 * Empty module data object that DownloadModule registers with the download service.
 */
package unnamed;

public class DownloadState extends ModuleData
{
}
