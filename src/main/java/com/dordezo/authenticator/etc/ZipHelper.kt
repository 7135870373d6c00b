/*
 * Extracts the regular-file entries of a zip archive into a given directory and returns the files
 * it wrote, in archive order. Directory entries and entries whose resolved path falls outside the
 * target directory are not written. No folders are created here, so the target directory and any
 * subfolders an entry needs must already exist, or opening the output stream fails.
 */
package com.dordezo.authenticator.etc

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipFile

object ZipHelper{

    @Throws(IOException::class)
    fun unZip(filePath: String, dirPath: String): ArrayList<File> {
        val entries = ArrayList<File>()

        val dir = File(dirPath)

        try {
            // The archive is closed by use, even when extraction throws.
            ZipFile(filePath).use { zipFile ->
                zipFile.entries()
                    .asSequence()
                    .forEach { entry ->
                        zipFile.getInputStream(entry).use { input ->
                            val filePath = dir.resolve(entry.name)
                            // Entries that would be written outside the target directory are skipped
                            if (!entry.isDirectory && filePath.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                                // An existing file at this path is overwritten.
                                BufferedOutputStream(FileOutputStream(filePath.absolutePath)).use { output ->
                                    var bytesRead: Int
                                    val buf = ByteArray(4096)
                                    // Copies in 4096-byte chunks until read returns -1 at the end
                                    // of the entry.
                                    while (input.read(buf).also { bytesRead = it } != -1) {
                                        output.write(buf, 0, bytesRead)
                                    }
                                }
                                // Only files actually written are added.
                                entries.add(filePath)
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            // Any failure, including a bad archive, reaches the caller, as declared.
            e.printStackTrace()
            throw e
        }

        // An archive with no eligible entries yields an empty list.
        return entries
    }
}
