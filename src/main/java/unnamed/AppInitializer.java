/*
 * Brings up process-wide state from an Application. It first stores the same Application reference
 * in several static holders, then initializes storage, task scheduling and the shared image
 * loader. Next it registers one new instance of each module into its slot on AppContext. Only
 * after every registration does it send the E_AllModuleCreated event and bind the application, so
 * those steps happen with every module already registered.
 */
package unnamed;

import android.app.Application;

import com.duowan.xgame.module.net.NetClient;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.net.InetSocketAddress;

public class AppInitializer
{

    public static void initialize(Application application)
    {
        BaseModule.application = application;
        // Java evaluates the chained assignment right to left, so all six fields end up holding
        // this same Application object. It runs before any init call or module constructor below.
        BaseModule.context = BaseModule.appContext = BaseModule.applicationContext = BaseModule.SCREEN = AppContext.context = AppHolder.app = application;
        StorageUtils.init();
        TaskScheduler.init();
        // The disc cache is rooted at the app's cache directory and has no size limit; all other
        // image loader options keep the builder's defaults.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(application).discCache(new UnlimitedDiscCache(application.getCacheDir())).build());
        // Reading the field makes sure NetClient's static state is initialized
        InetSocketAddress address = NetClient.defaultAddress;
        // The AppModule is built from three fixed identifier strings and is the first module
        // registered.
        AppContext.appModule.register(new AppModule("xgame", "examplevendor", "android_xgame"));
        AppContext.dataCenterManager.register(new DataCenterManager());
        AppContext.netModule.register(new NetModule());
        AppContext.appAnalysisModule.register(new AppAnalysisModule());
        AppContext.loginModule.register(new LoginModule());
        AppContext.pushHandler.register(new PushHandler());
        AppContext.userModule.register(new UserModule());
        AppContext.groupManager.register(new GroupManager());
        AppContext.groupListController.register(new GroupListController());
        AppContext.groupMemberManager.register(new GroupMemberManager());
        AppContext.contactManager.register(new ContactManager());
        AppContext.shareModule.register(new ShareModule());
        AppContext.messageCenterManager.register(new MessageCenterManager());
        AppContext.userMessageModule.register(new UserMessageModule());
        AppContext.groupMsgModule.register(new GroupMsgModule());
        AppContext.updateSession.register(new UpdateSession());
        AppContext.cloudUploader.register(new CloudUploader());
        AppContext.qiniuUploader.register(new QiniuUploader());
        AppContext.gameManager.register(new GameManager());
        AppContext.liveRoomPresenter.register(new LiveRoomPresenter());
        AppContext.adModule.register(new AdListManager());
        AppContext.searchModule.register(new SearchModule());
        AppContext.audioPlayModule.register(new AudioPlayModule());
        AppContext.audioRecordController.register(new AudioRecordController());
        AppContext.videoDownloader.register(new VideoDownloadManager());
        AppContext.downloadModule.register(new DownloadModule());
        AppContext.bs2Uploader.register(new Bs2Uploader());
        AppContext.presentManager.register(new PresentManager());
        AppContext.goldCoinManager.register(new GoldCoinManager());
        // Sent only after all 29 register calls above. A registration moved below this line would
        // happen after the event has already gone out.
        EventCenter.sendEvent("E_AllModuleCreated");
        EventCenter.appBinder.bind(application);
    }
}
