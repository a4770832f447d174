package crypto

import android.util.Base64
import com.zenvetia.calligraphy.base.KeyConfig
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES (ECB, PKCS5 padding) of the texts the app and its web pages exchange, as Base64 text. The keys are the
 * app's config ([KeyConfig]); the pages hold the same.
 */
object CryptoHelper {
    @JvmField
    val ENCRYPT_KEY: String = KeyConfig.H5_ENCRYPT_KEY

    @JvmField
    val TOKEN_KEY: String = KeyConfig.H5_TOKEN_KEY

    @JvmStatic
    fun encrypt(text: String, key: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    @JvmStatic
    fun decrypt(text: String, key: String): String =
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)

    private fun cipher(mode: Int, key: String) = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
        init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
    }
}
