/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, and carries ciphertext as an
 * uppercase hex string. Encryption turns text into UTF-8 bytes, passes them to encryptBytes, then
 * to bytesToHex. Decryption runs hexToBytes, then decryptBytes, then a UTF-8 decode. Before each
 * cipher call, buildKey and buildIv set the key and IV strings to exactly 16 characters. Cipher
 * failures are printed and returned as null rather than thrown.
 */
package app.util;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC 加解密，密文以十六进制字符串表示
 *
 */
public class AesCrypto {
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Writes two hex digits per byte. A byte of -1 becomes 255 after adding 256 and gives "FF",
     * and 10 gets a leading zero to give "0A".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase();
    }

    /**
     * Returns null when decryption fails, for example with a wrong key or IV, or with a ciphertext
     * whose length is not a multiple of 16 bytes.
     */
    public static String decryptHex(String hexString, String key, String ivKey) {
        byte[] encoded = null;
        try {
            encoded = hexToBytes(hexString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] enc = decryptBytes(encoded, key, ivKey);
        if (enc == null) {
            return null;
        }

        String result = null;
        try {
            result = new String(enc, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] decryptBytes(byte[] encoded, String key, String ivKey) {
        byte[] enc;
        try {
            SecretKeySpec skAESKey = buildKey(key);
            // A new Cipher is made on every call, so these static methods share no cipher state
            // between calls or threads.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);// 创建密码器
            cipher.init(Cipher.DECRYPT_MODE, skAESKey, buildIv(ivKey));
            enc = cipher.doFinal(encoded);
        } catch (Exception e) {
            e.printStackTrace();
            enc = null;
        }
        return enc;
    }

    public static String encryptToHex(String str, String key, String ivKey) {
        byte[] res = null;
        try {
            res = str.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] enc = encryptBytes(res, key, ivKey);
        if (enc == null) {
            return null;
        }
        // Only the same key and IV strings passed to decryptHex recover the original text.
        return bytesToHex(enc);
    }

    public static byte[] encryptBytes(byte[] res, String key, String ivKey) {
        byte[] enc;

        try {
            SecretKeySpec skAESKey = buildKey(key);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);// 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, skAESKey, buildIv(ivKey));
            enc = cipher.doFinal(res);
        } catch (Exception e) {
            e.printStackTrace();
            enc = null;
        }
        return enc;
    }

    /**
     * A trailing odd character is dropped, so "ABC" yields one byte 0xAB. Null or one-character
     * input gives an empty array. A non-hex pair throws NumberFormatException, which decryptHex
     * catches.
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString == null || hexString.length() < 2) {
            return new byte[0];
        }
        String str = hexString.toLowerCase();
        int length = str.length();
        int length2 = length / 2;

        byte[] result = new byte[length2];
        for (int i = 0; i < length2; i++) {
            int firstChar = i * 2;
            String substring = str.substring(firstChar, firstChar + 2);

            // parseInt of two hex digits gives 0 to 255, and the cast to byte wraps values above
            // 127, so "ff" becomes -1.
            result[i] = (byte) (Integer.parseInt(substring, 16) & 0xFF);
        }
        return result;
    }

    /**
     * Pads the key with '0' characters or cuts it to 16 characters, so "abc" becomes "abc"
     * followed by thirteen zeros. The UTF-8 bytes form a 16-byte AES-128 key only when every
     * character is single-byte; multi-byte characters give a longer key.
     */
    public static SecretKeySpec buildKey(String key) {
        if (key == null) {
            key = "";
        }
        StringBuffer sb = new StringBuffer(16);
        sb.append(key);
        while (sb.length() < 16) {
            sb.append("0");
        }
        if (sb.length() > 16) {
            sb.setLength(16);
        }
        byte[] keyBytes = null;
        try {
            keyBytes = sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
        return skeySpec;
    }

    /**
     * Uses the same 16-character pad-or-truncate rule as buildKey. CBC needs exactly 16 IV bytes,
     * so multi-byte characters make cipher init fail, and the calling method returns null.
     */
    public static IvParameterSpec buildIv(String ivKey) {
        if (ivKey == null) {
            ivKey = "";
        }
        StringBuffer sb = new StringBuffer(16);
        sb.append(ivKey);
        while (sb.length() < 16) {
            sb.append("0");
        }
        if (sb.length() > 16) {
            sb.setLength(16);
        }
        byte[] ivRes = null;
        try {
            ivRes = sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        IvParameterSpec iv = new IvParameterSpec(ivRes);
        return iv;
    }
}
