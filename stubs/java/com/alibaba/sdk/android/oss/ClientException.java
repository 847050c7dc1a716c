// Stand-in for the Aliyun OSS client-side failure (network or local file).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(Throwable cause) {
        super(cause);
    }
}
