/*
 * Helper activity that shows a loading layout, requests the READ_CONTACTS permission, opens the
 * system phone picker and sends the chosen contact's name and number to a uni mini program as
 * events. One of the static openLoadingDialogActivity methods starts it, passing either the
 * contact request code or one of two contact event actions in the extras. onCreate starts the
 * permission request, onActivityResult reads the picked contact, and each outcome there ends in
 * finishPage, which closes the loading dialogs and finishes the activity.
 */
package com.zs.zszf.uniapp;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.utils.ActivityManager;
import com.zs.paypay.modulebase.view.LoadingDialog;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.zszf.R;
import com.zs.zszf.uniapp.data.MobileContracts;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadingDialogActivity extends AppCompatActivity {

    private static final String TAG = "unimp LoadingDialog";

    public static final String KEY_REQUEST_CODE = "KEY_REQUEST_CODE";
    public static final String KEY_app_id = "KEY_app_id";
    public static final String KEY_event_action = "KEY_event_action";

    /**
     * Serves both as the incoming request code that selects the contact flow and as the request
     * code for the picker started with startActivityForResult.
     */
    private static final int REQ_CODE_READ_CONTACTS = 928;
    /**
     * These values are read from the launching intent in onCreate; appId and mEventAction are used
     * again in onActivityResult.
     */
    private int requestCode;
    private String appId;
    private String mEventAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_loading);

        ActivityManager.addActivity(this);
        findViewById(R.id.loadingMessage);

        Log.d("unimp", "LoadingDialogActivity onCreate");
        Intent mIntent = getIntent();
        if (mIntent != null) {
            requestCode = mIntent.getIntExtra(KEY_REQUEST_CODE, -1);
            appId = mIntent.getStringExtra(KEY_app_id);
            mEventAction = mIntent.getStringExtra(KEY_event_action);

            // The request code is checked before the event action, so an intent carrying 928 opens
            // the picker even if an action is also present. An intent matching neither leaves the
            // activity open on its loading layout.
            if (requestCode == REQ_CODE_READ_CONTACTS) {
                openSystemContactPage();
                return;
            }
            if (!TextUtils.isEmpty(mEventAction)) {
                switch (mEventAction) {
                    case "contact_notifyPhone":
                        openSystemContactPage();
                        break;
                    case "contact_telephone":
                        openSystemContactPage();
                        break;
                }
            }
        }
    }

    private void openSystemContactPage() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(hasPermission -> {
                    Log.d(TAG, "openSystemContactPage hasPermission " + hasPermission);
                    // The subscriber receives true only when the permission is granted; a denial
                    // closes the page without opening the picker.
                    if (hasPermission) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.addCategory("android.intent.category.DEFAULT");
                        // This is the phone-number directory MIME type, so the picker returns a
                        // phone row whose NUMBER and DISPLAY_NAME columns the query below reads.
                        intent.setType("vnd.android.cursor.dir/phone_v2");
                        startActivityForResult(intent, REQ_CODE_READ_CONTACTS);
                    } else {
                        finishPage();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode here is the method parameter, which shadows the field, so it is the picker's
        // code. A cancelled pick, meaning any result other than RESULT_OK, just closes the page.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_READ_CONTACTS) {
            Log.d(TAG, "onActivityResult " + data);
            MobileContracts mobileContracts = getMobileContractsFormSystem(data, this);
            if (mobileContracts != null) {
                // When no app id came with the intent, a fixed default mini program id is used.
                if (TextUtils.isEmpty(appId)) {
                    appId = "__UNI__C064841";
                }
                IUniMP iUniMP = UniMpManager.getInstance().getIUniMP(appId);
                // A null IUniMP for that id leaves nothing to deliver to, so the page just closes.
                if (iUniMP != null) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("event", "addContractPhone");
                        object.put("contractName", mobileContracts.getContractName());
                        object.put("phone", mobileContracts.getPhone());

                        // The action-specific event is sent only for the matching launch action.
                        // addContractPhone and get_contact are sent in every case, so a launch by
                        // request code alone produces just those two events.
                        if ("contact_telephone".equalsIgnoreCase(mEventAction)) {
                            iUniMP.sendUniMPEvent("contact_telephone", object);
                        }
                        if ("contact_notifyPhone".equalsIgnoreCase(mEventAction)) {
                            iUniMP.sendUniMPEvent("contact_notifyPhone", object);
                        }
                        iUniMP.sendUniMPEvent("addContractPhone", object);
                        Object result = iUniMP.sendUniMPEvent("get_contact", object);
                        Log.d(TAG, "sendEvent result: " + result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // The finally block makes the page close even if building the JSON throws.
                        finishPage();
                    }
                } else {
                    finishPage();
                }
            } else {
                finishPage();
            }
        } else {
            finishPage();
        }
    }

    private void finishPage() {
        SmartDialog.dismiss(this);
        LoadingDialog.close();
        finish();
    }

    public MobileContracts getMobileContractsFormSystem(Intent data, Context context) {
        if (data != null) {
            Uri contactData = data.getData();
            String phone = null;
            String username = null;
            ContentResolver contentResolver = context.getContentResolver();
            // 查询所选联系人的号码和名称
            Cursor cursor = null;
            // Without a Uri in the result no query is made, and null is returned.
            if (contactData != null) {
                cursor = contentResolver.query(contactData, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.TYPE},
                        null, null, null);
            }
            if (cursor == null) {
                return null;
            }
            // If several rows come back, the last row's values are kept. With no rows, both values
            // are null but a MobileContracts is still returned.
            while (cursor.moveToNext()) {
                username = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                phone = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            cursor.close();
            Log.d(TAG, username + " " + phone);
            return new MobileContracts(phone, username);
        } else {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("unimp", "LoadingDialogActivity onDestroy");
    }

    /**
     * The picker flow runs only when the code equals REQ_CODE_READ_CONTACTS.
     */
    public static void openLoadingDialogActivity(Context mContext, int requestCode, String appId) {
        Intent mIntent = new Intent();
        mIntent.putExtra(KEY_REQUEST_CODE, requestCode);
        mIntent.putExtra(KEY_app_id, appId);
        mIntent.setClass(mContext, LoadingDialogActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * onCreate matches the action against contact_notifyPhone and contact_telephone.
     */
    public static void openLoadingDialogActivity(Context mContext, String mEventAction, String appId) {
        Intent mIntent = new Intent();
        mIntent.putExtra(KEY_event_action, mEventAction);
        mIntent.putExtra(KEY_app_id, appId);
        mIntent.setClass(mContext, LoadingDialogActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Puts the same extras as the request-code opener.
     */
    public static void openLoadingDialogActivity(Context mContext, int requestCode, String appId, DCUniMPJSCallback uniMPOpenCallbackContext) {
        Intent mIntent = new Intent();
        mIntent.putExtra(KEY_REQUEST_CODE, requestCode);
        mIntent.putExtra(KEY_app_id, appId);
        mIntent.setClass(mContext, LoadingDialogActivity.class);
        mContext.startActivity(mIntent);
    }

}
