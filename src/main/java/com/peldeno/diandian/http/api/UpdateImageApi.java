/*
 * Carries one image file for upload through a chained setter, and getApi names the upload endpoint
 * path.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

import java.io.File;

public final class UpdateImageApi implements ApiRequest {

    private File image;

    public UpdateImageApi setImage(File image) {
        this.image = image;
        return this;
    }


    @Override
    public String getApi() {
        return "update/image";
    }
}
