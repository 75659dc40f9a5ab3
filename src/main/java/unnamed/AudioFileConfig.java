package unnamed;

/**
 * Where voice messages are kept: the record folder, one file per message ending in the AAC
 * suffix of the recorder's output.
 */
public class AudioFileConfig {
    public static final String dirPrefix = StorageUtils.getRecordDir();
    public static final String fileSuffix = ".aac";
}
