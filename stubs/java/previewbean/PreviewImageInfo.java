// Stand-in for BigImageViewPager's ImageInfo: the thumbnail and original URLs of one previewed image.
package previewbean;

public class PreviewImageInfo {

    private String thumbnailUrl, originUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
