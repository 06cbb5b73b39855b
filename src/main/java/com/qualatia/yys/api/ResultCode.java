package com.qualatia.yys.api;

public class ResultCode {
    /**
     * Error code -100, kept apart from ResponseParser's -1 and -10 fallbacks.
     */
    public static int DEFAULT_ERROR = -100;

    /**
     * The status the server sends for a missing, wrong or expired token: the user must log in again.
     */
    public static int LOGIN_EXPIRED = -2;
}
