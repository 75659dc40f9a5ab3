package unnamed;

/**
 * Runnable that calls onDataSetChanged on its cursor owner; refreshDownloads posts it to the
 * owner's handler.
 */
class DataSetChangedNotifier implements Runnable {
	final DownloadManagerHolder.DownloadCursorBase owner;

	DataSetChangedNotifier(
			DownloadManagerHolder.DownloadCursorBase cursorBase) {
		owner = cursorBase;
	}

	@Override
	public void run() {
		owner.onDataSetChanged();
	}
}
