// Stand-in for XXPermissions' OnPermissionCallback, under the name the app imports: told which permissions were granted and which denied.
package bb;

import java.util.List;

public interface PermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean never);
}
