// Stand-in for Luban's OnCompressListener: hears, on the main thread, that compressing an image
// started, produced a file, or failed.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
