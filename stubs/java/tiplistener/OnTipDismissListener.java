// Stand-in for the guide/tip popup library's dismiss callback: told the show-once key of the tip that closed.
package tiplistener;

public interface OnTipDismissListener {

    void onDismiss(String key);
}
