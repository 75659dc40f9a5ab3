/*
 * Hosts the in-app web browser: onCreate builds the title bar, the bottom Toolbar and a
 * WebPageManager over a frame container, then posts BrowserInitTask so that page loading in
 * loadInitialPage runs later. The start intent carries the address under "web_browser_url" and may
 * carry "web_browser_post_data" and "web_browser_title"; loadInitialPage picks a POST or plain
 * load and whether the title is fixed. isValidUrl accepts a URL only if its host is one exact host
 * and port, the resolved NetClient server address or host, or a VALID_HOSTS entry or subdomain,
 * and its result is handed to addPage. File-chooser results are routed to whichever of the two
 * ValueCallback fields is set, and static accessors expose the private fields and methods to code
 * outside the class.
 */
package com.duowan.xgame.ui.browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import java.util.Locale;

import com.duowan.xgame.R;
import com.duowan.xgame.module.net.NetClient;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.title.TitleBar;

import unnamed.ActivityStarter;
import unnamed.BrowserInitTask;
import unnamed.BrowserNoOpClickListener;
import unnamed.BrowserPageEventsListener;
import unnamed.BrowserToolbarListener;
import unnamed.JsBridge;
import unnamed.Logger;
import unnamed.StringUtils3;
import unnamed.TaskScheduler;
import unnamed.WebPageManager;

/**
 * 浏览器界面
 */
public class WebBrowserActivity extends GFragmentActivity {

    private static final boolean DEBUG = false;
    /** <Input type="file" />的请求码 */
    private static final int FILECHOOSER_RESULTCODE = 1;
    /** 可信域名，host须以之结尾 */
    private static final String[] VALID_HOSTS = new String[] { "app.g.vendor.example", "cps.vendor.example" };

    private Toolbar mToolbar;
    private TitleBar mTitleBar;
    private WebPageManager mTabManager;
    private JsBridge mJsHandler;// js 处理对象

    /**
     * Single-Uri upload callback; if both callbacks are set, onLocalActivityResult answers
     * mFilePathCallback and leaves this one untouched.
     */
    private ValueCallback<Uri> mUploadMessage;// web btn 触发的上传回调
    private ValueCallback<Uri[]> mFilePathCallback;// web btn 触发的上传回调
    /**
     * Set when the title came from the start intent or through setMsgTitle; read by other code via
     * isMsgTitle.
     */
    private boolean mIsMsgTitle = false;// 是否消息传过来的标题

    /**
     * Built at field initialisation with this activity; the toolbar and title-bar listeners are
     * attached only in loadInitialPage, while mTabObserver goes to WebPageManager in onCreate.
     */
    private Toolbar.ToolbarListener mToolbarListener = new BrowserToolbarListener(this);
    private View.OnClickListener mTitleBarRightBtnClickListener = new BrowserNoOpClickListener(this);
    private WebPageManager.PageEvents mTabObserver = new BrowserPageEventsListener(this);

    /**
     * Empty body, so calls to log have no effect.
     */
    public static void log(Object o, String msg) {
    }

    /**
     * Keeps the calling activity open (killSelf false).
     */
    public static void goWebBrowser(Activity activity, String urlOrText) { goWebBrowser(activity, urlOrText, false); }

    /**
     * The address goes under "web_browser_url", the key loadInitialPage reads; this path never
     * sets post data or a title, so loadInitialPage does a plain load and keeps page titles
     * unfixed.
     */
    public static void goWebBrowser(Activity activity, String urlOrText, boolean killSelf) {
        Bundle bundle = new Bundle();
        bundle.putString("web_browser_url", urlOrText);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, WebBrowserActivity.class, killSelf, bundle));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        mTitleBar = (TitleBar) findViewById(R.id.web_browser_titlebar);
        mToolbar = (Toolbar) findViewById(R.id.web_browser_toolbar);
        FrameLayout tabContainer = (FrameLayout) findViewById(R.id.web_browser_tabcontainer);
        mTabManager = new WebPageManager(tabContainer, mTabObserver);
        mTitleBar.getRightImageBtn().setImageDrawable(null);
        // Delayed via queue 1; mTabManager already exists, so loadUrl and injectJavascript, which
        // check only that it is non-null, can run before loadInitialPage has added a page.
        TaskScheduler.getInstance().post(1, new BrowserInitTask(this));//延迟加载
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only calls super without setIntent, so getIntent still returns the original intent and
        // the new address is not loaded.
        super.onNewIntent(intent);
    }

    private void loadInitialPage() {
        mTitleBar.getRightImageBtn().setOnClickListener(mTitleBarRightBtnClickListener);
        mToolbar.setListener(mToolbarListener);

        // Assumes extras exist; goWebBrowser always supplies a bundle.
        String urlOrText = getIntent().getExtras().getString("web_browser_url");
        boolean isValidUrl = isValidUrl(urlOrText);
        mTabManager.addPage(isValidUrl);

        // 有post数据时以post方式提交
        String postData = getIntent().getExtras().getString("web_browser_post_data");
        // A null or empty post string means a plain load.
        if (StringUtils3.isEmpty(postData)) {// 原始方式
            mTabManager.loadUrlOrText(urlOrText);
        } else {
            mTabManager.postUrl(urlOrText, postData);
        }

        // 有传入标题时使用之
        String title = getIntent().getExtras().getString("web_browser_title");
        // A supplied title is fixed in place and mIsMsgTitle marks it as such.
        if (!StringUtils3.isEmpty(title)) {
            mTitleBar.setTitle(title);
            mIsMsgTitle = true;
        }
    }

    public void loadUrl(String string) {
        if (mTabManager != null) {
            mTabManager.loadUrlOrText(string);
        }
    }

    public void injectJavascript(String injectScriptContent) {
        if (mTabManager != null) {
            mTabManager.loadJavascript(injectScriptContent);
        }
    }

    @Override
    protected void onDestroy() {
        // mTabManager is created in onCreate, so it is non-null here.
        mTabManager.destroy();
        if (mJsHandler != null) {
            mJsHandler.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when goBack returns false.
        if (!mTabManager.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onLocalActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1, the file chooser, is handled.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mFilePathCallback != null) {
                Uri uri = null;
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    uri = intent.getData();
                }
                // Cancelled or empty results give a null array, which still answers the WebView so
                // its file input can be used again; the field is cleared so no result is delivered
                // twice.
                Uri[] uris = uri != null ? new Uri[] { uri } : null;
                mFilePathCallback.onReceiveValue(uris);
                mFilePathCallback = null;
            } else if (mUploadMessage != null) {
                // Same rule for the single-Uri callback: null unless RESULT_OK with an intent.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    /**
     * 校验url是否指向可信的服务器或域名
     * @param urlOrText 要校验的字符串
     * @return 若是空字符串也返回否
     */
    private boolean isValidUrl(String urlOrText) {
        // Null or empty input is never valid.
        if (StringUtils3.isEmpty(urlOrText)) {
            return false;
        } else {
            Uri addrUri = Uri.parse(urlOrText.contains("://") ? urlOrText : "http://" + urlOrText);
            // This exact host and port pair is accepted before any other check.
            if ("203.0.113.10".equals(addrUri.getHost()) && addrUri.getPort() == 10181) {
                return true;
            }

            String serverHost = null;
            // Matches the resolved IP of the client's server address against the URL host, e.g. a
            // URL whose host equals that IP string is accepted here.
            if (NetClient.serverAddress != null && NetClient.serverAddress.getAddress() != null) {
                String serverAddr = NetClient.serverAddress.getAddress().getHostAddress();
                // serverHost is taken only when the address resolved; otherwise it stays null and
                // the subdomain check against it is skipped.
                serverHost = NetClient.serverHost;
                Logger.info(this, "ValidUrl serverAddr = " + serverAddr + "; serverHost = " + serverHost);
                if (serverAddr != null && serverAddr.equals(addrUri.getHost())) {
                    return true;
                }
            }

            // Re-parsed by scheme rather than "://", so "mailto:x" keeps its scheme, has no host
            // and is rejected below.
            Uri uri = Uri.parse(urlOrText);
            if (StringUtils3.isEmpty(uri.getScheme())) {// 对于无scheme的情况，添加http而不是https
                uri = Uri.parse("http://" + urlOrText);
            }
            String host = uri.getHost();
            if (StringUtils3.isEmpty(host)) {
                return false;
            }
            // The server host and its subdomains are accepted.
            if (serverHost != null && isSameOrSubdomain(host, serverHost)) {
                return true;
            }

            for (String validHost : VALID_HOSTS) {
                if (isSameOrSubdomain(host, validHost)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Case-insensitive match after dropping a leading dot: host "m.b.com" with domain ".b.com"
     * gives d "b.com" and matches through ".b.com", while "xb.com" does not, because a dot must
     * precede the domain.
     */
    private static boolean isSameOrSubdomain(String host, String domain) {
        if (StringUtils3.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.US);
        String d = domain.toLowerCase(Locale.US);
        if (d.startsWith(".")) {
            d = d.substring(1);
        }
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * Static wrapper so code outside the class can run the private loadInitialPage; the accessors
     * below do the same for private fields.
     */
    public static void loadInitialPage(WebBrowserActivity activity) {
        activity.loadInitialPage();
    }

    public static boolean checkValidUrl(WebBrowserActivity activity, String url) {
        return activity.isValidUrl(url);
    }

    public static boolean isMsgTitle(WebBrowserActivity activity) {
        return activity.mIsMsgTitle;
    }

    public static void setMsgTitle(WebBrowserActivity activity, boolean isMsgTitle) {
        activity.mIsMsgTitle = isMsgTitle;
    }

    public static TitleBar getTitleBar2(WebBrowserActivity activity) {
        return activity.mTitleBar;
    }

    public static Toolbar getToolbar(WebBrowserActivity activity) {
        return activity.mToolbar;
    }

    public static WebPageManager getTabManager(WebBrowserActivity activity) {
        return activity.mTabManager;
    }

    public static JsBridge getJsHandler(WebBrowserActivity activity) {
        return activity.mJsHandler;
    }

    /**
     * Whatever is set here is released in onDestroy.
     */
    public static void setJsHandler(WebBrowserActivity activity, JsBridge jsHandler) {
        activity.mJsHandler = jsHandler;
    }

    public static ValueCallback<Uri> getUploadMessage(WebBrowserActivity activity) {
        return activity.mUploadMessage;
    }

    public static void setUploadMessage(WebBrowserActivity activity, ValueCallback<Uri> uploadMessage) {
        activity.mUploadMessage = uploadMessage;
    }

    public static ValueCallback<Uri[]> getFilePathCallback(WebBrowserActivity activity) {
        return activity.mFilePathCallback;
    }

    /**
     * onLocalActivityResult clears this after delivering a result, so it must be set again for
     * each chooser request.
     */
    public static void setFilePathCallback(WebBrowserActivity activity, ValueCallback<Uri[]> filePathCallback) {
        activity.mFilePathCallback = filePathCallback;
    }
}
