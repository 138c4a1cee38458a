/*
 * Fills a DubbingActivity's mVideoPath from its launching intent's "videoPath" string extra when
 * ARouter injects it; any other target type fails the cast.
 */
package com.yy.yy_edit_video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DubbingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DubbingActivity substitute = (DubbingActivity)target;
    // An intent without that extra yields null here, replacing the field's empty-string default.
    substitute.mVideoPath = substitute.getIntent().getStringExtra("videoPath");
  }
}
