// Stand-in for the Aliyun OSS temporary (STS) credentials: the token goes with each upload.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider {

    private final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        this.securityToken = securityToken;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
