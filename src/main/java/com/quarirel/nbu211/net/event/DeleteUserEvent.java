/*
 * Immutable result of an account deletion: a success flag and a message, both fixed at
 * construction.
 */
package com.quarirel.nbu211.net.event;

/** Outcome of deleting the signed-in account. */
public class DeleteUserEvent {
    private final boolean success;
    private final String msg;

    public DeleteUserEvent(boolean success, String msg) {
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
