/*
 * A scene image and a user picture are combined into one bitmap. `setScene` loads the scene bitmap
 * into the crop view, from a per-scene PNG cache or else by download, and places the crop window
 * from the scene's coordinates. `setPictureUri` decodes the picture and locks the crop window to
 * the picture's aspect ratio. Both crop-window listeners resize and move `pictureView` so it
 * covers the window. `buildResult` needs both bitmaps, and draws the picture into the crop
 * rectangle with the scene on top.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.cropper.ImageCropper
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.module.bbs.databinding.AddSceneImageviewBinding
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class AddSceneImageView constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private val inflater = LayoutInflater.from(context)
    private val binding = AddSceneImageviewBinding.inflate(inflater, this, false)
    private var sceneBitmap: Bitmap? = null
    private var pictureBitmap: Bitmap? = null
    private var scene: PicBeanList? = null

    init {
        addView(binding.root)
        binding.cropView.setMaxZoom(1)
        binding.cropView.setAutoZoomEnabled(false)

        // Keep the picture view aligned with the crop window
        binding.cropView.setOnCropWindowChangedListener {
            val rect = binding.cropView.getCropWindowRect()
            val layoutParams = binding.pictureView.layoutParams as LayoutParams
            // With no gravity, the translations below position the view from the parent's top-left
            // corner, which matches the crop window's coordinates.
            layoutParams.gravity = Gravity.NO_GRAVITY
            layoutParams.width = rect.width().toInt()
            layoutParams.height = rect.height().toInt()
            binding.pictureView.translationX = rect.left
            binding.pictureView.translationY = rect.top
            binding.pictureView.layoutParams = layoutParams
        }
        binding.cropView.setOnSetCropOverlayMovedListener {
            val rect = binding.cropView.getCropWindowRect()
            val layoutParams = binding.pictureView.layoutParams
            layoutParams.width = rect.width().toInt()
            layoutParams.height = rect.height().toInt()
            binding.pictureView.translationX = rect.left
            binding.pictureView.translationY = rect.top
            binding.pictureView.layoutParams = layoutParams
        }


    }



    private fun loadScene(f: PicBeanList) {
        // Cached files are keyed by `sceneId` in the app's external pictures directory. The first
        // load downloads the scene and writes it here, and later loads read it from disk.
        val fileName = "scene_${f.sceneId}.png"
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),fileName)
        if (file.exists()){
            val bitmap = BitmapFactory.decodeFile(file.path)
            sceneBitmap = bitmap
            binding.cropView.setImageBitmap(bitmap)
            f?.let {scene->
                val rect = scene?.leftTopCoordinate?.split(",")?.map {
                        p->
                    p.toInt()
                }
                if (rect != null && rect.size == 4){
                    val cropRect = Rect(rect[0], rect[1], rect[2], rect[3])
                    binding.cropView.setCropRect(cropRect)
                }
            }
        }else{
            Glide.with(binding.cropView)
                .asBitmap()
                .load(f?.originImageUrl)
                .into(object :SimpleTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        sceneBitmap = resource
                        binding.cropView.setImageBitmap(sceneBitmap)
                        // The downloaded scene is saved as a PNG at quality 100, so the next load
                        // of this `sceneId` takes the file branch.
                        ImageCropper.writeBitmapToUri(context, resource , Uri.fromFile(file), Bitmap.CompressFormat.PNG, 100)
                        f?.let {scene->
                            val rect = scene?.leftTopCoordinate?.split(",")?.map {
                                    p->
                                p.toInt()
                            }
                            if (rect != null && rect.size == 4){
                                val cropRect = Rect(rect[0], rect[1], rect[2], rect[3])
                                binding.cropView.setCropRect(cropRect)
                            }
                        }
                    }
                })
        }
    }

    fun setPictureUri(path: Uri) {
        // This is null if the stream cannot be opened or decoding fails, and in that case nothing
        // below runs.
        pictureBitmap = context.contentResolver.openInputStream(path)?.use { BitmapFactory.decodeStream(it) }
        pictureBitmap?.apply {
            binding.pictureView.setImageBitmap(this)
            // The crop window takes the picture's shape; for example, an 800x600 picture gives a
            // 4:3 window.
            binding.cropView.setFixedAspectRatio(true)
            binding.cropView.setAspectRatio(this.width,this.height)
            // The view is posted so its width is measured after layout. The target width is the
            // screen width minus 60dp. For example, 1080px at density 3 gives 900, and a 700px
            // view is shifted by 100 to center it.
            binding.pictureView.post {
                val width = binding.pictureView.width
                val screenWidth = DisplayUtils.getScreenWidth(context)-
                        (DisplayUtils.getDensity() * 60).toInt()
                if (width < screenWidth){
                    val layoutParams = binding.pictureView.layoutParams
                    binding.pictureView.translationX = (screenWidth - width)/2f
                    binding.pictureView.layoutParams =layoutParams
                }
            }

        }
    }


    fun setScene(scene: PicBeanList?){
        // A scene is only stored when its `sceneId` differs, so a new object with the same id is
        // ignored. A stored scene with no positive id or no URL is not loaded, and the previous
        // scene bitmap stays.
        if (this.scene != scene){
            if (this.scene?.sceneId != scene?.sceneId){
                this.scene = scene
                this.scene?.let {
                    if ((it.sceneId ?: 0) >0 && !TextUtils.isEmpty(it.originImageUrl)){
                        loadScene(it)
                    }
                }
            }
        }
    }



    /**
     * The result is a triple of (bitmap, sceneId, VIP flag). Without a picture it is (null, null,
     * false). Without a scene bitmap or crop rectangle, it is the bare picture with no id.
     */
    fun buildResult():Triple<Bitmap?,Int?,Boolean>{
        val cropRect = binding.cropView.cropRect
        val bitmap = pictureBitmap
        if (bitmap == null)return Triple(null,null,false)
        val sceneBitmap = this.sceneBitmap
        if (sceneBitmap != null && cropRect !=null){
            val resultBitmap = Bitmap.createBitmap(sceneBitmap.width,sceneBitmap.height,Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            canvas.drawColor(Color.WHITE)
            val paint = Paint()
            // The picture is stretched into the crop rectangle at the scene's own pixel scale. The
            // scene is then drawn over it, so the picture shows only where the scene is
            // transparent, on a white background.
            canvas.drawBitmap(bitmap, Rect(0,0,bitmap.width,bitmap.height),cropRect,paint)
            canvas.drawBitmap(sceneBitmap,0f,0f,paint)
            // The flag is true only when `useVipStatus` equals 1.
            return Triple(resultBitmap,scene?.sceneId,scene?.useVipStatus == 1)
        }else{
            return Triple(bitmap,null,false)
        }
    }

}
