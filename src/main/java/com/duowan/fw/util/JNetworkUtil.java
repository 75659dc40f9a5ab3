/*
 * Answers network questions for the app. The three checks read the active network through
 * EventCenter.context, which BaseApp.onCreate sets, so before that they return false.
 * getLocalIpAddress instead walks the device's network interfaces.
 */
package com.duowan.fw.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import unnamed.EventCenter;

/**
 * The state of the device's network, read through the application context.
 */
public class JNetworkUtil {

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        // A network can be available without being connected; isNetworkConnected is the stricter
        // check.
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static boolean isWifi() {
        NetworkInfo info = activeNetwork();
        // A Wi-Fi network that is not yet connected gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The first IPv4 address of the device that is not a loopback one, or null.
     */
    public static String getLocalIpAddress(Context context) {
        try {
            // Interfaces and addresses are taken in the order the system lists them, so the first
            // match wins; a SocketException also gives null.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }

    private static NetworkInfo activeNetwork() {
        Context context = EventCenter.context;
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no context is set, the service is missing, or no network is active.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
