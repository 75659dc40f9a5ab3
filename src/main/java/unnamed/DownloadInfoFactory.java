/*
 * Cache factory that builds a DownloadInfo with only its id set from the key. The key must be a
 * Long, or the cast throws ClassCastException.
 */
package unnamed;

final class DownloadInfoFactory extends  ObjectCache.Factory
{
    @Override
    public Object newObject(Object key)
    {
        DownloadManagerHolder.DownloadInfo info = new DownloadManagerHolder.DownloadInfo();
        info.id = ((Long)key).longValue();
        return info;
    }

}
