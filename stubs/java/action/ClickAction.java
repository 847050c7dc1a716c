// Stand-in for AndroidProject's ClickAction (base module "action" package): one click listener for several views.
package action;

import android.view.View;

public interface ClickAction extends View.OnClickListener {

    default void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    default void onClick(View view) {
    }
}
