/*
 * Combines the base album contract and the business-purpose list contract on each side, then adds
 * a company-proof submission whose boolean outcome goes to on_cert_prove_callback.
 */
package com.zs.paypay.moduleaccount.contract.account_prove;

import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_prove_request;
import com.zs.paypay.modulebase.file.IBaseAlbumContract;

public interface ProveOthersContract {
    interface View extends IBaseAlbumContract.IBaseAlbumView,QueryBusinessPurposeListContract.View
    {
        /**跨境直通车 商户——商户提交企业完善资料  (商户需要企业验证)*/
        public void on_cert_prove_callback(boolean result);
    }
    interface Service extends IBaseAlbumContract.IBaseAlbumService,QueryBusinessPurposeListContract.Service{
        /**跨境直通车 商户——商户提交企业完善资料  (商户需要企业验证)*/
        public void cert_prove(Cert_prove_request req);
    }
}
