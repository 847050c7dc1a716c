package event;

import com.peldeno.diandian.http.api.habit.IconApi;

/**
 * Posted when an icon was picked on one of the icon pages.
 */
public class IconSelectedEvent {

    private final IconApi.Bean icon;

    public IconSelectedEvent(IconApi.Bean icon) {
        this.icon = icon;
    }

    public IconApi.Bean getIcon() {
        return icon;
    }
}
