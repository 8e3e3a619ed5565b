/*
 * Configures and starts Glide image loads with a fluent builder typed to the result it produces.
 * Every option, listener, thumbnail and load method defers to RequestBuilder and casts the result
 * back to GlideRequest, so chained calls keep this type down to the final load or into call. The
 * builder's state lives in the RequestBuilder superclass, and each call adds to or replaces that
 * state. getDownloadOnlyRequest and clone make new builders that carry the current state over.
 */
package com.zs.paypay.modulebase.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * TranscodeType is the type the load hands to its target, such as Drawable, Bitmap or File. The
 * casts in the methods below rely on the superclass returning this builder or a clone of it, and a
 * clone keeps the GlideRequest runtime class.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copy constructor. It starts a builder for transcodeClass that carries over the model and
     * options of other, which is how getDownloadOnlyRequest switches the result type to File.
     */
    GlideRequest(Class<TranscodeType> transcodeClass,
                 RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Package-private, so only code in this package can start a request bound to a Glide instance,
     * a RequestManager and a Context.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
                 Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
    /**
     * Used for download-only loads. It copies this builder's state into a File-typed request and
     * then applies the superclass's DOWNLOAD_ONLY_OPTIONS over it, so those options win over any
     * earlier settings that conflict with them.
     */
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }


    /**
     * Scales the target size before decoding. For example, 0.5 on a 200x100 target loads a 100x50
     * image.
     */
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }
    /**
     * Chooses which forms of the resource are written to and read from the disk cache, the source
     * data, the transformed result, both or neither.
     */
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy( DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }
    @Override
    public GlideRequest<TranscodeType> priority( Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }
    @Override
    public GlideRequest<TranscodeType> placeholder( Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }
    @Override
    public GlideRequest<TranscodeType> placeholder( int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }
    /**
     * The fallback is shown when the model passed to load is null. The error image, set below,
     * covers loads that fail.
     */
    @Override
    public GlideRequest<TranscodeType> fallback( Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }
    @Override
    public GlideRequest<TranscodeType> fallback( int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }
    @Override
    public GlideRequest<TranscodeType> error( Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }
    @Override
    public GlideRequest<TranscodeType> error( int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }
    @Override
    public GlideRequest<TranscodeType> theme( Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache( boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }
    /**
     * Fixes the load size and ignores the target's measured size. For example, override(200, 100)
     * decodes for a 200x100 area.
     */
    @Override
    public GlideRequest<TranscodeType> override( int width,  int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }
    /**
     * Shorthand for a square size, so override(64) behaves like override(64, 64).
     */
    @Override
    public GlideRequest<TranscodeType> override( int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }
    /**
     * The key is mixed into the cache key. Changing it for the same model misses the old cache
     * entries and loads fresh data.
     */
    @Override
    public GlideRequest<TranscodeType> signature( Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }
    @Override
    public <Y> GlideRequest<TranscodeType> set( Option<Y> option,  Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }
    @Override
    public GlideRequest<TranscodeType> decode( Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }
    @Override
    public GlideRequest<TranscodeType> encodeFormat( Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }
    /**
     * Quality passed to Bitmap compression when a transformed bitmap is encoded for the disk
     * cache, on a 0 to 100 scale.
     */
    @Override
    public GlideRequest<TranscodeType> encodeQuality( int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }
    /**
     * Position in microseconds of the video frame to decode when the model is a video.
     */
    @Override
    public GlideRequest<TranscodeType> frame( long value) {
        return (GlideRequest<TranscodeType>) super.frame(value);
    }
    @Override
    public GlideRequest<TranscodeType> format( DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }
    @Override
    public GlideRequest<TranscodeType> downsample( DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }
    /**
     * Timeout in milliseconds for loads that go over the network.
     */
    @Override
    public GlideRequest<TranscodeType> timeout( int timeout) {
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }
    /**
     * The optional variants skip resource types that have no matching transformation. The plain
     * variants, such as centerCrop below, fail in that case instead.
     */
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }
    @Override
    public GlideRequest<TranscodeType> transform( Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }
    /**
     * The transformations are applied in the given order, each working on the output of the one
     * before.
     */
    @Override
    public GlideRequest<TranscodeType> transform( Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transforms( Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }
    @Override
    public GlideRequest<TranscodeType> optionalTransform( Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }
    /**
     * Limits the transformation to resourceClass. Other resource types are left as they are,
     * unlike the required transform overload below.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform( Class<Y> resourceClass,  Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }
    @Override
    public <Y> GlideRequest<TranscodeType> transform( Class<Y> resourceClass,  Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }
    /**
     * Merges the settings from options into this builder. Options that are set in options replace
     * the ones already set here.
     */
    @Override
    public GlideRequest<TranscodeType> apply( BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }
    @Override
    public GlideRequest<TranscodeType> transition( TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }
    @Override
    public GlideRequest<TranscodeType> listener( RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }
    @Override
    public GlideRequest<TranscodeType> addListener( RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }
    /**
     * If the main load fails, this separate request runs and its result is shown in place of the
     * error drawable.
     */
    @Override
    public GlideRequest<TranscodeType> error( RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.error(builder);
    }
    /**
     * Loads the given model as the error request, so a failed load can fall back to a different
     * image source.
     */
    @Override
    public GlideRequest<TranscodeType> error( Object o) {
        return (GlideRequest<TranscodeType>) super.error(o);
    }
    /**
     * Starts this smaller or faster request alongside the main one and shows its result until the
     * main load finishes.
     */
    @Override
    public GlideRequest<TranscodeType> thumbnail( RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }
    @Override
    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail( RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }
    @Override
    public GlideRequest<TranscodeType> thumbnail( List<RequestBuilder<TranscodeType>> builders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }
    /**
     * Builds the thumbnail from the same model at a fraction of the size. For example, 0.25 on a
     * 400x400 target loads a 100x100 preview.
     */
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }
    /**
     * The load overloads only set the model to fetch. Nothing is fetched until the builder is
     * passed to into or submit.
     */
    @Override
    public GlideRequest<TranscodeType> load( Object o) {
        return (GlideRequest<TranscodeType>) super.load(o);
    }
    @Override
    public GlideRequest<TranscodeType> load( Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }
    @Override
    public GlideRequest<TranscodeType> load( Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }
    @Override
    public GlideRequest<TranscodeType> load( String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }
    @Override
    public GlideRequest<TranscodeType> load( Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }
    @Override
    public GlideRequest<TranscodeType> load( File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }
    @Override
    public GlideRequest<TranscodeType> load( Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }
    /**
     * Deprecated. It takes the same path as the other load overloads.
     */
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load( URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }
    @Override
    public GlideRequest<TranscodeType> load( byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * Returns a copy that can be changed on its own, so one configured builder can serve as a
     * template for several loads.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
