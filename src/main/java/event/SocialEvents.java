package event;

/**
 * Events of the social pages.
 */
public class SocialEvents {

    /**
     * Posted after the user followed or unfollowed someone, with the new follow state.
     */
    public static class FocusChangeEvent {

        private final int isFans;

        public FocusChangeEvent(int isFans) {
            this.isFans = isFans;
        }

        public int getIsFans() {
            return isFans;
        }
    }
}
