/*
 * Keeps one process-wide cache of uni mini program instances, keyed by appId, and sends events to
 * them. put registers an instance, first closing any running one under the same appId, and marks
 * it as current. getIUniMP looks an instance up by appId and falls back to that current instance.
 * Both send methods use this lookup to deliver a JSON payload, then close the shared loading
 * dialog. All state is static, so every caller of getInstance shares the same cache.
 */
package com.zs.zszf.uniapp;

import android.util.Log;

import com.zs.paypay.modulebase.view.LoadingDialog;

import io.dcloud.feature.sdk.Interface.IUniMP;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class UniMpManager {

  private static final String TAG = "UniMpManager";

  /**
   * A concurrent map lets removeAllUniApp remove keys while it iterates the key set without a
   * ConcurrentModificationException.
   */
  private static ConcurrentHashMap<String, IUniMP> mUniMPCaches = new ConcurrentHashMap<>();

  /**
   * Set by each put and cleared nowhere, so it can still point to an instance that remove has
   * closed.
   */
  private static IUniMP sCurrentIUniMP;

  private static UniMpManager sUniMpManager = new UniMpManager();

  public static UniMpManager getInstance()
  {
    return sUniMpManager;
  }


  public void put(String appId, IUniMP iUniMP) {
    if (mUniMPCaches != null)
    {
      // Closes a running instance already cached under this appId before it is replaced.
      remove(appId);
      mUniMPCaches.put(appId, iUniMP);
      sCurrentIUniMP = iUniMP;
    }
  }


  public void remove(String appId) {
    try {
      if (mUniMPCaches != null && mUniMPCaches.containsKey(appId))
      {
        IUniMP iUniMP = mUniMPCaches.get(appId);
        // An entry whose mini program is not running is left in the cache; only running ones are
        // closed and dropped.
        if (iUniMP != null && iUniMP.isRuning())
        {
          iUniMP.closeUniMP();
          mUniMPCaches.remove(appId);
        }
      }
    }catch (Exception e)
    {
      // failures while closing a mini program are ignored
    }

  }

  public void removeAllUniApp()
  {
    if (mUniMPCaches != null)
    {
      for (String key: mUniMPCaches.keySet())
      {
        remove(key);
      }

    }
  }



  public IUniMP getIUniMP(String appId) {
    if (mUniMPCaches != null && mUniMPCaches.containsKey(appId))
    {
      return mUniMPCaches.get(appId);
    }

    // An unknown appId still reaches the last instance that put stored, or null if put was never
    // called.
    return sCurrentIUniMP;
  }


  public void sendPayment_result(String appId, JSONObject data) {
    UniMpManager uniMpManager = UniMpManager.getInstance();
    IUniMP iUniMP = uniMpManager.getIUniMP(appId);
    if (iUniMP != null)
    {
      if (iUniMP != null) {
        Log.d(TAG, "缓存： "+iUniMP);
      }
      Log.d(TAG, "传递数据 " + data.toString());
      // Always uses the fixed event name "payment_result"; the dialog is closed only when an
      // instance was found.
      boolean result = iUniMP.sendUniMPEvent("payment_result", data);
      Log.d(TAG, "sendEvent result: " + result);

      LoadingDialog.close();

    }
  }

  public boolean sendEvent(String appId, JSONObject data, String eventId) {
    if (eventId == null && data == null)
    {
      Objects.requireNonNull(appId, "sendEvent data has null, please check");
    }

    UniMpManager uniMpManager = UniMpManager.getInstance();
    IUniMP iUniMP = uniMpManager.getIUniMP(appId);
    if (iUniMP != null)
    {
      if (iUniMP != null) {
        Log.d(TAG, "缓存： "+iUniMP);
      }
      Log.d(TAG, "传递数据 " + data.toString());
      boolean result = iUniMP.sendUniMPEvent(eventId, data);
      Log.d(TAG, "sendEvent result: " + result);

      LoadingDialog.close();
      // The SDK's send result is returned; false also means no instance was found.
      return result;
    }
    return false;
  }


  public void closeCurrentUniApp()
  {

  }


}
