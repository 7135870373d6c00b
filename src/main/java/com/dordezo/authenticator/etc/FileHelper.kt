/*
 * Creates a fresh empty file and writes a string into a file. Both methods print a failure and
 * then rethrow it.
 */
package com.dordezo.authenticator.etc

import android.os.Build
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.Paths

class FileHelper {
    companion object {
        @JvmStatic
        fun createFile(parent: String, child: String): File {
            val logFile = File(parent, child)

            // An existing file is deleted first so that the created file starts empty.
            if (logFile.exists()) {
                logFile.delete()
            }

            // On API 26 and up, a failure to create the file is printed and thrown on.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                try {
                    Files.createFile(Paths.get(logFile.absolutePath))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }
            } else {
                // Below API 26, the boolean result of createNewFile is not checked, and the File
                // is returned either way.
                logFile.createNewFile()
            }
            return logFile
        }

        @JvmStatic
        fun writeToFile(file: File, data: String) {
            // Opening the stream replaces any prior contents. The string is written as UTF-8, and
            // finally closes the stream even when the write fails.
            val fileOutputStream = FileOutputStream(file)
            try {
                fileOutputStream.write(data.toByteArray())
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                fileOutputStream.close()
            }
        }
    }
}
