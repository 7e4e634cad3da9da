/*
 * Application-aware ViewModel base with a mutable loading flag that holds no value until first
 * set.
 */
package com.ezteam.baseproject.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val isLoading = MutableLiveData<Boolean>()
}
