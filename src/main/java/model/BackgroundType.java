package model;

/**
 * What a home-screen widget's background is, with the code the server stores as bg_type: a
 * plain colour, the template's image, or a photo of the user's (saved as an image too).
 */
public enum BackgroundType {

    COLOR(1),
    TEMP_IMAGE(2),
    LOCAL_IMAGE(3);

    private final int type;

    BackgroundType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
