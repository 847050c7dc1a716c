/*
 * Gates actions that need runtime permissions. Each public request method picks a permission list,
 * an explanation layout and an optional label and reason pair, then passes them to
 * showPermissionDialog. When the permissions are not yet granted, a NiceDialog explains them
 * first, and only its open button starts the real request through requestPermissions, which also
 * shows a DialogPermission popup. PermissionResultCallback closes that popup and then either runs
 * the caller's Runnable or shows a toast, adding a settings dialog when isNeverTips is set.
 * buildPermissionTip turns permission names into the label and reason text for the toasts, for the
 * settings dialog, and for the popup when the caller gives no label.
 */
package app.util

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import bb.PermissionCallback
import bb.PermissionChecker
import bb.PermissionRequest

import kotlin.Pair

import cf.ViewConvertListener
import cf.ViewHolder

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.peldeno.diandian.R
import com.peldeno.diandian.ui.dialog.user.DialogPermission
import com.peldeno.diandian.widget.nicedialog.BaseNiceDialog
import com.peldeno.diandian.widget.nicedialog.NiceDialog

object PermissionRequester {

    /**
     * Storage pair used below API 30. It is returned as a shared instance, so callers copy it
     * before adding entries, as requestCameraPermission does.
     */
    private val STORAGE_PERMISSIONS: List<String> = mutableListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Single-entry list used on API 30 to 32. Its name contains STORAGE, so buildPermissionTip
     * gives it the storage label.
     */
    private val MANAGE_STORAGE_PERMISSIONS: List<String> = mutableListOf(
        Manifest.permission.MANAGE_EXTERNAL_STORAGE
    )

    /**
     * Media read permissions used from API 33 on. All three map to the same storage label, so the
     * tip lists that label once.
     */
    private val MEDIA_PERMISSIONS: List<String> = mutableListOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    )

    /**
     * Checks the highest threshold first, so an API 34 device gets the media list and not the API
     * 30 one.
     */
    fun getMediaPermissions(): List<String> {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            return MEDIA_PERMISSIONS
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            return MANAGE_STORAGE_PERMISSIONS
        }
        return STORAGE_PERMISSIONS
    }

    /**
     * Maps each permission to a short label and a reason and skips any permission that matches no
     * branch, so an empty or unrecognised list yields a pair of empty strings. Labels are
     * comma-joined in first-seen order, while reasons are concatenated with no separator.
     */
    private fun buildPermissionTip(permissions: List<String>): Pair<String, String> {
        var words = ""
        var result = ""
        for (permission in permissions) {
            // Only the first matching branch runs, and each test is a substring match on the full
            // permission name, so broad terms such as PHONE or STORAGE also catch names that are
            // not listed explicitly.
            when {
                permission.indexOf("READ_CALENDAR") != -1 || permission.indexOf("WRITE_CALENDAR") != -1 || permission.indexOf("CALENDAR") != -1 -> {
                    // Checking for the label already in words prevents duplicates: READ_CALENDAR
                    // followed by WRITE_CALENDAR adds the calendar label and reason only once.
                    if (words.indexOf("日历") == -1) {
                        words += ",日历"
                        result += "查询或添加日程事件"
                    }
                }
                permission.indexOf("CAMERA") != -1 -> {
                    if (words.indexOf("相机") == -1) {
                        words += ",相机"
                        result += "用于拍摄照片或视频编辑美化"
                    }
                }
                permission.indexOf("READ_CONTACTS") != -1 || permission.indexOf("WRITE_CONTACTS") != -1 || permission.indexOf("GET_ACCOUNTS") != -1 || permission.indexOf("CONTACTS") != -1 -> {
                    if (words.indexOf("联系人") == -1) {
                        words += ",联系人"
                        result += "用于拨打电话客服"
                    }
                }
                permission.indexOf("ACCESS_FINE_LOCATION") != -1 || permission.indexOf("ACCESS_COARSE_LOCATION") != -1 || permission.indexOf("LOCATION") != -1 -> {
                    if (words.indexOf("位置") == -1) {
                        words += ",位置"
                        result += "用于在图片或者视频上展示当先所在位置"
                    }
                }
                permission.indexOf("RECORD_AUDIO") != -1 -> {
                    if (words.indexOf("录音") == -1) {
                        words += ",录音"
                        result += "用于手机录音"
                    }
                }
                permission.indexOf("READ_PHONE_STATE") != -1 || permission.indexOf("CALL_PHONE") != -1 || permission.indexOf("READ_CALL_LOG") != -1 || permission.indexOf("WRITE_CALL_LOG") != -1 || permission.indexOf("ADD_VOICEMAIL") != -1 || permission.indexOf("USE_SIP") != -1 || permission.indexOf("PROCESS_OUTGOING_CALLS") != -1 || permission.indexOf("PHONE") != -1 -> {
                    if (words.indexOf("手机") == -1) {
                        words += ",手机"
                        result += "用户获取手机设备信息进行便捷登陆"
                    }
                }
                permission.indexOf("BODY_SENSORS") != -1 || permission.indexOf("SENSORS") != -1 -> {
                    if (words.indexOf("传感器") == -1) {
                        words += ",传感器"
                        result += "用来提升交互体验"
                    }
                }
                permission.indexOf("SEND_SMS") != -1 || permission.indexOf("RECEIVE_SMS") != -1 || permission.indexOf("READ_SMS") != -1 || permission.indexOf("RECEIVE_WAP_PUSH") != -1 || permission.indexOf("RECEIVE_MMS") != -1 || permission.indexOf("SMS") != -1 -> {
                    if (words.indexOf("短信") == -1) {
                        words += ",短信"
                        result += "用于获取短信验证码进行登陆"
                    }
                }
                permission.indexOf("READ_EXTERNAL_STORAGE") != -1 || permission.indexOf("WRITE_EXTERNAL_STORAGE") != -1 || permission.indexOf("STORAGE") != -1 ||
                        permission.indexOf("READ_MEDIA_IMAGES") != -1 || permission.indexOf("READ_MEDIA_VIDEO") != -1 || permission.indexOf("READ_MEDIA_AUDIO") != -1 -> {
                    if (words.indexOf("存储卡") == -1) {
                        words += ",存储卡"
                        result += "用于保存图片至相册"
                    }
                }
            }
        }
        // Each label was added with a leading comma, so dropping the first character turns
        // ",日历,相机" into "日历,相机". The guard prevents substring(1) from throwing on an empty string.
        if (words.isNotEmpty()) {
            words = words.substring(1)
        }
        return Pair(words, result)
    }

    /**
     * The defaults target storage: the media list for this SDK, the storage layout, and an empty
     * pair that makes the popup text come from buildPermissionTip.
     */
    fun showPermissionDialog(
        activity: FragmentActivity,
        permissions: List<String> = getMediaPermissions(),
        dialogLayout: Int = R.layout.dialog_storage_permission_request,
        permissionPair: Pair<String, String> = Pair("", ""),
        runnable: Runnable
    ) {
        // When the permissions are already granted, the action runs at once with no dialog.
        if (PermissionChecker.isGranted(activity, permissions)) {
            runnable.run()
        } else {
            // On a matching Harmony build no request is made. The user goes straight to the
            // settings dialog, and the runnable is not run from here.
            if (HarmonyOsChecker.isHarmonyOs()) {
                showGoToSettingsDialogFor(activity, permissions)
            } else {
                // The explanation dialog only wires its buttons. The request starts when the user
                // taps the open button in PermissionDialogListener, and closing the dialog any
                // other way drops the action.
                NiceDialog.init()
                    .setLayoutId(dialogLayout)
                    .setConvertListener(PermissionDialogListener(activity, permissions, permissionPair, runnable))
                    .setMargin(30)
                    .setOutCancel(true)
                    .show(activity.supportFragmentManager)
            }
        }
    }

    private fun requestPermissions(activity: FragmentActivity, permissions: List<String>, permissionPair: Pair<String, String>, runnable: Runnable) {
        // When permissionPair.first passes StringUtils.isEmpty, the tip is built from the permissions.
        // Otherwise the caller's pair is shown as it is.
        val myPermissionTip = if (StringUtils.isEmpty(permissionPair.first)) {
            buildPermissionTip(permissions)
        } else {
            permissionPair
        }
        // The popup is shown before the request starts, so it is up while the request runs.
        // PermissionResultCallback dismisses it on every outcome.
        val permissionDialog = DialogPermission(activity, myPermissionTip)
        permissionDialog.showPopupWindow()
        PermissionRequest(activity).permission(permissions).request(PermissionResultCallback(permissionDialog, runnable, activity))
    }

    fun requestStoragePermission(context: FragmentActivity, block: Runnable) {
        // The pair argument is skipped, so runnable must be named. The default empty pair leaves
        // the popup text to buildPermissionTip.
        showPermissionDialog(context, getMediaPermissions(), R.layout.dialog_storage_permission_request, runnable = block)
    }

    fun requestStorageUploadPermission(context: FragmentActivity, block: Runnable) {
        // A fixed label and reason replace the generated tip in the popup.
        showPermissionDialog(context, getMediaPermissions(), R.layout.dialog_storage_permission_upload, Pair("存储卡或者相机", "读取相册图片，用于写日志、小组件背景、账单图片"), block)
    }

    fun requestCalendarPermission(context: FragmentActivity, block: Runnable) {
        val permissions: List<String> = listOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        // The empty pair lets buildPermissionTip produce the calendar label and reason.
        showPermissionDialog(context, permissions, R.layout.dialog_calendar_permission_request, Pair("", ""), block)
    }

    fun requestCameraPermission(context: FragmentActivity, block: Runnable) {
        // toMutableList gives a fresh list, so adding CAMERA leaves the shared media list
        // untouched.
        val permissions: MutableList<String> = getMediaPermissions().toMutableList()
        permissions.add(Manifest.permission.CAMERA)
        showPermissionDialog(context, permissions, R.layout.dialog_camera_permission_request, Pair("存储卡或者相机", "更换头像需要申请存储或者相机权限"), block)
    }

    fun requestReportImagePermission(context: FragmentActivity, block: Runnable) {
        val permissions: List<String> = listOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
        // Requests only READ_MEDIA_IMAGES on every SDK level, with a fixed tip for reporting.
        showPermissionDialog(context, permissions, R.layout.dialog_report_storage_permission_request, Pair("存储卡", "从手机存储中获取图片用于举报"), block)
    }

    /**
     * Used for the Harmony path and when isNeverTips is set. The message lists only the labels,
     * and the positive button passes the same permissions to
     * PermissionRequest.startPermissionActivity.
     */
    private fun showGoToSettingsDialogFor(context: Context, permissions: List<String>) {
        AlertDialog.Builder(context).run {
            setTitle("温馨提示")
            setMessage("${buildPermissionTip(permissions).first}-被永久拒绝授权，请手动授权")
            setPositiveButton("前往授权") { dialog, _ ->
                dialog.dismiss()
                PermissionRequest.startPermissionActivity(context, permissions)
            }
            setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            show()
            create()
        }
    }

    /**
     * Holds the request arguments until the user acts on the explanation dialog.
     */
    private class PermissionDialogListener(
        private val activity: FragmentActivity,
        private val permissions: List<String>,
        private val permissionPair: Pair<String, String>,
        private val runnable: Runnable
    ) : ViewConvertListener() {
        override fun convert(holder: ViewHolder, dialog: BaseNiceDialog) {
            // The close button only dismisses the dialog, so the runnable is dropped.
            holder.getView(R.id.mImageClose).setOnClickListener { dialog.dismiss() }
            holder.getView(R.id.mOpenPermissionTv).setOnClickListener {
                dialog.dismiss()
                // The explanation dialog is closed before requestPermissions shows its own popup
                // and starts the request.
                PermissionRequester.requestPermissions(activity, permissions, permissionPair, runnable)
            }
        }
    }

    private class PermissionResultCallback(
        private val permission: DialogPermission,
        private val runnable: Runnable,
        private val activity: FragmentActivity
    ) : PermissionCallback {
        /**
         * The runnable runs only when isAllGranted is true. A partial grant instead shows a toast
         * naming the labels of the permissions passed here.
         */
        override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
            permission.dismiss(true)
            if (isAllGranted) {
                runnable.run()
            } else {
                ToastUtils.showLong("${PermissionRequester.buildPermissionTip(permissions).first}-部分权限未同意")
            }
        }

        /**
         * The runnable never runs on this path. When isNeverTips is set, the toast is followed by
         * the settings dialog; otherwise only a failure toast is shown.
         */
        override fun onDenied(permissions: List<String>, isNeverTips: Boolean) {
            permission.dismiss(true)
            if (isNeverTips) {
                ToastUtils.showLong("${PermissionRequester.buildPermissionTip(permissions).first}-被永久拒绝授权，请手动授予")
                PermissionRequester.showGoToSettingsDialogFor(activity, permissions)
            } else {
                ToastUtils.showLong("${PermissionRequester.buildPermissionTip(permissions).first}-权限获取失败")
            }
        }
    }
}
