/*
 * Holds the match screen's state as LiveData and runs each network call through
 * launchCatchInViewModel, which posts results to fields that observers watch rather than returning
 * them. The voice upload sends the file at RecordManager.outputPath, then registers the returned
 * URL with the backend, and reports the outcome on uploadSuccess. getSound and deleteSound keep
 * soundUrl current, with an empty string meaning no clip. matchUser posts a RecommendUser to
 * matchedUser or an error pair to errorEvent, and getOnlineNumber refreshes onlineCount.
 */
package com.aldevia.fori.main.home.match

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.main.home.match.voice.record.RecordManager
import com.aldevia.fori.strings.R
import constants.errorCode
import kotlinx.coroutines.delay
import livedata.EventLiveData
import kotlin.random.Random

class MatchViewModel : BaseViewModel() {

        /**
         * The second request runs only after the first returns a URL. A failure in either step
         * posts false, and both steps share loadingState.
         */
        fun uploadVoice(duration: Int) {
                launchCatchInViewModel(
                    block = {
                            //1. 上传录音文件，获取远程地址
                            val remoteUrl = ApiRepository.uploadSound(RecordManager.outputPath, duration)
                            //2. 将录音文件地址发送给后台
                            ApiRepository.updateUserSound(remoteUrl)

                            uploadSuccess.dispatchValue(true)
                    },
                    loadingState = loadingState,
                    onError = {
                            uploadSuccess.dispatchValue(false)
                    }
                )
        }

        var matching = false

        /**
         * Latitude and longitude default to 0.0 when no location is passed. The random wait starts
         * only after the server has answered, so even a fast response reaches matchedUser at least
         * 5000 ms later.
         */
        fun matchUser(type: Int, latitude: Double = 0.0, longitude: Double = 0.0) {
                launchCatchInViewModel(
                    block = {
                            val user = ApiRepository.matchUser(latitude, longitude, type)
                            // 随机等待 5~10 秒后再发布匹配结果
                            delay(Random.nextLong(5000L, 10000L))
                            matchedUser.dispatchValue(user)
                    },
                    onError = {
                                    if (it.errorCode == 2305) {
                                            // Codes 2305 and 2522 pass through with the server
                                            // message so the screen can react to them. Every other
                                            // failure is reduced to (0, "").
                                            errorEvent.dispatchValue(Pair(it.errorCode, it.message.toString()))
                                    } else if (it.errorCode == 2522) {
                                            errorEvent.dispatchValue(Pair(it.errorCode, it.message.toString()))
                                    } else {
                                            errorEvent.dispatchValue(Pair(0, ""))
                                    }
                    }
                )
        }

        /**
         * This starts at 0, so observers have a count before getOnlineNumber answers. No onError
         * is given there, so a failed fetch posts nothing new.
         */
        val onlineCount = MutableLiveData(0)

        fun getOnlineNumber() {
                launchCatchInViewModel(
                    block = {
                            onlineCount.dispatchValue(ApiRepository.getOnlineNumber())
                    }
                )
        }

        val matchedUser = MutableLiveData<RecommendUser>()



        /**
         * On failure this shows a network error toast and posts an empty string, so observers
         * handle the error the same way as having no clip.
         */
        fun getSound() {
                launchCatchInViewModel(
                    block = {
                            soundUrl.dispatchValue(ApiRepository.getSound())
                    },
                    loadingState = loadingState,
                    onError = {
                            showToast(StringUtils.getString(R.string.net_work_error))
                            soundUrl.dispatchValue("")
                    }
                )
        }

        /**
         * soundUrl is cleared only after the server delete succeeds. On failure it keeps its old
         * value and only a toast is shown.
         */
        fun deleteSound() {
                launchCatchInViewModel(
                    block = {
                            ApiRepository.deleteUserSound()
                            soundUrl.dispatchValue("")
                    },
                    loadingState = loadingState,
                    onError = {
                            showToast(StringUtils.getString(R.string.net_work_error))
                    }
                )
        }


        val soundUrl = MutableLiveData<String>()

        val uploadSuccess = MutableLiveData<Boolean>()

        /**
         * True while a recording is being made (press and hold on the record screen).
         */
        val uploadingFlag = MutableLiveData<Boolean>()

        /**
         * True while my voice clip is playing.
         */
        val recordingFlag = MutableLiveData<Boolean>()


        /**
         * This carries (errorCode, message) pairs from matchUser as one-shot events, unlike the
         * MutableLiveData state fields above.
         */
        val errorEvent = EventLiveData<Pair<Int, String>>()

        /**
         * This starts as false, like stopMatchEvent below.
         */
        val startMatchEvent = EventLiveData(false)

        val stopMatchEvent = EventLiveData(false)
}
