// Stand-in for the vendored NiceDialog (sources missing): the ready-to-use BaseNiceDialog that init() hands out.
package com.peldeno.diandian.widget.nicedialog;

public class NiceDialog extends BaseNiceDialog {

    public static NiceDialog init() {
        return new NiceDialog();
    }
}
