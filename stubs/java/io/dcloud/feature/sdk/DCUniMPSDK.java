// Stand-in for the DCloud uni-MP SDK (not served by any registry). The real SDK is a whole mini-program engine
// (JS runtime, own task and process); this one keeps what the host code relies on: initialisation, releasing a
// .wgt package into the run path and reading its version, opening a mini program as a handle that takes events and
// can be closed (the close callback then fires), and the host callbacks. No mini program UI or JS runs: what a mini
// program's script does through the bridge (uni.sendNativeEvent, uni.onNativeEventReceive) is sendNativeEvent and
// receivedEvents here.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.dcloud.feature.sdk.Interface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK sInstance = new DCUniMPSDK();

    private Context mContext;
    private DCSDKInitConfig mConfig;
    private boolean mInitialized;
    /** Open mini programs by app id. */
    private final Map<String, UniMP> mOpened = new ConcurrentHashMap<>();
    private IOnUniMPEventCallBack mEventCallBack;
    private IUniMPOnCloseCallBack mCloseCallBack;
    private IMenuButtonClickCallBack mMenuButtonClickCallBack;

    public static DCUniMPSDK getInstance() {
        return sInstance;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        mContext = context.getApplicationContext();
        mConfig = config;
        mInitialized = true;
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    /** Fails before initialize, like the engine it stands in for. */
    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (!mInitialized) {
            throw new IllegalStateException("uni-MP SDK is not initialised");
        }
        UniMP uniMP = new UniMP(appid);
        mOpened.put(appid, uniMP);
        Log.d(TAG, "openUniMP " + appid + " extraData=" + (configuration != null ? configuration.extraData : null)
                + " redirectPath=" + (configuration != null ? configuration.redirectPath : null));
        return uniMP;
    }

    /** The "version" object ({name, code}) of the released package's manifest.json, or null if none is released. */
    public JSONObject getAppVersionInfo(String appid) {
        if (mContext == null) {
            return null;
        }
        File manifest = new File(runPath(appid), "manifest.json");
        if (!manifest.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(manifest)) {
            byte[] bytes = new byte[(int) manifest.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONObject json = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
            return json.optJSONObject("version");
        } catch (Exception e) {
            Log.e(TAG, "getAppVersionInfo " + appid, e);
            return null;
        }
    }

    /** Unpacks the .wgt (a zip) into the app's run path, replacing what was there; answers code 1 on success. */
    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, ICallBack callBack) {
        int code;
        Object result;
        try {
            if (mContext == null) {
                throw new IllegalStateException("uni-MP SDK is not initialised");
            }
            File dir = runPath(appid);
            deleteTree(dir);
            unzip(new File(configuration.wgtPath), dir);
            code = 1;
            result = dir.getPath();
        } catch (Exception e) {
            Log.e(TAG, "releaseWgtToRunPath " + appid, e);
            code = -1;
            result = e.toString();
        }
        if (callBack != null) {
            callBack.onCallBack(code, result);
        }
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        mEventCallBack = callBack;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        mCloseCallBack = callBack;
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
        mMenuButtonClickCallBack = callBack;
    }

    /**
     * Starts intent in the task of the open mini program appid. Mini programs run in the host's own task here,
     * so the intent is started as a new task from the application context; false when appid is not open.
     */
    public boolean startActivityForUniMPTask(String appid, Intent intent) {
        UniMP uniMP = mOpened.get(appid);
        if (uniMP == null || !uniMP.running || mContext == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        return true;
    }

    /**
     * The open mini program appid's script sends an event to the host (uni.sendNativeEvent): the host's event
     * callback gets it on this thread; returns what the host answered through the callback, or null.
     */
    public Object sendNativeEvent(String appid, String event, Object data) {
        UniMP uniMP = mOpened.get(appid);
        if (uniMP == null || mEventCallBack == null) {
            return null;
        }
        Object[] answer = new Object[1];
        DCUniMPJSCallback callback = result -> answer[0] = result;
        mEventCallBack.onUniMPEventReceive(appid, event, data, callback);
        return answer[0];
    }

    /** The events (name, data) the host sent to the open mini program appid (uni.onNativeEventReceive), oldest first. */
    public List<Map.Entry<String, Object>> receivedEvents(String appid) {
        UniMP uniMP = mOpened.get(appid);
        return uniMP == null ? new ArrayList<>() : new ArrayList<>(uniMP.received);
    }

    private File runPath(String appid) {
        return new File(mContext.getFilesDir(), "apps/" + appid + "/www");
    }

    private static void unzip(File zip, File dir) throws Exception {
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IllegalArgumentException("entry outside the package: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /** One opened mini program. Events sent to it are logged; closing it tells the close callback. */
    private class UniMP implements IUniMP {
        private final String appid;
        private volatile boolean running = true;
        private final List<Map.Entry<String, Object>> received = new java.util.concurrent.CopyOnWriteArrayList<>();

        UniMP(String appid) {
            this.appid = appid;
        }

        @Override
        public boolean isRuning() {
            return running;
        }

        @Override
        public boolean closeUniMP() {
            if (!running) {
                return false;
            }
            running = false;
            mOpened.remove(appid, this);
            if (mCloseCallBack != null) {
                mCloseCallBack.onClose(appid);
            }
            return true;
        }

        @Override
        public boolean sendUniMPEvent(String event, Object data) {
            Log.d(TAG, "sendUniMPEvent " + appid + " " + event + " " + data + " running=" + running);
            if (running) {
                received.add(new AbstractMap.SimpleEntry<>(event, data));
            }
            return running;
        }
    }
}
