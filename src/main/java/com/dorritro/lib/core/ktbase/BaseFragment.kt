/*
 * Base of the data-bound fragments: inflates initContentLayoutId and keeps its binding, calls
 * initView once the view exists, shows and hides the loading dialog, and is registered on
 * EventBus while it lives so that its @Subscribe methods receive events.
 */
package com.dorritro.lib.core.ktbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorritro.lib.core.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    private var loadingDialog: LoadingDialog? = null

    abstract fun initContentLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, initContentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        dismissLoadingDialog()
        super.onDestroy()
    }

    fun showLoadingDialog() {
        val dialog = loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }
        dialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
