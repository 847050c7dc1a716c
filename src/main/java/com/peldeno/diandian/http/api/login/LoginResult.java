/*
 * Login response that holds a token and the user's UserInfo. With no constructor or setter, both
 * fields can only be filled by reflection.
 */
package com.peldeno.diandian.http.api.login;

public class LoginResult {
    private String token;
    private UserInfo user_info;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return user_info;
    }
}
