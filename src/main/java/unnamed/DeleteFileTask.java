package unnamed;

/**
 * Runnable so the file deletion can be scheduled with a delay.
 */
class DeleteFileTask
        implements Runnable
{
    final DownloadModule owner;
    final String path;

    DeleteFileTask(DownloadModule downloadModule, String filePath)
    {
        this.owner = downloadModule;
        this.path = filePath;
    }

    @Override
    public void run()
    {
        StorageUtils.deleteFile(this.path);
    }
}
