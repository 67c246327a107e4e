/*
 * Reads an InputStream to its end and returns all of its bytes as one array, filling a
 * ByteArrayOutputStream chunk by chunk; the stream itself is left open.
 */
package com.bralador.tencent_flutter_map.u;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ConvertUtil {
    public static byte[] toByteArray(InputStream input) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer;
        // Stays empty until the loop ends, so an IOException returns zero bytes rather than a
        // partial read.
        byte[] result = output.toByteArray();
        try {
            // a zero-length buffer would make read() return 0 forever
            buffer = new byte[Math.max(input.available(), 1024)];
            while (true) {
                int n = input.read(buffer);
                if (-1 == n) {
                    break;
                }
                output.write(buffer, 0, n);
            }
            result = output.toByteArray();
            output.close();

        } catch (IOException e) {
        }
        return result;
    }
}
