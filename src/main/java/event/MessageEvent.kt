package event

/**
 * An app-wide EventBus message: LOGIN_EVENT carries the one-key login token in message, type 1.
 */
class MessageEvent(val event: String, val message: String?, val type: Int)
