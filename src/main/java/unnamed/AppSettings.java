/*
 * Keeps the server's JSON settings in three static references to one object. Loading the class
 * restores the last saved JSON and posts a ConfigLoadTask to thread 2. parseConfig swaps in a new
 * object, saves its JSON, and queues splash image downloads when there are any.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings the server hands out as JSON (splash screen, login options, message gap filling). The
 * last JSON received is kept in ConfigStore and parsed again on the next start.
 */
public class AppSettings {
	private static final String CONFIG_KEY = "xgame_config";

	public static class SplashInfo {
		public String jump;
		public long secs;
		public ArrayList<String> imgs;
	}

	public static class AccountType {
		public String name;
		public int state;
	}

	public static class LoginConfig {
		public List<AccountType> accounttypes;
	}

	public SplashInfo splash;
	public LoginConfig login;
	public boolean autofillhole;

	/**
	 * All three names point to one object, and apply repoints all of them; a caller holding an
	 * earlier object keeps the old settings.
	 */
	public static AppSettings current = new AppSettings();
	public static AppSettings instance = current;
	public static AppSettings splashConfigHolder = current;

	static {
		String saved = ConfigStore.getString(CONFIG_KEY, null);
		if (!TextUtils.isEmpty(saved)) {
			try {
				apply(new Gson().fromJson(saved, AppSettings.class));
			} catch (Exception e) {
				Logger.error(AppSettings.class, "saved config unreadable : " + e);
			}
		}
		TaskScheduler.getInstance().post(2, new ConfigLoadTask());
	}

	private static void apply(AppSettings settings) {
		// A null parse result leaves the current settings as they are.
		if (settings != null) {
			current = settings;
			instance = settings;
			splashConfigHolder = settings;
		}
	}

	public static void loadConfig() {
		new AsyncHttpClient().get(UrlBuilder.buildUrl("app/config.json"), new XGameConfigResponseHandler());
	}

	public static void parseConfig(String json) {
		// Unlike the static block, a parse exception here is not caught and reaches the caller.
		AppSettings settings = new Gson().fromJson(json, AppSettings.class);
		if (settings == null) {
			return;
		}
		apply(settings);
		// The JSON is saved only after it parsed into settings, so it is what the next start
		// restores.
		ConfigStore.putString(CONFIG_KEY, json);
		// Images are fetched only when the splash has a non-empty image list.
		if (settings.splash != null && settings.splash.imgs != null && !settings.splash.imgs.isEmpty()) {
			TaskScheduler.getInstance().post(2, new SplashImageDownloadTask(settings.splash));
		}
	}
}
