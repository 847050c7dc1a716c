// Stand-in for NiceDialog's ViewConvertListener (vendored, sources missing), under the name the app imports: binds the dialog's views once it is inflated.
package cf;

import com.peldeno.diandian.widget.nicedialog.BaseNiceDialog;

public abstract class ViewConvertListener {

    public abstract void convert(ViewHolder holder, BaseNiceDialog dialog);
}
