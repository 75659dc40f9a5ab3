/*
 * Holds the contacts state as KVO-observable data: two unread flags and a KVO array of contact
 * records. Each field is bound to its key string through @KvoAnnotation, so observers registered
 * on those keys see its changes.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.tables.JContactInfo;

public class ContactsModel extends ModuleData
{
	/**
	 * The four OpSemantic values are distinct powers of two, so they combine as bit flags without
	 * overlap, e.g. 1 | 8 gives 9.
	 */
	public static final int OpSemantic_FromDbSetting = 1;

	public static final int OpSemantic_FromSessionChange = 2;

	public static final int OpSemantic_FromServerSync = 4;

	public static final int OpSemantic_FullSetting = 8;

	public static final String Kvo_haveUnReadApply = "haveUnReadApply";

	public static final String Kvo_haveUnReadContact = "haveUnReadContact";

	public static final String Kvo_contacts = "contacts";

	@KvoAnnotation(a = Kvo_haveUnReadApply)
	public boolean haveUnReadApply;

	@KvoAnnotation(a = Kvo_haveUnReadContact)
	public boolean haveUnReadContact;

	@KvoAnnotation(a = Kvo_contacts)
	public KvoArray.a<JContactInfo> contacts;

	public ContactsModel()
	{
		contacts = new KvoArray.a<>(this, Kvo_contacts);
	}
}
