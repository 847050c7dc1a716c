package com.peldeno.diandian.http.api.common

import serialization.FieldAlias

/**
 *Describe: 授权
 */
class AuthEntity {
    /**对象存储的地址**/
    var endpoint: String = ""

    /** 桶名**/
    var bucket_name: String = ""

    var file_path: String = ""
    @FieldAlias("credentials")
    var credentials: Credentials = Credentials()


    override fun toString(): String {
        return "AuthEntity(endpoint='$endpoint', credentials=$credentials)"
    }


    class Credentials {
        @FieldAlias("AccessKeySecret")
        var accessKeySecret: String = ""

        @FieldAlias("Expiration")
        var expiration: String = ""

        @FieldAlias("AccessKeyId")
        var accessKeyId: String = ""

        @FieldAlias("SecurityToken")
        var securityToken: String = ""

        override fun toString(): String {
            return ("Credentials(accessKeySecret='" + accessKeySecret + "', expiration='" + expiration + "', accessKeyId='" + accessKeyId + "', securityToken='" + securityToken + "")
        }
    }
}
