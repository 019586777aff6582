package app.nativead

/** Lifecycle callbacks for a native ad's video; the app reacts to no video event. */
class VideoCallbacks
