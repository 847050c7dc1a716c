package app.download.intercept;

import androidx.annotation.NonNull;

import interceptor.DownloadChain;

import java.io.IOException;

import downloader.Logger;

import task.DownloadTask;

public class DownloadFetchInterceptor implements DownloadChain.Interceptor {

    @NonNull
    @Override
    public com.liulishuo.okdownload.core.connection.a_2.a_3 intercept(DownloadTask chain) throws IOException {
        // 连接前先做两项检查，再执行连接
        Logger.getInstance().getStrategy().inspectTask(chain.getTask());
        Logger.getInstance().getStrategy().inspectState();
        // Both checks run before execute(), so an exception from either one means no connection is
        // made.
        return chain.getConnection().execute();
    }
}
