// Stand-in for lzy NineGridView's ImageInfo: the thumbnail and full image URLs of one grid cell.
package com.lzy.ninegrid;

public class ImageInfo {

    private String thumbnailUrl, bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
