/*
 * Sets up the YY protocol SDK and keeps its login, session, service, media and database handles in
 * a single enum instance. init2 initialises the protocol manager with the app context and a built
 * app description. It then pulls each handle from the manager, configures media, opens the
 * database and registers one shared handler manager with login and service. Every getter returns
 * null until init2 has run.
 */
package com.duowan.xgame.module.app;

import android.os.Environment;

import com.duowan.mobile.YYApp;
import com.yy.mobile.YYHandlerMgr;
import com.bratevik.db.DCHelper;
import com.bratevik.db.IDatabase;
import com.bratevik.outlet.ILogin;
import com.bratevik.outlet.IMediaVideo;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.ISession;
import com.bratevik.outlet.ISvc;
import com.bratevik.outlet.SDKParam;

import unnamed.AppDirs;
import unnamed.BaseModule;
import unnamed.StringUtils3;

public enum YYSdkUtils {
    sInstance;
    /**
     * Resolved once when the class loads, under external storage, as
     * <external>/<rootDir>/<logDir>/yysdk/. It is handed to the SDK as its log directory.
     */
    public static final String YYSDK_LOG_PATH = StringUtils3.concat(Environment.getExternalStorageDirectory().getAbsolutePath(),
                                                                    "/", AppDirs.rootDir, "/", AppDirs.logDir, "/yysdk/");
    private IDatabase database = null;
    private YYHandlerMgr handlerMgr = null;
    private ILogin login = null;
    private ISession session = null;
    private ISvc svc = null;
    private IMediaVideo mediaVideo = null;

    /**
     * Order matters here. The global context is set before the protocol manager is initialised,
     * and configMedia needs mediaVideo to be fetched first. The handler manager also has to exist
     * before login and service watch it.
     */
    public void init2(SDKParam.LoginInfo loginInfo) {
        YYApp.gContext = BaseModule.context;
        IProtoMgr.instance().init(BaseModule.context, buildAppInfo(), loginInfo);
        login = IProtoMgr.instance().getLogin();
        session = IProtoMgr.instance().getSess();
        svc = IProtoMgr.instance().getSvc();
        mediaVideo = IProtoMgr.instance().getMedia();
        configMedia();
        database = DCHelper.createDatabase(0);
        handlerMgr = new YYHandlerMgr();
        login.watch(handlerMgr);
        svc.watch(handlerMgr);
    }

    /**
     * The SDK takes byte arrays, so string fields are turned into bytes with the platform default
     * charset.
     */
    private SDKParam.AppInfo buildAppInfo() {
        SDKParam.AppInfo appInfo = new SDKParam.AppInfo();
        appInfo.appname = "yym52and".getBytes();
        appInfo.appVer = "yym52and_V1.0.0".getBytes();
        appInfo.verInt = 1;
        appInfo.logLevel = 5;
        appInfo.logPath = YYSDK_LOG_PATH.getBytes();
        appInfo.terminalType = 223338430465L;
        return appInfo;
    }

    private void configMedia() {
        mediaVideo.setCommonConfig(302, 0);
    }


    public IDatabase getDatabase() {
        return this.database;
    }

    public ILogin getLogin() {
        return this.login;
    }

    public IMediaVideo getMediaVideo() {
        return mediaVideo;
    }

    public ISession getSession() {
        return session;
    }

    public YYHandlerMgr getHandlerMgr() {
        return handlerMgr;
    }
}
