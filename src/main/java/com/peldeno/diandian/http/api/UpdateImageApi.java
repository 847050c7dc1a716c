package com.peldeno.diandian.http.api;

import e.l.d.i.c_2;

import java.io.File;

public final class UpdateImageApi implements c_2 {

    /**
     * image is a File reference and stays null until setImage is called.
     */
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
