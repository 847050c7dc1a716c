// Stand-in for Android-PickerView's ISelectTimeCallback: told when the picked time changes.
package listener;

public interface OnTimeChangeListener {

    void onTimeChanged();
}
