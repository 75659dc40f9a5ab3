/*
 * Holds group and family text-length limits as constants, and a search-keyword list that starts
 * empty and is annotated with the key "SearchKeywords".
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import java.util.ArrayList;
import java.util.List;

public class GroupDataStore extends BaseModule2 {
	public static final String Kvo_SearchKeywords = "SearchKeywords";

	public static final int MaxFamilyNameLength = 10;
	public static final int MaxFamilyNoticeLength = 100;
	public static final int MaxGroupNameLength = 10;
	public static final int MaxGroupIntroLength = 200;
	public static final int MaxGroupNoticeLength = 50;
	
	@KvoAnnotation(a=Kvo_SearchKeywords)
	public List<String> SearchKeywords;

	public GroupDataStore() {
		SearchKeywords = new ArrayList<String>();
	}

}
