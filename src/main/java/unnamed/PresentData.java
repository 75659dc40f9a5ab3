/*
 * Module state for presents: the main gift list, the user's own gift records and a total count,
 * each exposed as an observable member under its constant name.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;

public class PresentData extends BaseModule2 {

	public static final String Kvo_mainGiftList = "mainGiftList";
	@KvoAnnotation(a = Kvo_mainGiftList)
	public PagedKvoList<JGameGiftInfo> mainGiftList = new PagedKvoList<JGameGiftInfo>(this, Kvo_mainGiftList);

	public static final String Kvo_myGiftList = "myGiftList";
	@KvoAnnotation(a = Kvo_myGiftList)
	public PagedKvoList<UserGiftRecord> myGiftList = new PagedKvoList<UserGiftRecord>(this, Kvo_myGiftList);

	/**
	 * TotalCountCallback writes this through setValue.
	 */
	public static final String Kvo_totalCount = "totalCount";
	@KvoAnnotation(a = Kvo_totalCount)
	public int totalCount;
}
