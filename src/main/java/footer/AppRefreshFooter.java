package footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The app's load-more footer, the default footer of every SmartRefreshLayout (AppApplication).
 */
public class AppRefreshFooter extends ClassicsFooter {

    public AppRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
