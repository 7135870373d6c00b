package com.dordezo.authenticator.data.datasource.local.preferences

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * Wraps "user_data_prefs" in EncryptedSharedPreferences, with keys encrypted by AES256-SIV and
 * values by AES256-GCM. Both keysets are wrapped by one Android Keystore master key.
 */
class EncryptedPreferences(context: Context) {
    val userPreferences: EncryptedSharedPreferences

    init {
        val masterKeyAlias = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
            .keyAlias
        // Tink key managers must be registered before KeyTemplates.get and getPrimitive, or those
        // calls throw.
        DeterministicAeadConfig.register()
        AeadConfig.register()
        // Keys need deterministic encryption so the same preference name always maps to the same
        // stored entry and lookups still work.
        val deterministicAeadKeyTemplate = KeyTemplates.get("AES256_SIV")
        // The keyset is kept in the same file it protects, under the names
        // EncryptedSharedPreferences itself uses. Renaming them strands existing data.
        val keyKeysetManager = AndroidKeysetManager.Builder()
            .withKeyTemplate(deterministicAeadKeyTemplate)
            .withSharedPref(
                context.applicationContext,
                KEY_KEYSET_NAME,
                USER_DATA_PREFERENCE_NAME
            )
            .withMasterKeyUri(KEY_URI + masterKeyAlias)
            .build()
        val aeadHandle = keyKeysetManager.keysetHandle

        val aeadKeyTemplate = KeyTemplates.get("AES256_GCM")

        val valueKeysetManager = AndroidKeysetManager.Builder()
            .withKeyTemplate(aeadKeyTemplate)
            .withSharedPref(
                context.applicationContext,
                VALUE_KEYSET_NAME,
                USER_DATA_PREFERENCE_NAME
            )
            .withMasterKeyUri(KEY_URI + masterKeyAlias)
            .build()
        val valueHandle = valueKeysetManager.keysetHandle

        // The handle built from the SIV template yields DeterministicAead. The GCM handle below
        // yields Aead, and swapping the two fails at getPrimitive.
        val deterministicAead = aeadHandle.getPrimitive(DeterministicAead::class.java)
        val aead = valueHandle.getPrimitive(Aead::class.java)

        userPreferences = EncryptedSharedPreferences(
            context.applicationContext.getSharedPreferences(
                USER_DATA_PREFERENCE_NAME,
                Context.MODE_PRIVATE
            ),
            aead,
            deterministicAead
        )
    }

    companion object {
        private const val KEY_URI = "android-keystore://"

        private const val KEY_KEYSET_NAME = "__androidx_security_crypto_encrypted_prefs_key_keyset__"

        private const val VALUE_KEYSET_NAME = "__androidx_security_crypto_encrypted_prefs_value_keyset__"

        private const val USER_DATA_PREFERENCE_NAME = "user_data_prefs"
    }
}
