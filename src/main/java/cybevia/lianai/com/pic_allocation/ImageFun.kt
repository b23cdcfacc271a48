/*
 * Helpers that load images with Coil, either into an ImageView or into a Context-level callback,
 * and that clear Coil's caches. Each ImageView variant builds a request from the view's context,
 * optionally adds the grey defaultColor as placeholder, fallback and error, adds a transformation,
 * then enqueues it with the view as target. The Context variants send the loaded Drawable or
 * Bitmap to optional success and error callbacks instead. Every loader first calls
 * assertValidRequest, so nothing is enqueued for an Activity that is finishing or destroyed.
 * clearCache works on the same imageLoader that the loaders enqueue to.
 */
package cybevia.lianai.com.pic_allocation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.graphics.drawable.toBitmap

import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import cybevia.lianai.com.R

/**
 * 加载图片-带圆角,radius为圆角大小
 */
@SuppressLint("CheckResult")
fun ImageView.loadWithRoundedCorners(
    url: Any,
    roundingRadius: Float = 12f,
    isApplyDefault: Boolean = true
) {
    // Returns early when the hosting Activity is finishing or destroyed; a null context also gives
    // a result that is not true, so it returns too.
    if (this.context?.assertValidRequest() != true) {
        return
    }
    // CENTER_CROP fills the view's bounds, so the rounded corners clip the image edges rather than
    // blank space.
    this.scaleType = ImageView.ScaleType.CENTER_CROP
    this.context.imageLoader.enqueue(ImageRequest.Builder(context)
        .data(url)
        .transformations(RoundedCornersTransformation(roundingRadius))
        .apply {
            // When isApplyDefault is false, no placeholder, fallback or error image is set, and
            // the view keeps whatever it already shows until the load completes.
            if (isApplyDefault) {
                placeholder(R.color.color_E7E7E7)
                    .fallback(R.color.color_E7E7E7)
                    .error(R.color.color_E7E7E7)
            }
        }.target(this).build()
    )
}



/**
 * Shared grey color resource used as placeholder, fallback and error by the loaders below.
 */
const val defaultColor = R.color.color_E7E7E7

/**
 * 设置兜底图-入参是占位图、加载失败图、默认加载图
 */
@SuppressLint("CheckResult")
fun ImageView.loadBase(
    url: Any,
    isApplyDefault: Boolean = true,
    builder:ImageRequest.Builder.() -> Unit = {}
){
    if (this.context?.assertValidRequest() != true) {
        return
    }
    context.imageLoader.enqueue(ImageRequest.Builder(context)
        .data(url)
        .apply{ if (isApplyDefault) {
            placeholder(defaultColor)
                .fallback(defaultColor)
                .error(defaultColor)
        } }
        .apply(builder)
        .target(this).build()
    )
}


    /**
     * 加载图片-带圆形裁切
     */
    @SuppressLint("CheckResult")
    fun ImageView.loadWithCircle(
        url: Any,
        isApplyDefault: Boolean = true
    ) {
        if (this.context?.assertValidRequest() != true) {
            return
        }
        context.imageLoader.enqueue(ImageRequest.Builder(context)
            .data(url)
            .apply{ if (isApplyDefault) {
                placeholder(defaultColor)
                    .fallback(defaultColor)
                    .error(defaultColor)
            } }
            .transformations(CircleCropTransformation())
            .target(this).build()
        )
    }


/**
 * 加载图片-带模糊马赛克
 * radius 取值范围 greater than 0 and less than or equal to 25
 * sampling 取值范围 greater than 0 and less than or equal to 25
 */
@SuppressLint("CheckResult")
fun ImageView.loadWithMosaic(
    url: Any,
    radius: Float = 15F,
    sampling: Float = 1F,
    isApplyDefault: Boolean = true,
) {
    if (this.context?.assertValidRequest() != true) {
        return
    }
    context.imageLoader.enqueue(ImageRequest.Builder(context)
        .data(url)
        .apply{ if (isApplyDefault) {
            placeholder(defaultColor)
                .fallback(defaultColor)
                .error(defaultColor)
        } }
        .transformations(BlurTransformation(this.context,radius, sampling))
        .target(this).build()
    )
}


/**
 * 加载图片为Drawable，通过回调返回结果
 */
fun Context.loadDrawable(
    url: Any,
    success: ((Drawable) -> Unit)? = null,
    error: ((Drawable?) -> Unit)? = null
) {
    if (!this.assertValidRequest()) {
        return
    }
    this.imageLoader.enqueue(ImageRequest.Builder(this)
        .data(url)
        .target( onStart = { placeholder ->
        },
            onSuccess = { result ->
                success?.invoke(result)
            },
            onError = {
                error?.invoke(it)
            }).build()
    )
}


fun Context.loadCircleDrawable(
    url: Any,
    success: ((Drawable) -> Unit)? = null,
    error: ((Drawable?) -> Unit)? = null
) {
    // Same guard as loadDrawable, written as a positive check: an invalid context enqueues nothing
    // and calls no callback.
    if (this.assertValidRequest()) {
        this.imageLoader.enqueue(ImageRequest.Builder(this)
            .data(url)
            .transformations(CircleCropTransformation())
            .target( onStart = { placeholder ->
            },
                onSuccess = { result ->
                    success?.invoke(result)
                },
                onError = {
                    error?.invoke(it)
                }).build()
        )
    }
}




fun Context.loadBitmap(
    url: Any,
    success: ((Bitmap) -> Unit)? = null,
    error: ((Drawable?) -> Unit)? = null
) {
    if (!this.assertValidRequest()) {
        return
    }
    this.imageLoader.enqueue(ImageRequest.Builder(this)
        .data(url)
        .target(onSuccess = { result ->
                success?.invoke(result.toBitmap())
            },
            onError = {
                error?.invoke(it)
            }).build()
    )
}


/**
 * 返回context对应的activity
 */
fun Context.getActivity(): Activity? {
    // Unwraps one ContextWrapper level only: a wrapper whose baseContext is another wrapper around
    // an Activity yields null.
    return when (this) {
        is Activity -> {
            this
        }

        is ContextWrapper -> {
            if (this.baseContext is Activity) {
                this.baseContext as Activity
            } else {
                null
            }
        }

        else -> {
            null
        }
    }
}

private fun Activity.isDestroy(): Boolean {
    // isFinishing flags an Activity that is closing before onDestroy, and isDestroyed covers the
    // time after it.
    return isFinishing || isDestroyed
}

/**
 * 判断context 是不是activity，并检测生命周期
 */
fun Context.assertValidRequest(): Boolean {
    // Application and other non-Activity contexts count as valid, so requests proceed; as in
    // getActivity, only one wrapper level is inspected.
    return when (this) {
        is Activity -> {
            !this.isDestroy()
        }

        is ContextWrapper -> {
            if (this.baseContext is Activity) {
                !(this.baseContext as Activity).isDestroy()
            } else {
                true
            }
        }

        else -> {
            true
        }
    }
}

/**
 * 清除内存缓存和磁盘缓存
 */
fun Context.clearCache(memory: Boolean = true, file: Boolean = true) {
    // memoryCache and diskCache are nullable on the loader, so each clear is skipped when that
    // cache is absent.
    val imageLoader = imageLoader
    if (memory) {
        imageLoader.memoryCache?.clear()
    }

    if (file) {
        imageLoader.diskCache?.clear()
    }
}
