// Stand-in for the Tencent QQ open SDK's constants: the request code of QQ sign-in (the app also writes it as 11101).
package com.tencent.connect.common;

public final class Constants {

    public static final int REQUEST_LOGIN = 11101;

    private Constants() {
    }
}
