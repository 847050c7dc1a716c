/*
 * OkDownload connect interceptor that runs the download strategy's Wi-Fi check and
 * network-availability check for the task, then obtains or creates the chain's connection and
 * executes it.
 */
package app.download.intercept;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.interceptor.Interceptor;

import java.io.IOException;

public class DownloadFetchInterceptor implements Interceptor.Connect {

    @NonNull
    @Override
    public DownloadConnection.Connected interceptConnect(DownloadChain chain) throws IOException {
        // 连接前先做两项检查，再执行连接
        OkDownload.with().downloadStrategy().inspectNetworkOnWifi(chain.getTask());
        OkDownload.with().downloadStrategy().inspectNetworkAvailable();
        // If either check above throws, this line is never reached and no connection is made.
        return chain.getConnectionOrCreate().execute();
    }
}
