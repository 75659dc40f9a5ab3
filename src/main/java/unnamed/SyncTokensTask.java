/*
 * Runnable posted by deleteFiles when logged out; it runs the HTTP token fetch.
 */
package unnamed;

class SyncTokensTask implements Runnable {
	final QiniuUploader owner;
	final String[] buckets;

	SyncTokensTask(QiniuUploader owner, String[] buckets) {
		this.owner = owner;
		this.buckets = buckets;
	}

	@Override
	public void run() {
		owner.syncTokensWithHttp(buckets);
	}
}
