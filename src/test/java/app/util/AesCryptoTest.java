package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AesCryptoTest {
    /** Every request travels as the hex of this cipher; the server reads it back the same way. */
    @Test
    public void hexCipherTextDecryptsToTheSameJson() {
        String json = "{\"phone\":\"13800000000\",\"token\":\"点点\"}";
        String hex = AesCrypto.encryptToHex(json, "key", "iv");
        assertEquals(hex.toUpperCase(), hex);
        assertEquals(json, AesCrypto.decryptHex(hex, "key", "iv"));
    }
}
