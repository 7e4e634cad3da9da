/*
 * Base for ViewBinding screens: onCreate builds the subclass's binding before any init hook runs,
 * so each hook can use binding. It also shares one loading dialog and runs permission requests
 * whose callback waits in permissionCallback until onRequestPermissionsResult answers under
 * REQUEST_PERMISSION.
 */
package com.ezteam.baseproject.activity

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/**
 * Sets the binding's root as content, then calls initView, initData and initListener in that order.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    /**
     * Holds one pending callback; a second request made before the answer replaces the first,
     * which is then never called.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Built on first use and reused, so show and dismiss act on the same non-cancelable dialog.
     */
    private val loadingDialog by lazy {
        Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewBinding()
        setContentView(binding.root)
        initView()
        initData()
        initListener()
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    abstract fun viewBinding(): B

    /** Safe from any thread: the toast is shown on the main thread. */
    fun toast(message: String) {
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    fun showHideLoading(show: Boolean) {
        // Showing is skipped once the activity is finishing; hiding dismisses whether or not the
        // dialog was shown.
        if (show && !isFinishing) loadingDialog.show() else loadingDialog.dismiss()
    }

    /** Calls back with true at once when every permission is held, else after the user answers. */
    fun requestPermission(callback: (Boolean) -> Unit, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        permissionCallback = callback
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            // An empty result array counts as denied.
            permissionCallback?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            // Cleared so a later result for the same code cannot call it twice.
            permissionCallback = null
        }
    }

    companion object {
        private const val REQUEST_PERMISSION = 100
    }
}
