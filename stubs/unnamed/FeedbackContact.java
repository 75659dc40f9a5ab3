// A stand-in for the Umeng feedback SDK's user info: the contact entries (uid, phone, name ..)
// sent along with a feedback.
package unnamed;

import java.util.Map;

public class FeedbackContact {
    private Map<String, String> contact;

    public Map<String, String> getContact() {
        return contact;
    }

    public void setContact(Map<String, String> contact) {
        this.contact = contact;
    }
}
