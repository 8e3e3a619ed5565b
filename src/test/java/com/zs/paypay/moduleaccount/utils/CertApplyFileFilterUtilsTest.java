package com.zs.paypay.moduleaccount.utils;

import static org.junit.Assert.assertEquals;

import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_apply_request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One file of each kind (type and side) in an application, the newest; none without a path. */
@RunWith(RobolectricTestRunner.class)
public class CertApplyFileFilterUtilsTest {

    @Test
    public void aNewFileReplacesTheSameKindAndEmptySlotsAreDropped() {
        CertApplyFileFilterUtils utils = new CertApplyFileFilterUtils();
        Cert_apply_request request = new Cert_apply_request();
        utils.addAndFilter(request, file("00", "1", "front-old.jpg"));
        utils.addAndFilter(request, file("00", "2", "back.jpg"));
        utils.addAndFilter(request, file("00", "1", "front-new.jpg"));
        utils.addAndFilter(request, file("04", "0", ""));

        assertEquals(3, request.getCertFileList().size());
        CertApplyFileFilterUtils.removeEmptyFile(request);

        assertEquals(2, request.getCertFileList().size());
        assertEquals("back.jpg", request.getCertFileList().get(0).getFilePath());
        assertEquals("front-new.jpg", request.getCertFileList().get(1).getFilePath());
    }

    private static Cert_apply_request.CertFileInfoRequest file(String type, String facade, String path) {
        Cert_apply_request.CertFileInfoRequest file = new Cert_apply_request.CertFileInfoRequest();
        file.setCertFileType(type);
        file.setFacade(facade);
        file.setFilePath(path);
        return file;
    }
}
