/*
 * Shows the home screen's category rows and sends taps on them to the list and details screens.
 * initView creates the adapter with two click callbacks and attaches it to the RecyclerView.
 * initData then observes the view model's category LiveData and swaps each emitted list into that
 * adapter. Taps on a single item open DetailsActivity, and a row's more action opens
 * MinecraftMoreActivity in hot mode for that row's type.
 */
package com.lanberia.skin.minecraft.screen.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ezteam.baseproject.fragment.BaseFragment
import com.lanberia.skin.minecraft.adapter.ItemHomeAdapter
import com.lanberia.skin.minecraft.databinding.FragmentHomeBinding
import com.lanberia.skin.minecraft.model.HomeCategoryResponse
import com.lanberia.skin.minecraft.model.MinecraftModel
import com.lanberia.skin.minecraft.screen.MainViewModel
import com.lanberia.skin.minecraft.screen.details.DetailsActivity
import com.lanberia.skin.minecraft.screen.more.MinecraftMoreActivity
import org.koin.android.ext.android.inject

/**
 * Category rows come from MainViewModel.getHomeCategories(); the tab bar opens fixed category ids 1 to
 * 6 in the non-hot list mode.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Assigned only in initView, so the observer in initData and the click callbacks need initView
     * to have run first.
     */
    private lateinit var adapter: ItemHomeAdapter
    private val viewModel: MainViewModel by inject()

    override fun initView() {
        // Starts empty and is filled by the observer in initData; the two function references
        // become the item and row-more click handlers.
        adapter = ItemHomeAdapter(requireContext(), mutableListOf(), ::onItemClick, ::onItemMoreClick)
        binding.rcvCategory.adapter = adapter
    }

    override fun initData() {
        // Uses the fragment as lifecycle owner, so emissions stop reaching the adapter once the
        // fragment is destroyed.
        viewModel.getHomeCategories().observe(this) {
            adapter.setList(it)
            // Redraws every row after the whole list is replaced; no per-item change is computed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        binding.tabBar.addonView.setOnClickListener {
            MinecraftMoreActivity.start(requireActivity(), 1, false)
        }
        binding.tabBar.modView.setOnClickListener {
            MinecraftMoreActivity.start(requireActivity(), 2, false)
        }
        binding.tabBar.mapView.setOnClickListener {
            MinecraftMoreActivity.start(requireActivity(), 3, false)
        }
        binding.tabBar.skinsView.setOnClickListener {
            MinecraftMoreActivity.start(requireActivity(), 4, false)
        }
        binding.tabBar.texturesView.setOnClickListener {
            MinecraftMoreActivity.start(requireActivity(), 5, false)
        }
        binding.tabBar.seedViews.setOnClickListener {
            MinecraftMoreActivity.start(requireActivity(), 6, false)
        }
    }

    private fun onItemClick(item: MinecraftModel) {
        // Always passes true, the same position where MinecraftMoreActivity passes its isHot flag.
        DetailsActivity.start(requireActivity(), item, true)
    }

    private fun onItemMoreClick(item: HomeCategoryResponse) {
        // In hot mode the list screen loads getDetailsMinecraftAlso for this typeId instead of the
        // plain category query.
        MinecraftMoreActivity.start(requireActivity(), item.typeId.toInt(), true)
    }

    companion object {
        private const val TAG = "Wallpapers"
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }
}
