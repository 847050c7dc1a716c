package app.util;

import com.blankj.utilcode.util.StringUtils;
import com.kwai.monitor.payload.TurboHelper;
import com.peldeno.diandian.app.AppApplication;
import com.umeng.commonsdk.utils.UMUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class ChannelHelper {
    /**
     * Tries TurboHelper, then ChannelReaderUtil, then UMUtils. "Unknown" is returned only if UMUtils
     * throws; otherwise whatever UMUtils gives is returned.
     */
    public static String getChannelName() {
        // 获取 Channel 信息
        String channel = TurboHelper.getChannel(AppApplication.getInstance());
        if(!StringUtils.isEmpty(channel)){
            return channel;
        }
        channel = ChannelReaderUtil.getChannel(AppApplication.getInstance());
        if(!StringUtils.isEmpty(channel)){
            return channel;
        }

        try {
            channel = UMUtils.getChannel(AppApplication.getInstance());
        } catch (Exception e) {
            channel = "Unknown";
        }

        return channel;
    }
}
