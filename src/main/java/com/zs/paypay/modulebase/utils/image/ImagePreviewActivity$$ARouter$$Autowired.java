/*
 * Fills ImagePreviewActivity's URL list and start position from its launching Intent when inject
 * is handed that activity.
 */
package com.zs.paypay.modulebase.utils.image;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImagePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImagePreviewActivity substitute = (ImagePreviewActivity)target;
    substitute.mUrlList = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("image_preview_url_list");
    // The current field value is the default, so without this extra the position stays 0; a
    // missing list extra leaves mUrlList null.
    substitute.mCurrentPosition = substitute.getIntent().getIntExtra("image_preview_current_position", substitute.mCurrentPosition);
  }
}
