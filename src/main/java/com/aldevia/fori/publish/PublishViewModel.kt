/*
 * Holds the state of the publish flow as LiveData that the screens observe: the topics and the
 * chosen topic, the uploaded photo URLs, the coordinates and the place name. Choosing a topic
 * keeps the isSelect flags of topics in step with topic. Photos are uploaded one by one as they
 * are picked, and only their URLs are kept. getLocation fills coordinates and location, and
 * publishTopic reads all of them when sending, choosing the endpoint by type. Uploads and
 * publishing report progress through loadingState.
 */
package com.aldevia.fori.publish

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.core.model.Topic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The publish screen, the topic search and the topic screen: the topics, the chosen topic, the
 * photos (each compressed and uploaded when picked), the place the post is made from, and the
 * publishing itself.
 */
class PublishViewModel : BaseViewModel() {

    /** All topics; the chosen one has isSelect set. */
    val topics = MutableLiveData<List<Topic>>()

    /** The topics as the search screen reads them. */
    val topicsLive: LiveData<List<Topic>> get() = topics

    /** The chosen topic. */
    val topic = MutableLiveData<Topic>()

    /** The uploaded photos; img holds the uploaded URL. */
    val photos = MutableLiveData<List<Album>>(emptyList())

    /** The place name shown under the post. */
    val location = MutableLiveData<String>()

    /** Latitude and longitude of the device, when known. */
    val coordinates = MutableLiveData<Pair<Double, Double>>()

    /** true once the post is published, false when publishing failed. */
    val publishResult = MutableLiveData<Boolean>()

    /**
     * Marks the topic already chosen in the fresh list, so reopening the search keeps the mark.
     * With nothing chosen, selected is null and no topic is marked.
     */
    fun loadTopics() {
        launchCatchInViewModel {
            val list = ApiRepository.getActivityTopic()
            val selected = topic.value?.id
            topics.dispatchValue(list.map { it.copy(isSelect = it.id == selected) })
        }
    }

    /** Loads the topics the publish screen offers. */
    fun getTopic() = loadTopics()

    /** Shows the photos picked so far and the place, when one is already known. */
    fun loadData() {
        // Dispatches the current values again, so observers attached after a screen is recreated
        // redraw them. A place is sent only when one is already set.
        photos.dispatchValue(photos.value.orEmpty())
        location.value?.let { location.dispatchValue(it) }
    }

    fun selectTopic(topic: Topic) {
        this.topic.dispatchValue(topic)
        // Marks every topic by id, so only the chosen one has isSelect. If topics were never
        // loaded, only topic is set.
        topics.value?.let { list -> topics.dispatchValue(list.map { it.copy(isSelect = it.id == topic.id) }) }
    }

    /** Compresses and uploads a picked photo, then adds it to the photos. Nine at most. */
    fun comFileSelectUri(uri: Uri) {
        // At nine photos, further picks are ignored without a message.
        if (photos.value.orEmpty().size >= 9) return
        launchCatchInViewModel(loadingState = loadingState) {
            // The upload runs on the IO dispatcher. The returned URL becomes the Album's img,
            // which is what publishing sends.
            val url = withContext(Dispatchers.IO) { ApiRepository.uploadImage(uri) }
            // photos.value is read again after the upload, so photos added meanwhile are kept.
            // Example: with two photos, a finished upload gives a list of three.
            photos.dispatchValue(photos.value.orEmpty() + Album("", 0, url))
        }
    }

    fun removePic(album: Album, index: Int) {
        val list = photos.value.orEmpty().toMutableList()
        // Removes by index when that row still holds the same URL; otherwise it removes the first
        // equal Album. Example: for [a, b], removing index 1 with b's URL removes b.
        if (index in list.indices && list[index].img == album.img) list.removeAt(index) else list.remove(album)
        photos.dispatchValue(list)
    }

    /**
     * Publishes [content] as a post with the photos, the topic and the place, or, by [type], as a
     * CP diary entry or a CP goal.
     */
    fun publishTopic(content: String, type: Int) {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            publishResult.dispatchValue(false)
        }) {
            // Only the uploaded URLs are sent, not the local files.
            val images = photos.value.orEmpty().map { it.img }
            // Without known coordinates, both values are sent as 0.0.
            val (latitude, longitude) = coordinates.value ?: (0.0 to 0.0)
            val place = location.value.orEmpty()
            // DAILY sends the text, images, place and coordinates to the diary. TARGET sends only
            // the text. Any other type publishes a post with the topic id, or 0 when no topic is
            // chosen.
            when (type) {
                AgreementUrls.KeyValueStore.PublishType.DAILY.type ->
                    ApiRepository.updateCpDiary(content, images, place, latitude, longitude)
                AgreementUrls.KeyValueStore.PublishType.TARGET.type ->
                    ApiRepository.updateCpGoal(content)
                else ->
                    ApiRepository.publishActivity(content, images, place, topic.value?.id ?: 0, latitude, longitude)
            }
            // Reached only when the call returns without throwing. A thrown error goes to onError,
            // which dispatches false.
            publishResult.dispatchValue(true)
        }
    }

    /**
     * Takes the device's last known position as the coordinates, and the city of the public IP
     * address as the place name. Needs the location permission, which the screen checks first.
     */
    @SuppressLint("MissingPermission")
    fun getLocation() {
        launchCatchInViewModel {
            // Takes the first enabled provider that has a last known position. No new fix is
            // requested. With no position, coordinates keep their old value.
            val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            val last = manager?.getProviders(true).orEmpty().firstNotNullOfOrNull { manager?.getLastKnownLocation(it) }
            last?.let { coordinates.dispatchValue(it.latitude to it.longitude) }
            val place = withContext(Dispatchers.IO) {
                // Only the text before the first space of the trimmed reply is used as the IP.
                val ip = ApiRepository.getPublicIp().trim().substringBefore(' ')
                // Each lookup service is tried in turn until one names the place.
                listOf(
                    { ApiRepository.getIpLocation(ip) },
                    { ApiRepository.lookupWhoIpCity(ip) },
                    { ApiRepository.lookupBaiduAddress(ip) },
                    { ApiRepository.lookupIpCountry(ip) }
                ).firstNotNullOfOrNull { lookup -> runCatching { lookup() }.getOrNull()?.takeIf { it.isNotBlank() } }
            }
            // When every lookup fails or returns blank, place is null and location keeps its old
            // value.
            place?.let { location.dispatchValue(it) }
        }
    }
}
