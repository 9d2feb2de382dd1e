package com.quarirel.nbu211.net;

/** Automatic sign-in with the saved user name and password; posts an AutoLoginEvent. */
public class NetManager {

    /**
     * Behaves the same as a manual sign-in: it saves the data on success and always posts an
     * AutoLoginEvent.
     */
    public static void logNet(String userName, String password) {
        InterfaceManager.LoginNet.login(userName, password);
    }
}
