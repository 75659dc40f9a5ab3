/*
 * Contact requests and data-change hooks that ContactManager implements; each request method
 * accepts a callback that may be null.
 */
package unnamed;

import protocol.ContactApplyResult;

public interface ContactOperationListener {
  public abstract void refreshContacts();

  public abstract void addContact(long uid, String remark, NetRequests.ResponseCallback callback);

  public abstract void removeContact(long uid, String remark, NetRequests.ResponseCallback callback);

  /**
   * revision is sent in the approve request and, on success, is also used for the user-message
   * resync.
   */
  public abstract void approveContact(ContactApplyResult result, long adminUid, long revision, String remark, NetRequests.ResponseCallback callback);

  public abstract void onUserDBChange(EventBinder.AppStartEvent event);

  public abstract void onSessionChange(EventBinder.AppStartEvent event);
}
