/*
 * Checks a birthday picked in the time picker and, if accepted, writes it to the screen's
 * calendar, label and user info builder, then submits. Age is measured against the calendar given
 * to the constructor, but the future check uses the current clock.
 */
package unnamed;

import com.bigkoo.pickerview.TimePopupWindow;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserInfoEditActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BirthdayPickCallback implements TimePopupWindow.OnTimeSelectListener {
	
	final UserInfoEditActivity activity;
	final GregorianCalendar calendar;
	
	public BirthdayPickCallback(UserInfoEditActivity act, GregorianCalendar gc) {
		activity = act;
		calendar = gc;
	}

	@Override
	public void onTimeSelect(Date date) {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTimeInMillis(date.getTime());
		int year = gc.get(Calendar.YEAR);
		int month = gc.get(Calendar.MONTH);
		int day = gc.get(Calendar.DATE);

		// Age is counted in whole years up to the reference date, so the month and day count too.
		int age = this.calendar.get(Calendar.YEAR) - year;
		// For example, picked month 4 and reference month 2 (both zero-based) means the birthday
		// is still ahead in the reference year, so a year difference of 18 drops to 17 and is
		// rejected.
		if (this.calendar.get(Calendar.MONTH) < month
				|| (this.calendar.get(Calendar.MONTH) == month && this.calendar.get(Calendar.DATE) < day)) {
			age--;
		}
		if (age < 18) { // 用户年龄不得小于18
			ToastUtils.showStringResource(R.string.user_age_limit_tips);
			return;
		} else if (gc.getTimeInMillis() > System.currentTimeMillis()) {
			ToastUtils.showStringResource(R.string.userinfo_edit_error_date);
			return;
		}

		UserInfoEditActivity.getCurrentBirthday(activity).set(year, month, day);
		UserInfoEditActivity.getBirthday(activity).setText(
				String.format("%1$d-%2$02d-%3$02d", year, month + 1, day));
		UserInfoEditActivity.getUserInfoBuilder(activity).birthday(
				UserInfoEditActivity.getCurrentBirthday(activity).getTimeInMillis() / 1000);

		UserInfoEditActivity.callSubmitUserInfo(activity);
	}

}
