/*
 * Saves a response body to a file. parseNetworkResponse creates the folder if needed, streams the
 * body into destFileDir/destFileName and returns that file for onResponse. An existing file of
 * that name is overwritten.
 */
package ce;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import callback.Callback;
import okhttp3.Response;

/** Writes the answer's body to destFileDir/destFileName. */
public class FileCallback extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // Both streams close whether the copy ends or throws, and the body moves in 8 KB chunks
        // instead of being held whole.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        return file;
    }
}
