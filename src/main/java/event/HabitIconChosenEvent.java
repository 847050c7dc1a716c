package event;

import com.peldeno.diandian.http.api.habit.HabitColorApi;
import com.peldeno.diandian.http.api.habit.IconApi;

/**
 * Posted when the icon screen closes with the colour and icon the user chose.
 */
public class HabitIconChosenEvent {

    private final HabitColorApi.ColorBean color;
    private final IconApi.Bean icon;

    public HabitIconChosenEvent(HabitColorApi.ColorBean color, IconApi.Bean icon) {
        this.color = color;
        this.icon = icon;
    }

    public HabitColorApi.ColorBean getColor() {
        return color;
    }

    public IconApi.Bean getIcon() {
        return icon;
    }
}
