// Stand-in for EasyHttp's OnDownloadListener: hears of a download (za.f_2) on the main thread.
package xa;

import java.io.File;

public interface b_2 {

    /** The download starts. */
    void f(File file);

    /** Percent done, 0 to 100. */
    void d(File file, int progress);

    /** The file is complete. */
    void a(File file);

    /** The download failed. */
    void b(File file, Exception e);

    /** The download ended, after a() or b(). */
    void c(File file);
}
