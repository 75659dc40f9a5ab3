/*
 * Calls report on the ReportService found under the appAnalysis name, then shows a thank-you toast
 * and returns true.
 */
package unnamed;

import android.content.Context;

final class ReportSuccessCommand implements ServerSwitcher.CommandHandler {

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		AppServiceNames.appAnalysis.getService(ReportService.class).report();
		ToastUtils.showToastDelayed("report success thanks");
		return true;
	}

}
