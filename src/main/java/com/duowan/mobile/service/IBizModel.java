/*
 * Four callbacks each biz model implements, for start, stop, login and logout.
 */
package com.duowan.mobile.service;

public interface IBizModel {
    void start();

    void stop();

    void onLogin();

    void onLogout();
}
