/*
 * A base for the tab fragments. It inflates a shared layout with a list, attaches a fresh feature
 * adapter, then lets the subclass fill it and set its host.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.module.bbs.databinding.FragmentImageCropBinding

abstract class ImageCropTabBaseFragment : BaseFragment() {
    lateinit var binding: FragmentImageCropBinding
    lateinit var adapter: ImageCropFeatureAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false, because the fragment system attaches the
        // returned root itself.
        binding = FragmentImageCropBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, not in onCreateView, so binding exists by now. Subclasses that read
        // adapter must call super first.
        adapter = ImageCropFeatureAdapter()
        binding.recyclerView.adapter = adapter
        setupFeatures(adapter)
    }

    abstract fun setupFeatures(adapter: ImageCropFeatureAdapter)
}
