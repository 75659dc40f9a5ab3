/*
 * Decides whether an installed package should count as a candidate game by excluding fixed system
 * prefixes and a fixed set of known app packages.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.HashMap;

public class PackageFilter {

    /**
     * Only the keys are consulted; every value is true.
     */
    static HashMap<String, Boolean> whitelist = new HashMap<String, Boolean>();

    static {
        whitelist.put("com.duowan.gagax", true);
        whitelist.put("com.duowan.xgame", true);
        whitelist.put("com.duowan.more", true);
        whitelist.put("com.duowan.lolbox", true);
        whitelist.put("com.duowan.mobile", true);
        whitelist.put("com.qihoo.appstore", true);
        whitelist.put("com.qihoo360.mobilesafe", true);
        whitelist.put("com.tongmo.kk", true);
        whitelist.put("com.chinamobile.cmccwifi", true);
        whitelist.put("com.tencent.mm", true);
        whitelist.put("com.tencent.mobileqq", true);
        whitelist.put("com.tencent.android.qqdownloader", true);
        whitelist.put("com.yulong.android.telecomservicecm", true);
        whitelist.put("com.yulong.android.monternet", true);
        whitelist.put("com.yulong.android.show.retailmode", true);
        whitelist.put("com.immomo.momo", true);
        whitelist.put("com.huawei.pisa.activity", true);
        whitelist.put("com.sina.weibog3", true);
        whitelist.put("com.sina.weibo", true);
        whitelist.put("com.baidu.appsearch", true);
    }

    /**
     * True only when the package name starts with none of com.android, com.miui or com.google and
     * is not a whitelist key. For example, com.android.settings gives false, while a package
     * matching neither rule gives true. These are prefix checks, so any name beginning with
     * com.android is excluded.
     */
    public static boolean isNotWhitelisted(PackageInfo pi) {
        return !pi.packageName.startsWith("com.android") && !pi.packageName.startsWith("com.miui")
                && !pi.packageName.startsWith("com.google") && !whitelist.containsKey(pi.packageName);
    }
}
