package com.bralador.tencent_flutter_location.u;

import java.io.File;

public class FileUtil {

    /**
     * Deletes the file if it is there; a missing file, such as one under a storage directory that
     * does not exist, is not an error.
     */
    public static boolean deleteFile(File file) {
        return file != null && file.isFile() && file.delete();
    }
}
