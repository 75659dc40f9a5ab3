/*
 * Lists the kinds of notification, each pairing an icon drawable with a name string resource. Each
 * entry's ordinal is used as the notification id.
 */
package com.duowan.xgame.ui.notification;

import com.duowan.xgame.R;

public enum NotificationID {
	E_NormalMsg(R.drawable.icon_notification_app, R.string.app_name);

	private int iconRes;
	private int nameRes;

	NotificationID(int icon, int name) {
		iconRes = icon;
		nameRes = name;
	}

	public int getOrdinal() {
		return this.ordinal();
	}

	public int getIconRes() {
		return iconRes;
	}

	public int getNameRes() {
		return nameRes;
	}
}
