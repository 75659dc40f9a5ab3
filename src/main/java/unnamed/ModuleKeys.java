/*
 * Wraps the service names from AppServiceNames in shared ServiceReference constants, one for each
 * name except http, qiniu and bs2, which get none here. Each field reads an AppServiceNames
 * constant, so loading this class first initializes AppServiceNames, and each reference wraps the
 * same ServiceName object whose getService the commands call. The fields are in a different order
 * from AppServiceNames, but each one depends only on its own name.
 */
package unnamed;

public class ModuleKeys {
	/**
	 * The three .app names map to appService, analysisService and datacenterService.
	 */
	public static final ServiceReference appService = new ServiceReference(AppServiceNames.app);
	public static final ServiceReference analysisService = new ServiceReference(AppServiceNames.appAnalysis);
	public static final ServiceReference datacenterService = new ServiceReference(AppServiceNames.appDatacenter);
	
	public static final ServiceReference netService = new ServiceReference(AppServiceNames.net);
	public static final ServiceReference pushService = new ServiceReference(AppServiceNames.push);
	public static final ServiceReference loginService = new ServiceReference(AppServiceNames.login);
	public static final ServiceReference downloadService = new ServiceReference(AppServiceNames.download);
	public static final ServiceReference updateService = new ServiceReference(AppServiceNames.update);
	
	
	public static final ServiceReference userService = new ServiceReference(AppServiceNames.user);
	/**
	 * After the message references come messageCenterService and the audio and video references,
	 * which AppServiceNames declares further down.
	 */
	public static final ServiceReference groupMessageService = new ServiceReference(AppServiceNames.groupMessage);
	public static final ServiceReference userMessageService = new ServiceReference(AppServiceNames.userMessage);
	public static final ServiceReference messageAppService = new ServiceReference(AppServiceNames.messageApp);
	public static final ServiceReference messageCenterService = new ServiceReference(AppServiceNames.messageCenter);
	public static final ServiceReference audioRecordService = new ServiceReference(AppServiceNames.audioRecord);
	public static final ServiceReference audioPlayService = new ServiceReference(AppServiceNames.audioPlay);
	public static final ServiceReference videoRecordService = new ServiceReference(AppServiceNames.videoRecord);
	public static final ServiceReference videoPlayService = new ServiceReference(AppServiceNames.videoPlay);
	

	public static final ServiceReference groupService = new ServiceReference(AppServiceNames.group);
	public static final ServiceReference groupListService = new ServiceReference(AppServiceNames.groupList);
	public static final ServiceReference groupManagerService = new ServiceReference(AppServiceNames.groupManager);
	
	public static final ServiceReference gameService = new ServiceReference(AppServiceNames.game);
	public static final ServiceReference liveService = new ServiceReference(AppServiceNames.live);

	/**
	 * contactService and groupMemberService come after game and live here, though AppServiceNames
	 * declares them next to user and the group names.
	 */
	public static final ServiceReference contactService = new ServiceReference(AppServiceNames.contact);
	public static final ServiceReference groupMemberService = new ServiceReference(AppServiceNames.groupMember);
	
	public static final ServiceReference adService = new ServiceReference(AppServiceNames.ad);

	public static final ServiceReference searchService = new ServiceReference(AppServiceNames.search);
	public static final ServiceReference shareService = new ServiceReference(AppServiceNames.share);
    
    public static final ServiceReference giftService = new ServiceReference(AppServiceNames.gift);
    public static final ServiceReference payService = new ServiceReference(AppServiceNames.pay);
}
