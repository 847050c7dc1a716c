package event;

/**
 * Refresh events of the social pages.
 */
public class RefreshEvents {

    /**
     * Posted after a remark (comment) was added or deleted; the home page reloads its user info
     * and posts.
     */
    public static class Refresh {
    }
}
