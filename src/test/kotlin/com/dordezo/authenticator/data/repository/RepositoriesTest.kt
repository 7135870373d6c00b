/*
 * Checks the Room-backed folder and service repositories against an in-memory AppDB. Two folders
 * and three services are saved, then the test asserts the listing for one folder, the listing of
 * all live accounts, the trash listing and text search. Last, it deletes folder 2 and asserts that
 * the account that was in it now has folder 1.
 */
package com.dordezo.authenticator.data.repository

import com.dordezo.authenticator.testing.AppTest
import androidx.room.Room
import com.dordezo.authenticator.data.datasource.local.db.AppDB
import com.dordezo.authenticator.data.mapper.FolderMapper
import com.dordezo.authenticator.data.mapper.ServiceMapper
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class RepositoriesTest : AppTest() {

    /**
     * Each JUnit test runs on a new instance, so each test gets a fresh empty database, which
     * close() shuts after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDB::class.java).build()
    private val folders = FoldersRepositoryImpl(db.foldersDao(), FolderMapper)
    private val services = ServicesRepositoryImpl(db.servicesDao(), ServiceMapper)

    @After
    fun close() = db.close()

    @Test
    fun servicesByFolderTrashSearchAndFolderDelete() = runBlocking {
        folders.saveFolders(listOf(Folder(1, 0, "All Items"), Folder(2, 1, "Work")))
        val alice = Service(account = "alice", issuer = "A", secret = "AAAA", folderId = 2)
        val bob = Service(account = "bob", issuer = "B", secret = "BBBB", addInfo = "home")
        val carol = Service(account = "carol", issuer = "C", secret = "CCCC", folderId = 2, remove = true)
        // The returned ids follow the input order, so ids[0] is alice's row id, which the last
        // step looks up.
        val ids = services.saveServices(listOf(alice, bob, carol))

        // Carol also has folderId 2, but remove = true keeps her out of the folder's listing.
        assertEquals(listOf("alice"), services.loadServices(2).first().map { it.account })
        assertEquals(setOf("alice", "bob"), services.loadServices().first().map { it.account }.toSet())
        assertEquals(listOf("carol"), services.loadRemovedServices().first().map { it.account })
        // "lic" occurs inside "alice" yet finds nothing, so a match has to start at the beginning
        // of the account or addInfo. Bob is found through his addInfo "home".
        assertEquals(listOf("alice"), services.loadServices("al").map { it.account })
        assertEquals(listOf("bob"), services.loadServices("ho").map { it.account })
        assertEquals(emptyList<String>(), services.loadServices("lic").map { it.account })

        // The call is expected to return 1 for the single folder deleted.
        assertEquals(1, folders.deleteFolder(folders.loadFolder(2)!!))

        assertEquals(listOf(Folder(1, 0, "All Items")), folders.loadFolders().first())
        val moved = services.loadAllServices().first { it.id == ids[0].toInt() }
        assertEquals(1, moved.folderId)
    }
}
