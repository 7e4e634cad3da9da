/*
 * Hosts a one-page ViewPager holding HomeFragment and mirrors MainViewModel state. Its loading
 * flag drives the base class's loading indicator, and its error messages become toasts.
 */
package com.lanberia.skin.minecraft.screen

import android.view.LayoutInflater
import com.ezteam.baseproject.activity.BaseActivity
import com.ezteam.baseproject.adapter.BasePagerAdapter
import com.lanberia.skin.minecraft.databinding.ActivityMainBinding
import com.lanberia.skin.minecraft.screen.home.HomeFragment
import org.koin.android.ext.android.inject

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Koin resolves this lazily, on first access rather than at construction.
     */
    private val viewModel: MainViewModel by inject()
    private lateinit var adapter: BasePagerAdapter

    override fun initView() {
        adapter = BasePagerAdapter(supportFragmentManager, 0)
        adapter.addFragment(HomeFragment(), "javaClass")
        binding.viewPager.adapter = adapter
    }

    override fun initData() {
        // Observing with the activity as lifecycle owner delivers updates only while it is active
        // and drops the observer when it is destroyed.
        viewModel.isLoading.observe(this) {
            showHideLoading(it)
        }
    }

    override fun initListener() {
        viewModel.errorMessage.observe(this) {
            // Null or empty messages are ignored, so no value produces a blank toast.
            if (!it.isNullOrEmpty()) {
                toast(it)
            }
        }
    }

    override fun viewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(LayoutInflater.from(this))
    }
}
