/*
 * Integer codes for LoginApi's type field. The values are not contiguous, since 5, 7 and 9 have no
 * constant, so compare against these names rather than assume a range.
 */
package com.peldeno.diandian.http.api.login;

public class LoginType {
    public static final int equipmentLogin = 0;
    public static final int wxLogin = 1;
    public static final int qqLogin = 2;
    public static final int oneClickLogin = 3;
    public static final int codeLogin = 4;
    public static final int shanYanOne = 6;
    public static final int pwdLogin = 8;
    public static final int shanYanPhone = 10;
}
