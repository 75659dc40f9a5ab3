/*
 * A Runnable whose run only calls AppSettings.loadConfig, so loading can be handed to any thread
 * or executor.
 */
package unnamed;

final class ConfigLoadTask
    implements Runnable
{

    @Override
    public void run()
    {
        AppSettings.loadConfig();
    }

}
