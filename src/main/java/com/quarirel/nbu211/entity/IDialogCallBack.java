/*
 * Confirmation callback; PublicDialog calls ok with "1".
 */
package com.quarirel.nbu211.entity;

public interface IDialogCallBack {
    void ok(String choice);
}
