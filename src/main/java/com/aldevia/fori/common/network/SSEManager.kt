/*
 * Keeps a single Server-Sent Events connection open for a signed-in user and turns each received
 * JSON payload into main-thread LiveData updates. start() launches an OkHttp call on an IO
 * coroutine, and processSSEResponse reads the stream line by line, dispatching payloads through
 * handleEvent. Handshake and heartbeat monitors cancel a silent call, and scheduleReconnect
 * retries with growing delays. The state, call, stream and job fields are shared between start(),
 * stop() and these coroutines. initialize(Context) must run before requireInstance(), and the
 * process lifecycle callbacks restart the connection when the app returns to the foreground.
 */
package com.aldevia.fori.common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import com.blankj.utilcode.util.LogUtils
import com.aldevia.fori.common.auth.isAuthenticated
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

/**
 * SSE管理器（单例模式），用于管理服务器发送事件连接
 * 核心功能：启动/停止连接、自动重连、状态通知、错误处理、前后台自适应、数据分发
 */
class SSEManager private constructor(context: Context) : LifecycleObserver {
    // 应用上下文，避免内存泄漏
    private val appContext: Context = context.applicationContext

    // 消息通知（LiveData）- 用于状态类实时消息
    private val _message = MutableLiveData<SSEMessage?>()
    /**
     * Set only on the main thread through the handler, with every parsed message whose type is not
     * "ctrl:logout".
     */
    val message: LiveData<SSEMessage?> get() = _message

    // 一次性事件（LiveData）- 用于如登出、数据更新等只需处理一次的消息
    private val _logoutEvent = MutableLiveData<ConsumableValue<SSEMessage>>()
    /**
     * Receives only messages whose type is exactly "ctrl:logout", each wrapped in a new
     * ConsumableValue.
     */
    val logoutEvent: LiveData<ConsumableValue<SSEMessage>> get() = _logoutEvent

    // 连接状态通知（LiveData）
    private val _state = MutableLiveData<ConnectionState>()
    /**
     * Observers see a state only when it differs from the previous one, so repeated CONNECT_FAILED
     * posts during retries reach them once.
     */
    val state: LiveData<ConnectionState> = _state.distinctUntilChanged()

    // 错误通知（LiveData）
    private val _error = MutableLiveData<Throwable?>()
    val error: LiveData<Throwable?> get() = _error

    // 配置参数
    private val url get() = BuildConfig.POST_SSE_URL
    /**
     * Starting value for the backoff in scheduleReconnect, restored by resetReconnectState and
     * stop().
     */
    private val initialReconnectDelay = 1000L // 初始重连延迟：1秒
    private val maxReconnectDelay = 30000L // 最大重连延迟：30秒
    /**
     * With 0 the limit check in scheduleReconnect short-circuits, so reconnectCount is never
     * incremented there and retries never stop.
     */
    private var maxReconnectAttempts = 0 // 最大重连次数（0为不限制）
    /**
     * Always true, so every "inForeground || autoReconnect" test passes and onAppBackground never
     * calls stop().
     */
    private val autoReconnect = true // 网络变化时是否自动重连
    /**
     * The heartbeat monitor wakes every heartbeatTimeout and fails only when the silence exceeds
     * twice this value.
     */
    private val heartbeatTimeout = 30000L // 心跳超时时间：30秒
    /**
     * Time allowed between opening the stream and the first payload before the call is cancelled.
     */
    private val handshakeTimeout = 10000L // 握手超时：10秒
    /**
     * Built on first use, which is the first createRequest/newCall inside a start() job.
     */
    private val okHttpClient by lazy { HttpClientFactory.create() }

    // JSON解析器
    private val gson by lazy { GsonFactory.getGson() }

    // 主线程Handler，用于通知回调和状态变更
    private val handler by lazy { HandlerFactory.main }

    // 协程作用域
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName("SSE-Manager"))

    // 连接状态
    private val active = AtomicBoolean(false)

    // 重连状态
    private var reconnectDelay = initialReconnectDelay
    /**
     * Reset to 0 by start() and by the first payload of each successful connection.
     */
    private val reconnectCount = AtomicInteger(0)
    /**
     * Set while a reconnect job is pending so that a second scheduleReconnect call in that window
     * does nothing.
     */
    private val reconnecting = AtomicBoolean(false)

    // 前后台状态
    private var inForeground = true

    // 最后接收消息时间（用于心跳超时检测）
    private var lastMessageTime = 0L

    // 任务引用
    private var heartbeatJob: Job? = null
    /**
     * The monitor jobs are replaced and cancelled through
     * cancelHandshakeMonitor/cancelHeartbeatMonitor, never overwritten directly.
     */
    private var handshakeJob: Job? = null
    private var startJob: Job? = null
    private var reconnectJob: Job? = null
    /**
     * Kept so that stop() and both monitors can cancel the request or abort a blocked read.
     */
    private var call: Call? = null
    /**
     * Non-null only while processSSEResponse is reading; stop() closes it to interrupt readLine.
     */
    private var inputStream: InputStream? = null

    // 伴生对象，用于单例实现
    companion object {
        /**
         * Volatile so a value written by initialize or cleared by release is seen by other
         * threads.
         */
        @Volatile
        private var instance: SSEManager? = null

        /**
         * 获取SSEManager实例，若未初始化则抛出异常
         */
        fun requireInstance(): SSEManager {
            // Fails until initialize has run, and again after release() has cleared the instance.
            return instance ?: throw IllegalStateException("SSEManager未初始化，请先调用initialize(Context)")
        }

        /**
         * 初始化SSEManager单例
         */
        fun initialize(context: Context) {
            // Creates the instance only when none exists; later calls, whatever context they pass,
            // keep the existing one.
            if (instance == null) {
                synchronized(SSEManager::class.java) {
                    instance = SSEManager(context.applicationContext)
                }
            }
        }
    }

    // 初始化：注册生命周期监听
    init {
        // From here on, ON_START and ON_STOP of the whole process call
        // onAppForeground/onAppBackground; the direct _state.value write below means the
        // constructor has to run on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // 初始化状态（初始为断开）
        _state.value = ConnectionState.DISCONNECTED
        // 确保初始状态下无活跃任务
        active.set(false)
        LogUtils.e("【SSE】初始化完成，连接地址: $url")
    }

    /**
     * 构建SSE请求
     */
    private fun createRequest(): Request {
        // Built anew for every attempt, so each connection picks up the current token.
        val requestBuilder = Request.Builder()
            .url(url) // URL已在BuildConfig中完整配置
            .addHeader("Accept", "text/event-stream")
            .addHeader("Cache-Control", "no-cache")
            .addHeader("Connection", "keep-alive")

        // 获取并添加Token（同步获取，IO线程执行）
        val token = getAuthToken()
        // The header carries the string from tokenCoroutine unchanged; the log line below prints a
        // masked placeholder instead of the value.
        requestBuilder.addHeader("Authorization", token)
        LogUtils.d("【SSE】请求头：Authorization=Bearer ***")
        return requestBuilder.build()
    }

    /**
     * 同步获取Token（IO线程执行）
     */
    private fun getAuthToken(): String {
        // Blocks the calling thread until the token coroutine finishes; it is called from the
        // start() job, which already runs on the IO dispatcher.
        return runBlocking(Dispatchers.IO) {
            tokenCoroutine()
        }
    }


    /**
     * 检查网络可用性
     */
    private fun isNetworkAvailable(): Boolean {
        // With no active network, getNetworkCapabilities gets null and the function returns false.
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // True only when the active network reports internet capability; validation is not
        // checked.
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /**
     * 记录错误日志
     */
    private fun logError(e: Throwable) {
        // Logs and publishes; postError is used alone where the caller has no log of its own.
        LogUtils.e("【SSE】错误: ${e.message}", e)
        postError(e)
    }

    /**
     * 发送错误通知
     */
    private fun postError(e: Throwable) {
        // Goes through the main handler because LiveData.value may only be set on the main thread,
        // and this is called from IO coroutines.
        handler.post { _error.value = e }
    }

    /**
     * 处理SSE事件
     */
    fun handleEvent(jsonContent: String) {
        // Public, so any caller can inject a JSON payload into the same dispatch path used for
        // stream messages.
        try {
            val sseMessage = gson.fromJson(jsonContent, SSEMessage::class.java)
            // A missing or empty type drops the message silently: no LiveData update and no error.
            if (TextUtils.isEmpty(sseMessage.type)) {
                LogUtils.d("【SSE】收到消息 type == null")
                return
            }
            // Dispatch is posted to the main thread, so the debug log below can run before
            // observers are notified.
            handler.post {
                if (sseMessage.type == "ctrl:logout") {
                    // 登出事件作为一次性事件处理
                    _logoutEvent.value = ConsumableValue(sseMessage)
                } else {
                    // 其他事件作为状态更新处理
                    _message.value = sseMessage
                }
            }
            LogUtils.d("【SSE】收到消息，类型: ${sseMessage.type}，分发方式: ${if (sseMessage.type == "ctrl:logout") "一次性事件" else "状态消息"}")
        } catch (e: Exception) {
            // Parse failures are reported with the raw payload through the error LiveData only;
            // the connection keeps running and no reconnect follows.
            val error = IOException("解析SSE消息失败，内容: $jsonContent，错误: ${e.message}")
            LogUtils.e(error.message!!, e)
            postError(error)
        }
    }

    /**
     * 处理SSE响应流
     */
    private suspend fun processSSEResponse(response: Response) {
        // Each rejected response (non-2xx status, wrong content type, no body) ends the same way:
        // CONNECT_FAILED plus scheduleReconnect.
        LogUtils.d("【SSE】收到响应，URL: ${response.request.url}，状态码: ${response.code}")
        var isFirstMessageReceived = false
        inputStream = null // 重置输入流引用
        try {
            if (!response.isSuccessful) {
                val errorMsg = "服务器响应异常，状态码: ${response.code}"
                // Reads the whole error body just for the log; the finally block still closes the
                // response.
                val errorBody = response.body?.string() ?: "无响应体"
                LogUtils.e("【SSE】$errorMsg，响应体: $errorBody")
                logError(IOException(errorMsg))
                setState(ConnectionState.CONNECT_FAILED)
                scheduleReconnect()
                return
            }
            val contentType = response.header("Content-Type")
            LogUtils.d("【SSE】响应Content-Type: $contentType")
            // Accepts parameters after the media type, e.g. "text/event-stream; charset=utf-8"
            // passes, while null or "application/json" fails.
            if (contentType == null || !contentType.startsWith("text/event-stream")) {
                val error =
                    IOException("不符合SSE协议，需text/event-stream，实际为: $contentType")
                logError(error)
                setState(ConnectionState.CONNECT_FAILED)
                scheduleReconnect()
                return
            }

            // Published through the inputStream field so stop(), on another thread, can close it
            // and unblock readLine.
            val stream = response.body?.byteStream()
            if (stream == null) {
                logError(IOException("响应体为空，无法建立SSE连接"))
                setState(ConnectionState.CONNECT_FAILED)
                scheduleReconnect()
                return
            }

            // 保存输入流引用，便于stop()中主动关闭
            inputStream = stream

            // 启动握手监控
            startHandshakeMonitor()

            val reader = BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8))
            // Each readLine runs in withContext(IO), a blocking call that ends on new data, end of
            // stream, or a closed stream or cancelled call.
            if (scope.isActive) {
                // 逐行在IO线程中阻塞读取
                var line: String? = withContext(Dispatchers.IO) { reader.readLine() }
                while (line != null) {
                    // Blank lines and lines starting with ':' (SSE comments, often used as
                    // keep-alives) are skipped and do not refresh lastMessageTime.
                    line.takeIf { it.isNotBlank() && !it.startsWith(":") }?.let { content ->
                        val jsonContent = content.removePrefix("data: ").trim()
                        if (jsonContent.isNotEmpty()) {
                            // The first non-empty payload is what counts as connected: it stops
                            // the handshake timer, resets backoff, publishes CONNECTED and starts
                            // the heartbeat.
                            if (!isFirstMessageReceived) {
                                isFirstMessageReceived = true
                                cancelHandshakeMonitor()
                                resetReconnectState()
                                setState(ConnectionState.CONNECTED)
                                startHeartbeatMonitor()
                                LogUtils.e("【SSE】连接成功，收到首条消息")
                            }
                            handleEvent(jsonContent)
                            // Updated after every payload; the heartbeat monitor compares against
                            // this timestamp.
                            lastMessageTime = System.currentTimeMillis()
                        }
                    }
                    // Checked between lines so a cancelled scope stops reading at the next line.
                    if (!scope.isActive) break
                    line = withContext(Dispatchers.IO) { reader.readLine() }
                }
            }
            // If the stream ends before any payload arrives, the attempt counts as failed and a
            // reconnect is scheduled.
            if (!isFirstMessageReceived) {
                val error = IOException("连接中断：未收到任何SSE消息")
                logError(error)
                setState(ConnectionState.CONNECT_FAILED)
                scheduleReconnect()
            } else {
                LogUtils.e("【SSE】连接正常结束，流已关闭")
                // End of stream after at least one payload is a normal close, but onStreamEnded
                // still reconnects.
                onStreamEnded()
            }
        } catch (e: Exception) {
            // A stream closed by stop() surfaces here, after stop() has cleared the active flag, as
            // an exception whose message contains "closed". That case ends in DISCONNECTED without
            // a reconnect. Any other exception is reported and triggers a reconnect, but only while
            // the scope is still active.
            if (active.get() || (e.message?.contains("stream closed") != true && e.message?.contains("closed") != true)) {
                if (scope.isActive) {
                    LogUtils.e("【SSE】流读取错误: ${e.message}", e)
                    logError(e)
                    setState(ConnectionState.CONNECT_FAILED)
                    scheduleReconnect()
                }
            } else {
                // 主动关闭流导致的异常，状态已在stop()中设置
                LogUtils.d("【SSE】流已主动关闭，任务终止")
                // Posted even though stop() already posts DISCONNECTED, so the final state stays
                // DISCONNECTED after any CONNECTED set earlier.
                setState(ConnectionState.DISCONNECTED)
            }
        } finally {
            // Runs on every exit path, including the early returns, so the response is always
            // closed and the handshake timer never outlives the attempt.
            inputStream = null // 重置输入流引用
            response.close()
            cancelHandshakeMonitor()
        }
    }

    /**
     * 停止连接并释放资源
     */
    fun release() {
        // Order matters: stop() first tears down the connection, then scope.cancel() prevents
        // further launches, and clearing instance lets initialize create a fresh manager.
        LogUtils.e("【SSE】释放所有资源")
        stop()
        scope.cancel()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        instance = null
    }

    /**
     * 重置重连状态
     */
    private fun resetReconnectState() {
        // Called on the first payload, so backoff restarts from 1 s after every connection that
        // got at least one message.
        reconnectDelay = initialReconnectDelay
        reconnectCount.set(0)
        reconnecting.set(false)
    }

    /**
     * 安排重连
     */
    private fun scheduleReconnect() {
        // Since autoReconnect is always true, this reduces to: no reconnect already pending and
        // the scope not cancelled.
        val canReconnect = !reconnecting.get() && scope.isActive &&
                (inForeground || autoReconnect)
        if (canReconnect) {
            // With a positive limit, e.g. 3, the third call increments the count to 3 and gives up
            // without scheduling.
            if (maxReconnectAttempts > 0 && reconnectCount.incrementAndGet() >= maxReconnectAttempts) {
                val error = IOException("达到最大重连次数: $maxReconnectAttempts，停止重连")
                logError(error)
                reconnecting.set(false)
                return
            }

            reconnecting.set(true)
            LogUtils.d("【SSE】安排重连：第${reconnectCount.get()}次，延迟${reconnectDelay}ms")

            // The wait uses the current delay and grows it afterwards: 1000, 1500, 2250, 3375,
            // 5062 ms, and so on up to the 30000 ms cap.
            reconnectJob = scope.launch {
                delay(reconnectDelay)
                reconnectDelay = (reconnectDelay * 1.5).toLong().coerceAtMost(maxReconnectDelay)

                // 有网络时直接重连，否则稍后重新安排
                if (isNetworkAvailable()) {
                    // start() only launches the connection job and returns; it may also return
                    // early when the user is not authenticated or a job is active.
                    start()
                } else {
                    LogUtils.d("【SSE】重连时无网络，1秒后重试")
                    // Clears the flag before the recursive call so the guard in scheduleReconnect
                    // lets it through; the grown delay is kept.
                    delay(1000)
                    reconnecting.set(false)
                    scheduleReconnect()
                    return@launch
                }
                reconnecting.set(false)
            }
        } else {
            LogUtils.d("【SSE】不满足重连条件，跳过重连")
        }
    }

    /**
     * 启动连接
     */
    fun start() {
        // 未登录时不启动连接
        if (!isAuthenticated()) {
            // No reconnect is scheduled here, so a signed-out user stays disconnected until
            // start() is called again.
            LogUtils.d("【SSE】requireLogin为true，不启动连接")
            return
        }

        // A missing state value counts as DISCONNECTED.
        val currentState = _state.value ?: ConnectionState.DISCONNECTED
        val currentActive = active.get()

        // A new job starts only when none is active and the state is not CONNECTING; a call during
        // CONNECTING is logged and ignored.
        if ((currentState == ConnectionState.DISCONNECTED && !currentActive) ||
            (currentState == ConnectionState.CONNECT_FAILED && !currentActive) ||
            (currentState == ConnectionState.CONNECTED && !currentActive)
        ) {

            if (!isNetworkAvailable()) {
                val error = IOException("【SSE】启动失败：无网络连接")
                postError(error)
                setState(ConnectionState.CONNECT_FAILED)
                scheduleReconnect()
                return
            }

            // Set before launching so a second start() in the meantime sees an active job and
            // skips.
            active.set(true)
            setState(ConnectionState.CONNECTING)
            reconnectCount.set(0)

            startJob = scope.launch {
                try {
                    val request = createRequest()
                    call = okHttpClient.newCall(request)
                    // Blocks until response headers arrive; stop() or a monitor can abort it
                    // through call.cancel().
                    val response = call!!.execute()
                    processSSEResponse(response)
                } catch (e: Exception) {
                    // After stop() cancels this job, failures are not reported and no reconnect is
                    // scheduled.
                    if (isActive) {
                        LogUtils.e("【SSE】连接失败: ${e.message}", e)
                        logError(e)
                        setState(ConnectionState.CONNECT_FAILED)
                        scheduleReconnect()
                    }
                } finally {
                     // Runs on every outcome, so the next start() is allowed once this attempt
                     // ends.
                     active.set(false)
                    inputStream = null // 连接结束后重置输入流
                }
            }
        } else {
            LogUtils.d("【SSE】无需重复启动，当前状态: $currentState，活跃任务: $currentActive")
        }
    }

    /**
     * 握手监控：启动握手超时检测
     */
    private fun startHandshakeMonitor() {
        // Cancels any previous timer so only one handshake deadline exists per attempt.
        cancelHandshakeMonitor()
        handshakeJob = scope.launch {
            delay(handshakeTimeout)
            if (_state.value != ConnectionState.CONNECTED) {
                LogUtils.e("【SSE】握手超时：${handshakeTimeout / 1000}秒内未收到首条消息")
                // Cancelling the call makes the blocked readLine throw; the reconnecting flag
                // makes the reader's own scheduleReconnect a no-op while this one is pending.
                call?.cancel()
                setState(ConnectionState.CONNECT_FAILED)
                logError(IOException("SSE握手超时"))
                scheduleReconnect()
            }
        }
    }

    /**
     * 启动心跳监控
     */
    private fun startHeartbeatMonitor() {
        // Starts the silence clock at connection time, not at the last payload.
        cancelHeartbeatMonitor()
        lastMessageTime = System.currentTimeMillis()

        heartbeatJob = scope.launch {
            while (isActive) {
                delay(heartbeatTimeout)
                // With the clock started at t=0 and no payloads, checks at 30 s and 60 s pass (60
                // is not > 60) and the one at 90 s fires.
                if (System.currentTimeMillis() - lastMessageTime > heartbeatTimeout * 2) {
                    val error = IOException("连接超时，${heartbeatTimeout * 2 / 1000}秒内未收到消息")
                    logError(error)
                    // Does not reconnect itself; the cancelled call breaks the read, and
                    // processSSEResponse's catch reports it and schedules the reconnect.
                    call?.cancel()
                    setState(ConnectionState.CONNECT_FAILED)
                    break
                }
            }
        }
    }

    /**
     * 主动停止连接（手动断开）
     */
    fun stop() {
        LogUtils.e("【SSE】开始停止连接")

        // 1. 优先主动关闭流，中断阻塞读取
        inputStream?.let { stream ->
            try {
                // Closing first makes the blocking readLine in processSSEResponse fail right away
                // instead of waiting for data.
                stream.close()
                LogUtils.d("【SSE】主动关闭输入流，中断阻塞读取")
            } catch (e: IOException) {
                LogUtils.e("【SSE】关闭输入流失败", e)
            } finally {
                inputStream = null
            }
        }

        // 2. 标记为非活跃状态
        active.set(false)

        // 3. 取消协程任务和网络请求
        startJob?.let { job ->
            runBlocking {
                // Cancellation does not interrupt a thread blocked in execute or readLine; the
                // call.cancel() and stream close do that.
                job.cancel()
            }
        }
        // Aborts an execute() still waiting for headers, which the start job's catch then sees as
        // cancelled.
        call?.cancel()

        // 4. 取消监控任务
        cancelHeartbeatMonitor()
        cancelHandshakeMonitor()

        // 5. 重置重连状态
        reconnectJob?.cancel()
        reconnectJob = null
        reconnecting.set(false)
        // The count is left as is; start() and the next first payload reset it.
        reconnectDelay = initialReconnectDelay

        // 6. 状态变更
        val oldState = _state.value
        // Both updates are asynchronous, so newState read just below may still show the old state.
        _state.postValue(ConnectionState.DISCONNECTED)
        handler.post { _state.value = ConnectionState.DISCONNECTED }

        val newState = _state.value
        LogUtils.e("【SSE】停止完成，状态从 $oldState 变为 ${newState?.name}")
    }

    /**
     * 取消握手监控
     */
    private fun cancelHandshakeMonitor() {
        handshakeJob?.cancel()
        handshakeJob = null
    }

    /**
     * 取消心跳监控
     */
    private fun cancelHeartbeatMonitor() {
        heartbeatJob?.cancel()
        heartbeatJob = null
    }

    /**
     * 设置连接状态
     */
    private fun setState(state: ConnectionState) {
        // Safe to call from IO coroutines; the log line can print before observers see the new
        // value.
        handler.post { _state.value = state }
        LogUtils.e("【SSE】连接状态变更为: ${state.name}")
    }

    /**
     * 流结束回调
     */
    private fun onStreamEnded() {
        // Cleared here as well as in start()'s finally, since this runs inside that job before its
        // finally.
        active.set(false)
        setState(ConnectionState.DISCONNECTED)
        if (inForeground || autoReconnect) {
            // The condition is always true, so a server-closed stream is always followed by a
            // scheduled reconnect.
            scheduleReconnect()
        }
    }

    /**
     * 前后台生命周期监听
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        LogUtils.d("【SSE】应用进入后台")
        // Only the flag changes, so the connection stays open in the background.
        inForeground = false
        if (!autoReconnect) {
            stop() // 仅在禁用自动重连时断开连接
        }
    }

    /**
     * Fires for the whole process, including the first launch after initialize.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        LogUtils.d("【SSE】应用进入前台")
        inForeground = true
        // 前台时检查连接状态，断开或失败时重新启动
        val currentState = _state.value
        // CONNECTING and CONNECTED are left alone; start() still checks authentication and the
        // active flag itself.
        if (currentState == ConnectionState.DISCONNECTED || currentState == ConnectionState.CONNECT_FAILED) {
            start()
        }
    }


}
