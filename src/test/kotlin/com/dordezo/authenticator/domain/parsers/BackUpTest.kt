/*
 * Round-trips a BackUp through the JSON serializer and deserializer that are registered with Gson.
 * The JSON is packed into a zip entry named "backup" and extracted again with ZipHelper.unZip. A
 * second case reads JSON that has no folders key.
 */
package com.dordezo.authenticator.domain.parsers

import com.dordezo.authenticator.domain.model.BackUp
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.etc.ZipHelper
import com.dordezo.authenticator.etc.otp.OtpAlgorithm
import com.google.gson.GsonBuilder
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class BackUpTest {

    @Test
    fun zippedBackupReadsBackEqual() {
        val backUp = BackUp(
            listOf(Folder(1, 0, "All Items"), Folder(2, 1, "Work")),
            listOf(
                Service(id = 3, account = "alice", icon = "/icons/a.jpg", issuer = "Issuer", secret = "JBFHX9CSUMMI2IFV",
                    algorithm = OtpAlgorithm.Sha256, digits = 8, period = 30, addInfo = "note", allItemPosition = 1, folderId = 2, folderPosition = 4)
            )
        )
        // Each run works in a new temporary directory, so leftover files from other runs can't be
        // matched.
        val dir = Files.createTempDirectory("backup").toFile()
        val json = GsonBuilder().registerTypeAdapter(BackUp::class.java, BackUpJSerializer()).create().toJson(backUp)
        val zip = File(dir, "backup.ks2a")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("backup"))
            it.write(json.toByteArray())
        }
        val out = File(dir, "out").apply { mkdirs() }

        // unZip returns the files it extracted.
        val files = ZipHelper.unZip(zip.path, out.path)

        // The single entry lands directly in out under its own name, with nothing else extracted.
        assertEquals(listOf(File(out, "backup")), files)
        val read = GsonBuilder().registerTypeAdapter(BackUp::class.java, BackUpJDeserializer()).create()
            .fromJson(files[0].readText(), BackUp::class.java)
        // Every field set on the service, including the algorithm, digits and positions, has to
        // survive the trip for this to hold.
        assertEquals(backUp, read)
    }

    @Test
    fun backupWithoutFoldersKeepsItsServices() {
        val read = GsonBuilder().registerTypeAdapter(BackUp::class.java, BackUpJDeserializer()).create()
            .fromJson("{\"services\":[{\"account\":\"alice\",\"secret\":\"JBFHX9CSUMMI2IFV\"}]}", BackUp::class.java)
        // A missing folders key reads as null, not as an empty list, while the services are still
        // read.
        assertEquals(null, read.folders)
        assertEquals(listOf("alice"), read.services!!.map { it.account })
    }
}
