package event;

/**
 * Posted with the icon type of the page where an icon was picked; the other pages clear theirs.
 */
public class IconTypeSelectedEvent {

    private final int iconType;

    public IconTypeSelectedEvent(int iconType) {
        this.iconType = iconType;
    }

    public int getIconType() {
        return iconType;
    }
}
