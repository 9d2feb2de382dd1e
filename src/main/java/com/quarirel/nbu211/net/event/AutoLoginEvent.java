package com.quarirel.nbu211.net.event;

/** Outcome of a sign-in (automatic, by the login screen or after registering). */
public class AutoLoginEvent {
    private final boolean success;
    private final String msg;

    /**
     * Immutable; create a new event for every sign-in attempt.
     */
    public AutoLoginEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
