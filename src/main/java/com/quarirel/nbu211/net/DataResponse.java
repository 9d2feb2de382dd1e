package com.quarirel.nbu211.net;

/** The server's reply envelope: code 200 is success, msg explains a failure, data is the payload. */
public class DataResponse<T> {
    private int code;
    private String msg;
    private T data;

    public static <T> DataResponse<T> fail(String msg) {
        DataResponse<T> response = new DataResponse<>();
        // -1 is never 200, so a local failure always reads as unsuccessful, and its data stays
        // null.
        response.code = -1;
        response.msg = msg;
        return response;
    }

    /**
     * Only exactly 200 counts. Any other code, including other 2xx codes, is a failure.
     */
    public boolean success() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
