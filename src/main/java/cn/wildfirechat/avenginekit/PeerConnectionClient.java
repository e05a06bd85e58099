/*
 * Wraps one WebRTC PeerConnection to a single remote user inside a call session, driving the
 * offer/answer exchange, ICE candidate exchange, connect timeouts and the remote video renderer.
 * Remote signaling messages enter through onSignalingMessage. Until the state is Connecting or
 * Connected they are queued, with SDPs placed in front of candidates, and connect() or a
 * successful SDP set replays them. PCObserver and SDPObserver receive WebRTC callbacks and post
 * their work onto the shared executor before touching peerConnection, localSdp or events. They
 * report outward through PeerConnectionEvents. Timers started by connect, setCallState or
 * setJoinTime check the state and either end the call or report an error; releaseResources closes
 * the connection, cancels the timer and drops the listener.
 */
package cn.wildfirechat.avenginekit;

import android.util.Log;
import android.view.ViewGroup;

import cn.wildfirechat.remote.ChatManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * One instance per remote participant. The constructor does not build a PeerConnection, and every
 * offer, answer, SDP or candidate method returns early until setPeerConnection has supplied one.
 */
public class PeerConnectionClient {
    // Names used for media streams.
    public static final String VIDEO_TRACK_ID = "ARDAMSv0";
    public static final String AUDIO_TRACK_ID = "ARDAMSa0";


    private static final String TAG = "PCRTCClient";
    public static final String VIDEO_TRACK_TYPE = "video";
    private static final int VIDEO_HEIGHT_DEFAULT = 720;
    private static final int VIDEO_WIDTH_DEFAULT = 1280;
    private static final String VIDEO_CODEC_VP8 = "VP8";
    private static final String VIDEO_CODEC_VP9 = "VP9";
    /**
     * H264 is moved to the front of both local SDPs (onCreateSuccess) and remote SDPs
     * (onSignalingMessage) through AVEngineKit.preferCodec.
     */
    private static final String VIDEO_CODEC_H264 = "H264";
    private static final String AUDIO_CODEC_OPUS = "opus";
    private static final String AUDIO_CODEC_ISAC = "ISAC";
    private static final String AUDIO_CODEC_PARAM_BITRATE = "maxaveragebitrate";
    private static final String AUDIO_ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation";
    private static final String AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl";
    private static final String AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter";
    private static final String AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression";
    private static final String AUDIO_LEVEL_CONTROL_CONSTRAINT = "levelControl";
    private static final String DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT = "DtlsSrtpKeyAgreement";
    private static final String VIDEO_FLEXFEC_FIELDTRIAL = "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/";
    private static final String VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL = "WebRTC-IntelVP8/Enabled/";
    private static final String DISABLE_WEBRTC_AGC_FIELDTRIAL = "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/";
    private static final String VIDEO_FRAME_EMIT_FIELDTRIAL = "VideoFrameEmit/Enabled/";
    private static final String H264_HIGH_PROFILE_FIELDTRIAL = "WebRTC-H264HighProfile/Enabled/";
    private static final String VIDEO_H264_HIGH_PROFILE = "H264 High";
    private static final String VIDEO_H264_BASELINE_PROFILE = "H264 Baseline";

    /**
     * Created once per client and handed out by the getters, so the code that builds the
     * PeerConnection can register these exact observers and the callbacks reach this instance.
     */
    private final PCObserver pcObserver = new PCObserver();
    private final SDPObserver sdpObserver = new SDPObserver();
    // reports the remote audio output level of the connected call
    final StatsObserver statsObserver = new StatsObserver() {
        @Override
        public void onComplete(StatsReport[] reports) {
            // The session is read once into a local so the null and state checks apply to a single
            // snapshot.
            AVEngineKit.CallSession session = callSession;
            if (session != null && session.state == AVEngineKit.CallState.Connected && session.callback != null
                    && reports != null && reports.length > 0) {
                int audioLevel = 0;
                boolean found = false;
                for (int i = reports.length - 1; i >= 0; i--) {
                    StatsReport report = reports[i];
                    if ("ssrc".equals(report.type)) {
                        for (StatsReport.Value value : report.values) {
                            if ("audioOutputLevel".equals(value.name)) {
                                audioLevel = Integer.parseInt(value.value);
                                found = true;
                                break;
                            }
                            // Once a report identifies itself as video, the rest of its values are
                            // skipped, so only audio ssrc reports can supply a level.
                            if ("mediaType".equals(value.name) && "video".equals(value.value)) {
                                break;
                            }
                        }
                        if (found) {
                            break;
                        }
                    }
                }
                callSession.callback.didReportAudioVolume(remoteUserId, audioLevel);
            }
        }
    };
    /**
     * Set to null by releaseResources; callbacks that check it stop notifying after release.
     */
    private PeerConnectionEvents events;
    public String remoteUserId;
    private PeerConnection peerConnection;
    /**
     * WebRTC callbacks, timer checks and candidate changes are all posted here instead of running
     * on the calling thread.
     */
    private ExecutorService executor;
    /**
     * Set by notifyError after the first reported error. From then on, offer and answer creation,
     * SDP sets, candidate changes and SDP callbacks all return early.
     */
    private boolean errorReported;

    /**
     * Set by createOffer (true) or createAnswer (false). It decides whether an incoming "answer"
     * or "offer" is accepted and how onSetSuccess reads its callback.
     */
    public boolean isInitiator;
    /**
     * Holds the rewritten SDP from onCreateSuccess; a second create while it is non-null is
     * reported as an error.
     */
    private SessionDescription localSdp; // either offer or answer SDP
    // queued remote signaling messages received before connecting
    private List<JSONObject> queuedRemoteCandidates = new ArrayList<>();

    public AVEngineKit.CallSession callSession;
    /**
     * Volatile because timer tasks and executor tasks read it while other threads call
     * setCallState or connect.
     */
    public volatile AVEngineKit.CallState state;
    /**
     * At most one timer is live: connect, scheduleTimeout and setCallState(Connected) each cancel
     * the previous one before replacing or clearing it.
     */
    private Timer waitTimer;

    public boolean videoMuted;
    public boolean audience;

    /**
     * A value of 0 makes setJoinTime skip scheduling a timeout; otherwise it is the base for the
     * 60-second ringing deadline.
     */
    public volatile long joinTimeMs;
    public long startTimeMs;

    /**
     * Set by handleRemoteStream from a stream's single video track and cleared by
     * handleRemoteStreamRemoved.
     */
    VideoTrack remoteVideoTrack;
    /**
     * Not assigned here; attachRenderer only moves it between containers.
     */
    SurfaceViewRenderer renderer;

    // renderer的容器
    ViewGroup renderContainer;

    RendererCommon.ScalingType scalingType;

    /**
     * Only stores its arguments; the PeerConnection is supplied later through setPeerConnection.
     */
    public PeerConnectionClient(String userId, PeerConnectionEvents events, ExecutorService executor, AVEngineKit.CallSession callSession) {
        this.remoteUserId = userId;
        this.events = events;
        this.executor = executor;
        this.callSession = callSession;
    }

    public SDPObserver getSdpObserver() {
        return sdpObserver;
    }

    /**
     * The state is switched to Connecting before draining the queue. drainQueuedCandidates replays
     * messages through onSignalingMessage, which would queue them again if the state were still
     * anything other than Connecting or Connected.
     */
    public void connect() {
        state = AVEngineKit.CallState.Connecting;
        drainQueuedCandidates();

        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        // Timer.schedule takes its delay in milliseconds, so this check runs 10 ms after connect.
        waitTimer = new Timer();

        waitTimer.schedule(new TimerTask() {
            // Ends the whole current session with MediaError when this side made the offer;
            // otherwise it reports ConnectingTimeout, which reaches the listener at most once.
            private void checkConnectTimeout() {
                if (peerConnection == null) {
                    return;
                }
                // Idle means the call has already been torn down, so no timeout action is taken.
                if (PeerConnectionClient.this.state == AVEngineKit.CallState.Idle) {
                    return;
                }

                if (PeerConnectionClient.this.state != AVEngineKit.CallState.Connected && PeerConnectionClient.this.state != AVEngineKit.CallState.Connecting) {
                    if (isInitiator) {
                        AVEngineKit.Instance().getCurrentSession().endCall(AVEngineKit.CallEndReason.MediaError);
                    } else {
                        logAndReportError("ConnectingTimeout");
                    }
                }
            }

            @Override
            public void run() {
                // The timer thread only hands off to the executor, so the state check runs in the
                // same place as the other handlers.
                executor.submit(() -> checkConnectTimeout());
            }
        }, 10);

    }

    public PCObserver getPcObserver() {
        return pcObserver;
    }

    public PeerConnection getPeerConnection() {
        return peerConnection;
    }

    public void setPeerConnection(PeerConnection peerConnection) {
        this.peerConnection = peerConnection;
    }

    /**
     * Close this peer connection.
     */
    public void close() {
        releaseResources();
    }

    /**
     * Close exceptions are printed and do not stop cleanup. The listener is told about the release
     * before the field is cleared, so it receives the real instance. A second call skips the
     * release because peerConnection is already null.
     */
    private void releaseResources() {
        if (peerConnection != null) {
            try {
                peerConnection.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(TAG, "Closing peer connection done.");
            events.onPeerConnectionReleased(peerConnection);
            peerConnection = null;
        }
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        // Cleared last so that onPeerConnectionReleased above can still reach the listener.
        events = null;
    }

    /**
     * Marks this side as the answerer. The created SDP arrives asynchronously in
     * SDPObserver.onCreateSuccess.
     */
    public void createAnswer(MediaConstraints sdpMediaConstraints) {
        if (peerConnection != null && !errorReported) {
            Log.d(TAG, "PC create ANSWER");
            isInitiator = false;
            peerConnection.createAnswer(sdpObserver, sdpMediaConstraints);
        }
    }

    /**
     * Posted to the executor so that adding candidates is ordered with the other work on that
     * executor.
     */
    public void addRemoteIceCandidate(final IceCandidate candidate) {
        executor.execute(() -> {
            addIceCandidate(candidate);
        });
    }

    public void removeIceCandidates(final IceCandidate[] candidates) {
        executor.execute(() -> {
            removeIceCandidatesNow(candidates);
        });
    }

    /**
     * Marks this side as the offerer. The SDP arrives in onCreateSuccess and is then set locally
     * and sent via onLocalDescription.
     */
    public void createOffer(MediaConstraints sdpMediaConstraints) {
        if (peerConnection != null && !errorReported) {
            Log.d(TAG, "PC Create OFFER");
            isInitiator = true;
            peerConnection.createOffer(sdpObserver, sdpMediaConstraints);
        }
    }

    /**
     * Rewrites the remote SDP before applying it: ISAC first when preferIsac, H264 first when
     * preferH264, and the opus start bitrate when audioStartBitrate > 0. onSignalingMessage calls
     * this with false, true and the session audioBitrate, so a bitrate of 0 leaves the audio lines
     * untouched. Completion is reported to SDPObserver.onSetSuccess.
     */
    public void setRemoteDescription(final SessionDescription sdp, boolean preferIsac, boolean preferH264, int audioStartBitrate) {
        if (peerConnection == null || errorReported) {
            return;
        }
        String sdpDescription = sdp.description;
        if (preferIsac) {
            sdpDescription = AVEngineKit.preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true);
        }
        if (preferH264) {
            sdpDescription = AVEngineKit.preferCodec(sdpDescription, VIDEO_CODEC_H264, false);
        }
        String sdpRemote;
        if (audioStartBitrate > 0) {
            sdpRemote = AVEngineKit.setStartBitrate(AUDIO_CODEC_OPUS, false, sdpDescription, audioStartBitrate);
        } else {
            sdpRemote = sdpDescription;
        }
        Log.d(TAG, "Set remote SDP.");
        // The original type (offer or answer) is kept; only the description text changes.
        SessionDescription sdpRemoteNew = new SessionDescription(sdp.type, sdpRemote);
        peerConnection.setRemoteDescription(sdpObserver, sdpRemoteNew);
    }

    private void addIceCandidate(final IceCandidate candidate) {
        if (peerConnection != null && !errorReported) {
            peerConnection.addIceCandidate(candidate);
        }
    }

    private void removeIceCandidatesNow(final IceCandidate[] candidates) {
        if (peerConnection == null || errorReported) {
            return;
        }
        // Queued messages are replayed first, so candidates that arrived earlier are applied
        // before these removals.
        drainQueuedCandidates();
        peerConnection.removeIceCandidates(candidates);
    }

    /**
     * Logs at once and posts the notification, so notifyError's once-only check runs on the
     * executor.
     */
    private void logAndReportError(String errorMessage) {
        Log.e(TAG, "Peerconnection error: " + remoteUserId + " " + errorMessage);
        executor.execute(() -> notifyError(errorMessage));
    }

    /**
     * Maps the JSON keys id, label and candidate to sdpMid, sdpMLineIndex and sdp. A missing key
     * or a non-integer label throws JSONException.
     */
    public IceCandidate toIceCandidate(JSONObject j) throws JSONException {
        IceCandidate candidate = new IceCandidate(
            j.getString("id"),
            j.getInt("label"),
            j.getString("candidate"));
        return candidate;
    }

    /**
     * Only the first error that finds a listener sets errorReported. If events is already null,
     * the flag stays false and nothing is reported.
     */
    private void notifyError(String errorMessage) {
        if (!errorReported) {
            if (events != null) {
                events.onSignalingError(remoteUserId, errorMessage);
                errorReported = true;
            }
        }
    }

    /**
     * Replaces any pending timer. The check does nothing when the state is Idle, Connecting or
     * Connected by then, and reports a timeout error in any other state.
     */
    private void scheduleTimeout(long ms) {
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        waitTimer = new Timer();

        Log.d(TAG, "setTimeout: " + ms);
        waitTimer.schedule(new TimerTask() {
            private void checkTimeout() {
                Log.d(TAG, "check timeout " + PeerConnectionClient.this.state);
                if (PeerConnectionClient.this.state == AVEngineKit.CallState.Idle) {
                    return;
                }

                if (PeerConnectionClient.this.state != AVEngineKit.CallState.Connected && PeerConnectionClient.this.state != AVEngineKit.CallState.Connecting) {
                    logAndReportError("Timeout, current pcc state is: " + PeerConnectionClient.this.state);
                }
            }

            @Override
            public void run() {
                executor.submit(() -> checkTimeout());
            }
        }, ms);
    }

    /**
     * A view can have only one parent, so the renderer is first removed from wherever it sits. A
     * null container only detaches it. Container and scaling type are recorded even when there is
     * no renderer yet.
     */
    public void attachRenderer(ViewGroup container, RendererCommon.ScalingType scalingType) {
        if (renderer != null && renderer.getParent() != null) {
            ViewGroup parent = (ViewGroup) renderer.getParent();
            parent.removeView(renderer);
        }

        if (container != null && renderer != null) {
            renderer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(renderer);
        }

        this.renderContainer = container;
        this.scalingType = scalingType;
    }

    /**
     * Before Connecting or Connected every message is only queued. Afterwards candidates and
     * removals go to the executor, and SDPs are applied only by the matching side: answers by the
     * offerer, offers by the answerer.
     */
    public void onSignalingMessage(JSONObject message) {
        String type = message.optString("type");
        if ((state != AVEngineKit.CallState.Connected && state != AVEngineKit.CallState.Connecting)) {
            if (type.equals("answer") || type.equals("offer")) {
                queuedRemoteCandidates.add(0, message);
            } else {
                queuedRemoteCandidates.add(message);
            }
            return;
        }

        try {
            if (type.equals("candidate")) {
                IceCandidate candidate = toIceCandidate(message);
                addRemoteIceCandidate(candidate);
            } else if (type.equals("remove-candidates")) {
                JSONArray candidateArray = message.getJSONArray("candidates");
                IceCandidate[] candidates = new IceCandidate[candidateArray.length()];
                for (int i = 0; i < candidateArray.length(); i++) {
                    candidates[i] = toIceCandidate(candidateArray.getJSONObject(i));
                }
                removeIceCandidates(candidates);
            } else if (type.equals("answer")) {
                if (isInitiator) {
                    SessionDescription sdp = new SessionDescription(
                        SessionDescription.Type.fromCanonicalForm(type),
                        message.getString("sdp"));
                    setRemoteDescription(sdp, false, true, callSession.peerConnectionParameters.audioBitrate);
                }
            } else if (type.equals("offer")) {
                // The answerer applies the offer and then requests its answer through createAnswer
                // with the session's SDP constraints.
                if (!isInitiator) {
                    SessionDescription sdp = new SessionDescription(
                        SessionDescription.Type.fromCanonicalForm(type),
                        message.getString("sdp"));
                    setRemoteDescription(sdp, false, true, callSession.peerConnectionParameters.audioBitrate);
                    createAnswer(callSession.sdpMediaConstraints);
                }
            }

        } catch (JSONException e) {
            // Malformed messages are printed and dropped; nothing is reported to the listener.
            e.printStackTrace();
        }
    }

    /**
     * Replays queued messages in order. At the first offer or answer it removes that one entry and
     * returns at once, so removing during the loop never continues iterating. Later entries wait
     * for the next drain, which onSetSuccess triggers once the SDP is applied. Example: [answer,
     * c1, c2] handles the answer first; after the remote SDP is set, c1 and c2 are handled and the
     * list is cleared.
     */
    private void drainQueuedCandidates() {
        if (queuedRemoteCandidates != null) {
            Log.d(TAG, "Add " + queuedRemoteCandidates.size() + " remote candidates");
            for (JSONObject m : queuedRemoteCandidates) {
                String type = m.optString("type");
                onSignalingMessage(m);
                if (type.equals("answer") || type.equals("offer")) {
                    queuedRemoteCandidates.remove(m);
                    return;
                }
            }
            queuedRemoteCandidates.clear();
        }
    }

    /**
     * Outgoing starts a ringing deadline of 60 s, minus the time since joinTimeMs, adjusted by the
     * server clock delta. Example: joined 10000 ms ago with a delta of 2000 gives 60000 − 12000 =
     * 48000 ms. If the result is ≤ 0, for instance with joinTimeMs 0, it falls back to the full
     * 60000. Connected cancels any pending timer.
     */
    public void setCallState(AVEngineKit.CallState state) {
        this.state = state;
        Log.d(TAG, "set state: " + this.state);
        if (state == AVEngineKit.CallState.Outgoing) {
            long now = System.currentTimeMillis();
            long ms = now - joinTimeMs;
            ms = 60 * 1000 - (ms + ChatManager.Instance().getServerDeltaTime());
            if (ms <= 0) {
                ms = 60 * 1000;
            }
            Log.d(TAG, "setState outgoing: " + now + " " + joinTimeMs + " " + ChatManager.Instance().getServerDeltaTime());
            scheduleTimeout(ms);
        } else if (state == AVEngineKit.CallState.Connected) {
            Log.d(TAG, "setState connected, cancel waitTimer");
            if (waitTimer != null) {
                waitTimer.cancel();
                waitTimer = null;
            }
        }
    }

    /**
     * Uses the same deadline formula as setCallState(Outgoing). A join time of 0 is recorded but
     * schedules nothing.
     */
    public void setJoinTime(long joinTimeMs) {
        this.joinTimeMs = joinTimeMs;
        if (joinTimeMs == 0) {
            return;
        }

        long now = System.currentTimeMillis();
        long ms = now - joinTimeMs;
        ms = 60 * 1000 - (ms + ChatManager.Instance().getServerDeltaTime());
        if (ms <= 0) {
            ms = 60 * 1000;
        }
        Log.d(TAG, "setJoinTime: " + now + " " + joinTimeMs + " " + ChatManager.Instance().getServerDeltaTime());
        scheduleTimeout(ms);
    }

    /**
     * Peer connection events.
     */
    public interface PeerConnectionEvents {
        void onPeerConnectionCreated(PeerConnection pc);

        void onPeerConnectionClosed();

        void onPeerConnectionReleased(PeerConnection pc);

        void onStatsReady(PeerConnection pc, final StatsReport[] reports);

        void onIceConnected(PeerConnection pc, String userId);

        void onMuteChanged(boolean video);

        /**
         * Called at most once per client, guarded by errorReported.
         */
        void onSignalingError(String userId, String error);

        void onIceCandidate2(PeerConnection pc, final IceCandidate candidate);

        void onIceCandidatesRemoved2(PeerConnection pc, final IceCandidate[] candidates);

        /**
         * Carries the SDP after the H264 reordering in onCreateSuccess, i.e. exactly what was set
         * locally.
         */
        void onLocalDescription(PeerConnection pc, final SessionDescription sdp);

        void onLocalVideoTrack(VideoTrack track);

        void onRemoteVideoTrack(PeerConnection pc, VideoTrack track);

        void onRemoteVideoTrackRemoved(PeerConnection pc, VideoTrack track);
    }

    /**
     * WebRTC invokes these callbacks on its own thread. The ones that touch client state re-post
     * themselves to the executor, and the others only log.
     */
    public class PCObserver implements PeerConnection.Observer {
        /**
         * Private so that only the enclosing client creates the single instance held in
         * pcObserver.
         */
        private PCObserver() {}

        @Override
        public void onIceCandidate(final IceCandidate candidate) {

            executor.execute(() -> notifyIceCandidate(candidate));

        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {

            executor.execute(() -> notifyIceCandidatesRemoved(candidates));

        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            Log.d(TAG, "SignalingState: " + newState);
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {

            executor.execute(() -> handleIceConnectionState(newState));
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            Log.d(TAG, "IceConnectionReceiving changed to " + receiving);
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            Log.d(TAG, "IceGatheringState: " + newState);
        }

        @Override
        public void onAddStream(final MediaStream stream) {

            executor.execute(() -> handleRemoteStream(stream));

        }

        @Override
        public void onRemoveStream(final MediaStream stream) {

            executor.execute(() -> handleRemoteStreamRemoved());

        }

        @Override
        public void onDataChannel(final DataChannel dc) {
            Log.d(TAG, "New Data channel " + dc.label());
        }

        @Override
        public void onRenegotiationNeeded() {

        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {

        }

        /**
         * Streams with more than one audio or video track are reported as errors. Audio-only
         * streams produce no event, and one video track is enabled and announced.
         */
        private void handleRemoteStream(MediaStream stream) {
            if (peerConnection == null || errorReported) {
                return;
            }
            if (stream.audioTracks.size() > 1 || stream.videoTracks.size() > 1) {
                logAndReportError("Weird-looking stream: " + stream);
                return;
            }
            if (stream.videoTracks.size() == 1) {
                remoteVideoTrack = stream.videoTracks.get(0);
                remoteVideoTrack.setEnabled(true);
                events.onRemoteVideoTrack(peerConnection, remoteVideoTrack);
            }
        }

        /**
         * The listener gets the old track before the field is cleared, so it can detach it.
         */
        private void handleRemoteStreamRemoved() {
            if (events != null) {
                events.onRemoteVideoTrackRemoved(peerConnection, remoteVideoTrack);
            }
            remoteVideoTrack = null;
        }

        private void notifyIceCandidate(IceCandidate candidate) {
            if (events != null) {
                events.onIceCandidate2(peerConnection, candidate);
            }
        }

        private void notifyIceCandidatesRemoved(final IceCandidate[] candidates) {
            if (events != null) {
                events.onIceCandidatesRemoved2(peerConnection, candidates);
            }
        }

        /**
         * Returns early once released. CONNECTED sets the state, which also cancels the wait
         * timer, then notifies. DISCONNECTED is only logged, and FAILED ends the call for this
         * remote user with MediaError.
         */
        private void handleIceConnectionState(PeerConnection.IceConnectionState newState) {
            if (events == null) {
                return;
            }

            Log.d(TAG, "IceConnectionState: " + newState);
            if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                setCallState(AVEngineKit.CallState.Connected);
                events.onIceConnected(peerConnection, remoteUserId);
            } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                Log.e(TAG, "ICE connection disconnect.");
            } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                Log.e(TAG, "ICE connection failed.");
                callSession.endCall(remoteUserId, AVEngineKit.CallEndReason.MediaError);
            }
        }
    }

    // Implementation detail: handle offer creation/signaling and answer setting,
    // as well as adding remote ICE candidates once the answer SDP is set.
    public class SDPObserver implements SdpObserver {
        private SDPObserver() {}

        @Override
        public void onCreateSuccess(SessionDescription origSdp) {
            // A non-null localSdp means an SDP was already created, so a second one is treated as
            // an error.
            if (localSdp != null) {
                logAndReportError("Multiple SDP create.");
                return;
            }

            // The rewritten copy is the one set locally and later sent, so both ends see H264
            // first.
            String sdpDescription = AVEngineKit.preferCodec(origSdp.description, VIDEO_CODEC_H264, false);
            SessionDescription sdp = new SessionDescription(origSdp.type, sdpDescription);

            localSdp = sdp;
            // setLocalDescription runs on the executor and is skipped if the client was released
            // or has already reported an error.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (peerConnection != null && !errorReported) {
                        Log.d(TAG, "Set local SDP from " + sdp.type);
                        peerConnection.setLocalDescription(sdpObserver, sdp);
                    }
                }
            });
        }

        @Override
        public void onSetSuccess() {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (peerConnection == null || errorReported) {
                        return;
                    }
                    if (isInitiator) {
                        // For offering peer connection we first create offer and set
                        // local SDP, then after receiving answer set remote SDP.
                        if (peerConnection.getRemoteDescription() == null) {
                            // We've just set our local SDP so time to send it.
                            Log.d(TAG, "Local SDP set succesfully");
                            events.onLocalDescription(peerConnection, localSdp);
                        } else {
                            // We've just set remote description, so drain queued
                            // remote signaling messages.
                            Log.d(TAG, "Remote SDP set succesfully");
                            drainQueuedCandidates();
                        }
                    } else {
                        // For answering peer connection we set remote SDP and then
                        // create answer and set local SDP.
                        if (peerConnection.getLocalDescription() != null) {
                            // We've just set our local SDP so time to send it, then
                            // drain queued remote signaling messages.
                            Log.d(TAG, "Local SDP set succesfully");
                            events.onLocalDescription(peerConnection, localSdp);
                            drainQueuedCandidates();
                        } else {
                            // We've just set remote SDP - do nothing for now -
                            // answer will be created soon.
                            Log.d(TAG, "Remote SDP set succesfully");
                        }
                    }
                }
            });
        }

        @Override
        public void onCreateFailure(String error) {
            // Both creation and set failures go through logAndReportError, so only the first
            // reaches onSignalingError.
            logAndReportError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            logAndReportError("setSDP error: " + error);
        }
    }

    /**
     * Immutable holder for data channel settings, passed to MediaOptions.
     */
    public static class DataChannelOptions {
        public final boolean ordered;
        public final int maxRetransmitTimeMs;
        public final int maxRetransmits;
        public final String protocol;
        public final boolean negotiated;
        public final int id;

        public DataChannelOptions(boolean ordered, int maxRetransmitTimeMs, int maxRetransmits,
                                  String protocol, boolean negotiated, int id) {
            this.ordered = ordered;
            this.maxRetransmitTimeMs = maxRetransmitTimeMs;
            this.maxRetransmits = maxRetransmits;
            this.protocol = protocol;
            this.negotiated = negotiated;
            this.id = id;
        }
    }

    /**
     * Immutable holder for media settings, filled in by the constructors.
     */
    public static class MediaOptions {
        // Video capture parameters.
        public final boolean videoEnabled;
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        public final int videoBitrate;
        public final String videoCodec;
        public final boolean hwCodecAcceleration;
        public final boolean captureToTexture;
        // Audio parameters.
        public final boolean audioEnabled;
        public final int audioBitrate;
        public final String audioCodec;
        public final boolean disableWebRtcAgc;
        // Audio processing parameters.
        public final boolean disableAudioProcessing;
        public final boolean noiseSuppression;
        public final boolean enableDtls;
        public final boolean enableRtpDataChannel;
        public final boolean enableLevelControl;
        public final boolean enableAgc;
        public final boolean enableFlexFec;
        // Data channel parameters.
        private final DataChannelOptions dataChannelOptions;

        public MediaOptions(boolean audioEnabled, boolean videoEnabled, int videoWidth, int videoHeight, int videoFps, int videoBitrate,
                            String videoCodec, boolean hwCodecAcceleration, boolean captureToTexture, int audioBitrate,
                            String audioCodec, boolean noiseSuppression, boolean disableAudioProcessing, boolean disableWebRtcAgc, boolean enableDtls, boolean enableRtpDataChannel, boolean enableAgc, boolean enableLevelControl, boolean enableFlexFec) {
            // Delegates to the full constructor with no data channel options.
            this(audioEnabled, videoEnabled, videoWidth, videoHeight, videoFps, videoBitrate, videoCodec, hwCodecAcceleration, captureToTexture, audioBitrate, audioCodec, noiseSuppression, disableAudioProcessing, disableWebRtcAgc, enableDtls, enableRtpDataChannel, enableAgc, enableLevelControl, enableFlexFec, null);
        }

        public MediaOptions(boolean audioEnabled, boolean videoEnabled, int videoWidth, int videoHeight, int videoFps, int videoBitrate,
                            String videoCodec, boolean hwCodecAcceleration, boolean captureToTexture, int audioBitrate,
                            String audioCodec, boolean noiseSuppression, boolean disableAudioProcessing, boolean disableWebRtcAgc, boolean enableDtls, boolean enableRtpDataChannel, boolean enableAgc, boolean enableLevelControl, boolean enableFlexFec, DataChannelOptions dataChannelOptions) {
            this.audioEnabled = audioEnabled;
            this.videoEnabled = videoEnabled;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoBitrate = videoBitrate;
            this.videoCodec = videoCodec;
            this.hwCodecAcceleration = hwCodecAcceleration;
            this.captureToTexture = captureToTexture;
            this.audioBitrate = audioBitrate;
            this.audioCodec = audioCodec;
            this.noiseSuppression = noiseSuppression;
            this.disableAudioProcessing = disableAudioProcessing;
            this.disableWebRtcAgc = disableWebRtcAgc;
            // enableDtls, enableRtpDataChannel, enableAgc and enableFlexFec are stored as true
            // whatever is passed in; enableLevelControl and the other fields come from the
            // arguments.
            this.enableDtls = true;
            this.enableRtpDataChannel = true;
            this.enableAgc = true;
            this.enableLevelControl = enableLevelControl;
            this.enableFlexFec = true;
            this.dataChannelOptions = dataChannelOptions;
        }
    }
}
