package event;

/**
 * Posted when the background music of the study room changed: the track id and its local file
 * (0 and null when the music was turned off).
 */
public class BgmSelectedEvent {

    private final int id;
    private final String path;

    public BgmSelectedEvent(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
