// Stand-in for gif-drawable's AnimationListener: told when a loop of the animation completes.
package pl.droidsonroids.gif;

public interface AnimationListener {

    void onAnimationCompleted(int loopNumber);
}
