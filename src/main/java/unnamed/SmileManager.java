/*
 * Maps emoticon text codes to bitmap assets and turns matching text into image spans. The first
 * lookup parses the smile XML resource into static maps. getSmileBitmap decodes and scales an
 * asset and caches it by code plus size. replaceSmiles scans text with one alternation pattern
 * built from every known code. All of this state is filled lazily on first use and kept for the
 * life of the process.
 */
package unnamed;

import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.duowan.xgame.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmileManager {
	/**
	 * Keyed by both the text and the text_chs attribute of each face tag. Bitmap lookup and the
	 * match pattern read only this map.
	 */
	private static HashMap<String, String> smileFilesByCode;
    private static HashMap<String, String> smileFilesByChineseText;
	private static HashMap<String, String> smileFilesByText;
	/**
	 * The text_chs value of each face tag, in document order, with duplicates kept.
	 */
	private static List<String> smileNames;

    public static List<String> getSmileNames() {
    	ensureLoaded();
    	return smileNames;
    }
    
	private static int smileSize = (int) (DensityUtil.dipToPx(BaseModule.context, 20) + 0.5f);
	/**
	 * Without a sizeOf override, LruCache counts entries, so this bound limits the number of
	 * bitmaps, not bytes.
	 */
	private static LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(1024 * 1024);
	/**
	 * Built on the first replaceSmiles or replaceSmilesWithOffset call; containsSmile returns
	 * false until then.
	 */
	private static Pattern smilePattern = null;
	
	/**
	 * A non-null smileFilesByCode marks loading as done, so a parse that stopped part-way is never
	 * retried.
	 */
	private static void ensureLoaded() {
		if (smileFilesByCode == null) {
			smileNames = new ArrayList<String>();
	        smileFilesByCode = new HashMap<String, String>();
	        smileFilesByChineseText = new HashMap<String, String>();
	        smileFilesByText = new HashMap<String, String>();

            loadSmiles(R.xml.smile);
		}
	}
	
    private static void loadSmiles(int id) {
        try {
            XmlResourceParser parser = BaseModule.context.getResources().getXml(id);
            int eventType = parser.getEventType();
            // Walks every parser event, and only face start tags add entries. A later tag with the
            // same text replaces the earlier file.
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                if(isFaceTag(parser, eventType)) {
                    String text = parser.getAttributeValue(null, "text");
                    String textNFCN = parser.getAttributeValue(null, "text_chs");
                    String file = parser.getAttributeValue(null, "file");
                    smileNames.add(textNFCN);
                    smileFilesByCode.put(text, file);
                    smileFilesByCode.put(textNFCN, file);
                    smileFilesByChineseText.put(textNFCN, file);
                    smileFilesByText.put(text, file);
                }
                eventType = parser.next();
            }
        }catch(Exception e) {
            Logger.error(null,"realLoadSmiles | %s", e);
        }
    }

    private static boolean isFaceTag(XmlResourceParser parser, int eventType) {
        return (eventType == XmlResourceParser.START_TAG && parser.getName().equals("face"));
    }
    
	public static SpannableString createSmileSpan(String key, int size) {
		SpannableString span = new SpannableString(key);
        ImageSpan imageSpan = createSmileImageSpan(key, ImageSpan.ALIGN_BOTTOM, size);
        // An unknown key yields the plain text with no image attached.
        if (imageSpan != null)
            span.setSpan(imageSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
	}
	
	private static ImageSpan createSmileImageSpan(String id, int verticalAlignment, int size) {
		Bitmap bitmap = getSmileBitmap(id, size);
		return bitmap == null ? null : new ImageSpan(BaseModule.context, bitmap, verticalAlignment);
	}
	
	private static OffsetImageSpan createSmileDrawable(String id, int size, int offset) {
        Bitmap bitmap = getSmileBitmap(id, size);
        if(bitmap == null) {
            return null;
        }

        OffsetImageSpan image = new OffsetImageSpan(BaseModule.context, bitmap);
        image.setOffset(offset);

        return image;
    }
	
	public static Bitmap getSmileBitmap(String alias, int size) {
		// The cache key joins the code and the pixel size. For example, code "x" at 40 px becomes
		// "x40", so each size is cached separately.
		Bitmap bitmap = bitmapCache.get(alias+size);
		if (bitmap == null) {
			ensureLoaded();
			String assetPath = smileFilesByCode.get(alias);
			if (assetPath == null)
				return null;
			try {
				// Asset file names from the XML are relative to the smile asset folder.
				InputStream stream = BaseModule.context.getAssets().open("smile/" + assetPath);
				Bitmap tmp = BitmapFactory.decodeStream(stream);
				// Scales to a size-by-size square whatever the source proportions, with filtering
				// on.
				bitmap = Bitmap.createScaledBitmap(tmp, size, size, true);
				stream.close();
			} catch (IOException e) {
                Logger.error(null, "getSmile | %s | %s", alias, e);
			}
			// A failed decode is not cached, so the next call tries the asset again.
			if (bitmap == null)
				return null;
			bitmapCache.put(alias+size, bitmap);
		}
		return bitmap;
	}
	
	private static Pattern buildSmilePattern() {
		StringBuilder sb = new StringBuilder();
		sb.append('(');
        if(smileFilesByCode == null) {
            ensureLoaded();
        }
		// Each code is quoted so that characters such as ( or * match literally. With codes a and
		// b the builder holds (\Qa\E|\Qb\E|, and the trailing | becomes the closing parenthesis.
		for (Map.Entry<String, String> entry : smileFilesByCode.entrySet()) {
			sb.append(Pattern.quote(entry.getKey()));
			sb.append('|');
		}
		sb.replace(sb.length() - 1, sb.length(), ")");
		return Pattern.compile(sb.toString());
	}
	
	public static CharSequence replaceSmiles(CharSequence chars, int size) {
		SpannableStringBuilder sb = new SpannableStringBuilder(chars);
		if (smilePattern == null)
			smilePattern = buildSmilePattern();
		// Matching runs on the original chars while spans go onto the copy; the offsets line up
		// because both hold the same text.
		Matcher m = smilePattern.matcher(chars);
		while (m.find()) {
			ImageSpan span = createSmileImageSpan(m.group(), DynamicDrawableSpan.ALIGN_BOTTOM, size);
			sb.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return sb;
	}
	
    public static CharSequence replaceSmilesWithOffset(CharSequence chars, int size, int offset) {
        SpannableStringBuilder sb = new SpannableStringBuilder(chars);
        if (smilePattern == null)
            smilePattern = buildSmilePattern();
        Matcher m = smilePattern.matcher(chars);
        while (m.find()) {
            // Same as replaceSmiles, but each match gets an OffsetImageSpan that carries the
            // vertical offset.
            OffsetImageSpan span =  createSmileDrawable(m.group(), size, offset);
            sb.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
    
    public static boolean containsSmile(CharSequence chars) {
        return smilePattern != null && smilePattern.matcher(chars).find();
    }
}
