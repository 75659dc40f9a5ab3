package unnamed;

import android.icu.text.Transliterator;

public class PinyinUtils {
	private static Transliterator sTransliterator;

	/**
	 * The text with Chinese characters written in pinyin without tone marks, e.g. "张三" gives
	 * "zhang san"; other characters are kept as they are.
	 */
	public static synchronized String toPinyin(String text) {
		if (sTransliterator == null) {
			sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
		}
		return sTransliterator.transliterate(text);
	}
}
