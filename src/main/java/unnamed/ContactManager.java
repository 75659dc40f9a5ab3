/*
 * Keeps the contact list and its revision in step with the server. A full-list reply replaces
 * everything through ContactSaveTask and SortContactsTask, which end in applyContactList. An
 * increment reply is applied one revision at a time, and each step is saved and announced as
 * E_ContactList_Op. A database change reloads the list from storage, and a session change
 * announces the cached list and requests it again.
 */
package unnamed;

import android.text.TextUtils;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.tables.JContactInfo;
import com.duowan.xgame.module.datacenter.tables.JUserData;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import protocol.ContactAddReq;
import protocol.ContactApplyResult;
import protocol.ContactApproveReq;
import protocol.ContactIncrement;
import protocol.ContactInfo;
import protocol.ContactListReq;
import protocol.ContactListRes;
import protocol.ContactModifyReq;
import protocol.ContactOpType;
import protocol.PType;
import protocol.SPContact;

public class ContactManager extends BaseModule implements ContactOperationListener {
	/**
	 * userData.version is the last applied contact revision, and every incoming revision is
	 * checked against it.
	 */
	JUserData userData = new JUserData();
	private final byte[] versionLock = new byte[0];
	ContactsModel contactCache = new ContactsModel();
	
	public ContactManager() {
		ModuleKeys.contactService.register(this, this.contactCache);
		this.userData.xid = 1L;
		this.userData.version = 0L;
		this.userData.clazz = 10008;
		Response.register(this);
		LogHelper.logDebug(this);
	}

	@FwEventAnnotation(event = "E_AllModuleCreated")
	public void onAllModuleCreated(EventBinder.AppStartEvent event) {
		// Each of these three uids is fetched only when its stored roletype is still 0.
		if (JUserInfo.info(10001L).roletype == 0) {
			AppServiceNames.user.getService(UserModuleApi.class).getUserInfo(Long.valueOf(10001L), null);
		}
		if (JUserInfo.info(10002L).roletype == 0) {
			AppServiceNames.user.getService(UserModuleApi.class).getUserInfo(Long.valueOf(10002L), null);
		}
		if (JUserInfo.info(10000L).roletype == 0)
			AppServiceNames.user.getService(UserModuleApi.class).getUserInfo(Long.valueOf(10000L), null);
	}

	@Override
	@FwEventAnnotation(event = "E_SessionChange")
	public void onSessionChange(EventBinder.AppStartEvent event) {
		notifyContactChange(ContactIncrement.ContactIncrementType.Contact_Add, this.contactCache.contacts, Integer.valueOf(2));
		// Revision 0 always passes requestIfNewer, so every session change requests the list with
		// revision 0.
		requestIfNewer(0L);
	}

	@Override
	@FwEventAnnotation(event = "E_DataCenter_UserDBChanged")
	public void onUserDBChange(EventBinder.AppStartEvent event) {
		// The friend cache is cleared before the loaded rows re-mark it. With no stored version
		// row, the list is applied as revision 0.
		UserContactInfo.cache.clear();
		long version = 0L;
		JUserData versionData = JUserData.queryContactVersion();
		
		if (versionData != null) {
			version = versionData.version;
		}
		
		List<JContactInfo> contacts = JContactInfo.loadAll();
		
		for (JContactInfo info : contacts) {
			UserContactInfo.setFriend(info.uid, true);
		}
		
		// Flag 1 has bit 0 set, so applyContactList does not write userData back for data that was
		// just read from storage.
		applyContactList(version, contacts, Integer.valueOf(1));
	}

	/**
	 * Sets the version under versionLock, replaces the cache and notifies listeners. When flag bit
	 * 0 is clear, a SaveUserDataTask is posted to persist the version: flag 1 skips the save,
	 * while flag 4 from SortContactsTask posts it.
	 */
	synchronized void applyContactList(long revision, List<JContactInfo> contactInfoList, Integer flag) {
		synchronized (versionLock) {
			userData.version = revision;
		}
		
		this.contactCache.contacts.set(contactInfoList);
		notifyContactChange(ContactIncrement.ContactIncrementType.Contact_Add, contactInfoList, flag);
		if ((flag.intValue() & 0x1) == 0)
			JDb.post(new SaveUserDataTask(this));
	}

	public void requestIfNewer(long revision) {
		// Revision 0 always sends a request; any other revision sends one only if it is beyond the
		// local version. Example: with local version 5, revision 5 does nothing and revision 7
		// requests with 7.
		if ((revision == 0L) || (revision > this.userData.version))
			requestContactList(revision);
	}

	@Override
	public void refreshContacts() {
		// Sends the local version, whereas requestIfNewer sends the revision it was given.
		requestContactList(this.userData.version);
	}

	@Override
	public void addContact(long uid, String remark, NetRequests.ResponseCallback callback) {
		ContactAddReq addReq = ContactAddReq.newBuilder().peerUid(Long.valueOf(uid)).remark(remark).build();

		NetRequests.newRequest().type(PType.PContact).requestType(SPContact.PContactAddReq).responseType(SPContact.PContactAddRes).body(AppHub.newProtoBuilder().contactAddReq(addReq).build()).callback(new ContactAddCallback(this, callback))
				.timeout(Long.valueOf(15000L)).send();
	}

	@Override
	public void removeContact(long uid, String remark, NetRequests.ResponseCallback callback) {
		// A removal is a modify request with the Remove op, and the wrapper deletes the local row
		// only after a successful reply.
		modifyContact(uid, remark, ContactOpType.ContactOpTypeRemove, new ContactRemoveCallback(this, uid, callback));
	}

	private void modifyContact(long uid, String remark, ContactOpType opType, NetRequests.ResponseCallback callback) {
		ContactModifyReq modifyReq = ContactModifyReq.newBuilder().peerUid(Long.valueOf(uid)).opType(opType).remark(remark).build();

		NetRequests.newRequest().type(PType.PContact).requestType(SPContact.PContactModifyReq).responseType(SPContact.PContactModifyRes).body(AppHub.newProtoBuilder().contactModifyReq(modifyReq).build()).callback(callback)
				.timeout(Long.valueOf(15000L)).send();
	}

	@Override
	public void approveContact(ContactApplyResult result, long adminUid, long revision, String remark, NetRequests.ResponseCallback callback) {
		ContactApproveReq.Builder builder = ContactApproveReq.newBuilder().adminUid(Long.valueOf(adminUid)).optype(result).revision(Long.valueOf(revision));

		if (!TextUtils.isEmpty(remark))
			builder.remark(remark);
		NetRequests.newRequest().type(PType.PContact).requestType(SPContact.PContactApproveReq).responseType(SPContact.PContactApproveRes).body(AppHub.newProtoBuilder().contactApproveReq(builder.build()).build())
				.callback(new ContactApproveCallback(this, callback, adminUid, revision)).timeout(Long.valueOf(15000L)).send();
	}

	private void requestContactList(long revision) {
		ContactListReq listReq = ContactListReq.newBuilder().revision(Long.valueOf(revision)).build();

		NetRequests.newRequest().type(PType.PContact).requestType(SPContact.PContactListReq).responseType(SPContact.PContactListRes).body(AppHub.newProtoBuilder().contactListReq(listReq).build()).timeout(Long.valueOf(15000L))
				.send();
	}

	@ProtoHandler(type = 50, subType = 2, mode = 4)
	public void onContactListRes(Response response) {
		ContactListRes listRes = response.getProto().contactListRes;
		// Replies without reqRevision, or with a revision no newer than the local version, are
		// dropped, so a stale or repeated reply changes nothing.
		if ((listRes.reqRevision == null) || (listRes.revision <= this.userData.version))
			return;

		List contactList = (List) Wire.get(listRes.contactList, ContactListRes.DEFAULT_CONTACTLIST);
		// A non-empty full list takes precedence; increments are examined only when the full list
		// is empty.
		if (!StringUtils2.isEmpty(contactList)) {
			saveContactList(listRes.revision.longValue(), contactList);
		} else {
			List increments = (List) Wire.get(listRes.increments, ContactListRes.DEFAULT_INCREMENTS);
			if (!StringUtils2.isEmpty(increments))
				applyIncrements(listRes, increments);
		}
	}

	private synchronized void saveContactList(long revision, List<ContactInfo> contacts) {
		JDb.postSafe(new ContactSaveTask(this, contacts, revision));
	}

	private synchronized void applyIncrements(ContactListRes rsp, List<ContactIncrement> ctrIncrements) {
		Iterator it = ctrIncrements.iterator();
		ArrayList saveContacts = new ArrayList();
		while (it.hasNext()) {
			ContactIncrement ctrIncrement = (ContactIncrement) it.next();
			// Increments at or below the local version are skipped, and the next one must be
			// exactly version + 1. Example: version 5 with increments 4, 6, 7 skips 4 and applies
			// 6, then 7. With 6 and 8, 8 leaves a gap after 6, so the list is requested again with
			// the reply's revision and the loop stops.
			if (ctrIncrement.revision.longValue() <= this.userData.version)
				continue;
			if (ctrIncrement.revision.longValue() != this.userData.version + 1L) {
				Logger.info(this, "there is a hole in contact list op");
				requestIfNewer(rsp.revision.longValue());
				break;
			}

			JContactInfo contact = JContactInfo.info(ctrIncrement.contact);
			switch (ctrIncrement.incrType) {
			// Adds are also flagged as unread and collected into one batch that is handled after
			// the loop.
			case Contact_Add:
				UserContactInfo.setFriend(contact.uid, true);
				setUnreadFlag(true);
				saveContacts.add(contact);
				break;
			// Removals take effect at once in storage and in the cache, outside the batch.
			case Contact_Remove:
				UserContactInfo.setFriend(contact.uid, false);
				JContactInfo.deleteContact(contact);
				this.contactCache.contacts.remove(contact);
				break;
			case Contact_ApplyPass:
				// Only contacts not yet marked as friends are added, so an approval for an
				// existing friend is not collected twice.
				if (!UserContactInfo.fromUid(contact.uid).isFriend) {
					UserContactInfo.setFriend(contact.uid, true);
					saveContacts.add(contact);
				}
				break;
			default:
				Logger.info(this, "Unconcerned contact increment type:" + ctrIncrement + "; on uid:" + contact.uid);
				break;
			}

			// The version advances and is saved after every increment, so a later gap keeps the
			// progress already made.
			synchronized (this.versionLock) {
				this.userData.version = ctrIncrement.revision.longValue();
			}
			JUserData.save(DbUtils.getUserDb(), this.userData);

			ArrayList changeContacts = new ArrayList();
			changeContacts.add(contact);
			notifyContactChange(ctrIncrement.incrType, changeContacts, Integer.valueOf(4));
		}

		// Collected adds go to ContactsSortTask on scheduler thread 1, and only when there is at
		// least one.
		if (saveContacts.size() > 0)
			TaskScheduler.getInstance().post(1, new ContactsSortTask(this, saveContacts));
	}

	public void notifyContactChange(ContactIncrement.ContactIncrementType incrementType, List<JContactInfo> contacts, Integer flag) {
		notifyEvent("E_ContactList_Op", incrementType, contacts, flag);
	}

	private void setUnreadFlag(boolean unread) {
		this.contactCache.setValue("haveUnReadContact", Boolean.valueOf(unread));
	}
}
