package com.zs.paypay.moduleaccount.utils;

import android.text.TextUtils;

import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_apply_request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The file list of a certification request: one file per kind (certFileType and facade), the
 * newest kept, and no entries without an uploaded file.
 */
public class CertApplyFileFilterUtils {

    /**
     * Adds the file, replacing any earlier file of the same certFileType and facade.
     */
    public Cert_apply_request addAndFilter(Cert_apply_request request, Cert_apply_request.CertFileInfoRequest file) {
        List<Cert_apply_request.CertFileInfoRequest> files = new ArrayList<>(request.getCertFileList());
        Iterator<Cert_apply_request.CertFileInfoRequest> iterator = files.iterator();
        while (iterator.hasNext()) {
            Cert_apply_request.CertFileInfoRequest old = iterator.next();
            if (old != null && TextUtils.equals(old.getCertFileType(), file.getCertFileType())
                    && TextUtils.equals(old.getFacade(), file.getFacade())) {
                iterator.remove();
            }
        }
        files.add(file);
        request.setCertFileList(files);
        return request;
    }

    /**
     * Drops the entries whose file path is empty (slots without an upload).
     */
    public static Cert_apply_request removeEmptyFile(Cert_apply_request request) {
        List<Cert_apply_request.CertFileInfoRequest> files = new ArrayList<>();
        for (Cert_apply_request.CertFileInfoRequest file : request.getCertFileList()) {
            if (file != null && !TextUtils.isEmpty(file.getFilePath())) {
                files.add(file);
            }
        }
        request.setCertFileList(files);
        return request;
    }
}
