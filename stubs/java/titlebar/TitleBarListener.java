// Stand-in for the TitleBar library's OnTitleBarListener (com.hjq.bar), under the name the app imports.
package titlebar;

import android.view.View;

public interface TitleBarListener {

    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
