/*
 * Glide-backed image loader handed to PictureSelector as one shared instance. Folder and grid
 * thumbnails are centre-cropped, while the plain and preview loads keep Glide's default fitting.
 */
package com.solridex.axbapp.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载引擎，由 Glide 加载
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 预览大图；长图也在普通 ImageView 中显示
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The subsampling long-image view is hidden and the plain ImageView is shown, so even very
        // tall images appear through Glide in the normal view.
        longImageView?.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so each caller of createGlideEngine gets the same
         * engine, built on first use.
         */
        private val instance by lazy { GlideEngine() }

        /**
         * JvmStatic lets Java callers write GlideEngine.createGlideEngine() without going through
         * Companion.
         */
        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
