/*
 * Gathers the app's service names by extending AppServiceNames and adding aliases. Most fields
 * re-expose an inherited name under another field name; five take their value from ModuleKeys
 * instead. Subclasses such as Apps and ApiModules inherit every field, so all of these class names
 * reach the same ServiceName objects. context is a plain static that stays null until start-up
 * assigns it.
 */
package unnamed;

import android.content.Context;

/**
 * The app's service names in one place: the names of AppServiceNames, the handles the start-up
 * registers each module through, and the few other names callers read. Each handle is the
 * ServiceName of its module's slot.
 */
public class AppContext extends AppServiceNames {
    public static Context context;

    /**
     * Two field names can share one ServiceName: models and pushHandler both are push, and
     * eventHub and netModule both are net.
     */
    public static final ServiceName models = push;
    public static final ServiceName eventHub = net;

    /**
     * These five come from ModuleKeys, the same objects modules call register on (as AppModule
     * does with ModuleKeys.appService), so reading them here finds exactly what was registered.
     */
    public static final ServiceName loginService = ModuleKeys.loginService;
    public static final ServiceName userService = ModuleKeys.userService;
    public static final ServiceName giftService = ModuleKeys.giftService;
    public static final ServiceName adService = ModuleKeys.adService;
    public static final ServiceName groupListService = ModuleKeys.groupListService;

    /**
     * Each alias below copies an inherited field when the class is initialized, so renaming that
     * field in AppServiceNames breaks these lines.
     */
    public static final ServiceName appModule = app;
    public static final ServiceName dataCenterManager = appDatacenter;
    public static final ServiceName netModule = net;
    public static final ServiceName appAnalysisModule = appAnalysis;
    public static final ServiceName loginModule = login;
    public static final ServiceName pushHandler = push;
    public static final ServiceName userModule = user;
    public static final ServiceName groupManager = group;
    public static final ServiceName groupListController = groupList;
    public static final ServiceName groupMemberManager = groupMember;
    public static final ServiceName contactManager = contact;
    public static final ServiceName shareModule = share;
    public static final ServiceName messageCenterManager = messageCenter;
    public static final ServiceName userMessageModule = userMessage;
    public static final ServiceName groupMsgModule = groupMessage;
    public static final ServiceName updateSession = update;
    /**
     * cloudUploader is the http name, which AppAnalysisModule.uploadLogFile uses to look up its
     * FileUploader.
     */
    public static final ServiceName cloudUploader = http;
    public static final ServiceName qiniuUploader = qiniu;
    public static final ServiceName gameManager = game;
    public static final ServiceName liveRoomPresenter = live;
    public static final ServiceName adModule = ad;
    public static final ServiceName searchModule = search;
    public static final ServiceName audioPlayModule = audioPlay;
    public static final ServiceName audioRecordController = audioRecord;
    public static final ServiceName videoDownloader = videoPlay;
    public static final ServiceName downloadModule = download;
    public static final ServiceName bs2Uploader = bs2;
    /**
     * presentManager aliases the inherited gift name, which is a separate field from giftService
     * above.
     */
    public static final ServiceName presentManager = gift;
    public static final ServiceName goldCoinManager = pay;
}
