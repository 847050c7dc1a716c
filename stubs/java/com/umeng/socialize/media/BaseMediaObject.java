// Stand-in for UMeng share's shared media content: title, thumbnail, description.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    private String title;
    private UMImage thumb;
    private String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + title + ", " + description + "]";
    }
}
