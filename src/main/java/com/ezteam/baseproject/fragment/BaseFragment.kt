/*
 * Base for ViewBinding fragments. Its hooks run again each time the fragment's view is created,
 * such as on return from the back stack, and each time against the binding made just before.
 */
package com.ezteam.baseproject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding as the fragment's view, then calls initView, initData and initListener.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reassigned on every view creation, so the hooks in onViewCreated see the current view's
        // binding.
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B
}
