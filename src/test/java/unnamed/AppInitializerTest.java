/*
 * Runs under the application the manifest names, so the app's real startup runs. The test looks up
 * each module handle and checks that it yields a BaseModule. It then looks up a set of service
 * names by the interface their callers use and checks that each returns something.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.XgameApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app class the manifest names starts every module, and each one answers, under its service
 * name, the face its callers look it up by.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    @Test
    public void everyModuleIsReachableAfterStart() {
        // No @Config sets an application here, so this confirms Robolectric built XgameApp from
        // the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof XgameApp);

        ServiceName[] handles = {AppContext.appModule, AppContext.dataCenterManager, AppContext.netModule,
                AppContext.appAnalysisModule, AppContext.loginModule, AppContext.pushHandler, AppContext.userModule,
                AppContext.groupManager, AppContext.groupListController, AppContext.groupMemberManager,
                AppContext.contactManager, AppContext.shareModule, AppContext.messageCenterManager,
                AppContext.userMessageModule, AppContext.groupMsgModule, AppContext.updateSession,
                AppContext.cloudUploader, AppContext.qiniuUploader, AppContext.gameManager, AppContext.liveRoomPresenter,
                AppContext.adModule, AppContext.searchModule, AppContext.audioPlayModule, AppContext.audioRecordController,
                AppContext.videoDownloader, AppContext.downloadModule, AppContext.bs2Uploader, AppContext.presentManager,
                AppContext.goldCoinManager};
        for (ServiceName handle : handles) {
            // Each handle is asked with Object.class, so the BaseModule check alone shows that a
            // module is registered under it.
            assertTrue(handle.get(Object.class) instanceof BaseModule);
        }

        // Each of these lookups names an interface type, as callers do. A null means nothing
        // answers under that name with that type.
        assertNotNull(AppServiceNames.app.get(ActivityTracker.class));
        assertNotNull(AppContext.appAnalysis.get(StatisticsService.class));
        assertNotNull(AppServiceNames.messageCenter.get(MessageNoticeCallback.class));
        assertNotNull(AppServiceNames.update.get(UpdateController.class));
        assertNotNull(AppServiceNames.http.get(FileUploader.class));
        assertNotNull(ModuleKeys.adService.get(GuildBannerRequest.class));
        assertNotNull(AppServiceNames.audioPlay.get(AudioPlayApi.class));
        assertNotNull(AppServiceNames.videoPlay.get(VideoDownloader.class));
    }
}
