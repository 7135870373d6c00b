// Test stand-in for the device's keystore ("AndroidKeyStore"), which Robolectric lacks: an
// in-memory store of AES keys that KeyGenerator.getInstance("AES", "AndroidKeyStore") creates
// under the alias of the KeyGenParameterSpec it is given. The runner and the tests install it;
// the app never does.
package com.dordezo.authenticator.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The provider is registered under the name "AndroidKeyStore", so lookups by that provider name
 * reach it.
 */
class FakeAndroidKeyStore : Provider("AndroidKeyStore", "1.0", "Test stand-in for the Android keystore") {

    init {
        // The JCA creates the registered classes by reflection from these names, so Store and
        // AesGenerator are nested (not inner) classes with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    /**
     * All Store instances read and write the companion's one map, so a key that AesGenerator
     * creates is visible through any KeyStore.getInstance("AndroidKeyStore").
     */
    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept: a present alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
            // Raw bytes are taken as an AES key.
            keys[alias] = SecretKeySpec(key, "AES")
        }
        /**
         * Certificates are not supported. Certificate lookups give null and setting a certificate
         * entry throws.
         */
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The aliases are copied into a list, so changes to the map during enumeration don't reach
         * the caller.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        /**
         * There is nothing to read or write: the keys live only in memory. KeyStore still requires
         * load to be called before use.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * Without a key size from the spec or from init, keys are 256-bit.
         */
        private var size = 256

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any parameters other than a KeyGenParameterSpec make this cast throw.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A spec whose key size is zero or less keeps the size set so far.
            if (spec.keySize > 0) size = spec.keySize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineGenerateKey(): SecretKey {
            // The size is in bits: 256 gives 32 random bytes.
            val bytes = ByteArray(size / 8).also { SecureRandom().nextBytes(it) }
            // With no alias from a spec, the key is returned but not stored.
            return SecretKeySpec(bytes, "AES").also { key -> alias?.let { keys[it] = key } }
        }
    }

    companion object {
        private val keys = HashMap<String, SecretKey>()

        /**
         * Puts a new, empty stand-in first among the providers, in place of one that an earlier
         * test's class loader installed.
         */
        fun install() {
            // Removing by name first means only the new provider answers to "AndroidKeyStore".
            Security.removeProvider("AndroidKeyStore")
            // Position 1 puts it ahead of all other providers in lookups.
            Security.insertProviderAt(FakeAndroidKeyStore(), 1)
            keys.clear()
            // The new provider must resolve the "AndroidKeyStore" type. Loading with null changes
            // no keys.
            KeyStore.getInstance("AndroidKeyStore").load(null)
        }
    }
}
