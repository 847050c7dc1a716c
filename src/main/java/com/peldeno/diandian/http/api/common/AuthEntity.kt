/*
 * Carries an object-storage authorization payload that Gson fills from JSON: endpoint, bucket
 * name, file path and a nested Credentials object whose capitalized JSON keys are mapped through
 * SerializedName.
 */
package com.peldeno.diandian.http.api.common

import com.google.gson.annotations.SerializedName

/**
 *Describe: 授权
 */
class AuthEntity {
    /**对象存储的地址**/
    var endpoint: String = ""

    /** 桶名**/
    @get:JvmName("getBucketName")
    var bucket_name: String = ""

    /**
     * JvmName gives Java callers getFilePath rather than the underscore-derived getter, while Gson
     * still matches the field by its own name, file_path.
     */
    @get:JvmName("getFilePath")
    var file_path: String = ""
    @SerializedName("credentials")
    var credentials: Credentials = Credentials()


    override fun toString(): String {
        return "AuthEntity(endpoint='$endpoint', credentials=$credentials)"
    }


    class Credentials {
        @SerializedName("AccessKeySecret")
        var accessKeySecret: String = ""

        @SerializedName("Expiration")
        var expiration: String = ""

        @SerializedName("AccessKeyId")
        var accessKeyId: String = ""

        @SerializedName("SecurityToken")
        var securityToken: String = ""

        override fun toString(): String {
            return ("Credentials(expiration='" + expiration + "', accessKeyId='" + accessKeyId + "')")
        }
    }
}
