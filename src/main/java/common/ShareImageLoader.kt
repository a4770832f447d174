package common

import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.request.ImageRequest

/** Loads the picture of a share card as a bitmap (through Fresco) and hands it to [subscriber] on the main thread. */
object ShareImageLoader {
    @JvmStatic
    fun loadBitmap(url: String?, subscriber: BaseBitmapDataSubscriber) {
        Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(url), null)
            .subscribe(subscriber, UiThreadImmediateExecutorService.getInstance())
    }
}
