/*
 * Holds the page URL and caller-supplied title, plus LiveData for the page title, load progress
 * and loading state.
 */
package com.aldevia.fori.web

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel

class WebViewModel : BaseViewModel(){

    var url:String = ""
    var title:String = ""
    val titleLiveData = MutableLiveData<String>()
    val progressLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData<Boolean>()
}
