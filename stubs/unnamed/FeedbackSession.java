// A stand-in for the Umeng feedback SDK's feedback agent (the SDK cannot be had): it keeps the
// user's contact for the session; there is no feedback screen to open and nothing is uploaded.
package unnamed;

import android.content.Context;

public class FeedbackSession {
    private final Context context;
    private FeedbackContact userInfo;

    public FeedbackSession(Context context) {
        this.context = context;
    }

    public FeedbackContact getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(FeedbackContact userInfo) {
        this.userInfo = userInfo;
    }

    public void start() {
    }

    public void finish() {
    }
}
