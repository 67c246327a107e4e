// Stand-in for the Flutter engine (a host program that can't be had here): the messenger between
// the platform side and the Dart side, carrying encoded messages by channel name.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Sends a message to the Dart side; the reply, if any, comes back through callback. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Handles messages that the Dart side sends on channel; null removes the handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        /** A null reply means that no handler took the message. */
        void reply(ByteBuffer reply);
    }
}
