/*
 * Mutable holder that pairs a count set at construction with an enabled flag that starts false and
 * can be toggled.
 */
package state;

public class StateHolder {
    public boolean enabled;
    public int count;

    public StateHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
