package unnamed;

/**
 * An uploader that works with per-bucket tokens (QiniuUploader): it asks for the tokens of the
 * buckets named and uploads audio and images under them.
 */
public interface MediaBackend {
    void deleteFiles(String... bucket);

    void fetchAudio(String localPath, MediaCallbacks.SnapshotCallback callback);

    void fetchImage(String localPath, MediaCallbacks.SnapshotCallback callback);
}
