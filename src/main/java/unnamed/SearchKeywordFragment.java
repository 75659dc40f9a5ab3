/*
 * Base fragment that stores the keyword of the last search() call for subclasses to read.
 */
package unnamed;

public abstract class SearchKeywordFragment extends FocusAwareFragment {
	private String keyWord;

	public void setKeyWord(String key) {
		keyWord = key;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void search(String key) {
		setKeyWord(key);
	}
}
