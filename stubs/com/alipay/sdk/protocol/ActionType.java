// Stand-in for the Alipay SDK's dialog action types (no actions: nothing here installs or pays).
package com.alipay.sdk.protocol;

public enum ActionType {
}
