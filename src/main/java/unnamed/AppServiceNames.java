/*
 * Declares the application's service names as shared ServiceName constants, each built from a
 * string that starts with a dot. Callers reach a service through one of these names, as in
 * login.getService(LoginController.class) or appAnalysis.getService(ReportService.class), and
 * ModuleKeys wraps most of them in ServiceReference objects. The class extends ServiceName and
 * adds only these static constants.
 */
package unnamed;

public class AppServiceNames extends ServiceName {
	
	/**
	 * Three names share the .app prefix, and analysis and datacenter are dotted suffixes of it;
	 * appAnalysis is the name ReportSuccessCommand uses to reach ReportService.
	 */
	public static final ServiceName app = new ServiceName(".app");
	public static final ServiceName appAnalysis = new ServiceName(".app.analysis");
	public static final ServiceName appDatacenter = new ServiceName(".app.datacenter");
	
	
	public static final ServiceName net = new ServiceName(".net");
	/**
	 * login is the name the logout and reconnect commands use to get LoginController and call
	 * logout.
	 */
	public static final ServiceName login = new ServiceName(".login");
	public static final ServiceName push = new ServiceName(".push");
	public static final ServiceName download = new ServiceName(".download");
	public static final ServiceName update = new ServiceName(".update");
	
	public static final ServiceName user = new ServiceName(".user");
	public static final ServiceName contact = new ServiceName(".contact");
	
	public static final ServiceName groupMessage = new ServiceName(".groupmessage");
	public static final ServiceName userMessage = new ServiceName(".usermessage");
	public static final ServiceName messageApp = new ServiceName(".messageapp");
	
	
	public static final ServiceName group = new ServiceName(".group");
	public static final ServiceName groupList = new ServiceName(".grouplist");
	public static final ServiceName groupMember = new ServiceName(".groupmember");
	public static final ServiceName groupManager = new ServiceName(".groupmanager");

	public static final ServiceName http = new ServiceName(".http");
	
	// 七牛
	public static final ServiceName qiniu = new ServiceName(".qiniu");

	public static final ServiceName messageCenter = new ServiceName(".messagecenter");
	
	public static final ServiceName bs2 = new ServiceName(".bs2");

	
	public static final ServiceName game = new ServiceName(".game");

	/**
	 * The audio and video names each come as a pair, one for recording and one for playback.
	 */
	public static final ServiceName audioRecord = new ServiceName(".audio.record");
	public static final ServiceName audioPlay = new ServiceName(".audio.play");
	public static final ServiceName videoRecord = new ServiceName(".video.record");
	public static final ServiceName videoPlay = new ServiceName(".video.play");
	
	public static final ServiceName live = new ServiceName(".live");

	public static final ServiceName ad = new ServiceName(".ad");
	
	public static final ServiceName search = new ServiceName(".search");

	public static final ServiceName share = new ServiceName(".share");
	
	public static final ServiceName gift =  new ServiceName(".gift");
	public static final ServiceName pay = new ServiceName(".pay");
}
