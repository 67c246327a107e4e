// Stand-in for the Flutter engine: the binary messenger between this side and the Dart side. The
// Dart side here is whatever sets a DartMessageHandler (the example runner and the tests); it
// sends with handleMessageFromDart. Messages to a Dart side that is not there are dropped.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private DartMessageHandler dartSide;

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        if (dartSide != null) {
            dartSide.onMessage(channel, message, callback);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void setDartMessageHandler(DartMessageHandler dartSide) {
        this.dartSide = dartSide;
    }

    /** A message from the Dart side; with no handler on channel the reply is null. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    public interface DartMessageHandler {
        void onMessage(String channel, ByteBuffer message, BinaryReply reply);
    }
}
