package com.zs.paypay.modulebase.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor would generate GlideApp, GlideRequests,
 * GlideRequest and com.bumptech.glide.GeneratedAppGlideModuleImpl from it; this build has them as
 * source in that generated form instead (GlideRequest.java was checked in already).
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
