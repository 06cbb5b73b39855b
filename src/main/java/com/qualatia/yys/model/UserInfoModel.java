/*
 * Holds the signed-in user with getters only and no setters or constructor, so values reach the
 * fields only from outside the class.
 */
package com.qualatia.yys.model;

/**
 * The user from the login reply's data object, as stored in UserInfoPrefs. Gender is 1 or 2.
 */
public class UserInfoModel {
    private String uid;
    private String token;
    private String username;
    private String avatar;
    private String email;
    /**
     * Gender stays 0 when the reply leaves it out, and the birth date is three separate strings
     * rather than one date.
     */
    private int gender;
    private String birthyear;
    private String birthmonth;
    private String birthday;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthyear() {
        return birthyear;
    }

    public String getBirthmonth() {
        return birthmonth;
    }

    public String getBirthday() {
        return birthday;
    }
}
